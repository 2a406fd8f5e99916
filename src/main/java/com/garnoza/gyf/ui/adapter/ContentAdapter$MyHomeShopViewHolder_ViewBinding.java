/*
 * Attaches a MyHomeShopViewHolder to the fourteen views of its shop row and detaches it on unbind.
 * Thirteen fields are looked up with a type check, and the popularity separator is looked up
 * without one. unbind nulls target first and then all fourteen fields, so the holder stops holding
 * views from a discarded layout.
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
import com.garnoza.gyf.customview.ThreeLevelRatingBarView;

public class ContentAdapter$MyHomeShopViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and a null value there marks the binding as
   * already cleared.
   */
  private ContentAdapter.MyHomeShopViewHolder target;

  @UiThread
  public ContentAdapter$MyHomeShopViewHolder_ViewBinding(ContentAdapter.MyHomeShopViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts the view to the requested class;
    // if the id is absent or the view has another type, it throws IllegalStateException with the
    // quoted field name in the message.
    target.homeShopName = Utils.findRequiredViewAsType(source, R.id.home_shop_name, "field 'homeShopName'", TextView.class);
    target.shopHeadIv = Utils.findRequiredViewAsType(source, R.id.shop_head_iv, "field 'shopHeadIv'", ImageView.class);
    target.shopDistanceTv = Utils.findRequiredViewAsType(source, R.id.shop_distance_tv, "field 'shopDistanceTv'", TextView.class);
    target.shopPopularEvaluationTv = Utils.findRequiredViewAsType(source, R.id.shop_popular_evaluation_tv, "field 'shopPopularEvaluationTv'", TextView.class);
    target.shopScenicSpotTv = Utils.findRequiredViewAsType(source, R.id.shop_scenic_spot_tv, "field 'shopScenicSpotTv'", TextView.class);
    target.shopPerCapitaTv = Utils.findRequiredViewAsType(source, R.id.shop_per_capita_tv, "field 'shopPerCapitaTv'", TextView.class);
    target.contentShopdetail = Utils.findRequiredViewAsType(source, R.id.content_shopdetail, "field 'contentShopdetail'", LinearLayout.class);
    // The rating bar is cast to the app's ThreeLevelRatingBarView, so the layout must declare that
    // custom view under this id.
    target.shopThreelevelratingbarview = Utils.findRequiredViewAsType(source, R.id.shop_threelevelratingbarview, "field 'shopThreelevelratingbarview'", ThreeLevelRatingBarView.class);
    target.shopEvaluationTv = Utils.findRequiredViewAsType(source, R.id.shop_evaluation_tv, "field 'shopEvaluationTv'", TextView.class);
    target.llShopTag = Utils.findRequiredViewAsType(source, R.id.ll_shop_tag, "field 'llShopTag'", LinearLayout.class);
    target.tvShopTag1 = Utils.findRequiredViewAsType(source, R.id.tv_shop_tag1, "field 'tvShopTag1'", TextView.class);
    target.tvShopTag2 = Utils.findRequiredViewAsType(source, R.id.tv_shop_tag2, "field 'tvShopTag2'", TextView.class);
    target.tvShopTag3 = Utils.findRequiredViewAsType(source, R.id.tv_shop_tag3, "field 'tvShopTag3'", TextView.class);
    // The separator is bound as a plain View, so any view type with that id is accepted.
    target.shopPopularEvaluationView = Utils.findRequiredView(source, R.id.shop_popular_evaluation_view, "field 'shopPopularEvaluationView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentAdapter.MyHomeShopViewHolder target = this.target;
    // Calling unbind twice fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, and the separator is included.
    target.homeShopName = null;
    target.shopHeadIv = null;
    target.shopDistanceTv = null;
    target.shopPopularEvaluationTv = null;
    target.shopScenicSpotTv = null;
    target.shopPerCapitaTv = null;
    target.contentShopdetail = null;
    target.shopThreelevelratingbarview = null;
    target.shopEvaluationTv = null;
    target.llShopTag = null;
    target.tvShopTag1 = null;
    target.tvShopTag2 = null;
    target.tvShopTag3 = null;
    target.shopPopularEvaluationView = null;
  }
}
