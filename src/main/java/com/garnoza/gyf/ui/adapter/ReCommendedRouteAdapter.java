/*
 * Shows recommended routes as cards with a cover image, title and creation time, and opens
 * RecommendedRouteDetailActivity with the tapped bean and cardId. An empty allList is reported as
 * one row of type -1 that uses the item_empty layout. Otherwise each position maps straight to an
 * allList index. cardId can be changed after construction through setCardId.
 */
package com.garnoza.gyf.ui.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.base.RVBaseAdapter;
import com.garnoza.gyf.beans.RecommendLineList;
import com.garnoza.gyf.ui.activity.home.RecommendedRouteDetailActivity;
import com.garnoza.gyf.utils.GlideUtils;

public class ReCommendedRouteAdapter extends RVBaseAdapter {
    private static final int TYPE_ITEM = 2;
    /**
     * The initial 3 is always replaced by the constructor argument.
     */
    private int cardId = 3;

    public ReCommendedRouteAdapter(BaseActivity activity, int cardId) {
        super(activity);
        this.cardId = cardId;
    }

    /**
     * This also takes effect for rows that are already bound, because the click listener reads the
     * field at click time, not at bind time.
     */
    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_route, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new MyViewHolder(view);
        } else if (viewType == -1) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_empty, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new EmptyViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            // Items here must be RecommendLineList.DataBean; any other element type throws
            // ClassCastException.
            RecommendLineList.DataBean dataBean = (RecommendLineList.DataBean) allList.get(position);
            viewHolder.tvItemTitle.setText(dataBean.getTitle());
            viewHolder.tvItemTime.setText(dataBean.getCreateTime());
            GlideUtils.setImage(viewHolder.imgItemBg, dataBean.getCoverImage(), 15);

            viewHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, RecommendedRouteDetailActivity.class);
                    // Passing the bean itself as an extra requires DataBean to be Serializable or
                    // Parcelable.
                    intent.putExtra("detail", dataBean);
                    // cardId is sent as a String, so for example 3 becomes "3".
                    intent.putExtra("type", cardId + "");
                    activity.startActivity(intent);

                }
            });


        }
    }

    @Override
    public int getItemCount() {
        // Returns one row for an empty list so the placeholder can show; this must agree with
        // getItemViewType.
        return allList.size() == 0 ? 1 : allList.size();
    }


    // -1 marks the empty placeholder row
    @Override
    public int getItemViewType(int position) {
        if (allList.size() == 0)
            return -1;
        return TYPE_ITEM;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_item_bg)
        ImageView imgItemBg;
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.tv_item_time)
        TextView tvItemTime;
        @BindView(R.id.item)
        RelativeLayout item;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
