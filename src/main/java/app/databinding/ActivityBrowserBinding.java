/*
 * Declares the typed view holder for the activity_browser layout: a loading animation, an included
 * error layout binding, a web container, a toolbar and a WebView. Each is kept in a final field
 * that the constructor sets once. Every static inflate and bind overload ends in the data-binding
 * library, which inflates or binds the layout and builds the concrete subclass from the matched
 * views. The shorter overloads forward with a null component.
 */
package app.databinding;

import app.config.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityBrowserBinding extends ViewDataBinding {

  public final LottieAnimationView avLoading;

  public final ErrorLayoutBinding ctErrorLayout;

  public final FrameLayout flWebContainer;

  public final Toolbar toolbar;

  public final WebView webView;

  public ActivityBrowserBinding(DataBindingComponent _bindingComponent, View _root,
      LottieAnimationView avLoading, ErrorLayoutBinding ctErrorLayout, FrameLayout flWebContainer,
      Toolbar toolbar, WebView webView) {
    // One local field is observed, and the subclass uses slot 0 for the included error layout
    // binding.
    super(_bindingComponent, _root, 1);
    this.avLoading = avLoading;
    this.ctErrorLayout = ctErrorLayout;
    this.flWebContainer = flWebContainer;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public static ActivityBrowserBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityBrowserBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true, the inflated layout is added to
    // root.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_browser, root, attachToRoot, component);
  }

  public static ActivityBrowserBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityBrowserBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates unattached, so the caller adds the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_browser, null, false, component);
  }

  public static ActivityBrowserBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityBrowserBinding bind(View view, Object component) {
    // view must be the root of an already inflated activity_browser tree, and the result is cast
    // to this type.
    return (ActivityBrowserBinding) ViewDataBinding.bind(component, view, LayoutIds.activity_browser);
  }
}
