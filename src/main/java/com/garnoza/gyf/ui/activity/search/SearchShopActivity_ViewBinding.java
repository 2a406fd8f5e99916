package com.garnoza.gyf.ui.activity.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.garnoza.gyf.R;

/**
 * Binds SearchShopActivity's fields, and sends the clicks of the back arrow and the search button
 * to onViewClicked(View).
 */
public class SearchShopActivity_ViewBinding implements Unbinder {
  private SearchShopActivity target;
  /** The click-bound views, kept so that unbind() can detach their listener. */
  private View[] clickViews;

  public SearchShopActivity_ViewBinding(SearchShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchShopActivity_ViewBinding(final SearchShopActivity target, View source) {
    this.target = target;

    target.searchShopEt = Utils.findRequiredViewAsType(source, R.id.search_shop_et, "field 'searchShopEt'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    target.searchShopRv = Utils.findRequiredViewAsType(source, R.id.search_shop_rv, "field 'searchShopRv'", RecyclerView.class);
    clickViews = new View[]{Utils.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'"),
            Utils.findRequiredView(source, R.id.shop_cancel_tv, "method 'onViewClicked'")};
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    for (View view : clickViews) {
      view.setOnClickListener(listener);
    }
  }

  @Override
  public void unbind() {
    SearchShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchShopEt = null;
    target.tabLayout = null;
    target.searchShopRv = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
