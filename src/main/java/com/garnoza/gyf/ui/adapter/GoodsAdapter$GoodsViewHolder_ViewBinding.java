/*
 * Connects the views of one goods list row to the fields of a GoodsAdapter.GoodsViewHolder, and
 * later disconnects them. The constructor looks up each view in the row by its resource id and
 * stores it on the holder. unbind reverses that by clearing the holder's fields and the binding's
 * own reference. The binding must exist before unbind is called, and unbind can run only once for
 * each binding.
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

public class GoodsAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private GoodsAdapter.GoodsViewHolder target;

  @UiThread
  public GoodsAdapter$GoodsViewHolder_ViewBinding(GoodsAdapter.GoodsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and it puts the quoted field name in the error message. A layout lacking any of these ten
    // ids therefore fails when the holder is created, rather than later through a null field.
    target.homeGoodsName = Utils.findRequiredViewAsType(source, R.id.home_goods_name, "field 'homeGoodsName'", TextView.class);
    target.goodsHeadIv = Utils.findRequiredViewAsType(source, R.id.goods_head_iv, "field 'goodsHeadIv'", ImageView.class);
    target.addCar = Utils.findRequiredViewAsType(source, R.id.add_car, "field 'addCar'", TextView.class);
    target.homeGoodsType1 = Utils.findRequiredViewAsType(source, R.id.home_goods_type1, "field 'homeGoodsType1'", TextView.class);
    target.homeGoodsType2 = Utils.findRequiredViewAsType(source, R.id.home_goods_type2, "field 'homeGoodsType2'", TextView.class);
    target.homeGoodsPrice = Utils.findRequiredViewAsType(source, R.id.home_goods_price, "field 'homeGoodsPrice'", TextView.class);
    target.homeGoodsCount = Utils.findRequiredViewAsType(source, R.id.home_goods_count, "field 'homeGoodsCount'", TextView.class);
    target.homeGoodsComment = Utils.findRequiredViewAsType(source, R.id.home_goods_comment, "field 'homeGoodsComment'", TextView.class);
    target.homeGoodsShop = Utils.findRequiredViewAsType(source, R.id.home_goods_shop, "field 'homeGoodsShop'", TextView.class);
    target.contentGoodsdetail = Utils.findRequiredViewAsType(source, R.id.content_goodsdetail, "field 'contentGoodsdetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the holder's views can still be
    // nulled after the binding is marked cleared.
    GoodsAdapter.GoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row views be collected even if the holder object is kept.
    target.homeGoodsName = null;
    target.goodsHeadIv = null;
    target.addCar = null;
    target.homeGoodsType1 = null;
    target.homeGoodsType2 = null;
    target.homeGoodsPrice = null;
    target.homeGoodsCount = null;
    target.homeGoodsComment = null;
    target.homeGoodsShop = null;
    target.contentGoodsdetail = null;
  }
}
