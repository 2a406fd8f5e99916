/*
 * Fills the name, id and join-time text fields of a
 * MyRecommendedAdapter.MyRecommendedAdapterViewHolder from a row view, and unbind clears them
 * again. Each lookup requires a TextView under its ID. The binding can be unbound once; after
 * that, unbind throws.
 */
package com.garnoza.gyf.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class MyRecommendedAdapter$MyRecommendedAdapterViewHolder_ViewBinding implements Unbinder {
    private MyRecommendedAdapter.MyRecommendedAdapterViewHolder target;

    public MyRecommendedAdapter$MyRecommendedAdapterViewHolder_ViewBinding(MyRecommendedAdapter
                                                                                   .MyRecommendedAdapterViewHolder target, View source) {
        this.target = target;

        // The quoted field name is used only in the failure message when the lookup fails.
        target.recommendedNameTv = Utils.findRequiredViewAsType(source, R.id.recommended_name_tv,
                "field 'recommendedNameTv'", TextView.class);
        target.recommendedIdTv = Utils.findRequiredViewAsType(source, R.id.recommended_id_tv,
                "field 'recommendedIdTv'", TextView.class);
        target.recommendedTimeTv = Utils.findRequiredViewAsType(source, R.id.recommended_time_tv,
                "field 'recommendedTimeTv'", TextView.class);
    }

    @Override
    public void unbind() {
        MyRecommendedAdapter.MyRecommendedAdapterViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the fields, which marks the binding as already cleared.
        this.target = null;

        target.recommendedNameTv = null;
        target.recommendedIdTv = null;
        target.recommendedTimeTv = null;
    }
}
