/*
 * Binds HomeFoodActivity's annotated views from a root view using ButterKnife helpers. It routes
 * clicks on the back and search views to the activity's onViewClicked through debouncing
 * listeners. unbind undoes this exactly once, clearing the view fields and detaching both
 * listeners.
 */
package com.garnoza.gyf.ui.activity.home;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class HomeFoodActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private HomeFoodActivity target;

  /**
   * Kept only so unbind can remove the listener. The back view has no field on the activity, so
   * this is its only reference.
   */
  private View shopSearchClick;
  private View homeFoodBackClick;

  @UiThread
  public HomeFoodActivity_ViewBinding(HomeFoodActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeFoodActivity_ViewBinding(final HomeFoodActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // A single lookup serves both the shopSearch field and its click handler. A missing id fails
    // with a message built from the given description.
    view = Utils.findRequiredView(source, R.id.shop_search, "field 'shopSearch' and method 'onViewClicked'");
    target.shopSearch = Utils.castView(view, R.id.shop_search, "field 'shopSearch'", ImageView.class);
    shopSearchClick = view;
    // The debouncing listener drops repeated clicks that arrive before it resets, then forwards
    // the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.home_food_back, "method 'onViewClicked'");
    homeFoodBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFoodActivity target = this.target;
    // A second unbind throws instead of touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.shopSearch = null;
    target.viewPager = null;

    // Removing the listener drops its reference to the activity.
    shopSearchClick.setOnClickListener(null);
    shopSearchClick = null;
    homeFoodBackClick.setOnClickListener(null);
    homeFoodBackClick = null;
  }
}
