/*
 * Binds ThirdAccountActivity's seven TextView fields and four click handlers to views found under
 * a root view, and undoes all of it in unbind(). The one-argument constructor uses the window's
 * decor view as that root. Each id is looked up with a required lookup, so a missing view or one
 * of the wrong type throws while binding rather than later. The back image calls the no-argument
 * onViewClicked, while the three type rows pass the clicked view to onViewClicked(View) so the
 * activity can switch on its id. Each clickable view is kept in a field so unbind can detach its
 * listener, and unbind may run only once.
 */
package com.garnoza.gyf.ui.activity.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class ThirdAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings were already cleared.
   */
  private ThirdAccountActivity target;

  /**
   * Each of these view fields holds one clickable view, kept only so unbind can remove its
   * listener.
   */
  private View view2131296681;

  private View view2131296786;

  private View view2131296807;

  private View view2131296806;

  public ThirdAccountActivity_ViewBinding(ThirdAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous listeners below can call back into it.
   */
  public ThirdAccountActivity_ViewBinding(final ThirdAccountActivity target, View source) {
    this.target = target;

    View view;
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvQqType = Utils.findRequiredViewAsType(source, R.id.tv_qq_type, "field 'tvQqType'", TextView.class);
    target.tvWeixinType = Utils.findRequiredViewAsType(source, R.id.tv_weixin_type, "field 'tvWeixinType'", TextView.class);
    target.tvWeiboType = Utils.findRequiredViewAsType(source, R.id.tv_weibo_type, "field 'tvWeiboType'", TextView.class);
    target.tvQqName = Utils.findRequiredViewAsType(source, R.id.tv_qq_name, "field 'tvQqName'", TextView.class);
    target.tvWeixinName = Utils.findRequiredViewAsType(source, R.id.tv_weixin_name, "field 'tvWeixinName'", TextView.class);
    target.tvWeiboName = Utils.findRequiredViewAsType(source, R.id.tv_weibo_name, "field 'tvWeiboName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
    view2131296681 = view;
    // Butter Knife's debouncing listener suppresses rapid repeat clicks, so a quick double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back image is the only view routed to the overload without a View argument.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq_type, "method 'onViewClicked'");
    view2131296786 = view;
    // The three type rows share one handler and pass the clicked view so the target can tell them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin_type, "method 'onViewClicked'");
    view2131296807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weibo_type, "method 'onViewClicked'");
    view2131296806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled first, so a second call hits the null
    // check and throws.
    ThirdAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTitle = null;
    target.tvQqType = null;
    target.tvWeixinType = null;
    target.tvWeiboType = null;
    target.tvQqName = null;
    target.tvWeixinName = null;
    target.tvWeiboName = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views stop
    // referencing it.
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131296786.setOnClickListener(null);
    view2131296786 = null;
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131296806.setOnClickListener(null);
    view2131296806 = null;
  }
}
