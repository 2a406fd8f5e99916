/*
 * Copies the views of one CarAdapter.GroupViewHolder row, the header row that starts a shop's
 * goods, into that holder's fields, and clears them on unbind. Its field set is the child row's
 * plus the shop name, a second checkbox and a divider line. The constructor resolves every id up
 * front. unbind nulls the stored target and each field, and it may run only once.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class CarAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null to detect a repeated call.
   */
  private CarAdapter.GroupViewHolder target;

  @UiThread
  public CarAdapter$GroupViewHolder_ViewBinding(CarAdapter.GroupViewHolder target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is missing from the header layout or has another
    // widget type; the string names the field in the message.
    target.carGroupCb = Utils.findRequiredViewAsType(source, R.id.car_group_cb, "field 'carGroupCb'", CheckBox.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.carChildCb = Utils.findRequiredViewAsType(source, R.id.car_child_cb, "field 'carChildCb'", CheckBox.class);
    target.carGroupIv = Utils.findRequiredViewAsType(source, R.id.car_group_iv, "field 'carGroupIv'", ImageView.class);
    target.carGroupNameTv = Utils.findRequiredViewAsType(source, R.id.car_group_name_tv, "field 'carGroupNameTv'", TextView.class);
    target.carGroupSizeTv = Utils.findRequiredViewAsType(source, R.id.car_group_size_tv, "field 'carGroupSizeTv'", TextView.class);
    target.carPriceTv = Utils.findRequiredViewAsType(source, R.id.car_price_tv, "field 'carPriceTv'", TextView.class);
    target.carSubTv = Utils.findRequiredViewAsType(source, R.id.car_sub_tv, "field 'carSubTv'", TextView.class);
    target.carCommodityShowNumTv = Utils.findRequiredViewAsType(source, R.id.car_commodity_show_num_tv, "field 'carCommodityShowNumTv'", TextView.class);
    target.carAddTv = Utils.findRequiredViewAsType(source, R.id.car_add_tv, "field 'carAddTv'", TextView.class);
    // itemLine is declared as a plain View, so it uses the untyped lookup with no cast.
    target.itemLine = Utils.findRequiredView(source, R.id.item_line, "field 'itemLine'");
    target.carGroupDeleteIV = Utils.findRequiredViewAsType(source, R.id.car_group_delete_iv, "field 'carGroupDeleteIV'", ImageView.class);
    target.carGroupModelTv = Utils.findRequiredViewAsType(source, R.id.car_group_model_tv, "field 'carGroupModelTv'", TextView.class);
    target.insufficientInventoryTV = Utils.findRequiredViewAsType(source, R.id.insufficient_inventory_tv, "field 'insufficientInventoryTV'", TextView.class);
    target.carInviteTv = Utils.findRequiredViewAsType(source, R.id.car_invite_tv, "field 'carInviteTv'", TextView.class);
    target.groupRL = Utils.findRequiredViewAsType(source, R.id.group_rl, "field 'groupRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarAdapter.GroupViewHolder target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls must mirror the constructor's assignments one for one; a field left out here
    // would keep its view after unbind.
    target.carGroupCb = null;
    target.storeName = null;
    target.carChildCb = null;
    target.carGroupIv = null;
    target.carGroupNameTv = null;
    target.carGroupSizeTv = null;
    target.carPriceTv = null;
    target.carSubTv = null;
    target.carCommodityShowNumTv = null;
    target.carAddTv = null;
    target.itemLine = null;
    target.carGroupDeleteIV = null;
    target.carGroupModelTv = null;
    target.insufficientInventoryTV = null;
    target.carInviteTv = null;
    target.groupRL = null;
  }
}
