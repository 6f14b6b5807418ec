/*
 * Concrete binding for the dialog layout. A static id table tells mapBindings which slot each view
 * with an id goes into. The private constructor then hands slots 1 to 4 to the parent class,
 * clears the root's tag, stores itself on the root and requests a rebind. With no variables, the
 * bindings only clear a dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AlertDialogLayoutBindingImpl extends AlertDialogLayoutBinding  {

    /**
     * Maps each view id to its slot in the mapped array. For example, the title text's id maps to
     * 1, so bindings[1] becomes tvTitle.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.config.ViewIds.tvTitle, 1);
        sViewsWithIds.put(app.config.ViewIds.tvMessage, 2);
        sViewsWithIds.put(app.config.ViewIds.llButtonsLayout, 3);
        sViewsWithIds.put(app.config.ViewIds.ivClose, 4);
    }

    /**
     * -1 marks every bit dirty until invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1;
    public AlertDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the root slot plus the four slots in sViewsWithIds; a slot index at or above
        // this size would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AlertDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so ivClose is read from
        // slot 4 first and tvTitle from slot 1 last.
        super(bindingComponent, root, (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view after its tag was cleared, so the binding can be
        // found again from the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is set here, so hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the argument is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false after a rebind.
            mDirtyFlags = 0;
        }
    }

    // No observed fields, so a field change never needs a rebind.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
