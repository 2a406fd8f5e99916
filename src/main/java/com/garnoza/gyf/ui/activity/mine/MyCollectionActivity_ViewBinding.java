/*
 * Binds the collection screen's header, tab strip, pager, cart icon and cart badge to
 * MyCollectionActivity's fields. Clicks on the search icon, the cart icon and the back button go
 * to its onViewClicked, which tells them apart by id. Each lookup fails with an exception naming
 * the field when the id is missing from the layout. The three clicked views are kept so unbind can
 * remove their listeners after clearing the fields.
 */
package com.garnoza.gyf.ui.activity.mine;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.garnoza.gyf.R;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  private View ivTopRightView;
  private View searchShopCarView;
  private View imgTopBackView;

  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    // iv_top_right and search_shop_car are both fields and click targets, so each is fetched once
    // as a View, cast for the field and stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_top_right, "field 'ivTopRight' and method 'onViewClicked'");
    target.ivTopRight = Utils.castView(view, R.id.iv_top_right, "field 'ivTopRight'", ImageView.class);
    ivTopRightView = view;
    // Debouncing ignores a click that follows another before the next frame, so a double tap opens
    // the search screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must declare this id with an XTabLayout, or the typed lookup throws.
    target.collectionTabLayout = Utils.findRequiredViewAsType(source, R.id.collection_tabLayout, "field 'collectionTabLayout'", XTabLayout.class);
    target.collectionViewPager = Utils.findRequiredViewAsType(source, R.id.collection_viewPager, "field 'collectionViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.search_shop_car, "field 'searchShopCar' and method 'onViewClicked'");
    target.searchShopCar = Utils.castView(view, R.id.search_shop_car, "field 'searchShopCar'", ImageView.class);
    searchShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchShopCarNumTv = Utils.findRequiredViewAsType(source, R.id.search_shop_car_num_tv, "field 'searchShopCarNumTv'", TextView.class);
    // The back button has only a click binding, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
    imgTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCollectionActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTitle = null;
    target.ivTopRight = null;
    target.collectionTabLayout = null;
    target.collectionViewPager = null;
    target.searchShopCar = null;
    target.searchShopCarNumTv = null;

    // Removing the listeners drops their references to the activity once it is torn down.
    ivTopRightView.setOnClickListener(null);
    ivTopRightView = null;
    searchShopCarView.setOnClickListener(null);
    searchShopCarView = null;
    imgTopBackView.setOnClickListener(null);
    imgTopBackView = null;
  }
}
