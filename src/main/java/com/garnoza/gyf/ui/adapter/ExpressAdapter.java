/*
 * Renders delivery tracking entries from ExpressBean.DataBean as a vertical timeline in a
 * RecyclerView, one row per entry, with a dot between an upper and a lower connector line. Binding
 * resets every row to grey lines, the unchecked dot and the bound color_text, then restyles it by
 * position. The first row is highlighted, the second row's upper line continues that highlight,
 * and the last row drops its lower line.
 */
package com.garnoza.gyf.ui.adapter;

import android.graphics.Color;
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
import com.garnoza.gyf.beans.ExpressBean;

public class ExpressAdapter extends RVBaseAdapter {


    public ExpressAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is ignored.
        View view = LayoutInflater.from(activity).inflate(R.layout.itme_express, parent, false);
        ScreenAdapterTools.getInstance().loadView(view);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast holds because onCreateViewHolder only creates MyViewHolder.
        MyViewHolder viewHolder = (MyViewHolder) holder;
        ExpressBean.DataBean bean = (ExpressBean.DataBean) allList.get(position);

        // Every row is first reset to the plain style, because a recycled holder may still carry
        // the first row's highlight.
        viewHolder.viewDown.setBackgroundColor(Color.parseColor("#FFCDD6D5"));
        viewHolder.viewUp.setBackgroundColor(Color.parseColor("#FFCDD6D5"));
        viewHolder.viewUp.setVisibility(View.VISIBLE);
        viewHolder.viewDown.setVisibility(View.VISIBLE);

        viewHolder.ivCircle.setImageResource(R.drawable.guide_ads_point_uncheck);

        viewHolder.tvContext.setText(bean.getContext());
        viewHolder.tvTime.setText(bean.getTime());

        viewHolder.tvContext.setTextColor(viewHolder.color_text);
        viewHolder.tvTime.setTextColor(viewHolder.color_text);


        //处理第一个数据
        if (position == 0) {
            // Position 0 has nothing above it, so its upper line is hidden and its dot, lower line
            // and texts take the highlight color.
            viewHolder.viewUp.setVisibility(View.INVISIBLE);
            viewHolder.ivCircle.setImageResource(R.drawable.express_select);
            viewHolder.viewDown.setBackgroundColor(Color.parseColor("#FF3FD5D3"));
            viewHolder.tvContext.setTextColor(Color.parseColor("#FF3FD5D3"));
            viewHolder.tvTime.setTextColor(Color.parseColor("#FF3FD5D3"));
        }

        //处理第二个信息
        if (position == 1) {
            // The second row's upper line takes the highlight so it joins the first row's lower
            // line into one colored segment.
            viewHolder.viewUp.setBackgroundColor(Color.parseColor("#FF3FD5D3"));
        }

        //处理最后一个信息
        if (position == allList.size() - 1) {
            // A single-entry list hits both this case and the first-row case, so its only row
            // shows neither connector line.
            viewHolder.viewDown.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return allList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_up)
        View viewUp;
        @BindView(R.id.iv_circle)
        ImageView ivCircle;
        @BindView(R.id.view_down)
        View viewDown;
        @BindView(R.id.tv_context)
        TextView tvContext;
        @BindView(R.id.tv_time)
        TextView tvTime;

        /**
         * Filled from the color resource during binding and used as the default text color in
         * onBindViewHolder.
         */
        @BindColor(R.color.color_text)
        int color_text;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
