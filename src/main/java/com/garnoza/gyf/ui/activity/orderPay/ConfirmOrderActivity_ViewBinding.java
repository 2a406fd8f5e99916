/*
 * Connects ConfirmOrderActivity's six view fields and routes taps on the back arrow, the address
 * row and the submit button to onViewClicked(View). The footer's delivery and coupon rows are not
 * handled here, because the activity inflates and wires them itself. The fields are filled in the
 * constructor, so it must run before the activity reads them. unbind reverses every assignment and
 * listener, and it can run only once.
 */
package com.garnoza.gyf.ui.activity.orderPay;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

/**
 * 确认订单
 */
public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ConfirmOrderActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View viewImgTopBack;

  private View viewConfirmOrderAddressLl;

  private View viewConfirmOrderSubmitTv;

  /**
   * With no source given, the activity's decor view, which is the whole window, is searched.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the field description, when the
    // id is absent or the view has another type.
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.confirmOrderNameTv = Utils.findRequiredViewAsType(source, R.id.confirm_order_name_tv, "field 'confirmOrderNameTv'", TextView.class);
    target.confirmOrderPhoneTv = Utils.findRequiredViewAsType(source, R.id.confirm_order_phone_tv, "field 'confirmOrderPhoneTv'", TextView.class);
    target.confirmOrderAddressTv = Utils.findRequiredViewAsType(source, R.id.confirm_order_address_tv, "field 'confirmOrderAddressTv'", TextView.class);
    target.confirmOrderRv = Utils.findRequiredViewAsType(source, R.id.confirm_order_rv, "field 'confirmOrderRv'", RecyclerView.class);
    target.confirmOrderTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.confirm_order_total_price_tv, "field 'confirmOrderTotalPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
    viewImgTopBack = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted to the main
    // thread, so a double tap on submit can't place the order twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_order_address_ll, "method 'onViewClicked'");
    viewConfirmOrderAddressLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_order_submit_tv, "method 'onViewClicked'");
    viewConfirmOrderSubmitTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // Nulling target first means even a partly failed unbind cannot be repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTitle = null;
    target.confirmOrderNameTv = null;
    target.confirmOrderPhoneTv = null;
    target.confirmOrderAddressTv = null;
    target.confirmOrderRv = null;
    target.confirmOrderTotalPriceTv = null;

    // Removing the listeners stops the views from holding on to the activity.
    viewImgTopBack.setOnClickListener(null);
    viewImgTopBack = null;
    viewConfirmOrderAddressLl.setOnClickListener(null);
    viewConfirmOrderAddressLl = null;
    viewConfirmOrderSubmitTv.setOnClickListener(null);
    viewConfirmOrderSubmitTv = null;
  }
}
