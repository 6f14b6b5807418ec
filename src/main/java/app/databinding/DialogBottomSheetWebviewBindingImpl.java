/*
 * Concrete binding for the bottom sheet layout. A static table assigns each view id a slot.
 * mapBindings fills a five-slot array from the root, and the private constructor passes slots 1 to
 * 4 to the parent class in its parameter order. The constructor then clears the root's tag, stores
 * itself on the root and requests a rebind, which only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogBottomSheetWebviewBindingImpl extends DialogBottomSheetWebviewBinding  {

    /**
     * Maps view ids to slots. For example, the web view's id maps to 2, so bindings[2] is cast to
     * the web view type.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.config.ViewIds.ivDialogHandle, 1);
        sViewsWithIds.put(app.config.ViewIds.wvMain, 2);
        sViewsWithIds.put(app.config.ViewIds.errorView, 3);
        sViewsWithIds.put(app.config.ViewIds.avLoading, 4);
    }

    /**
     * -1 reads as fully dirty before invalidateAll sets the flag to 0x1.
     */
    public long mDirtyFlags = -1;
    public DialogBottomSheetWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogBottomSheetWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: the animation view comes from slot 4 first, and
        // the handle image comes from slot 1 third.
        super(bindingComponent, root, (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.pelribex.posty.presentation.widget.NestedWebView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root once the root's own tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit under the lock, then schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the argument is dropped and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The only work is resetting the flag, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    // No observed fields, so a field change never needs a rebind.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
