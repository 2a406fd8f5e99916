/*
 * Fills the fourteen view fields of a goods-row holder from its row view when built, and sets the
 * same fourteen back to null on unbind. ButterKnife.bind in the holder's constructor creates this
 * object, so each holder gets its fields once at creation and keeps them across rebinds until
 * unbind.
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

public class ShopDetailsListAdapter$MyGoodsViewHolder_ViewBinding implements Unbinder {
  private ShopDetailsListAdapter.MyGoodsViewHolder target;

  @UiThread
  public ShopDetailsListAdapter$MyGoodsViewHolder_ViewBinding(
      ShopDetailsListAdapter.MyGoodsViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another class, throws
    // IllegalStateException naming the field. The layout must therefore contain all fourteen ids
    // with exactly these types.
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
    // The whole item container is fetched as a LinearLayout, so changing that view's class in the
    // layout makes this lookup throw.
    target.contentGoodsdetail = Utils.findRequiredViewAsType(source, R.id.content_goodsdetail, "field 'contentGoodsdetail'", LinearLayout.class);
    target.goodsDistanceTv = Utils.findRequiredViewAsType(source, R.id.goods_distance_tv, "field 'goodsDistanceTv'", TextView.class);
    target.homeGoodsOriginprice = Utils.findRequiredViewAsType(source, R.id.home_goods_originprice, "field 'homeGoodsOriginprice'", TextView.class);
    // This field's name does not match its id, shop_details_item_right_tv, and the error text
    // reports the field name, not the id.
    target.shopDetailsRightTv = Utils.findRequiredViewAsType(source, R.id.shop_details_item_right_tv, "field 'shopDetailsRightTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailsListAdapter.MyGoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind throws at the check above instead of
    // nulling the fields again.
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
    target.shopDetailsRightTv = null;
  }
}
