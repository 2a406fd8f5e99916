/*
 * Connects CarActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each view by id and stores it on the activity. For the four clickable views
 * it also attaches a listener that forwards to onViewClicked. unbind undoes this, clearing the
 * activity's fields and removing those listeners. The binding must be built after the layout is
 * set, because each lookup is required.
 */
package com.garnoza.gyf.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class CarActivity_ViewBinding implements Unbinder {
  private CarActivity target;

  /**
   * These views are held so that unbind can detach their click listeners.
   */
  private View carIvView;
  private View carAllCbView;
  private View carSettlementTvView;
  private View nullLlView;

  @UiThread
  public CarActivity_ViewBinding(CarActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarActivity_ViewBinding(final CarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method if the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.car_iv, "field 'mCarIV' and method 'onViewClicked'");
    target.mCarIV = Utils.castView(view, R.id.car_iv, "field 'mCarIV'", ImageView.class);
    carIvView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_all_cb, "field 'carAllCb' and method 'onViewClicked'");
    target.carAllCb = Utils.castView(view, R.id.car_all_cb, "field 'carAllCb'", CheckBox.class);
    carAllCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step, and no reference is kept
    // for them.
    target.carSelectedTv = Utils.findRequiredViewAsType(source, R.id.car_selected_tv, "field 'carSelectedTv'", TextView.class);
    target.carCombinedTv = Utils.findRequiredViewAsType(source, R.id.car_combined_tv, "field 'carCombinedTv'", TextView.class);
    target.carTotalTv = Utils.findRequiredViewAsType(source, R.id.car_total_tv, "field 'carTotalTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_settlement_tv, "field 'carSettlementTv' and method 'onViewClicked'");
    target.carSettlementTv = Utils.castView(view, R.id.car_settlement_tv, "field 'carSettlementTv'", TextView.class);
    carSettlementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carBottomRl = Utils.findRequiredViewAsType(source, R.id.car_bottom_rl, "field 'carBottomRl'", RelativeLayout.class);
    target.carRV = Utils.findRequiredViewAsType(source, R.id.car_rv, "field 'carRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.null_ll, "field 'nullLl' and method 'onViewClicked'");
    target.nullLl = Utils.castView(view, R.id.null_ll, "field 'nullLl'", LinearLayout.class);
    nullLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarIV = null;
    target.carAllCb = null;
    target.carSelectedTv = null;
    target.carCombinedTv = null;
    target.carTotalTv = null;
    target.carSettlementTv = null;
    target.carBottomRl = null;
    target.carRV = null;
    target.nullLl = null;

    // Removing the listeners stops the views from keeping a reference to the activity through this
    // binding.
    carIvView.setOnClickListener(null);
    carIvView = null;
    carAllCbView.setOnClickListener(null);
    carAllCbView = null;
    carSettlementTvView.setOnClickListener(null);
    carSettlementTvView = null;
    nullLlView.setOnClickListener(null);
    nullLlView = null;
  }
}
