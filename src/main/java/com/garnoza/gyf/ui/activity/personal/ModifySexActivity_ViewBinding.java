/*
 * Connects ModifySexActivity's title bar and its two gender rows, labels and icons to the layout
 * by id. Clicks on the back icon, the top-right text and both rows go to the activity's
 * onViewClicked(View), which switches on the view id. The constructor also resolves two colors
 * from the source view's context into the activity's white and color_3ac0be fields, which toSex
 * later uses. Each clickable view is kept in a field here so unbind can remove its listener.
 * unbind clears every bound field and throws if called a second time.
 */
package com.garnoza.gyf.ui.activity.personal;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class ModifySexActivity_ViewBinding implements Unbinder {
  private ModifySexActivity target;

  private View imgTopBackView;

  private View tvTopRightView;

  private View llManView;

  private View llWomanView;

  /**
   * Uses the window's decor view as the lookup root, which only finds views after the activity's
   * content view is set.
   */
  public ModifySexActivity_ViewBinding(ModifySexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifySexActivity_ViewBinding(final ModifySexActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes ButterKnife throw, and the quoted description names the field in that
    // error.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = Utils.findRequiredView(source, R.id.img_top_back, "field 'imgTopBack' and method 'onViewClicked'");
    target.imgTopBack = Utils.castView(view, R.id.img_top_back, "field 'imgTopBack'", ImageView.class);
    imgTopBackView = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread
    // re-enables clicks, which keeps a double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
    target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    tvTopRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTopRight = Utils.findRequiredViewAsType(source, R.id.iv_top_right, "field 'ivTopRight'", ImageView.class);
    target.lineView = Utils.findRequiredView(source, R.id.lineView, "field 'lineView'");
    target.bgTitle = Utils.findRequiredViewAsType(source, R.id.bgTitle, "field 'bgTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_man, "field 'llMan' and method 'onViewClicked'");
    target.llMan = Utils.castView(view, R.id.ll_man, "field 'llMan'", LinearLayout.class);
    llManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_woman, "field 'llWoman' and method 'onViewClicked'");
    target.llWoman = Utils.castView(view, R.id.ll_woman, "field 'llWoman'", LinearLayout.class);
    llWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWoman = Utils.findRequiredViewAsType(source, R.id.tv_woman, "field 'tvWoman'", TextView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    target.ivMan = Utils.findRequiredViewAsType(source, R.id.iv_man, "field 'ivMan'", ImageView.class);
    target.ivWoman = Utils.findRequiredViewAsType(source, R.id.iv_woman, "field 'ivWoman'", ImageView.class);
    // Colors come from the source view's context, so they resolve against the same theme and
    // resources as the layout.
    Context context = source.getContext();
    target.white = ContextCompat.getColor(context, R.color.white);
    target.color_3ac0be = ContextCompat.getColor(context, R.color.color_3ac0be);
  }

  @Override
  public void unbind() {
    ModifySexActivity target = this.target;
    // A null target marks a binding that was already released, so a second unbind fails instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.imgTopBack = null;
    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.ivTopRight = null;
    target.lineView = null;
    target.bgTitle = null;
    target.llMan = null;
    target.llWoman = null;
    target.tvWoman = null;
    target.tvMan = null;
    target.ivMan = null;
    target.ivWoman = null;

    // Removing the listeners drops the anonymous classes, each of which holds the activity through
    // target.
    imgTopBackView.setOnClickListener(null);
    imgTopBackView = null;
    tvTopRightView.setOnClickListener(null);
    tvTopRightView = null;
    llManView.setOnClickListener(null);
    llManView = null;
    llWomanView.setOnClickListener(null);
    llWomanView = null;
  }
}
