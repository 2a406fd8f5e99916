/*
 * Looks up the shop-name text view of ConfirmOrderAdapter's header row by id and stores it in the
 * holder; unbind clears it again, once only.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class ConfirmOrderAdapter$ConfirmOrderHeadItemViewHolder_ViewBinding implements Unbinder {
  private ConfirmOrderAdapter.ConfirmOrderHeadItemViewHolder target;

  @UiThread
  public ConfirmOrderAdapter$ConfirmOrderHeadItemViewHolder_ViewBinding(
      ConfirmOrderAdapter.ConfirmOrderHeadItemViewHolder target, View source) {
    this.target = target;

    // Throws if the header layout has no TextView with this id.
    target.confirmOrderShopNameTv = Utils.findRequiredViewAsType(source, R.id.confirm_order_shop_name_tv, "field 'confirmOrderShopNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderAdapter.ConfirmOrderHeadItemViewHolder target = this.target;
    // A repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmOrderShopNameTv = null;
  }
}
