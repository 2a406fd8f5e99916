/*
 * Binds the route planning screen's list and two text labels into the activity's fields by
 * resource id. No view takes clicks, so there are no listeners to add or remove; unbind clears the
 * three fields once.
 */
package com.garnoza.gyf.ui.activity.map;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class RoutePlanningActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null check makes a second unbind throw.
     */
    private RoutePlanningActivity target;


    public RoutePlanningActivity_ViewBinding(RoutePlanningActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing or the view is the wrong type, stopping later
     * bindings.
     */
    public RoutePlanningActivity_ViewBinding(RoutePlanningActivity target, View source) {
        this.target = target;

        target.routePlanRecyclerview = Utils.findRequiredViewAsType(source, R.id.route_plan_recyclerview, "field 'routePlanRecyclerview'", RecyclerView.class);
        target.routePlanTime = Utils.findRequiredViewAsType(source, R.id.route_plan_time, "field 'routePlanTime'", TextView.class);
        target.routePlanDistanceTotal = Utils.findRequiredViewAsType(source, R.id.route_plan_distance_total, "field 'routePlanDistanceTotal'", TextView.class);
    }

    @Override
    public void unbind() {
        // A local copy and early nulling let the guard reject repeated calls before any field is
        // touched.
        RoutePlanningActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.routePlanRecyclerview = null;
        target.routePlanTime = null;
        target.routePlanDistanceTotal = null;

    }
}
