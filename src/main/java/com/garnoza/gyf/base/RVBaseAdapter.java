/*
 * Subclasses supply the view holders and the row binding. The base holds the rows, replaces them
 * or inserts into them through setAllList and addArrayList, each followed by a full
 * notifyDataSetChanged, and wires row taps while binding. Rows bound while no listener was set
 * stay untappable until they are bound again.
 */
package com.garnoza.gyf.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garnoza.gyf.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the RecyclerView adapters. The adapter keeps its own copy of the rows in allList, and a
 * tap on a row goes to the OnItemClickListener when one is set (subclasses call
 * super.onBindViewHolder).
 */
public abstract class RVBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected BaseActivity activity;
    protected ArrayList<T> allList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public RVBaseAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    /** Replaces the rows with a copy of list; null empties them. */
    public void setAllList(List<T> list) {
        allList.clear();
        if (list != null) {
            allList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Inserts list at index; -1 appends it. */
    public void addArrayList(int index, List<T> list) {
        if (list != null) {
            // Any index other than -1 must lie between 0 and the list size, or ArrayList throws
            // IndexOutOfBoundsException. For example, with 5 rows both -1 and 5 append.
            allList.addAll(index == -1 ? allList.size() : index, list);
        }
        // A null list adds nothing but still redraws every row.
        notifyDataSetChanged();
    }

    public ArrayList<T> getAllList() {
        // Returns the live list, not a copy, so edits made through it show only after a notify
        // call.
        return allList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the holder's position at tap time, not at bind time, so a row that
                    // moved since binding reports where it is now. During layout changes it can be
                    // NO_POSITION (-1).
                    onItemClickListener.onItemClicked(holder.getAdapterPosition());
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(int position);
    }

    /** The row shown when a list is empty (item_empty); tvHint says what is missing. */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvHint;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            // The empty-row layout must contain tv_hint, or tvHint is null.
            tvHint = itemView.findViewById(R.id.tv_hint);
        }
    }
}
