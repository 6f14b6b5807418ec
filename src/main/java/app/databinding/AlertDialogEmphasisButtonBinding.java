/*
 * Gives typed access to a layout whose root is a single Button, through the data binding library.
 * The abstract class holds the button, and a concrete subclass fills it in from the inflated
 * views. Every inflate overload ends in inflateInternal with the same layout id, and every bind
 * overload ends in ViewDataBinding.bind. The shorter overloads pass DataBindingUtil's default
 * component, so callers never need to supply one.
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

public abstract class AlertDialogEmphasisButtonBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from the first slot of the mapped views, which is the layout root.
   */
  @NonNull
  public final Button button;

  public AlertDialogEmphasisButtonBinding(DataBindingComponent _bindingComponent, View _root,
      Button button) {
    // The 0 is the number of observed local fields. This layout has none, so the subclass's
    // onFieldChange always returns false.
    super(_bindingComponent, _root, 0);
    this.button = button;
  }

  /**
   * The layout is attached to root only when attachToRoot is true; otherwise root just supplies
   * layout parameters.
   */
  public static AlertDialogEmphasisButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static AlertDialogEmphasisButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and is handed on as it is; inflateInternal does the inflation
   * and builds the binding.
   */
  @Deprecated
  public static AlertDialogEmphasisButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogEmphasisButtonBinding>inflateInternal(inflater, LayoutIds.alert_dialog_emphasis_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlertDialogEmphasisButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertDialogEmphasisButtonBinding>inflateInternal(inflater, LayoutIds.alert_dialog_emphasis_button, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static AlertDialogEmphasisButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogEmphasisButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from this layout id, because the library picks the
    // binding class from that id.
    return (AlertDialogEmphasisButtonBinding)bind(component, view, LayoutIds.alert_dialog_emphasis_button);
  }
}
