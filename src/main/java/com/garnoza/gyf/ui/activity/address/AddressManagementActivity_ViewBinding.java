/*
 * Binds AddressManagementActivity's title, list and two clickable views in the Butter Knife
 * manner. The constructor looks each one up under the given root and writes it into the activity's
 * fields, and unbind clears them again. Both taps go through DebouncingOnClickListener to the
 * single onViewClicked(View), which tells them apart by view id. The activity's fields stay null
 * until this binding has run.
 */
package com.garnoza.gyf.ui.activity.address;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

/**
 * 收货地址管理
 */
public class AddressManagementActivity_ViewBinding implements Unbinder {
  private AddressManagementActivity target;

  private View viewAddAddressTv;

  private View viewImgTopBack;

  public AddressManagementActivity_ViewBinding(AddressManagementActivity target) {
    // Using the window's decor view as the root means the ids are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddressManagementActivity_ViewBinding(final AddressManagementActivity target, View source) {
    this.target = target;

    View view;
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.addressRv = Utils.findRequiredViewAsType(source, R.id.address_rv, "field 'addressRv'", RecyclerView.class);
    // The view is also kept in a field, so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.add_address_tv, "method 'onViewClicked'");
    viewAddAddressTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
    viewImgTopBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddressManagementActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTitle = null;
    target.addressRv = null;

    // Removing the listeners drops their references to the activity, which the anonymous classes
    // capture.
    viewAddAddressTv.setOnClickListener(null);
    viewAddAddressTv = null;
    viewImgTopBack.setOnClickListener(null);
    viewImgTopBack = null;
  }
}
