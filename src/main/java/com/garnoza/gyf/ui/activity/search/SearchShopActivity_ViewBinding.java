/*
 * Fills SearchShopActivity's search field, tab layout and result list from the given view tree.
 * Taps on shop_cancel_tv run a new search with the field's text, and the back arrow closes the
 * screen. The one-argument constructor searches the activity's whole window. unbind clears the
 * three fields and both listeners, and it throws if called again.
 */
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
  /**
   * Set to null by unbind, which is how a repeat call is detected.
   */
  private SearchShopActivity target;

  /**
   * The clickable views are kept so unbind can take their listeners off.
   */
  private View imgTopBackView;
  private View shopCancelTvView;

  public SearchShopActivity_ViewBinding(SearchShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchShopActivity_ViewBinding(final SearchShopActivity target, View source) {
    this.target = target;

    View view;
    // This throws IllegalStateException if the layout lacks the view or it has another type.
    target.searchShopEt = Utils.findRequiredViewAsType(source, R.id.search_shop_et, "field 'searchShopEt'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    target.searchShopRv = Utils.findRequiredViewAsType(source, R.id.search_shop_rv, "field 'searchShopRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
    imgTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_cancel_tv, "method 'onViewClicked'");
    shopCancelTvView = view;
    // Debouncing drops the second tap of a double tap, so one press sends one search request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchShopActivity target = this.target;
    // Clearing target first means unbind can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchShopEt = null;
    target.tabLayout = null;
    target.searchShopRv = null;

    imgTopBackView.setOnClickListener(null);
    imgTopBackView = null;
    shopCancelTvView.setOnClickListener(null);
    shopCancelTvView = null;
  }
}
