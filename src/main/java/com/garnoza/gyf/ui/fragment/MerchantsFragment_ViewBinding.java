/*
 * Wires MerchantsFragment to its inflated layout and later undoes that wiring. The constructor
 * looks up each view by id and assigns twelve of them to the fragment's fields. It attaches
 * debounced click listeners to five container views, each forwarding to the fragment's single
 * onViewClicked, and copies two colors into fields. It keeps its own reference to every clicked
 * view, so unbind can detach those listeners and null the fragment's view fields. unbind works
 * once only: it clears target first, so a second call throws.
 */
package com.garnoza.gyf.ui.fragment;

import android.content.Context;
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

public class MerchantsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MerchantsFragment target;

  /**
   * Kept only so unbind can remove the listener from this view; the four View fields below exist
   * for the same reason.
   */
  private View sentimentClickView;

  private View shopFoodClickView;

  private View defaultClickView;

  private View priceClickView;

  private View distanceClickView;

  public MerchantsFragment_ViewBinding(final MerchantsFragment target, View source) {
    this.target = target;

    View view;
    target.merchantsRv = Utils.findRequiredViewAsType(source, R.id.merchants_rv, "field 'merchantsRv'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'ivPrice'", ImageView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.ivDistance = Utils.findRequiredViewAsType(source, R.id.iv_distance, "field 'ivDistance'", ImageView.class);
    target.tvSentiment = Utils.findRequiredViewAsType(source, R.id.tv_sentiment, "field 'tvSentiment'", TextView.class);
    target.ivSentiment = Utils.findRequiredViewAsType(source, R.id.iv_sentiment, "field 'ivSentiment'", ImageView.class);
    // ll_sentiment is both a field and a click target, so it is looked up once as a plain View,
    // cast for the field, and that same View receives the listener.
    view = Utils.findRequiredView(source, R.id.ll_sentiment, "field 'llSentiment' and method 'onViewClicked'");
    target.llSentiment = Utils.castView(view, R.id.ll_sentiment, "field 'llSentiment'", LinearLayout.class);
    sentimentClickView = view;
    // The debouncing listener ignores rapid repeat taps, and each tap is passed on with the tapped
    // view so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // shop_food_ll follows the same pattern as ll_sentiment: one lookup serves the field, the
    // listener and the view kept for unbind.
    view = Utils.findRequiredView(source, R.id.shop_food_ll, "field 'shopFoodLl' and method 'onViewClicked'");
    target.shopFoodLl = Utils.castView(view, R.id.shop_food_ll, "field 'shopFoodLl'", LinearLayout.class);
    shopFoodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopFoodTv = Utils.findRequiredViewAsType(source, R.id.shop_food_tv, "field 'shopFoodTv'", TextView.class);
    // ll_default, ll_price and ll_distance have no fragment field; they are looked up only to
    // attach a listener, and the view is kept so it can be detached later.
    view = Utils.findRequiredView(source, R.id.ll_default, "method 'onViewClicked'");
    defaultClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
    priceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_distance, "method 'onViewClicked'");
    distanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // The colors are resolved once from the source view's context and stored as ints, so the
    // fragment can use them without another resource lookup.
    Context context = source.getContext();
    target.color999 = ContextCompat.getColor(context, R.color.color_999999);
    target.color08b9a4 = ContextCompat.getColor(context, R.color.color_08b9a4);
  }

  @Override
  public void unbind() {
    MerchantsFragment target = this.target;
    // A second unbind call, or one made after a failed bind, fails here instead of dereferencing
    // null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.merchantsRv = null;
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

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners, which capture the fragment.
    sentimentClickView.setOnClickListener(null);
    sentimentClickView = null;
    shopFoodClickView.setOnClickListener(null);
    shopFoodClickView = null;
    defaultClickView.setOnClickListener(null);
    defaultClickView = null;
    priceClickView.setOnClickListener(null);
    priceClickView = null;
    distanceClickView.setOnClickListener(null);
    distanceClickView = null;
  }
}
