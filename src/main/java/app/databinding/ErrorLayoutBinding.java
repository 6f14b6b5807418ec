/*
 * Gives typed access to an error layout with a title text, a message text and a retry button,
 * through the data binding library. A concrete subclass maps the inflated views and passes the
 * three views into the constructor. Every inflate overload ends in inflateInternal, and every bind
 * overload ends in ViewDataBinding.bind, both with the same layout id. FragmentSubTabBinding
 * reaches this class through bind when it finds this layout under its own root.
 */
package app.databinding;

import app.config.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorLayoutBinding extends ViewDataBinding {
  /**
   * Slot 3 in the subclass's table.
   */
  @NonNull
  public final Button btErrorRetry;

  /**
   * Slot 2 in the subclass's table.
   */
  @NonNull
  public final TextView tvErrorMessage;

  /**
   * Slot 1 in the subclass's table.
   */
  @NonNull
  public final TextView tvErrorTitle;

  public ErrorLayoutBinding(DataBindingComponent _bindingComponent, View _root, Button btErrorRetry,
      TextView tvErrorMessage, TextView tvErrorTitle) {
    // 0 observed local fields, matching the subclass's onFieldChange, which always returns false.
    super(_bindingComponent, _root, 0);
    this.btErrorRetry = btErrorRetry;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorTitle = tvErrorTitle;
  }

  /**
   * attachToRoot chooses between adding the view to root and only taking layout parameters from
   * root.
   */
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the untyped component and this layout's id to inflateInternal.
    return ViewDataBinding.<ErrorLayoutBinding>inflateInternal(inflater, LayoutIds.error_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ErrorLayoutBinding>inflateInternal(inflater, LayoutIds.error_layout, null, false, component);
  }

  /**
   * Used on a view already inflated from this layout, with the default component.
   */
  public static ErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout id.
    return (ErrorLayoutBinding)bind(component, view, LayoutIds.error_layout);
  }
}
