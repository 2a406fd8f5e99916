/*
 * Binds MyCouponsActivity's six view fields and attaches ButterKnife debouncing click listeners
 * that call onViewClicked on the top-right text, the no-coupons text and the back icon. Every
 * lookup is required, so the layout must contain all of these ids in both browse and picker modes,
 * even though some views are hidden in one of them. The clickable views are also kept in private
 * fields so unbind can detach their listeners. Unbinding nulls the activity's fields, so the
 * activity must not touch those views afterwards.
 */
package com.garnoza.gyf.ui.activity.coupons;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnoza.gyf.R;

/**
 * 我的优惠卷
 */
public class MyCouponsActivity_ViewBinding implements Unbinder {
  private MyCouponsActivity target;

  private View viewTvTopRight;

  private View viewTvNoCoupons;

  private View viewImgTopBack;

  public MyCouponsActivity_ViewBinding(MyCouponsActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponsActivity_ViewBinding(final MyCouponsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
    target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    viewTvTopRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    // tvNoCoupons is both a field and a click source. Its click returns empty coupon data in
    // picker mode.
    view = Utils.findRequiredView(source, R.id.tv_no_coupons, "field 'tvNoCoupons' and method 'onViewClicked'");
    target.tvNoCoupons = Utils.castView(view, R.id.tv_no_coupons, "field 'tvNoCoupons'", TextView.class);
    viewTvNoCoupons = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myCouponsRecycle = Utils.findRequiredViewAsType(source, R.id.my_coupons_recycle, "field 'myCouponsRecycle'", RecyclerView.class);
    // The XTabLayout and SmartRefreshLayout come from third-party libraries but are looked up the
    // same way as the framework views.
    target.couponsTabLayout = Utils.findRequiredViewAsType(source, R.id.coupons_tabLayout, "field 'couponsTabLayout'", XTabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The back icon is bound for its click only.
    view = Utils.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
    viewImgTopBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyCouponsActivity target = this.target;
    // A second unbind throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopRight = null;
    target.tvTopTitle = null;
    target.tvNoCoupons = null;
    target.myCouponsRecycle = null;
    target.couponsTabLayout = null;
    target.refreshLayout = null;

    // Removing each click listener stops the views from holding references back to the activity.
    viewTvTopRight.setOnClickListener(null);
    viewTvTopRight = null;
    viewTvNoCoupons.setOnClickListener(null);
    viewTvNoCoupons = null;
    viewImgTopBack.setOnClickListener(null);
    viewImgTopBack = null;
  }
}
