/*
 * Assigns the icon, container and label views of a MapAdapter category row to the holder's three
 * fields, and nulls all three again on unbind.
 */
package com.garnoza.gyf.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class MapAdapter$MapViewHolder_ViewBinding implements Unbinder {
    private MapAdapter.MapViewHolder target;

    public MapAdapter$MapViewHolder_ViewBinding(MapAdapter.MapViewHolder target, View source) {
        this.target = target;
        // Each required lookup throws, naming its field, if the id is missing from the row or the
        // view has another type. Otherwise all three fields are set here.
        target.mapItemImg = Utils.findRequiredViewAsType(source, R.id.map_item_img, "field 'mapItemImg'", ImageView.class);
        target.mapItem = Utils.findRequiredViewAsType(source, R.id.map_item, "field 'mapItem'", LinearLayout.class);
        target.mapItemText = Utils.findRequiredViewAsType(source, R.id.map_item_text, "field 'mapItemText'", TextView.class);
    }

    @Override
    public void unbind() {
        MapAdapter.MapViewHolder target = this.target;
        // The first unbind nulls target, so a repeated call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The local copy keeps the holder reachable while target is cleared and the fields are
            // released.
            this.target = null;
            target.mapItemImg = null;
            target.mapItem = null;
            target.mapItemText = null;
        }
    }
}
