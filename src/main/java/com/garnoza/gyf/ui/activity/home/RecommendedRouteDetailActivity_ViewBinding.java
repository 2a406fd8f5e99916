/*
 * Connects the activity's view fields to views found under a root view and sends clicks on five
 * views to its onViewClicked, then undoes both in unbind. The one-argument constructor uses the
 * window's decor view as that root. Each lookup is required, so a missing id or a wrong view type
 * fails at once, and the error names the field. The clickable views are also kept in fields of
 * their own so unbind can remove their listeners after the activity's fields are cleared. unbind
 * can run only once; a second call throws.
 */
package com.garnoza.gyf.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;
import com.garnoza.gyf.customview.TranslucentScrollView;

public class RecommendedRouteDetailActivity_ViewBinding implements Unbinder {
  private RecommendedRouteDetailActivity target;

  private View topBackView;

  private View topShareView;

  private View collectView;

  private View goodView;

  private View reportView;

  @UiThread
  public RecommendedRouteDetailActivity_ViewBinding(RecommendedRouteDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendedRouteDetailActivity_ViewBinding(final RecommendedRouteDetailActivity target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not an ImageView, using the quoted description in
    // the message.
    target.imgTopBg = Utils.findRequiredViewAsType(source, R.id.img_top_bg, "field 'imgTopBg'", ImageView.class);
    View view;
    // Clickable views are found untyped first so that the same View can be cast for the field and
    // also saved for unbind.
    view = Utils.findRequiredView(source, R.id.img_top_back, "field 'imgTopBack' and method 'onViewClicked'");
    target.imgTopBack = Utils.castView(view, R.id.img_top_back, "field 'imgTopBack'", ImageView.class);
    topBackView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a quick
    // double tap on like or collect sends only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, which dispatches on the view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_top_share, "field 'imgTopShare' and method 'onViewClicked'");
    target.imgTopShare = Utils.castView(view, R.id.img_top_share, "field 'imgTopShare'", ImageView.class);
    topShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'imgCollect'", ImageView.class);
    target.tvCollectCount = Utils.findRequiredViewAsType(source, R.id.tv_collect_count, "field 'tvCollectCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_collect, "field 'relCollect' and method 'onViewClicked'");
    target.relCollect = Utils.castView(view, R.id.rel_collect, "field 'relCollect'", RelativeLayout.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgGood = Utils.findRequiredViewAsType(source, R.id.img_good, "field 'imgGood'", ImageView.class);
    target.tvGoodCount = Utils.findRequiredViewAsType(source, R.id.tv_good_count, "field 'tvGoodCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_good, "field 'relGood' and method 'onViewClicked'");
    target.relGood = Utils.castView(view, R.id.rel_good, "field 'relGood'", RelativeLayout.class);
    goodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_report, "field 'relReport' and method 'onViewClicked'");
    target.relReport = Utils.castView(view, R.id.rel_report, "field 'relReport'", RelativeLayout.class);
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", TranslucentScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.headTitleTv = Utils.findRequiredViewAsType(source, R.id.headTitleTv, "field 'headTitleTv'", TextView.class);
    target.tv_look_count = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tv_look_count'", TextView.class);
    target.ivAuthorPhoto = Utils.findRequiredViewAsType(source, R.id.iv_author_photo, "field 'ivAuthorPhoto'", ImageView.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before any other work, so a second unbind hits the null check and throws
    // instead of clearing twice.
    RecommendedRouteDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer refers to these views after unbinding.
    target.imgTopBg = null;
    target.imgTopBack = null;
    target.imgTopShare = null;
    target.webView = null;
    target.imgCollect = null;
    target.tvCollectCount = null;
    target.relCollect = null;
    target.imgGood = null;
    target.tvGoodCount = null;
    target.relGood = null;
    target.relReport = null;
    target.scrollview = null;
    target.toolbar = null;
    target.headTitleTv = null;
    target.tv_look_count = null;
    target.ivAuthorPhoto = null;
    target.tvAuthorName = null;

    // Uses the saved views because the activity's fields were just set to null; removing each
    // listener drops its reference to target.
    topBackView.setOnClickListener(null);
    topBackView = null;
    topShareView.setOnClickListener(null);
    topShareView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    goodView.setOnClickListener(null);
    goodView = null;
    reportView.setOnClickListener(null);
    reportView = null;
  }
}
