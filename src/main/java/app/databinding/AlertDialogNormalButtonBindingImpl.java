/*
 * Concrete binding for the normal-button layout. It maps a single root slot, casts it to the
 * button, clears that view's tag, stores itself on the root and marks itself dirty.
 * executeBindings only resets the flag, because the layout declares no expressions or variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AlertDialogNormalButtonBindingImpl extends AlertDialogNormalButtonBinding  {


    /**
     * Begins with all bits set, so a pending rebind is reported before the constructor runs
     * invalidateAll.
     */
    public long mDirtyFlags = -1;
    public AlertDialogNormalButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only: the root, which is the button, with no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private AlertDialogNormalButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.Button) bindings[0]
            );
        // The button is the root, so this clears the root's tag before setRootTag stores the
        // binding there.
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit while holding the lock also used by the other flag
                // readers and writers.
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
        // Nothing is stored because the layout has no variables; any id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    // No observed fields, so a field change never needs a rebind.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
