/*
 * Looks up the fragment's refresh layout and order RecyclerView in source and stores them in the
 * fragment's fields; unbind clears those fields again, so the fragment stops holding the views.
 */
package com.garnoza.gyf.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MyOrderFragment's list and its refresh layout.
 */
public class MyOrderFragment_ViewBinding implements Unbinder {
  private MyOrderFragment target;

  public MyOrderFragment_ViewBinding(MyOrderFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.myOrderRv = Utils.findRequiredViewAsType(source, R.id.my_order_rv, "field 'myOrderRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyOrderFragment target = this.target;
    // target is nulled by the first unbind, so a second unbind on the same binding throws instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.myOrderRv = null;
  }
}
