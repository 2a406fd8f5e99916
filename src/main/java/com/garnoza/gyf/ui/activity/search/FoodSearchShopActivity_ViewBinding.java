/*
 * Wires FoodSearchShopActivity's two click targets to its onViewClicked(View) and removes them
 * again in unbind(). There are no bound fields, only listeners, and each clickable view is stored
 * so its listener can be detached. The one-argument constructor binds against the window's decor
 * view, and a missing id throws during binding.
 */
package com.garnoza.gyf.ui.activity.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class FoodSearchShopActivity_ViewBinding implements Unbinder {
  private FoodSearchShopActivity target;

  private View view2131296629;

  private View view2131296532;

  public FoodSearchShopActivity_ViewBinding(FoodSearchShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FoodSearchShopActivity_ViewBinding(final FoodSearchShopActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.home_food_back, "method 'onViewClicked'");
    view2131296629 = view;
    // Both views pass themselves to the handler, which switches on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.food_search_shop_gooddetails, "method 'onViewClicked'");
    view2131296532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners releases the anonymous classes that hold the activity.
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
  }
}
