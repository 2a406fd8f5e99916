/*
 * Lists points records with one row per entry in allList and no empty placeholder. Each row shows
 * the time, the type text and a signed points amount.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.base.RVBaseAdapter;
import com.garnoza.gyf.beans.IntegralBean;

public class MyIntegralAdapter extends RVBaseAdapter<IntegralBean.DataBean.IntegralManagementListBean> {

    public MyIntegralAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is one row layout, so viewType is not consulted.
        View v = LayoutInflater.from(activity).inflate(R.layout.adapter_my_integral, parent, false);
        ScreenAdapterTools.getInstance().loadView(v);
        return new MyIntegralHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MyIntegralHolder vh = (MyIntegralHolder) holder;
        IntegralBean.DataBean.IntegralManagementListBean bean = allList.get(position);

        vh.integralTimeTv.setText(bean.getCreateTime());
        vh.integralTitleTv.setText(bean.getTypeStr());
        // Zero and positive amounts get a plus sign. Negatives go through Math.abs so the minus is
        // not doubled: 20 shows "积分+20" and -15 shows "积分-15".
        if (bean.getIntegral() >= 0) {
            vh.integralTv.setText("积分+" + bean.getIntegral());
        } else {
            vh.integralTv.setText("积分-" + Math.abs(bean.getIntegral()));
        }
    }

    @Override
    public int getItemCount() {
        // No extra placeholder row is added, so an empty list shows nothing.
        return allList.size();
    }

    static class MyIntegralHolder extends RecyclerView.ViewHolder {

        TextView integralTitleTv;
        TextView integralTimeTv;
        TextView integralTv;
        public MyIntegralHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
