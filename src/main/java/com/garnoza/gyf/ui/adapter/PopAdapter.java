/*
 * Fills a filter popup list whose first row stands for every category and whose later rows come
 * from allList. The row matching the current category gets a visible check mark and the primary
 * text color. type chooses how allList items are read. The row count is always one more than
 * allList, so adapter position p maps to allList index p - 1.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.base.RVBaseAdapter;
import com.garnoza.gyf.beans.GoodsBean;
import com.garnoza.gyf.beans.ShopBean;
import com.garnoza.gyf.utils.GlideUtils;

public class PopAdapter extends RVBaseAdapter {
    /**
     * The selected category id as text; it is compared against each item's id converted to a
     * string.
     */
    String category;
    /**
     * 1 reads items as GoodsBean.DataBean.CategoryListBean and any other value reads them as
     * ShopBean.DataBean.CategoryList; the one-argument constructor keeps 1.
     */
    int type = 1;

    public PopAdapter(BaseActivity activity) {
        super(activity);
    }

    public PopAdapter(BaseActivity activity, int type, String category) {
        super(activity);
        this.type = type;
        this.category = category;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_pop, parent, false);
        ScreenAdapterTools.getInstance().loadView(view);
        return new PopAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        PopAdapterViewHolder viewHolder = (PopAdapterViewHolder) holder;

        // Reset to the unselected look first, because a recycled holder may still show the check
        // mark and color from an earlier row.
        viewHolder.ivChoose.setVisibility(View.GONE);
        viewHolder.tvPopContent.setTextColor(viewHolder.color_text);
        // Position 0 is the "all" entry; the list items follow shifted by one
        if (position == 0) {
            viewHolder.tvPopContent.setText("全部");
            // The leading row is marked only when GlideUtils.stringIsNull reports that no category
            // is chosen.
            if (GlideUtils.stringIsNull(category)) {
                viewHolder.ivChoose.setVisibility(View.VISIBLE);
                viewHolder.tvPopContent.setTextColor(viewHolder.textPrimary);
            }
        } else {

            if (type == 1) {
                viewHolder.tvPopContent.setText(((GoodsBean.DataBean.CategoryListBean) allList.get(position - 1)).getName());
                // Concatenating with an empty string turns the id into text, so for example id 12
                // matches category "12"; a null category never matches.
                if (("" + ((GoodsBean.DataBean.CategoryListBean) allList.get(position - 1)).getId()).equals(category)) {
                    viewHolder.ivChoose.setVisibility(View.VISIBLE);
                    viewHolder.tvPopContent.setTextColor(viewHolder.textPrimary);
                }
            } else {
                viewHolder.tvPopContent.setText(((ShopBean.DataBean.CategoryList) allList.get(position - 1)).getStringValue());
                if (("" + ((ShopBean.DataBean.CategoryList) allList.get(position - 1)).getId()).equals(category)) {
                    viewHolder.ivChoose.setVisibility(View.VISIBLE);
                    viewHolder.tvPopContent.setTextColor(viewHolder.textPrimary);
                }
            }


        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is for the leading row, so an empty allList still yields one row.
        return allList.size() + 1;
    }


    static class PopAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pop_content)
        TextView tvPopContent;
        @BindView(R.id.iv_choose)
        ImageView ivChoose;
        @BindColor(R.color.textPrimary)
        int textPrimary;
        @BindColor(R.color.color_text)
        int color_text;


        public PopAdapterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
