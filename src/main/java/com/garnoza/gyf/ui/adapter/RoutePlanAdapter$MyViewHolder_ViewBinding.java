/*
 * Binds RoutePlanAdapter.MyViewHolder to its row by looking up the description and distance text
 * views. unbind clears both and throws on a second call.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class RoutePlanAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RoutePlanAdapter.MyViewHolder target;

  @UiThread
  public RoutePlanAdapter$MyViewHolder_ViewBinding(RoutePlanAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // These lookups throw if adapter_route_plan lacks either id or holds a different view class
    // there.
    target.routePlanDescription = Utils.findRequiredViewAsType(source, R.id.route_plan_description, "field 'routePlanDescription'", TextView.class);
    target.routePlanDistance = Utils.findRequiredViewAsType(source, R.id.route_plan_distance, "field 'routePlanDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoutePlanAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.routePlanDescription = null;
    target.routePlanDistance = null;
  }
}
