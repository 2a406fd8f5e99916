/*
 * Shows the child entries of one SKU attribute as selectable size labels, highlighting the entry
 * whose id matches the one passed to setId. Rows reuse the color option row layout. Unlike the
 * color list, each row also reports taps. onBindViewHolder attaches a listener that passes the
 * row's position to the OnItemClick registered with setOnItemClick. The highlighted row changes
 * only when the caller then calls setId, which redraws the whole list.
 */
package com.garnoza.gyf.ui.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.base.RVBaseAdapter;
import com.garnoza.gyf.beans.GoodsBean;

public class GoodsDeatilsChooseSizeAdapter extends RVBaseAdapter<GoodsBean.DataBean.GoodsListBean.SkuAttrListBean.ChildListBean> {

    /**
     * Selected entry id. It is 0 until setId is called, so an entry with id 0 starts out
     * highlighted.
     */
    private int id;
    private int index = -1;

    public GoodsDeatilsChooseSizeAdapter(BaseActivity activity) {
        super(activity);
    }

    /**
     * Receives row taps. It must be set before any row is tapped, because the listener calls it
     * without a null check.
     */
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    /**
     * 设置id进行比较颜色变化
     */
    public void setId(int id) {
        this.id = id;
        // Redraws every row so that both the old and the new selection are rebound with the right
        // look.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Uses the same row layout as the color list, which is why the holder binds the color
        // label's id.
        View view = LayoutInflater.from(activity).inflate(R.layout.goods_details_popwinow_choose_color_item, viewGroup, false);
        ScreenAdapterTools.getInstance().loadView(view);
        return new GoodsDeatilsSizeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return allList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);

        GoodsDeatilsSizeViewHolder holder = (GoodsDeatilsSizeViewHolder) viewHolder;
        // Reads the entry at this position, so position must be below allList.size().
        holder.goodsDetailsPopwindowChooseSizeTv.setText(allList.get(position).getName());

        // Example: with id set to 7, only the entry whose getId() is 7 gets the highlight color
        // and background. Both branches restyle the row because recycled rows keep their old look.
        if (id == allList.get(position).getId()) {
            holder.goodsDetailsPopwindowChooseSizeTv.setTextColor(Color.parseColor("#72d3cb"));
            holder.goodsDetailsPopwindowChooseSizeTv.setBackgroundResource(R.drawable.goods_details_popwindow_choose_clolor_item_bg);
        } else {
            holder.goodsDetailsPopwindowChooseSizeTv.setTextColor(Color.parseColor("#a6a6a6"));
            holder.goodsDetailsPopwindowChooseSizeTv.setBackgroundResource(R.drawable.goods_details_popwindow_choose_color_item_selector_bg);
        }


        // The position passed on is the one captured when this row was bound. setId and setIndex
        // rebind every row, so after those calls each listener holds its current position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onAction(position);
            }
        });
    }

    /**
     * Callback for a tapped size row, given that row's position in allList.
     */
    public interface OnItemClick {
        void onAction(int position);
    }


    /**
     * Inner holder whose label is bound by ButterKnife through
     * GoodsDeatilsChooseSizeAdapter$GoodsDeatilsSizeViewHolder_ViewBinding.
     */
    class GoodsDeatilsSizeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_details_popwindow_choose_color_tv)
        TextView goodsDetailsPopwindowChooseSizeTv;

        public GoodsDeatilsSizeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
