/*
 * ButterKnife binding for GoodsFragment. The constructor finds each required view in the inflated
 * layout and writes it into the fragment's fields. It also attaches debouncing click listeners to
 * five headers, which forward to onViewClicked, and resolves the two header colours from
 * resources. The binding keeps its own references to the clicked views, three of which the
 * fragment has no field for, so unbind can detach their listeners after nulling the fragment's
 * fields. A view missing from the layout makes findRequiredView throw, using the description
 * passed to it.
 */
package com.garnoza.gyf.ui.fragment;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnoza.gyf.R;

public class GoodsFragment_ViewBinding implements Unbinder {
  private GoodsFragment target;

  /**
   * These five fields hold the clicked views so that unbind can remove their listeners.
   */
  private View llSentimentView;

  private View shopFoodLlView;

  private View llDefaultView;

  private View llPriceView;

  private View llDistanceView;

  @UiThread
  public GoodsFragment_ViewBinding(final GoodsFragment target, View source) {
    this.target = target;

    View view;
    target.goodsRv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'goodsRv'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.ivDistance = Utils.findRequiredViewAsType(source, R.id.iv_distance, "field 'ivDistance'", ImageView.class);
    target.tvSentiment = Utils.findRequiredViewAsType(source, R.id.tv_sentiment, "field 'tvSentiment'", TextView.class);
    target.ivSentiment = Utils.findRequiredViewAsType(source, R.id.iv_sentiment, "field 'ivSentiment'", ImageView.class);
    // ll_sentiment and shop_food_ll are each stored in a fragment field through castView, which
    // checks the LinearLayout type, and are also wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_sentiment, "field 'llSentiment' and method 'onViewClicked'");
    target.llSentiment = Utils.castView(view, R.id.ll_sentiment, "field 'llSentiment'", LinearLayout.class);
    llSentimentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.shop_food_ll, "field 'shopFoodLl' and method 'onViewClicked'");
    target.shopFoodLl = Utils.castView(view, R.id.shop_food_ll, "field 'shopFoodLl'", LinearLayout.class);
    shopFoodLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopFoodTv = Utils.findRequiredViewAsType(source, R.id.shop_food_tv, "field 'shopFoodTv'", TextView.class);
    // The default, price and distance headers only need click handling; the fragment has no field
    // for them, so only this binding holds them.
    view = Utils.findRequiredView(source, R.id.ll_default, "method 'onViewClicked'");
    llDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_distance, "method 'onViewClicked'");
    llDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The colours are resolved once, at bind time, from the layout's context and copied into the
    // int fields that setTitle reads.
    Context context = source.getContext();
    target.color999 = ContextCompat.getColor(context, R.color.color_999999);
    target.color08b9a4 = ContextCompat.getColor(context, R.color.color_08b9a4);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled so it keeps no views after unbind, which is the case
    // the refreshLayout null check in getPostErro covers.
    target.goodsRv = null;
    target.tvPrice = null;
    target.ivPrice = null;
    target.tvDistance = null;
    target.ivDistance = null;
    target.tvSentiment = null;
    target.ivSentiment = null;
    target.llSentiment = null;
    target.tvDefault = null;
    target.refreshLayout = null;
    target.shopFoodLl = null;
    target.shopFoodTv = null;

    // Listeners are removed through the binding's own references, which include the three headers
    // the fragment never held.
    llSentimentView.setOnClickListener(null);
    llSentimentView = null;
    shopFoodLlView.setOnClickListener(null);
    shopFoodLlView = null;
    llDefaultView.setOnClickListener(null);
    llDefaultView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
    llDistanceView.setOnClickListener(null);
    llDistanceView = null;
  }
}
