/*
 * Declares the view holder for the activity_splash layout, which exposes a single ImageView that
 * the constructor sets once. Its static inflate and bind overloads forward to the data-binding
 * library with the activity_splash layout id, and the overloads without a component pass null.
 */
package app.databinding;

import app.config.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {

  /**
   * The only view the layout exposes; the subclass's mapping fills it from slot 1.
   */
  public final ImageView ivSplash;

  public ActivitySplashBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivSplash) {
    // 0 observed local fields, so the implementation's onFieldChange always returns false.
    super(_bindingComponent, _root, 0);
    this.ivSplash = ivSplash;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivitySplashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the layout is added to root, as LayoutInflater does.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_splash, root, attachToRoot, component);
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivitySplashBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates unattached, so the caller adds the root view itself.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySplashBinding bind(View view, Object component) {
    // view must be the root of an inflated activity_splash tree.
    return (ActivitySplashBinding) ViewDataBinding.bind(component, view, LayoutIds.activity_splash);
  }
}
