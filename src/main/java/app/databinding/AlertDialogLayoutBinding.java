/*
 * Gives typed access to a dialog layout with a close icon, a button container, and title and
 * message texts, through the data binding library. The concrete subclass passes those four views
 * into the constructor after mapping the inflated hierarchy. Every inflate overload ends in
 * inflateInternal, and every bind overload ends in ViewDataBinding.bind, both with the same layout
 * id. The overloads without a component argument use DataBindingUtil's default.
 */
package app.databinding;

import app.config.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AlertDialogLayoutBinding extends ViewDataBinding {
  /**
   * Views from the library's id lookup; the subclass fills slots 1 to 4, with the root at slot 0.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * Exposed as a LinearLayout, so callers can add button views to it.
   */
  @NonNull
  public final LinearLayout llButtonsLayout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  public AlertDialogLayoutBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivClose,
      LinearLayout llButtonsLayout, TextView tvMessage, TextView tvTitle) {
    // 0 observed local fields, matching the subclass's onFieldChange, which always returns false.
    super(_bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.llButtonsLayout = llButtonsLayout;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view.
   */
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on untyped; inflateInternal checks nothing here.
    return ViewDataBinding.<AlertDialogLayoutBinding>inflateInternal(inflater, LayoutIds.alert_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertDialogLayoutBinding>inflateInternal(inflater, LayoutIds.alert_dialog_layout, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, for example one found inside a
   * dialog.
   */
  public static AlertDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout id, since the library picks the binding
    // class from that id.
    return (AlertDialogLayoutBinding)bind(component, view, LayoutIds.alert_dialog_layout);
  }
}
