/*
 * Binds the eleven views of an after-sale goods row holder to its fields, and clears them again.
 * The constructor finds each view by id under `source`, checks it against the field's type and
 * stores it. `unbind` nulls every one of those fields. Field access is valid only between
 * construction and `unbind`, and `unbind` must be called no more than once because the holder
 * reference is dropped on the first call.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class ApplyAfterSaleAdapter$ApplyAfterSaleViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null once `unbind` has run.
   */
  private ApplyAfterSaleAdapter.ApplyAfterSaleViewHolder target;

  @UiThread
  public ApplyAfterSaleAdapter$ApplyAfterSaleViewHolder_ViewBinding(ApplyAfterSaleAdapter.ApplyAfterSaleViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is absent under `source` or
    // the view is not of the requested type.
    target.carChildCb = Utils.findRequiredViewAsType(source, R.id.car_child_cb, "field 'carChildCb'", ImageView.class);
    target.carGroupIv = Utils.findRequiredViewAsType(source, R.id.car_group_iv, "field 'carGroupIv'", ImageView.class);
    target.carGroupNameTv = Utils.findRequiredViewAsType(source, R.id.car_group_name_tv, "field 'carGroupNameTv'", TextView.class);
    target.carGroupSizeTv = Utils.findRequiredViewAsType(source, R.id.car_group_size_tv, "field 'carGroupSizeTv'", TextView.class);
    target.carGroupModelTv = Utils.findRequiredViewAsType(source, R.id.car_group_model_tv, "field 'carGroupModelTv'", TextView.class);
    target.carPriceTv = Utils.findRequiredViewAsType(source, R.id.car_price_tv, "field 'carPriceTv'", TextView.class);
    target.carSubTv = Utils.findRequiredViewAsType(source, R.id.car_sub_tv, "field 'carSubTv'", TextView.class);
    target.carCommodityShowNumTv = Utils.findRequiredViewAsType(source, R.id.car_commodity_show_num_tv, "field 'carCommodityShowNumTv'", TextView.class);
    target.carAddTv = Utils.findRequiredViewAsType(source, R.id.car_add_tv, "field 'carAddTv'", TextView.class);
    target.caeEditLl = Utils.findRequiredViewAsType(source, R.id.cae_edit_ll, "field 'caeEditLl'", LinearLayout.class);
    target.llCarChild = Utils.findRequiredViewAsType(source, R.id.ll_car_child, "field 'llCarChild'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyAfterSaleAdapter.ApplyAfterSaleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference first means a second `unbind` throws at the check above rather
    // than clearing fields again.
    this.target = null;

    target.carChildCb = null;
    target.carGroupIv = null;
    target.carGroupNameTv = null;
    target.carGroupSizeTv = null;
    target.carGroupModelTv = null;
    target.carPriceTv = null;
    target.carSubTv = null;
    target.carCommodityShowNumTv = null;
    target.carAddTv = null;
    target.caeEditLl = null;
    target.llCarChild = null;
  }
}
