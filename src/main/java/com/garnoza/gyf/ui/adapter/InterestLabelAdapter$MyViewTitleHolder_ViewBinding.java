/*
 * Fills the tvText field of an InterestLabelAdapter title-row holder from the tv_text view under a
 * root view, and releases it on unbind.
 */
package com.garnoza.gyf.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class InterestLabelAdapter$MyViewTitleHolder_ViewBinding implements Unbinder {
    private InterestLabelAdapter.MyViewTitleHolder target;

    public InterestLabelAdapter$MyViewTitleHolder_ViewBinding(InterestLabelAdapter.MyViewTitleHolder target, View source) {
        this.target = target;
        // The string names the field so that a failed lookup (a missing id or a view of another
        // type) points at tvText.
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    }

    @Override
    public void unbind() {
        InterestLabelAdapter.MyViewTitleHolder target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared before the field, so a second unbind sees null and throws.
            this.target = null;
            target.tvText = null;
        }
    }
}
