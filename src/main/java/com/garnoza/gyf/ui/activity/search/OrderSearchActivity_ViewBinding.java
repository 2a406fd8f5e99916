/*
 * Binds OrderSearchActivity's five view fields and four click targets under a root view, and
 * reverses both in unbind(). The one-argument constructor binds against the window's decor view,
 * and a missing id or wrong view type throws while binding. The back and search views call
 * onViewClicked, while the clear-text icon and the delete-history row call onViewClicked2, each
 * passing the clicked view. Each clickable view is stored so unbind can detach its listener.
 */
package com.garnoza.gyf.ui.activity.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class OrderSearchActivity_ViewBinding implements Unbinder {
  private OrderSearchActivity target;

  private View view2131296716;

  private View view2131296681;

  private View view2131296935;

  private View view2131296789;

  public OrderSearchActivity_ViewBinding(OrderSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderSearchActivity_ViewBinding(final OrderSearchActivity target, View source) {
    this.target = target;

    View view;
    target.orderRecycle = Utils.findRequiredViewAsType(source, R.id.order_recycle, "field 'orderRecycle'", RecyclerView.class);
    target.orderSearchEt = Utils.findRequiredViewAsType(source, R.id.order_search_et, "field 'orderSearchEt'", EditText.class);
    target.llHistorical = Utils.findRequiredViewAsType(source, R.id.ll_historical, "field 'llHistorical'", LinearLayout.class);
    target.searchRecorRv = Utils.findRequiredViewAsType(source, R.id.search_recor_rv, "field 'searchRecorRv'", RecyclerView.class);
    // The clear icon is both a field and a click target, so it is found once, then cast with a
    // type check for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_et_delete, "field 'ivEtDelete' and method 'onViewClicked2'");
    target.ivEtDelete = Utils.castView(view, R.id.iv_et_delete, "field 'ivEtDelete'", ImageView.class);
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    // Back and search share onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_search_tv, "method 'onViewClicked'");
    view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete-history row shares onViewClicked2 with the clear icon.
    view = Utils.findRequiredView(source, R.id.ll_search_deleta, "method 'onViewClicked2'");
    view2131296789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling the field before clearing makes a second unbind throw at the null check.
    OrderSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecycle = null;
    target.orderSearchEt = null;
    target.llHistorical = null;
    target.searchRecorRv = null;
    target.ivEtDelete = null;

    // Removing listeners releases the anonymous classes that hold the activity.
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
    view2131296789.setOnClickListener(null);
    view2131296789 = null;
  }
}
