/*
 * Fills the developer settings screen from a view model and static config, and turns clicks and
 * edits back into presenter actions and LiveData writes. Setters and LiveData changes only set
 * bits in mDirtyFlags and request a rebind. executeBindings() later takes those bits under the
 * lock and updates only the views they cover. Click listeners and the text watcher are attached on
 * the pass after invalidateAll(), and they read mPresenter and mViewModel when an event fires, not
 * when bound. Edits flow out through serverEnvNameWatcher into devEnvName, whose change sets flag
 * 0x1, and the next pass writes that text back into the edit field.
 */
package app.databinding;

import app.callback.OnClickCallback;
import app.callback.OnClickCallbackListener;
import app.config.ApiConfig;
import app.config.StringRes;
import app.config.ViewIds;
import app.preferences.DevEnvViewModel;
import app.ui.view.DevSettingPresenter;
import app.ui.view.ViewVisibility;

import com.pelribex.posty.presentation.ui.dev_setting.DevSettingAction;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public class ActivityDevSettingBindingImpl extends ActivityDevSettingBinding implements OnClickCallbackListener  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only views that have an id are listed here, in slots 10 to 12. mapBindings fills slots 0 to
    // 9 from the layout's binding tags, which the constructor then clears.
    sViewsWithIds.put(ViewIds.toolbar, 10);
    sViewsWithIds.put(ViewIds.rvList, 11);
    sViewsWithIds.put(ViewIds.tvServerEnvName, 12);
  }
  // click listeners
  public final OnClickCallback mCallback1;
  public final OnClickCallback mCallback4;
  public final OnClickCallback mCallback5;
  public final OnClickCallback mCallback2;
  public final OnClickCallback mCallback3;
  // listeners
  public final ServerEnvNameChangeListener serverEnvNameWatcher = new ServerEnvNameChangeListener(this);

  public ActivityDevSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private ActivityDevSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[3]
        , (EditText) bindings[2]
        , (ScrollView) bindings[11]
        , (Toolbar) bindings[10]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[12]
        , (TextView) bindings[6]
        , (ConstraintLayout) bindings[1]
        );
    // Clears the binding tags of the tagged views once mapping is done; the views in slots 10 to
    // 12 are not touched.
    this.btSaveServerEnvName.setTag(null);
    this.etServerEnvName.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.tvApiBaseUrl.setTag(null);
    this.tvBrazeAlias.setTag(null);
    this.tvBrazeDeviceId.setTag(null);
    this.tvFcmToken.setTag(null);
    this.tvMainWebUrl.setTag(null);
    this.tvUuid.setTag(null);
    this.vgServerEnvName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new OnClickCallback(this, 4);
    mCallback1 = new OnClickCallback(this, 2);
    mCallback5 = new OnClickCallback(this, 5);
    mCallback2 = new OnClickCallback(this, 3);
    mCallback3 = new OnClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x8 is set only here. It drives the one-time work in executeBindings(): click
        // listeners, the text watcher and the ApiConfig texts. It also falls in both the 0xd and
        // 0xc masks.
        mDirtyFlags = 0x8L;
    }
    // Schedules a pass rather than running one; executePendingBindings() forces it to run sooner.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Only this binding's flags count, because the layout has no child binding.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Ids 1 and 2 are the presenter and the view model; any other id returns false, and a value
      // of the wrong type throws ClassCastException.
      if (1 == variableId) {
        setPresenter((DevSettingPresenter) variable);
      }
      else if (2 == variableId) {
        setViewModel((DevEnvViewModel) variable);
      }
      else {
        variableSet = false;
          }
      return variableSet;
  }

  @Override
  public void setPresenter(DevSettingPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
        // 0x2 falls in none of the masks tested in executeBindings(), so a new presenter rebinds no
        // view; clicks read mPresenter at the moment they happen.
        mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that its presenter property changed.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setViewModel(DevEnvViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x4 falls in both the 0xd and 0xc masks, so the next pass re-reads every value shown
        // from the view model and moves the devEnvName observer to the new model's LiveData.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the devEnvName LiveData registered in executeBindings().
        return onChangeViewModelDevEnvName((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDevEnvName(MutableLiveData<String> ViewModelDevEnvName, int fieldId) {
    // field id 0 stands for a change of the whole observable
    if (fieldId == 0) {
      synchronized(this) {
          // 0x1 falls in 0xd but not in 0xc, so only the edit field's text and the LiveData
          // registration are refreshed.
          mDirtyFlags |= 0x1L;
      }
      // Returning true asks the library for a rebind.
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets fresh
      // bits and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Locals keep these defaults when their mask is clear or the view model is null; a null view
    // model formats each label with a null argument and leaves both booleans false.
    boolean viewModelIsDev = false;
    java.lang.String viewModelUuid = null;
    java.lang.String tvUuidAndroidStringDevSettingUuidViewModelUuid = null;
    java.lang.String devEnvNameGet = null;
    java.lang.String tvFcmTokenAndroidStringDevSettingFcmTokenViewModelFcmToken = null;
    java.lang.String tvBrazeAliasAndroidStringDevSettingBrazeAliasViewModelBrazeAlias = null;
    java.lang.String tvApiBaseUrlAndroidStringDevSettingApiBaseUrlApiConfig = null;
    boolean viewModelIsProduction = false;
    java.lang.String viewModelBrazeDeviceId = null;
    java.lang.String tvBrazeDeviceIdAndroidStringDevSettingBrazeDeviceIdViewModelBrazeDeviceId = null;
    DevEnvViewModel viewModel = mViewModel;
    java.lang.String viewModelFcmToken = null;
    java.lang.String viewModelBrazeAlias = null;
    String tvMainWebUrlAndroidStringDevSettingMainWebUrlApiConfig = null;
    MutableLiveData<String> viewModelDevEnvName = null;

    // 0xd = 0x8 | 0x4 | 0x1. Example: if only the LiveData changed (0x1), then 0x1 & 0xd = 0x1
    // enters this block, while 0x1 & 0xc = 0 skips the label re-read below.
    if ((dirtyFlags & 0xdL) != 0) {

        // 0xc = 0x8 | 0x4, which means a full invalidation or a new view model.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                  viewModelIsDev = viewModel.isDev();
                  viewModelUuid = viewModel.getUuid();
                  viewModelIsProduction = viewModel.isProduction();
                  viewModelBrazeDeviceId = viewModel.getBrazeDeviceId();
                  viewModelFcmToken = viewModel.getFcmToken();
                  viewModelBrazeAlias = viewModel.getBrazeAlias();
                }

                // Each label is a resource format string given the value as its one argument.
                tvUuidAndroidStringDevSettingUuidViewModelUuid = this.tvUuid.getResources().getString(StringRes.dev_setting_uuid, viewModelUuid);
                tvFcmTokenAndroidStringDevSettingFcmTokenViewModelFcmToken = this.tvFcmToken.getResources().getString(StringRes.dev_setting_fcm_token, viewModelFcmToken);
                tvBrazeAliasAndroidStringDevSettingBrazeAliasViewModelBrazeAlias = this.tvBrazeAlias.getResources().getString(StringRes.dev_setting_braze_alias, viewModelBrazeAlias);
                tvBrazeDeviceIdAndroidStringDevSettingBrazeDeviceIdViewModelBrazeDeviceId = this.tvBrazeDeviceId.getResources().getString(StringRes.dev_setting_braze_device_id, viewModelBrazeDeviceId);
        }

        if (viewModel != null) {
          // Read even on a pure 0x1 change, so the registration below still points at the current
          // model's LiveData.
          viewModelDevEnvName = viewModel.getDevEnvName();
        }

        // keep the LiveData listener of local field 0 on the current devEnvName
        updateLiveDataRegistration(0, viewModelDevEnvName);

        if (viewModelDevEnvName != null) {
          // getValue() is null while no value has been set, and the edit field then gets null
          // text.
          devEnvNameGet = viewModelDevEnvName.getValue();
        }
    }
      // ApiConfig is read only on a full invalidation, so a later change to it shows only after
      // the next invalidateAll().
      if ((dirtyFlags & 0x8L) != 0) {
            // read app.config.ApiConfig.getAPI_BASE_URL()
            String apiConfigApiBaseUrl = ApiConfig.INSTANCE.getAPI_BASE_URL();
            // read app.config.ApiConfig.getHOME_PAGE_URL()
            String apiConfigHomePageUrl = ApiConfig.INSTANCE.getHOME_PAGE_URL();

            tvApiBaseUrlAndroidStringDevSettingApiBaseUrlApiConfig = this.tvApiBaseUrl.getResources().getString(StringRes.dev_setting_api_base_url, apiConfigApiBaseUrl);
            tvMainWebUrlAndroidStringDevSettingMainWebUrlApiConfig = this.tvMainWebUrl.getResources().getString(StringRes.dev_setting_main_web_url, apiConfigHomePageUrl);
      }
    // Listeners and the watcher are attached only when 0x8 is set; a new presenter or view model
    // needs no re-attach, because the callbacks read mPresenter and mViewModel when clicked.
    if ((dirtyFlags & 0x8L) != 0) {

      this.btSaveServerEnvName.setOnClickListener(mCallback3);
      // The last argument is the inverse-binding listener, which the library calls when the text
      // changes; serverEnvNameWatcher then writes the text into devEnvName.
      TextViewBindingAdapter.setTextWatcher(this.etServerEnvName, null, null, null, serverEnvNameWatcher);
      this.tvApiBaseUrl.setText(tvApiBaseUrlAndroidStringDevSettingApiBaseUrlApiConfig);
      this.tvBrazeAlias.setOnClickListener(mCallback5);
      this.tvBrazeDeviceId.setOnClickListener(mCallback4);
      this.tvFcmToken.setOnClickListener(mCallback2);
      this.tvMainWebUrl.setText(tvMainWebUrlAndroidStringDevSettingMainWebUrlApiConfig);
      this.tvUuid.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Runs on 0x1 too, so a value written from the edit field comes back here through the
      // LiveData.
      TextViewBindingAdapter.setText(this.etServerEnvName, devEnvNameGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // The alias, device id and token rows take their visibility from isProduction, and the env
      // name group takes its visibility from isDev, through ViewVisibility.
      ViewVisibility.setGone(this.tvBrazeAlias, viewModelIsProduction);
      this.tvBrazeAlias.setText(tvBrazeAliasAndroidStringDevSettingBrazeAliasViewModelBrazeAlias);
      ViewVisibility.setGone(this.tvBrazeDeviceId, viewModelIsProduction);
      this.tvBrazeDeviceId.setText(tvBrazeDeviceIdAndroidStringDevSettingBrazeDeviceIdViewModelBrazeDeviceId);
      ViewVisibility.setGone(this.tvFcmToken, viewModelIsProduction);
      this.tvFcmToken.setText(tvFcmTokenAndroidStringDevSettingFcmTokenViewModelFcmToken);
      this.tvUuid.setText(tvUuidAndroidStringDevSettingUuidViewModelUuid);
      ViewVisibility.setVisible(this.vgServerEnvName, viewModelIsDev);
    }
  }
  /**
   * sourceId is the number each OnClickCallback was given in the constructor; copy cases 2 to 5
   * need both a presenter and a view model and do nothing without them, while case 1 needs only
   * the presenter.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    switch(sourceId) {
      case 4: {
        // Both fields are read when the click happens, so the most recently set presenter and view
        // model are used.
        DevSettingPresenter presenter = mPresenter;
        DevEnvViewModel viewModel = mViewModel;
        boolean presenterJavaLangObjectNull = false;
        java.lang.String viewModelGetBrazeDeviceId = null;
        boolean viewModelJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if ((presenterJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {

          if (viewModel != null) {
            viewModelGetBrazeDeviceId = viewModel.getBrazeDeviceId();
          }

          // The device id is read at click time and wrapped in a copy action for the presenter.
          DevSettingAction presenterOnClickViewCopyToClipboardViewModelGetBrazeDeviceIdCallbackArg0 = DevSettingAction.copyToClipboard(viewModelGetBrazeDeviceId);
          presenter.onClick(callbackArg_0, presenterOnClickViewCopyToClipboardViewModelGetBrazeDeviceIdCallbackArg0);
        }
        break;
      }
      case 1: {
        DevSettingPresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

          DevSettingAction.saveDevEnvName();
          // Save carries no text, because serverEnvNameWatcher has already written each edit to
          // devEnvName.
          DevSettingAction presenterOnClickViewSaveDevEnvNameCallbackArg0 = DevSettingAction.saveDevEnvName();
          presenter.onClick(callbackArg_0, presenterOnClickViewSaveDevEnvNameCallbackArg0);
        }
        break;
      }
      case 5: {
        DevSettingPresenter presenter = mPresenter;
        DevEnvViewModel viewModel = mViewModel;
        boolean presenterJavaLangObjectNull = false;
        java.lang.String viewModelGetBrazeAlias = null;
        boolean viewModelJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if ((presenterJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {

          if (viewModel != null) {
            viewModelGetBrazeAlias = viewModel.getBrazeAlias();
          }

          DevSettingAction presenterOnClickViewCopyToClipboardViewModelGetBrazeAliasCallbackArg0 = DevSettingAction.copyToClipboard(viewModelGetBrazeAlias);
          presenter.onClick(callbackArg_0, presenterOnClickViewCopyToClipboardViewModelGetBrazeAliasCallbackArg0);
        }
        break;
      }
      case 3: {
        DevSettingPresenter presenter = mPresenter;
        DevEnvViewModel viewModel = mViewModel;
        boolean presenterJavaLangObjectNull = false;
        java.lang.String viewModelGetFcmToken = null;
        boolean viewModelJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if ((presenterJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {

          if (viewModel != null) {
            viewModelGetFcmToken = viewModel.getFcmToken();
          }

          DevSettingAction presenterOnClickViewCopyToClipboardViewModelGetFcmTokenCallbackArg0 = DevSettingAction.copyToClipboard(viewModelGetFcmToken);
          presenter.onClick(callbackArg_0, presenterOnClickViewCopyToClipboardViewModelGetFcmTokenCallbackArg0);
        }
        break;
      }
      case 2: {
        DevSettingPresenter presenter = mPresenter;
        DevEnvViewModel viewModel = mViewModel;
        boolean presenterJavaLangObjectNull = false;
        java.lang.String viewModelGetUuid = null;
        boolean viewModelJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if ((presenterJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {

          if (viewModel != null) {
            viewModelGetUuid = viewModel.getUuid();
          }

          DevSettingAction presenterOnClickViewCopyToClipboardViewModelGetUuidCallbackArg0 = DevSettingAction.copyToClipboard(viewModelGetUuid);
          presenter.onClick(callbackArg_0, presenterOnClickViewCopyToClipboardViewModelGetUuidCallbackArg0);
        }
        break;
      }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.devEnvName
      flag 1 (0x2L): presenter
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
