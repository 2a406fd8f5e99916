/*
 * Fills PaySuccess's title and order-number fields from the given view tree and sends taps on the
 * back arrow and the finish button to onViewClicked(View). The one-argument constructor searches
 * the activity's whole window, and unbind clears both fields and both listeners exactly once.
 */
package com.garnoza.gyf.ui.activity.orderPay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

/**
 * 支付成功
 */
public class PaySuccess_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind so a second call throws.
   */
  private PaySuccess target;

  private View viewImgTopBack;

  /**
   * The views are kept so unbind can detach their listeners.
   */
  private View viewPaySuccessFinishTv;

  public PaySuccess_ViewBinding(PaySuccess target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccess_ViewBinding(final PaySuccess target, View source) {
    this.target = target;

    View view;
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    // This throws IllegalStateException if the layout lacks the view or it is not a TextView.
    target.paySuccessOrderNumTv = Utils.findRequiredViewAsType(source, R.id.pay_success_order_num_tv, "field 'paySuccessOrderNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
    viewImgTopBack = view;
    // Debouncing drops repeat taps until the main thread's next pass, so finish is not queued
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_success_finish_tv, "method 'onViewClicked'");
    viewPaySuccessFinishTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccess target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTitle = null;
    target.paySuccessOrderNumTv = null;

    viewImgTopBack.setOnClickListener(null);
    viewImgTopBack = null;
    viewPaySuccessFinishTv.setOnClickListener(null);
    viewPaySuccessFinishTv = null;
  }
}
