/*
 * Finds the nine views of a MerchartsAdapter shop row under a root view and assigns them to the
 * holder's fields. unbind later sets all of them back to null. Construction must come first:
 * unbind works once per binding and throws on any later call.
 */
package com.garnoza.gyf.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class MerchartsAdapter$MerchartsViewHolder_ViewBinding implements Unbinder {
    private MerchartsAdapter.MerchartsViewHolder target;

    public MerchartsAdapter$MerchartsViewHolder_ViewBinding(MerchartsAdapter.MerchartsViewHolder target, View source) {
        this.target = target;
        // Every lookup passes its field's name, so a failure reports which field broke. A lookup
        // fails when the id is missing from adapter_shop_item or its view type differs from the
        // one requested, such as an ImageView where a TextView is expected.
        target.homeShopName = Utils.findRequiredViewAsType(source, R.id.home_shop_name, "field 'homeShopName'", TextView.class);
        target.shopHeadIv = Utils.findRequiredViewAsType(source, R.id.shop_head_iv, "field 'shopHeadIv'", ImageView.class);
        target.shopDistanceTv = Utils.findRequiredViewAsType(source, R.id.shop_distance_tv, "field 'shopDistanceTv'", TextView.class);
        target.shopPopularEvaluationTv = Utils.findRequiredViewAsType(source, R.id.shop_popular_evaluation_tv, "field 'shopPopularEvaluationTv'", TextView.class);
        target.shopReviewTv = Utils.findRequiredViewAsType(source, R.id.shop_review_tv, "field 'shopReviewTv'", TextView.class);
        target.shopScenicSpotTv = Utils.findRequiredViewAsType(source, R.id.shop_scenic_spot_tv, "field 'shopScenicSpotTv'", TextView.class);
        target.shopPerCapitaTv = Utils.findRequiredViewAsType(source, R.id.shop_per_capita_tv, "field 'shopPerCapitaTv'", TextView.class);
        target.shopLocationIv = Utils.findRequiredViewAsType(source, R.id.shop_location_iv, "field 'shopLocationIv'", ImageView.class);
        // The detail container must be a LinearLayout. Binding stops with an exception at the
        // first lookup that fails, so no partly bound holder is returned.
        target.contentShopdetail = Utils.findRequiredViewAsType(source, R.id.content_shopdetail, "field 'contentShopdetail'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MerchartsAdapter.MerchartsViewHolder target = this.target;
        // The first unbind has already nulled target, so a repeated call is refused here.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is dropped before the fields, while the local copy keeps the holder
            // reachable. The nine fields are then released in the same order they were bound.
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
        }
    }
}
