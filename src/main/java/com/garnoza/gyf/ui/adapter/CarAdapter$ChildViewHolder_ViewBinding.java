/*
 * Copies the views of one CarAdapter.ChildViewHolder row into that holder's fields, and clears
 * them again on unbind. The constructor looks up every id in the source view at once. unbind drops
 * the stored target and nulls each field, so the holder stops holding the row's views.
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

public class CarAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  private CarAdapter.ChildViewHolder target;

  @UiThread
  public CarAdapter$ChildViewHolder_ViewBinding(CarAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the row layout or is another widget type;
    // the quoted string names the field in that failure message.
    target.carGroupCb = Utils.findRequiredViewAsType(source, R.id.car_group_cb, "field 'carGroupCb'", CheckBox.class);
    target.carGroupIv = Utils.findRequiredViewAsType(source, R.id.car_group_iv, "field 'carGroupIv'", ImageView.class);
    target.carGroupNameTv = Utils.findRequiredViewAsType(source, R.id.car_group_name_tv, "field 'carGroupNameTv'", TextView.class);
    target.carGroupSizeTv = Utils.findRequiredViewAsType(source, R.id.car_group_size_tv, "field 'carGroupSizeTv'", TextView.class);
    target.carPriceTv = Utils.findRequiredViewAsType(source, R.id.car_price_tv, "field 'carPriceTv'", TextView.class);
    target.carSubTv = Utils.findRequiredViewAsType(source, R.id.car_sub_tv, "field 'carSubTv'", TextView.class);
    target.carCommodityShowNumTv = Utils.findRequiredViewAsType(source, R.id.car_commodity_show_num_tv, "field 'carCommodityShowNumTv'", TextView.class);
    target.carAddTv = Utils.findRequiredViewAsType(source, R.id.car_add_tv, "field 'carAddTv'", TextView.class);
    target.carGroupDeleteIV = Utils.findRequiredViewAsType(source, R.id.car_group_delete_iv, "field 'carGroupDeleteIV'", ImageView.class);
    target.carGroupModelTv = Utils.findRequiredViewAsType(source, R.id.car_group_model_tv, "field 'carGroupModelTv'", TextView.class);
    target.insufficientInventoryTV = Utils.findRequiredViewAsType(source, R.id.insufficient_inventory_tv, "field 'insufficientInventoryTV'", TextView.class);
    target.carInviteTv = Utils.findRequiredViewAsType(source, R.id.car_invite_tv, "field 'carInviteTv'", TextView.class);
    target.groupRL = Utils.findRequiredViewAsType(source, R.id.group_rl, "field 'groupRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarAdapter.ChildViewHolder target = this.target;
    // A second unbind on the same binding throws here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding stops pointing
    // at the holder even though the holder object lives on.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added there needs a matching line
    // in this list.
    target.carGroupCb = null;
    target.carGroupIv = null;
    target.carGroupNameTv = null;
    target.carGroupSizeTv = null;
    target.carPriceTv = null;
    target.carSubTv = null;
    target.carCommodityShowNumTv = null;
    target.carAddTv = null;
    target.carGroupDeleteIV = null;
    target.carGroupModelTv = null;
    target.insufficientInventoryTV = null;
    target.carInviteTv = null;
    target.groupRL = null;
  }
}
