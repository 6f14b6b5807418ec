/*
 * Binds the activity_main layout without data binding: it finds the bottom navigation, the toolbar
 * and the view pager under a CoordinatorLayout root and holds them in final fields. inflate always
 * inflates unattached and adds the root to the parent itself. It then hands the tree to bind,
 * which checks each required view in order and fails with the name of the first one missing.
 */
package app.databinding;

import app.config.LayoutIds;
import app.config.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.pelribex.design.component.bottom_navigation.PostyBottomNavigation;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {

  public final CoordinatorLayout rootView;

  public final PostyBottomNavigation bottomNavigation;

  public final Toolbar toolbar;

  public final ViewPager2 vpMain;

  public ActivityMainBinding(CoordinatorLayout rootView,
      PostyBottomNavigation bottomNavigation, Toolbar toolbar,
      ViewPager2 vpMain) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.toolbar = toolbar;
    this.vpMain = vpMain;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps bind working on the layout root rather
    // than on parent; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // id holds the view id that was looked up last, for the error message
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that was not
    // found.
    missingId: {
      id = ViewIds.bottomNavigation;
      PostyBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.vpMain;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here.
      return new ActivityMainBinding((CoordinatorLayout) rootView, bottomNavigation, toolbar,
          vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
