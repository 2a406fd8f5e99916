/*
 * Fills the thirteen view fields of a goods row from the given row view, and clears them again on
 * unbind. All lookups are required, so a layout lacking any of these ids, or holding a view of
 * another class under one, makes the constructor throw. The holder is kept only so that unbind can
 * reach it, and it is released on the first unbind.
 */
package com.garnoza.gyf.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class MyCollectionAdapter$MyGoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind. Null here means the bindings are
   * already gone.
   */
  private MyCollectionAdapter.MyGoodsViewHolder target;

  public MyCollectionAdapter$MyGoodsViewHolder_ViewBinding(MyCollectionAdapter.MyGoodsViewHolder target,
      View source) {
    this.target = target;

    // The lookups are by id within source only. The quoted name appears only in the error message
    // if the view is missing or has the wrong class.
    target.homeGoodsName = Utils.findRequiredViewAsType(source, R.id.home_goods_name, "field 'homeGoodsName'", TextView.class);
    target.goodsHeadIv = Utils.findRequiredViewAsType(source, R.id.goods_head_iv, "field 'goodsHeadIv'", ImageView.class);
    target.addCar = Utils.findRequiredViewAsType(source, R.id.add_car, "field 'addCar'", TextView.class);
    target.homeGoodsType1 = Utils.findRequiredViewAsType(source, R.id.home_goods_type1, "field 'homeGoodsType1'", TextView.class);
    target.homeGoodsType2 = Utils.findRequiredViewAsType(source, R.id.home_goods_type2, "field 'homeGoodsType2'", TextView.class);
    target.homeGoodsType3 = Utils.findRequiredViewAsType(source, R.id.home_goods_type3, "field 'homeGoodsType3'", TextView.class);
    target.homeGoodsPrice = Utils.findRequiredViewAsType(source, R.id.home_goods_price, "field 'homeGoodsPrice'", TextView.class);
    target.homeGoodsCount = Utils.findRequiredViewAsType(source, R.id.home_goods_count, "field 'homeGoodsCount'", TextView.class);
    target.homeGoodsComment = Utils.findRequiredViewAsType(source, R.id.home_goods_comment, "field 'homeGoodsComment'", TextView.class);
    target.homeGoodsShop = Utils.findRequiredViewAsType(source, R.id.home_goods_shop, "field 'homeGoodsShop'", TextView.class);
    // The same id is used in the attraction row layout. Each holder searches only its own row
    // view, so the lookups do not clash.
    target.contentGoodsdetail = Utils.findRequiredViewAsType(source, R.id.content_goodsdetail, "field 'contentGoodsdetail'", LinearLayout.class);
    target.goodsDistanceTv = Utils.findRequiredViewAsType(source, R.id.goods_distance_tv, "field 'goodsDistanceTv'", TextView.class);
    target.homeGoodsOriginprice = Utils.findRequiredViewAsType(source, R.id.home_goods_originprice, "field 'homeGoodsOriginprice'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCollectionAdapter.MyGoodsViewHolder target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so any later unbind fails at
    // the check above.
    this.target = null;

    target.homeGoodsName = null;
    target.goodsHeadIv = null;
    target.addCar = null;
    target.homeGoodsType1 = null;
    target.homeGoodsType2 = null;
    target.homeGoodsType3 = null;
    target.homeGoodsPrice = null;
    target.homeGoodsCount = null;
    target.homeGoodsComment = null;
    target.homeGoodsShop = null;
    target.contentGoodsdetail = null;
    target.goodsDistanceTv = null;
    target.homeGoodsOriginprice = null;
  }
}
