/*
 * Shows shop rows in a RecyclerView on top of RVBaseAdapter, using the activity and allList it
 * inherits. Every row is inflated from adapter_shop_item, passed through ScreenAdapterTools, and
 * wrapped in a MerchartsViewHolder whose nine views ButterKnife binds. The item count is the size
 * of allList.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.base.RVBaseAdapter;

public class MerchartsAdapter extends RVBaseAdapter {

    public MerchartsAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every row uses the same layout.
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_shop_item,
                parent, false);
        ScreenAdapterTools.getInstance().loadView(view);
        return new MerchartsViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return allList.size();
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter. ButterKnife.bind
     * fills the nine fields through the matching _ViewBinding class, which throws if any of these
     * ids is missing from the row.
     */
    class MerchartsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_shop_name)
        TextView homeShopName;
        @BindView(R.id.shop_head_iv)
        ImageView shopHeadIv;
        @BindView(R.id.shop_distance_tv)
        TextView shopDistanceTv;
        @BindView(R.id.shop_popular_evaluation_tv)
        TextView shopPopularEvaluationTv;
        @BindView(R.id.shop_review_tv)
        TextView shopReviewTv;
        @BindView(R.id.shop_scenic_spot_tv)
        TextView shopScenicSpotTv;
        @BindView(R.id.shop_per_capita_tv)
        TextView shopPerCapitaTv;
        @BindView(R.id.shop_location_iv)
        ImageView shopLocationIv;
        @BindView(R.id.content_shopdetail)
        LinearLayout contentShopdetail;

        public MerchartsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
