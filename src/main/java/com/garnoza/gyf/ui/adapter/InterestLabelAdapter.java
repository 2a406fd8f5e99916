/*
 * Shows a mixed list of tag-group titles and selectable tags in a RecyclerView, and tracks which
 * tags the user has picked. Each item's runtime class picks its row type: ClientTagsBean.DataBean
 * items become title rows and DataBean.ListBean items become tag cells. The selection lives in two
 * parallel lists, tagIds and tagnames. setTagIds and setTagnames seed these lists, a tap on a tag
 * toggles an entry in both, and the getters hand them back. setAllList loads the items and
 * redraws, but the seeding setters do not redraw.
 */
package com.garnoza.gyf.ui.adapter;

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
import com.garnoza.gyf.beans.ClientTagsBean;

import java.util.ArrayList;
import java.util.List;

public class InterestLabelAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 类型 列表
     */
    private static final int TYPE_LIST = 1;
    private static final int TYPE_TITLE = 2;
    /**
     * Ids are stored as strings built with "" + id, so lookups here compare strings, not numbers.
     */
    private List<String> tagIds = new ArrayList<>();
    private List<String> tagnames = new ArrayList<>();
    /**
     * Holds title and tag items together in display order. An item of any other class gets view
     * type 0.
     */
    public ArrayList<T> allList = new ArrayList<>();
    public BaseActivity activity;

    public InterestLabelAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // TYPE_LIST rows use the grid cell layout and TYPE_TITLE rows use the title layout. Each
        // inflated view goes through ScreenAdapterTools before its holder binds fields.
        if (viewType == TYPE_LIST) {
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_interest_lable_grid,
                    parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new MyViewHolder(view);
        } else if (viewType == TYPE_TITLE) {
            View view = LayoutInflater.from(activity).inflate(R.layout.adapter_interest_lable_title,
                    parent, false);
            ScreenAdapterTools.getInstance().loadView(view);
            return new MyViewTitleHolder(view);
        } else {
            return null;
        }
    }


    /**
     * Copies the items instead of keeping the caller's list, so later edits to that list do not
     * show. null simply empties the adapter.
     */
    public void setAllList(List<T> list) {
        allList.clear();
        if (list != null) {
            allList.addAll(list);
        }
        notifyDataSetChanged();
    }


    //决定 Type
    @Override
    public int getItemViewType(int position) {
        // Tag cells are tested first, then group titles. Anything else falls to 0.
        if ((allList.get(position) instanceof ClientTagsBean.DataBean.ListBean)) {
            return TYPE_LIST;
        } else if ((allList.get(position) instanceof ClientTagsBean.DataBean)) {
            return TYPE_TITLE;
        } else {

            return 0;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MyViewHolder) {
            final MyViewHolder holder = (MyViewHolder) viewHolder;
            final ClientTagsBean.DataBean.ListBean dataBean = (ClientTagsBean.DataBean.ListBean)
                    allList.get(position);


            holder.tvText.setText(dataBean.getName());

            // The id is turned into a string for the check. For example, id 42 is looked up as
            // "42", which is how the click handler stores it.
            if (tagIds.contains("" + dataBean.getId())) {
                holder.tvText.setBackgroundResource(R.drawable.shape_interest_labe_selected);
                holder.tvText.setTextColor(activity.getResources()
                        .getColor(R.color.color_3ac0be));
            } else {
                holder.tvText.setBackgroundResource(R.drawable
                        .shape_interest_labe_unselected);
                holder.tvText.setTextColor(activity.getResources()
                        .getColor(R.color.color_626262));
            }
            // A new listener replaces the old one on every bind, so a tap on a recycled row acts
            // on the item now shown.
            holder.tvText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (tagIds.contains("" + dataBean.getId())) {
                        // List.remove(Object) drops the first equal entry, so one id and the first
                        // matching name leave together.
                        tagIds.remove("" + dataBean.getId());
                        tagnames.remove(dataBean.getName());
                    } else {
                        tagIds.add("" + dataBean.getId());
                        tagnames.add(dataBean.getName());
                    }
                    // A full redraw makes the tapped cell switch between the selected and
                    // unselected background and text color.
                    notifyDataSetChanged();
                }
            });
        } else if (viewHolder instanceof MyViewTitleHolder) {
            final MyViewTitleHolder holder = (MyViewTitleHolder) viewHolder;
            final ClientTagsBean.DataBean dataBean = (ClientTagsBean.DataBean)
                    allList.get(position);
            holder.tvText.setText((dataBean.getName()));
        }
    }

    /**
     * No redraw happens here, so call this before setAllList, or refresh the adapter afterwards,
     * for the marks to show.
     */
    public void setTagIds(List<String> tagIds) {
        this.tagIds.clear();
        if (tagIds != null) {
            this.tagIds.addAll(tagIds);
        }
    }

    public void setTagnames(List<String> tagnames) {
        this.tagnames.clear();
        if (tagnames != null) {
            this.tagnames.addAll(tagnames);
        }
    }

    /**
     * Returns the live list, not a copy: the caller sees later taps, and its own edits change the
     * selection.
     */
    public List<String> getTagIds() {
        return tagIds;
    }

    public List<String> getTagnames() {
        return tagnames;
    }

    @Override
    public int getItemCount() {
        return allList.size();
    }


    /**
     * ButterKnife.bind fills tvText from the cell's tv_text view.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text)
        TextView tvText;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class MyViewTitleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text)
        TextView tvText;

        public MyViewTitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
