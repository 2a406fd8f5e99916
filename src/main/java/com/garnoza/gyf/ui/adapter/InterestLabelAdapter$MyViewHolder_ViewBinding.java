/*
 * Assigns the tv_text TextView found under a root view to the tvText field of an
 * InterestLabelAdapter tag-cell holder, and drops that reference again on unbind.
 */
package com.garnoza.gyf.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class InterestLabelAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private InterestLabelAdapter.MyViewHolder target;

    public InterestLabelAdapter$MyViewHolder_ViewBinding(InterestLabelAdapter.MyViewHolder target, View source) {
        this.target = target;
        // The lookup throws rather than leaving tvText null when tv_text is missing or is not a
        // TextView.
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    }

    @Override
    public void unbind() {
        InterestLabelAdapter.MyViewHolder target = this.target;
        // The first unbind nulls target, so any later call ends here.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvText = null;
        }
    }
}
