/*
 * Connects SearchRecorActivity's layout to its fields and click handling through ButterKnife's
 * Unbinder. The constructor assigns the edit text, text button, tab layout and history list. It
 * sends clicks from the text button, the back button and the clear-history view all to
 * onViewClicked(View), which tells them apart by view id. unbind nulls those fields and removes
 * the listeners, and it may be called only once.
 */
package com.garnoza.gyf.ui.activity.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.garnoza.gyf.R;

public class SearchRecorActivity_ViewBinding implements Unbinder {
  private SearchRecorActivity target;

  private View shopCancelTvView;

  private View imgTopBackView;

  private View llSearchDeletaView;

  /**
   * The decor view is the lookup root, so the content view must be set before this runs, or a
   * required view lookup throws.
   */
  public SearchRecorActivity_ViewBinding(SearchRecorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchRecorActivity_ViewBinding(final SearchRecorActivity target, View source) {
    this.target = target;

    View view;
    target.searchShopEt = Utils.findRequiredViewAsType(source, R.id.search_shop_et, "field 'searchShopEt'", EditText.class);
    // shop_cancel_tv is both a field and a click target, so it is found untyped first, then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.shop_cancel_tv, "field 'shopCancelTv' and method 'onViewClicked'");
    target.shopCancelTv = Utils.castView(view, R.id.shop_cancel_tv, "field 'shopCancelTv'", TextView.class);
    shopCancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    target.searchRecorRv = Utils.findRequiredViewAsType(source, R.id.search_recor_rv, "field 'searchRecorRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
    imgTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each listener passes the clicked view on, which lets onViewClicked switch on its id.
    view = Utils.findRequiredView(source, R.id.ll_search_deleta, "method 'onViewClicked'");
    llSearchDeletaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchRecorActivity target = this.target;
    // A second unbind call fails here rather than calling methods on views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchShopEt = null;
    target.shopCancelTv = null;
    target.tabLayout = null;
    target.searchRecorRv = null;

    // Detaching the listeners releases their references to the activity.
    shopCancelTvView.setOnClickListener(null);
    shopCancelTvView = null;
    imgTopBackView.setOnClickListener(null);
    imgTopBackView = null;
    llSearchDeletaView.setOnClickListener(null);
    llSearchDeletaView = null;
  }
}
