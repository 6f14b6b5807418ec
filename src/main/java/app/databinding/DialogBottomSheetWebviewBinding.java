/*
 * Gives typed access to a bottom sheet layout with a drag handle image, a web view, an empty or
 * error view and a loading animation, through the data binding library. A concrete subclass maps
 * the inflated hierarchy and passes these four views to the constructor. Every inflate overload
 * ends in inflateInternal, and every bind overload ends in ViewDataBinding.bind, both with this
 * layout's id. The overloads without a component argument use DataBindingUtil's default.
 */
package app.databinding;

import app.config.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;
import com.pelribex.posty.presentation.widget.NestedWebView;

public abstract class DialogBottomSheetWebviewBinding extends ViewDataBinding {
  /**
   * Slot 4 in the subclass's id table.
   */
  @NonNull
  public final LottieAnimationView avLoading;

  /**
   * Slot 3 in the subclass's id table.
   */
  @NonNull
  public final ZEmptyViewMedium errorView;

  /**
   * Slot 1 in the subclass's id table.
   */
  @NonNull
  public final ImageView ivDialogHandle;

  /**
   * Slot 2 in the subclass's id table; the subclass constructor casts it to this web view type.
   */
  @NonNull
  public final NestedWebView wvMain;

  public DialogBottomSheetWebviewBinding(DataBindingComponent _bindingComponent, View _root,
      LottieAnimationView avLoading, ZEmptyViewMedium errorView, ImageView ivDialogHandle,
      NestedWebView wvMain) {
    // The 0 means no observed local fields. The subclass's onFieldChange returns false for any
    // field change.
    super(_bindingComponent, _root, 0);
    this.avLoading = avLoading;
    this.errorView = errorView;
    this.ivDialogHandle = ivDialogHandle;
    this.wvMain = wvMain;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller adds the view
   * itself.
   */
  public static DialogBottomSheetWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSheetWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attaching, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the component as given, untyped, together with this layout's id.
    return ViewDataBinding.<DialogBottomSheetWebviewBinding>inflateInternal(inflater, LayoutIds.dialog_bottom_sheet_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to size against.
    return ViewDataBinding.<DialogBottomSheetWebviewBinding>inflateInternal(inflater, LayoutIds.dialog_bottom_sheet_webview, null, false, component);
  }

  public static DialogBottomSheetWebviewBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout matching this id; the library chooses the binding class
    // from it.
    return (DialogBottomSheetWebviewBinding)bind(component, view, LayoutIds.dialog_bottom_sheet_webview);
  }
}
