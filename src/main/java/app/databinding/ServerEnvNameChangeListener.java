/*
 * Copies the edit field's text into the view model's devEnvName LiveData on each text change the
 * library reports, reading binding.mViewModel anew on every call.
 */
package app.databinding;

import app.preferences.DevEnvViewModel;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public final class ServerEnvNameChangeListener implements InverseBindingListener {
    public final ActivityDevSettingBindingImpl binding;

    public ServerEnvNameChangeListener(ActivityDevSettingBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String serverEnvNameString = TextViewBindingAdapter.getTextString(binding.etServerEnvName);
        DevEnvViewModel viewModel = binding.mViewModel;
        MutableLiveData<String> devEnvName = null;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelDevEnvNameJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model or no devEnvName, the edit is dropped.
        if (viewModelJavaLangObjectNull) {

            devEnvName = viewModel.getDevEnvName();

            viewModelDevEnvNameJavaLangObjectNull = (devEnvName) != (null);
            if (viewModelDevEnvNameJavaLangObjectNull) {

                // setValue must run on the main thread, where text-change callbacks arrive; the
                // new value then reaches the binding as local field 0.
                devEnvName.setValue(((String) (serverEnvNameString)));
            }
        }
    }
}
