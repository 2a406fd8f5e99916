/*
 * ButterKnife binding that finds four required detail views in the fragment's layout and gives
 * each one a DebouncingOnClickListener that passes the click to the fragment's onViewClicked. The
 * fragment has no fields for these views, so the binding keeps its own references to them, and
 * unbind uses those references to remove the listeners.
 */
package com.garnoza.gyf.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class ContentFragmentShop_ViewBinding implements Unbinder {
  private ContentFragmentShop target;

  /**
   * Each of these four fields holds a clicked view only so that unbind can detach its listener and
   * then drop it.
   */
  private View contentShopdetailView;

  private View contentShopdetail2View;

  private View contentShopdetail3View;

  private View contentShopdetail4View;

  @UiThread
  public ContentFragmentShop_ViewBinding(final ContentFragmentShop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.content_shopdetail, "method 'onViewClicked'");
    contentShopdetailView = view;
    // The listener passes on the clicked view itself, so onViewClicked can tell the four views
    // apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_shopdetail2, "method 'onViewClicked'");
    contentShopdetail2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_shopdetail3, "method 'onViewClicked'");
    contentShopdetail3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_shopdetail4, "method 'onViewClicked'");
    contentShopdetail4View = view;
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
    // Unbinding twice throws IllegalStateException, since the check runs before target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    contentShopdetailView.setOnClickListener(null);
    contentShopdetailView = null;
    contentShopdetail2View.setOnClickListener(null);
    contentShopdetail2View = null;
    contentShopdetail3View.setOnClickListener(null);
    contentShopdetail3View = null;
    contentShopdetail4View.setOnClickListener(null);
    contentShopdetail4View = null;
  }
}
