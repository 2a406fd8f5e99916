/*
 * Lists common questions with a number and a title per row, and opens ProblemDetailActivity on
 * tap, passing the title and the id as a string. getItemViewType and getItemCount work together.
 * With an empty allList they report a single row of type -1, which onCreateViewHolder inflates
 * from item_empty and onBindViewHolder fills with a hint. Otherwise every row is TYPE_ITEM and its
 * position equals its allList index.
 */
package com.garnoza.gyf.ui.adapter;

import android.content.Intent;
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
import com.garnoza.gyf.beans.CommonProblemBean;
import com.garnoza.gyf.ui.activity.setting.ProblemDetailActivity;

public class ProblemAdapter extends RVBaseAdapter {
    private static final int TYPE_ITEM = 2;

    public ProblemAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_problem, parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ProblemViewHolder(view);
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
        if (holder instanceof ProblemViewHolder) {
            ProblemViewHolder viewHolder = (ProblemViewHolder) holder;
            CommonProblemBean.DataBean.CommonProblemListBean commonProblemListBean =
                    (CommonProblemBean.DataBean.CommonProblemListBean) allList.get(position);

            // Numbering is one-based, so position 0 shows "1、".
            viewHolder.tvProblemId.setText((position + 1) + "、");
            viewHolder.tvProblemTitle.setText(commonProblemListBean.getTitle());
            // The listener is set anew on each bind and replaces the previous one, so a click
            // always opens the bean this holder currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, ProblemDetailActivity.class);
                    intent.putExtra("title", commonProblemListBean.getTitle());
                    // The id travels as a String extra, so the receiver has to read it as a string
                    // rather than a number.
                    intent.putExtra("commonProblemId", commonProblemListBean.getId() + "");
                    activity.startActivity(intent);
                }
            });

        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder viewHolder = (EmptyViewHolder) holder;
            // Reached only for the placeholder row, which shows a no-questions message.
            viewHolder.tvHint.setText("暂无问题");
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for an empty list so the placeholder row appears; this has to stay in step
        // with the -1 check in getItemViewType.
        return allList.size() == 0 ? 1 : allList.size();
    }

    // -1 marks the empty placeholder row
    @Override
    public int getItemViewType(int position) {
        if (allList.size() == 0)
            return -1;
        return TYPE_ITEM;
    }

    static class ProblemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_problem_id)
        TextView tvProblemId;
        @BindView(R.id.tv_problem_title)
        TextView tvProblemTitle;

        public ProblemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
