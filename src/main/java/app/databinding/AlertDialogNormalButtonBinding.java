/*
 * Gives typed access to a layout whose root is a single Button, through the data binding library.
 * It is built the same way as the emphasis-button binding, but with its own layout id. A concrete
 * subclass hands the button in after mapping the inflated views. Each overload without a component
 * argument uses DataBindingUtil's default and forwards to an overload that does take one.
 */
package app.databinding;

import app.config.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AlertDialogNormalButtonBinding extends ViewDataBinding {
  /**
   * Taken from slot 0 of the mapped views, which is the layout root itself.
   */
  @NonNull
  public final Button button;

  public AlertDialogNormalButtonBinding(DataBindingComponent _bindingComponent, View _root, Button button) {
    // 0 observed fields; the subclass's onFieldChange always returns false.
    super(_bindingComponent, _root, 0);
    this.button = button;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or root only supplies layout
   * parameters.
   */
  public static AlertDialogNormalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDialogNormalButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogNormalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The untyped component goes to inflateInternal along with this layout's id.
    return ViewDataBinding.<AlertDialogNormalButtonBinding>inflateInternal(inflater, LayoutIds.alert_dialog_normal_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlertDialogNormalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<AlertDialogNormalButtonBinding>inflateInternal(inflater, LayoutIds.alert_dialog_normal_button, null, false, component);
  }

  public static AlertDialogNormalButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogNormalButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from this layout id.
    return (AlertDialogNormalButtonBinding)bind(component, view, LayoutIds.alert_dialog_normal_button);
  }
}
