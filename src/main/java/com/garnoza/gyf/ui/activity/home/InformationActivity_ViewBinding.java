/*
 * Binds InformationActivity's annotated views from a root view and routes clicks on the back and
 * right-hand top icons to its onViewClicked through debouncing listeners. The constructor must run
 * before the activity touches these fields. unbind, allowed once, nulls every bound field and
 * removes both listeners so the views no longer refer to the activity.
 */
package com.garnoza.gyf.ui.activity.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnoza.gyf.R;
import com.zhouwei.mzbanner.MZBannerView;

public class InformationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value means the bindings are already gone.
   */
  private InformationActivity target;

  /**
   * Held only so unbind can detach these two views' click listeners.
   */
  private View imgTopBackClick;
  private View ivTopRightClick;

  @UiThread
  public InformationActivity_ViewBinding(InformationActivity target) {
    // Searches the whole window by starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one step; a missing id or a view of another type fails with a message
    // naming the field.
    target.bannerNormal = Utils.findRequiredViewAsType(source, R.id.banner_normal, "field 'bannerNormal'", MZBannerView.class);
    // The view is found once, then cast for the imgTopBack field and reused as the click source.
    view = Utils.findRequiredView(source, R.id.img_top_back, "field 'imgTopBack' and method 'onViewClicked'");
    target.imgTopBack = Utils.castView(view, R.id.img_top_back, "field 'imgTopBack'", ImageView.class);
    imgTopBackClick = view;
    // Forwards debounced clicks to onViewClicked, which decides by view id whether to close the
    // screen or open search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    // Same pattern as the back icon: one lookup feeds both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_top_right, "field 'ivTopRight' and method 'onViewClicked'");
    target.ivTopRight = Utils.castView(view, R.id.iv_top_right, "field 'ivTopRight'", ImageView.class);
    ivTopRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must declare an XTabLayout with this id, or the cast fails.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InformationActivity target = this.target;
    // Calling unbind twice throws rather than clearing views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerNormal = null;
    target.imgTopBack = null;
    target.tvTopTitle = null;
    target.ivTopRight = null;
    target.tabLayout = null;
    target.swipeTarget = null;
    // After this the activity sees null here, which is why its error-event handler checks
    // refreshLayout before use.
    target.refreshLayout = null;

    // Detaching the listeners drops their references to the activity.
    imgTopBackClick.setOnClickListener(null);
    imgTopBackClick = null;
    ivTopRightClick.setOnClickListener(null);
    ivTopRightClick = null;
  }
}
