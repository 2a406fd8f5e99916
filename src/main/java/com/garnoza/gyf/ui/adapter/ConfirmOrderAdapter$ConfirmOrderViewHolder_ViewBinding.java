/*
 * Looks up the image and five text views of ConfirmOrderAdapter's product row by id and stores
 * them in that holder's fields, so onBindViewHolder can fill in picture, name, model, size, price
 * and quantity. unbind sets every field back to null and throws if it is called again.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class ConfirmOrderAdapter$ConfirmOrderViewHolder_ViewBinding implements Unbinder {
  private ConfirmOrderAdapter.ConfirmOrderViewHolder target;

  @UiThread
  public ConfirmOrderAdapter$ConfirmOrderViewHolder_ViewBinding(ConfirmOrderAdapter.ConfirmOrderViewHolder target,
      View source) {
    this.target = target;

    // The photo must be an ImageView and the other five must be TextViews, or the lookup throws
    // with the quoted field name.
    target.confirmOrderPhotoIv = Utils.findRequiredViewAsType(source, R.id.confirm_order_photo_iv, "field 'confirmOrderPhotoIv'", ImageView.class);
    target.confirmOrderNameTv = Utils.findRequiredViewAsType(source, R.id.confirm_order_name_tv, "field 'confirmOrderNameTv'", TextView.class);
    target.confirmOrderModelTv = Utils.findRequiredViewAsType(source, R.id.confirm_order_model_tv, "field 'confirmOrderModelTv'", TextView.class);
    target.confirmOrderSizeTv = Utils.findRequiredViewAsType(source, R.id.confirm_order_size_tv, "field 'confirmOrderSizeTv'", TextView.class);
    target.confirmOrderPriceTv = Utils.findRequiredViewAsType(source, R.id.confirm_order_price_tv, "field 'confirmOrderPriceTv'", TextView.class);
    target.confirmOrderNumTv = Utils.findRequiredViewAsType(source, R.id.confirm_order_num_tv, "field 'confirmOrderNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderAdapter.ConfirmOrderViewHolder target = this.target;
    // The target is read into a local variable and this.target is cleared before the fields, so a
    // second call always hits the throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmOrderPhotoIv = null;
    target.confirmOrderNameTv = null;
    target.confirmOrderModelTv = null;
    target.confirmOrderSizeTv = null;
    target.confirmOrderPriceTv = null;
    target.confirmOrderNumTv = null;
  }
}
