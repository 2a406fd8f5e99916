/*
 * Shows the child entries of one SKU attribute as a list of selectable color labels. Each row's
 * text is the entry's name. A row is drawn highlighted when the entry's id equals the id passed to
 * setId, and every other row uses the normal look. Calling setId or setIndex redraws every row, so
 * the caller chooses the selection by id rather than by position.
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

public class GoodsDeatilsChooseColorAdapter extends RVBaseAdapter<GoodsBean.DataBean.GoodsListBean.SkuAttrListBean.ChildListBean> {
    /**
     * Id of the selected entry. It starts at 0, so before setId is called an entry whose id is 0
     * is drawn as selected.
     */
    private int id;
    private int index = -1;

    public GoodsDeatilsChooseColorAdapter(BaseActivity activity) {
        super(activity);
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
        // A full redraw is needed because both the previously and newly selected rows must be
        // rebound, and their positions are not tracked.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates with the parent but not attached, so the row gets the parent's layout params.
        View view = LayoutInflater.from(activity).inflate(R.layout.goods_details_popwinow_choose_color_item, viewGroup, false);
        ScreenAdapterTools.getInstance().loadView(view);
        return new GoodsDeatilsChooseViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return allList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);

        GoodsDeatilsChooseViewHolder holder = (GoodsDeatilsChooseViewHolder) viewHolder;
        // The row is filled from allList at this position, which must be below allList.size().
        holder.goodsDetailsPopwindowChooseColorTv.setText(allList.get(position).getName());

        // Example: after setId(5), the row whose entry has id 5 gets the highlight text color and
        // background, and every other row gets the plain ones. Both branches set the color and the
        // background because a recycled row keeps whatever its previous binding left.
        if (id == allList.get(position).getId()) {
            holder.goodsDetailsPopwindowChooseColorTv.setTextColor(Color.parseColor("#72d3cb"));
            holder.goodsDetailsPopwindowChooseColorTv.setBackgroundResource(R.drawable.goods_details_popwindow_choose_clolor_item_bg);
        } else {
            holder.goodsDetailsPopwindowChooseColorTv.setTextColor(Color.parseColor("#a6a6a6"));
            holder.goodsDetailsPopwindowChooseColorTv.setBackgroundResource(R.drawable.goods_details_popwindow_choose_color_item_selector_bg);
        }
    }

    /**
     * Inner holder whose single label is bound by ButterKnife through
     * GoodsDeatilsChooseColorAdapter$GoodsDeatilsChooseViewHolder_ViewBinding.
     */
    class GoodsDeatilsChooseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_details_popwindow_choose_color_tv)
        TextView goodsDetailsPopwindowChooseColorTv;

        public GoodsDeatilsChooseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
