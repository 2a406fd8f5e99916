/*
 * Fills the label TextView of a shop-details label holder from its row view, and clears it on
 * unbind so the binding keeps no reference to the holder.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class ShopDetailsLabelAdapter$ShopDetailsLabelViewHolder_ViewBinding implements Unbinder {
  private ShopDetailsLabelAdapter.ShopDetailsLabelViewHolder target;

  @UiThread
  public ShopDetailsLabelAdapter$ShopDetailsLabelViewHolder_ViewBinding(
      ShopDetailsLabelAdapter.ShopDetailsLabelViewHolder target, View source) {
    this.target = target;

    target.shopDetailsLabelItemTv = Utils.findRequiredViewAsType(source, R.id.shop_details_label_item_tv, "field 'shopDetailsLabelItemTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailsLabelAdapter.ShopDetailsLabelViewHolder target = this.target;
    // A second unbind throws here because the first one already nulled target, so each binding can
    // be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopDetailsLabelItemTv = null;
  }
}
