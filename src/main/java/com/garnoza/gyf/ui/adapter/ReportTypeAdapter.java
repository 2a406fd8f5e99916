/*
 * Shows report types as a grid of toggles. Each row names a type and shows a selected or
 * unselected icon based on the bean's choose flag. A tap flips that flag on the bean in allList
 * and swaps the icon at once, without a notify call. The selection lives only in the beans, so
 * callers read it back from allList. Inside a GridLayoutManager, the span lookup gives each
 * content cell one span.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.v7.widget.GridLayoutManager;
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
import com.garnoza.gyf.beans.ReportType;

import java.util.ArrayList;
import java.util.List;

public class ReportTypeAdapter extends RVBaseAdapter {

    private static final int TYPE_CONTENT = 0;
    List<ReportType.DataBean> data = new ArrayList<>();

    public ReportTypeAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets the lookup; other layout managers keep their default
        // sizing.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // getItemViewType always returns TYPE_CONTENT, so every cell takes one span.
                    int viewType = getItemViewType(position);
                    switch (viewType) {
                        case TYPE_CONTENT:
                            return 1;
                        default:
                            return 3;
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        switch (viewType) {
            case TYPE_CONTENT:
                View itemView = inflater.inflate(R.layout.item_report_type, parent, false);
                ScreenAdapterTools.getInstance().loadView(itemView);
                return new ContentViewHolder(itemView);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Marks the holder as not recyclable, so RecyclerView keeps this view tied to its row
        // instead of reusing it for another position.
        holder.setIsRecyclable(false);
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder viewHolder = (ContentViewHolder) holder;
            ReportType.DataBean dataBean = (ReportType.DataBean) allList.get(position);
            viewHolder.tvTypeName.setText(dataBean.getName());
            // The icon is set on every bind from the bean, so the view always matches the stored
            // flag.
            if (dataBean.isChoose()) {
                viewHolder.imgChoose.setImageResource(R.mipmap.default_address_select);
            } else {
                viewHolder.imgChoose.setImageResource(R.mipmap.default_address);
            }
            viewHolder.layItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the flag, so for example an unselected bean becomes selected, and
                    // updates the icon directly so no rebind is needed.
                    boolean choose = !dataBean.isChoose();
                    if (choose) {
                        viewHolder.imgChoose.setImageResource(R.mipmap.default_address_select);
                    } else {
                        viewHolder.imgChoose.setImageResource(R.mipmap.default_address);
                    }
                    dataBean.setChoose(choose);
                }
            });

        }
    }


    @Override
    public int getItemCount() {
       // There is no placeholder row, so an empty list shows nothing.
       return allList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_CONTENT;
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_choose)
        ImageView imgChoose;
        @BindView(R.id.tv_type_name)
        TextView tvTypeName;
        @BindView(R.id.lay_item)
        LinearLayout layItem;

        ContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
