/*
 * Feeds a ListView-style widget one text row per list entry and picks how to read the label from
 * the type given at construction. Type 1 uses the entry's toString, type 10 reads a
 * SelExpressCompanySelectBean.DataBean name, and any other value reads a ComplaintBean
 * complaint-type name.
 */
package com.garnoza.gyf.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.garnoza.gyf.R;
import com.garnoza.gyf.beans.ComplaintBean;
import com.garnoza.gyf.beans.SelExpressCompanySelectBean;

import java.util.ArrayList;

public class ComplaintAdapter extends BaseAdapter {
    ArrayList<Object> list = new ArrayList<>();
    Context mContext;
    private int type;

    public ComplaintAdapter(ArrayList<Object> list, Context mContext, int type) {
        super();
        this.list = list;
        this.mContext = mContext;
        this.type = type;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and replaces the passed convertView.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_complaint, null);
        ScreenAdapterTools.getInstance().loadView(convertView);
        if (convertView != null) {
            TextView tvTextView = convertView.findViewById(R.id.tv_content);
            // The list must hold the class that matches type; for example with type 10, an entry
            // of any other class fails the cast with ClassCastException.
            if (type == 1) {
                tvTextView.setText(list.get(position).toString());
            } else if (type == 10) {
                tvTextView.setText(((SelExpressCompanySelectBean.DataBean) list.get(position)).getName());
            } else {
                tvTextView.setText(((ComplaintBean.DataBean.ComplaintTypeListBean) list.get(position)).getName());
            }

        }
        return convertView;
    }
}
