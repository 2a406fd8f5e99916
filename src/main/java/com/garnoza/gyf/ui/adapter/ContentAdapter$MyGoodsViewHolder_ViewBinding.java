/*
 * Binds the thirteen views of a MyGoodsViewHolder row to the holder and releases them on unbind;
 * they include the name, price, original price, three tag labels and the add-to-cart control. The
 * constructor assigns every field from source by resource id before the holder is used. unbind is
 * valid only once, and afterwards the holder keeps no view references.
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

public class ContentAdapter$MyGoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is set to null by unbind and checked there to reject a
   * second call.
   */
  private ContentAdapter.MyGoodsViewHolder target;

  @UiThread
  public ContentAdapter$MyGoodsViewHolder_ViewBinding(ContentAdapter.MyGoodsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist under source with a matching type; otherwise
    // findRequiredViewAsType throws IllegalStateException naming the quoted field.
    target.homeGoodsName = Utils.findRequiredViewAsType(source, R.id.home_goods_name, "field 'homeGoodsName'", TextView.class);
    target.goodsHeadIv = Utils.findRequiredViewAsType(source, R.id.goods_head_iv, "field 'goodsHeadIv'", ImageView.class);
    // addCar is bound as a TextView, so the add-to-cart control in the layout must be a TextView
    // or a subclass of it for the cast to pass.
    target.addCar = Utils.findRequiredViewAsType(source, R.id.add_car, "field 'addCar'", TextView.class);
    target.homeGoodsType1 = Utils.findRequiredViewAsType(source, R.id.home_goods_type1, "field 'homeGoodsType1'", TextView.class);
    target.homeGoodsType2 = Utils.findRequiredViewAsType(source, R.id.home_goods_type2, "field 'homeGoodsType2'", TextView.class);
    target.homeGoodsType3 = Utils.findRequiredViewAsType(source, R.id.home_goods_type3, "field 'homeGoodsType3'", TextView.class);
    target.homeGoodsPrice = Utils.findRequiredViewAsType(source, R.id.home_goods_price, "field 'homeGoodsPrice'", TextView.class);
    target.homeGoodsCount = Utils.findRequiredViewAsType(source, R.id.home_goods_count, "field 'homeGoodsCount'", TextView.class);
    target.homeGoodsComment = Utils.findRequiredViewAsType(source, R.id.home_goods_comment, "field 'homeGoodsComment'", TextView.class);
    target.homeGoodsShop = Utils.findRequiredViewAsType(source, R.id.home_goods_shop, "field 'homeGoodsShop'", TextView.class);
    target.contentGoodsdetail = Utils.findRequiredViewAsType(source, R.id.content_goodsdetail, "field 'contentGoodsdetail'", LinearLayout.class);
    target.goodsDistanceTv = Utils.findRequiredViewAsType(source, R.id.goods_distance_tv, "field 'goodsDistanceTv'", TextView.class);
    target.homeGoodsOriginprice = Utils.findRequiredViewAsType(source, R.id.home_goods_originprice, "field 'homeGoodsOriginprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentAdapter.MyGoodsViewHolder target = this.target;
    // Guards against a second unbind, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
