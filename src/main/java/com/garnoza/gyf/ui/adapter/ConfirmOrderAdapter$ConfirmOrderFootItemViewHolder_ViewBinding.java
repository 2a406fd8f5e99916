/*
 * Looks up the three text views of ConfirmOrderAdapter's per-shop summary row by id and stores
 * them in that holder's fields. unbind sets those fields back to null, and it can succeed only
 * once.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class ConfirmOrderAdapter$ConfirmOrderFootItemViewHolder_ViewBinding implements Unbinder {
  private ConfirmOrderAdapter.ConfirmOrderFootItemViewHolder target;

  @UiThread
  public ConfirmOrderAdapter$ConfirmOrderFootItemViewHolder_ViewBinding(
      ConfirmOrderAdapter.ConfirmOrderFootItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or is not a TextView, naming the
    // field in the message.
    target.confirmOrderNumberTv = Utils.findRequiredViewAsType(source, R.id.confirm_order_number_tv, "field 'confirmOrderNumberTv'", TextView.class);
    target.confirmOrderSubtotalTv = Utils.findRequiredViewAsType(source, R.id.confirm_order_subtotal_tv, "field 'confirmOrderSubtotalTv'", TextView.class);
    target.confirmOrderTotalTv = Utils.findRequiredViewAsType(source, R.id.confirm_order_total_tv, "field 'confirmOrderTotalTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderAdapter.ConfirmOrderFootItemViewHolder target = this.target;
    // Calling unbind a second time throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmOrderNumberTv = null;
    target.confirmOrderSubtotalTv = null;
    target.confirmOrderTotalTv = null;
  }
}
