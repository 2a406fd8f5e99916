/*
 * Screen holding a route list plus total time and distance labels. Its layout is supplied to
 * BaseActivity, it opts out of the event bus, and its data setup is empty.
 */
package com.garnoza.gyf.ui.activity.map;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;

public class RoutePlanningActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_route_plan;
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    /**
     * Set by RoutePlanningActivity_ViewBinding and nulled by its unbind.
     */
    RecyclerView routePlanRecyclerview;
    TextView routePlanTime;
    TextView routePlanDistanceTotal;


}
