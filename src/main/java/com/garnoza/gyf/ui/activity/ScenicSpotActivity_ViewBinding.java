/*
 * Looks up each view the scenic spot screen needs under a root view and stores it in the
 * activity's fields. It also wires the back and collect views to onViewClicked. Those two
 * clickable views are kept here too, so unbind can detach their listeners after clearing the
 * activity's fields. unbind may run only once.
 */
package com.garnoza.gyf.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;
import com.garnoza.gyf.customview.ThreeLevelRatingBarView;

/**
 * Binds the scenic spot screen's views; back and "收藏" call onViewClicked.
 */
public class ScenicSpotActivity_ViewBinding implements Unbinder {
  private ScenicSpotActivity target;

  /**
   * The back view, held so unbind can detach its listener.
   */
  private View view2131296681;

  /**
   * The collect view, held for the same reason.
   */
  private View view2131297545;

  public ScenicSpotActivity_ViewBinding(ScenicSpotActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  public ScenicSpotActivity_ViewBinding(final ScenicSpotActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the text names the field and the method in the error.
    view = Utils.findRequiredView(source, R.id.img_top_back, "field 'imgTopBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before storing it.
    target.imgTopBack = Utils.castView(view, R.id.img_top_back, "field 'imgTopBack'", ImageView.class);
    view2131296681 = view;
    // The debouncing listener ignores a second tap until the first has been handled, so a double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
    target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    view2131297545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scenicSpotBannerIv = Utils.findRequiredViewAsType(source, R.id.scenic_spot_banner_iv, "field 'scenicSpotBannerIv'", ImageView.class);
    target.scenicSpotNameTv = Utils.findRequiredViewAsType(source, R.id.scenic_spot_name_tv, "field 'scenicSpotNameTv'", TextView.class);
    target.scenicSpotStar = Utils.findRequiredViewAsType(source, R.id.scenic_spot_star, "field 'scenicSpotStar'", ThreeLevelRatingBarView.class);
    target.scenicSpotScoreTv = Utils.findRequiredViewAsType(source, R.id.scenic_spot_score_tv, "field 'scenicSpotScoreTv'", TextView.class);
    target.scenicSpotPriceTv = Utils.findRequiredViewAsType(source, R.id.scenic_spot_price_tv, "field 'scenicSpotPriceTv'", TextView.class);
    target.scenicSpotLabelRv = Utils.findRequiredViewAsType(source, R.id.scenic_spot_label_rv, "field 'scenicSpotLabelRv'", RecyclerView.class);
    target.scenicSpotOpenTimeTv = Utils.findRequiredViewAsType(source, R.id.scenic_spot_open_time_tv, "field 'scenicSpotOpenTimeTv'", TextView.class);
    target.scenicSpotAddressTv = Utils.findRequiredViewAsType(source, R.id.scenic_spot_address_tv, "field 'scenicSpotAddressTv'", TextView.class);
    target.scenicSpotIntroductionTv = Utils.findRequiredViewAsType(source, R.id.scenic_spot_introduction_tv, "field 'scenicSpotIntroductionTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ScenicSpotActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    target.imgTopBack = null;
    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.scenicSpotBannerIv = null;
    target.scenicSpotNameTv = null;
    target.scenicSpotStar = null;
    target.scenicSpotScoreTv = null;
    target.scenicSpotPriceTv = null;
    target.scenicSpotLabelRv = null;
    target.scenicSpotOpenTimeTv = null;
    target.scenicSpotAddressTv = null;
    target.scenicSpotIntroductionTv = null;

    // The listeners are removed so the views no longer reach the activity through the anonymous
    // classes that capture it.
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131297545.setOnClickListener(null);
    view2131297545 = null;
  }
}
