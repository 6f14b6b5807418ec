/*
 * Gives typed access to a layout made of a coordinator root, a sub-tab container, a tab strip and
 * a pager, through view binding, with no data binding. The inflate overloads inflate without
 * attaching, add the view to the parent when asked, and then call bind. bind looks up each child
 * by id, in a fixed order, and builds the binding. It throws as soon as one of them is missing.
 */
package app.databinding;

import app.config.ViewIds;
import app.config.LayoutIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.pelribex.design.component.tab.text.PostyTextTab;
import com.pelribex.posty.presentation.widget.GuardedViewPager;

public final class FragmentMainTabBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to this type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout subTabContainer;

  @NonNull
  public final PostyTextTab tabLayout;

  @NonNull
  public final GuardedViewPager viewPager;

  public FragmentMainTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout subTabContainer, @NonNull PostyTextTab tabLayout,
      @NonNull GuardedViewPager viewPager) {
    this.rootView = rootView;
    this.subTabContainer = subTabContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the parent's layout parameters while
    // attaching is done only by hand.
    View root = inflater.inflate(LayoutIds.fragment_main_tab, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the error names the first one missing.
    int id;
    // Each null lookup breaks out of this block, jumping to the error below with id still set to
    // the view that failed.
    missingId: {
      id = ViewIds.subTabContainer;
      ConstraintLayout subTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (subTabContainer == null) {
        break missingId;
      }

      id = ViewIds.tabLayout;
      PostyTextTab tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      GuardedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new FragmentMainTabBinding((CoordinatorLayout) rootView, subTabContainer, tabLayout,
          viewPager);
    }
    // Turns the numeric id into its resource name for the message. For example, if tabLayout is
    // absent, the message names that id, not subTabContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
