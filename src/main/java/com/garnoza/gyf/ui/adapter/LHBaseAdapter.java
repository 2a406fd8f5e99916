/*
 * Base for ListView adapters that keep a Context and a list of items, leaving only getView to
 * subclasses. Count and item lookup read straight from datas, and the position doubles as the id.
 * The mutators call notifyDataSetChanged after each change. datas can only become null through
 * setDatas(null).
 */
package com.garnoza.gyf.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class LHBaseAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> datas;


    public LHBaseAdapter(Context ctx) {
        mContext = ctx;
        datas = new ArrayList<T>();
    }

    public LHBaseAdapter(Context ctx, List<T> datas) {
        mContext = ctx;
        // A non-empty list is kept as given and shared with the caller. A null or empty one is
        // replaced by a fresh list.
        if (datas == null || datas.isEmpty()) {
            this.datas = new ArrayList<T>();
        } else
            this.datas = datas;
    }

    public void cleanDatas() {
        // An already empty list causes no clear and no redraw.
        if (datas != null && !datas.isEmpty()) {
            datas.clear();
            notifyDataSetChanged();
        }
    }

    public void deleteData(int index) {
        if (datas != null && !datas.isEmpty()) {
            // index must be below the size or remove throws. On an empty list the call does
            // nothing.
            datas.remove(index);
            notifyDataSetChanged();
        }
    }

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<T> datas) {
        if (datas != null && !datas.isEmpty()) {
            // setDatas may have left no list.
            if (this.datas == null) {
                this.datas = new ArrayList<T>();
            }
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        if (datas != null) {
            return datas.size();
        }
        return 0;
    }

    @Override
    public T getItem(int position) {
        // Reads datas directly, so position must be below getCount.
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);

}
