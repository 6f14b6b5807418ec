/*
 * Binds the browser screen and forwards its work to the included error layout, which is the only
 * thing it observes or executes. The static tables tell mapBindings where each view lands in a
 * six-slot array. The constructor casts those slots into the parent's fields, registers the child
 * and schedules a first pass. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each reach the child as well as this binding, so the two stay in step.
 */
package app.databinding;

import app.config.LayoutIds;
import app.config.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

public class ActivityBrowserBindingImpl extends ActivityBrowserBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, includes error_layout, whose binding lands in slot 1; the four views with
    // ids take slots 2 to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"error_layout"},
            new int[] {1},
            new int[] {LayoutIds.error_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.toolbar, 2);
    sViewsWithIds.put(ViewIds.flWebContainer, 3);
    sViewsWithIds.put(ViewIds.webView, 4);
    sViewsWithIds.put(ViewIds.avLoading, 5);
  }

  public ActivityBrowserBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (LottieAnimationView) bindings[5]
        , (ErrorLayoutBinding) bindings[1]
        , (FrameLayout) bindings[3]
        , (Toolbar) bindings[2]
        , (WebView) bindings[4]
        );
    if (this.ctErrorLayout != null) {
      // the included layout reports its changes to this binding
      setContainedBinding(this.ctErrorLayout);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 only marks the binding as pending, because executeBindings() tests no flag bit.
        mDirtyFlags = 0x2L;
    }
    ctErrorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout counts too, so a caller that waits for bindings also
    // waits for the child.
    if (ctErrorLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down, so LiveData bindings in the error layout follow the same lifecycle.
    ctErrorLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCtErrorLayout((ErrorLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCtErrorLayout(ErrorLayoutBinding CtErrorLayout, int fieldId) {
    // field id 0 stands for a change of the whole included binding
    if (fieldId == 0) {
      synchronized(this) {
          // Flag 0x1 makes the binding pending, and the pass that follows executes the child's
          // bindings.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings inside this pass.
    executeBindingsOn(ctErrorLayout);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ctErrorLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
