/*
 * Fills the seventeen view fields of a shop row from the given row view and clears them on unbind.
 * Fifteen of them are looked up with a cast to their declared class. The two separators are
 * fetched as plain views. Every lookup is required, so a missing id makes the constructor throw.
 * The holder reference exists only for unbind, which releases it and throws if called again.
 */
package com.garnoza.gyf.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;
import com.garnoza.gyf.customview.ThreeLevelRatingBarView;

public class MyCollectionAdapter$MyShopViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind. A null value marks the bindings as already released.
   */
  private MyCollectionAdapter.MyShopViewHolder target;

  public MyCollectionAdapter$MyShopViewHolder_ViewBinding(MyCollectionAdapter.MyShopViewHolder target, View source) {
    this.target = target;

    // Each call finds the view by id inside source and casts it. The quoted field name goes only
    // into the error text when the id is missing or the class does not match.
    target.homeShopName = Utils.findRequiredViewAsType(source, R.id.home_shop_name, "field 'homeShopName'", TextView.class);
    target.shopHeadIv = Utils.findRequiredViewAsType(source, R.id.shop_head_iv, "field 'shopHeadIv'", ImageView.class);
    target.shopDistanceTv = Utils.findRequiredViewAsType(source, R.id.shop_distance_tv, "field 'shopDistanceTv'", TextView.class);
    target.shopPopularEvaluationTv = Utils.findRequiredViewAsType(source, R.id.shop_popular_evaluation_tv, "field 'shopPopularEvaluationTv'", TextView.class);
    target.shopReviewTv = Utils.findRequiredViewAsType(source, R.id.shop_review_tv, "field 'shopReviewTv'", TextView.class);
    target.shopScenicSpotTv = Utils.findRequiredViewAsType(source, R.id.shop_scenic_spot_tv, "field 'shopScenicSpotTv'", TextView.class);
    target.shopPerCapitaTv = Utils.findRequiredViewAsType(source, R.id.shop_per_capita_tv, "field 'shopPerCapitaTv'", TextView.class);
    target.shopLocationIv = Utils.findRequiredViewAsType(source, R.id.shop_location_iv, "field 'shopLocationIv'", ImageView.class);
    target.contentShopdetail = Utils.findRequiredViewAsType(source, R.id.content_shopdetail, "field 'contentShopdetail'", LinearLayout.class);
    target.shopThreelevelratingbarview = Utils.findRequiredViewAsType(source, R.id.shop_threelevelratingbarview, "field 'shopThreelevelratingbarview'", ThreeLevelRatingBarView.class);
    target.shopEvaluationTv = Utils.findRequiredViewAsType(source, R.id.shop_evaluation_tv, "field 'shopEvaluationTv'", TextView.class);
    target.llShopTag = Utils.findRequiredViewAsType(source, R.id.ll_shop_tag, "field 'llShopTag'", LinearLayout.class);
    target.tvShopTag1 = Utils.findRequiredViewAsType(source, R.id.tv_shop_tag1, "field 'tvShopTag1'", TextView.class);
    target.tvShopTag2 = Utils.findRequiredViewAsType(source, R.id.tv_shop_tag2, "field 'tvShopTag2'", TextView.class);
    target.tvShopTag3 = Utils.findRequiredViewAsType(source, R.id.tv_shop_tag3, "field 'tvShopTag3'", TextView.class);
    // The separators are declared as plain View, so they are looked up without a cast. Any view
    // class works for these ids.
    target.shopPopularEvaluationView = Utils.findRequiredView(source, R.id.shop_popular_evaluation_view, "field 'shopPopularEvaluationView'");
    // Like the line above, this lookup has no cast, and it still fails when the id is absent.
    target.shopScenicSpotView = Utils.findRequiredView(source, R.id.shop_scenic_spot_view, "field 'shopScenicSpotView'");
  }

  @Override
  public void unbind() {
    MyCollectionAdapter.MyShopViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, and every field is then set to null, so the holder no longer
    // holds any of the row's views.
    this.target = null;

    target.homeShopName = null;
    target.shopHeadIv = null;
    target.shopDistanceTv = null;
    target.shopPopularEvaluationTv = null;
    target.shopReviewTv = null;
    target.shopScenicSpotTv = null;
    target.shopPerCapitaTv = null;
    target.shopLocationIv = null;
    target.contentShopdetail = null;
    target.shopThreelevelratingbarview = null;
    target.shopEvaluationTv = null;
    target.llShopTag = null;
    target.tvShopTag1 = null;
    target.tvShopTag2 = null;
    target.tvShopTag3 = null;
    target.shopPopularEvaluationView = null;
    target.shopScenicSpotView = null;
  }
}
