/*
 * Gives typed access to a layout holding a loading animation, an included error layout and a web
 * view, through view binding. The inflate overloads inflate without attaching, add the view to the
 * parent when asked, and then call bind. bind finds each child by id in a fixed order. It wraps
 * the included error view in an ErrorLayoutBinding and fails with the first missing id.
 */
package app.databinding;

import app.config.ViewIds;
import app.config.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.pelribex.posty.presentation.widget.NestedWebView;

public final class FragmentSubTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView avLoading;

  /**
   * A nested binding rather than a view, created in bind through ErrorLayoutBinding.bind.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final NestedWebView webView;

  public FragmentSubTabBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView avLoading, @NonNull ErrorLayoutBinding errorLayout,
      @NonNull NestedWebView webView) {
    this.rootView = rootView;
    this.avLoading = avLoading;
    this.errorLayout = errorLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below if requested.
    View root = inflater.inflate(LayoutIds.fragment_sub_tab, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the first one missing.
    int id;
    // A null lookup leaves this block early, with id naming the view that was not found.
    missingId: {
      id = ViewIds.avLoading;
      LottieAnimationView avLoading = ViewBindings.findChildViewById(rootView, id);
      if (avLoading == null) {
        break missingId;
      }

      id = ViewIds.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Turns the included view into its data binding; this happens before the web view is looked
      // up, so the order of the checks matters for which failure is seen first.
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      id = ViewIds.webView;
      NestedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast fails.
      return new FragmentSubTabBinding((FrameLayout) rootView, avLoading, binding_errorLayout,
          webView);
    }
    // The message uses the id's resource name, for example the web view's id when only that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
