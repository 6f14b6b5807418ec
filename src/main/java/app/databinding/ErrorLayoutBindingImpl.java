/*
 * Concrete binding for the error layout. A static table assigns slots 1 to 3 to the two texts and
 * the retry button. mapBindings fills a four-slot array, and the private constructor passes the
 * slots in parameter order. It then clears the root's tag, stores itself on the root and marks
 * itself dirty. With no variables, a rebind only resets the flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ErrorLayoutBindingImpl extends ErrorLayoutBinding  {

    /**
     * Maps view ids to slots. For example, the retry button's id maps to 3, so bindings[3] becomes
     * btErrorRetry.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.config.ViewIds.tvErrorTitle, 1);
        sViewsWithIds.put(app.config.ViewIds.tvErrorMessage, 2);
        sViewsWithIds.put(app.config.ViewIds.btErrorRetry, 3);
    }

    /**
     * -1 keeps every bit set until invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1;
    public ErrorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ErrorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in reverse: 3 to the button, 2 to the message and 1 to the title.
        super(bindingComponent, root, (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root, which is slot 0 and was just untagged.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty, and requestRebind then leads to executeBindings.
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
        // There are no variables, so the value is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }

    // No observed fields, so a field change never needs a rebind.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
