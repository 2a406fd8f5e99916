/*
 * Binds the DistributionRuleActivity view fields to views looked up by id, and releases them. The
 * constructor fills six fields on the target, and unbind sets the same six fields back to null.
 * Nothing here sets a click listener; the activity sets its own in initData.
 */
package com.garnoza.gyf.ui.activity.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class DistributionRuleActivity_ViewBinding implements Unbinder {
  private DistributionRuleActivity target;

  @UiThread
  public DistributionRuleActivity_ViewBinding(DistributionRuleActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionRuleActivity_ViewBinding(DistributionRuleActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has a different type, so every id
    // below must exist with the matching widget class.
    target.imgTopBack = Utils.findRequiredViewAsType(source, R.id.img_top_back, "field 'imgTopBack'", ImageView.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.bgTitle = Utils.findRequiredViewAsType(source, R.id.bgTitle, "field 'bgTitle'", RelativeLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.ruleWv = Utils.findRequiredViewAsType(source, R.id.rule_wv, "field 'ruleWv'", WebView.class);
    target.distributionRuleBottomLl = Utils.findRequiredViewAsType(source,R.id.distribution_rule_bottom_ll,"field 'distributionRuleBottomLl'",LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionRuleActivity target = this.target;
    // A second unbind call lands here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.imgTopBack = null;
    target.tvTopTitle = null;
    target.bgTitle = null;
    target.llTitle = null;
    target.ruleWv = null;
    target.distributionRuleBottomLl= null;
  }
}
