/*
 * Declares the view holder for the developer settings screen: twelve views in final fields, plus
 * two bindable variables, a presenter and a view model. The constructor stores the views the
 * library matched. The subclass implements the abstract setters by storing the variable, marking
 * it dirty and scheduling a rebind, while the getters only read the stored field. The inflate and
 * bind overloads resolve to the activity_dev_setting layout in the same way as the other binding
 * classes.
 */
package app.databinding;

import app.config.LayoutIds;
import app.preferences.DevEnvViewModel;
import app.ui.view.DevSettingPresenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDevSettingBinding extends ViewDataBinding {

  public final Button btSaveServerEnvName;

  public final EditText etServerEnvName;

  public final ScrollView rvList;

  public final Toolbar toolbar;

  public final TextView tvApiBaseUrl;

  public final TextView tvBrazeAlias;

  public final TextView tvBrazeDeviceId;

  public final TextView tvFcmToken;

  public final TextView tvMainWebUrl;

  public final TextView tvServerEnvName;

  public final TextView tvUuid;

  public final ConstraintLayout vgServerEnvName;

  /**
   * Receives every click action built in the subclass; it is null until setPresenter is called,
   * and while it is null clicks are ignored.
   */
  public DevSettingPresenter mPresenter;

  /**
   * Supplies the displayed values and the editable devEnvName; it is null until setViewModel is
   * called.
   */
  public DevEnvViewModel mViewModel;

  public ActivityDevSettingBinding(DataBindingComponent _bindingComponent, View _root,
      Button btSaveServerEnvName, EditText etServerEnvName, ScrollView rvList, Toolbar toolbar,
      TextView tvApiBaseUrl, TextView tvBrazeAlias, TextView tvBrazeDeviceId, TextView tvFcmToken,
      TextView tvMainWebUrl, TextView tvServerEnvName, TextView tvUuid,
      ConstraintLayout vgServerEnvName) {
    // One observed local field; slot 0 holds the view model's devEnvName LiveData.
    super(_bindingComponent, _root, 1);
    this.btSaveServerEnvName = btSaveServerEnvName;
    this.etServerEnvName = etServerEnvName;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvApiBaseUrl = tvApiBaseUrl;
    this.tvBrazeAlias = tvBrazeAlias;
    this.tvBrazeDeviceId = tvBrazeDeviceId;
    this.tvFcmToken = tvFcmToken;
    this.tvMainWebUrl = tvMainWebUrl;
    this.tvServerEnvName = tvServerEnvName;
    this.tvUuid = tvUuid;
    this.vgServerEnvName = vgServerEnvName;
  }

  /**
   * Variable id 1 in setVariable; the subclass's version updates no view, because the presenter is
   * read at click time.
   */
  public abstract void setPresenter(DevSettingPresenter presenter);

  public DevSettingPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Variable id 2; a new view model makes the next pass re-read every value it supplies and
   * re-register the devEnvName observer.
   */
  public abstract void setViewModel(DevEnvViewModel viewModel);

  public DevEnvViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityDevSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityDevSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_dev_setting, root, attachToRoot, component);
  }

  public static ActivityDevSettingBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityDevSettingBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_dev_setting, null, false, component);
  }

  public static ActivityDevSettingBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityDevSettingBinding bind(View view, Object component) {
    return (ActivityDevSettingBinding) ViewDataBinding.bind(component, view, LayoutIds.activity_dev_setting);
  }
}
