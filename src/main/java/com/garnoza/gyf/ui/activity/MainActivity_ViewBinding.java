/*
 * Looks up the main screen's views in a source view, stores them in MainActivity's fields and
 * sends taps on the five tab containers (home, scan, ai, shop, mine) to
 * MainActivity.onViewClicked. The constructor does all of the binding in one pass. Later, unbind
 * nulls the same fields and removes the listeners, and it can succeed only once per binding. Each
 * tab is a LinearLayout that holds an ImageView and a TextView, and the pager is a
 * CustomViewPager.
 */
package com.garnoza.gyf.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;
import com.garnoza.gyf.customview.CustomViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a null here marks the binding as already
   * cleared.
   */
  private MainActivity target;

  /**
   * This field and the four below each keep one tab container that was given a click listener, so
   * unbind can detach the listener from that exact view.
   */
  private View view2131296824;

  private View view2131296830;

  private View view2131296821;

  private View view2131296833;

  private View view2131296827;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below fail.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each clickable container: the container is looked up once, then cast into its
    // field and given the listener.
    View view;
    target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'mainViewPager'", CustomViewPager.class);

    target.mainHomeIcon = Utils.findRequiredViewAsType(source, R.id.main_home_icon, "field 'mainHomeIcon'", ImageView.class);

    target.mainHomeText = Utils.findRequiredViewAsType(source, R.id.main_home_text, "field 'mainHomeText'",
        TextView.class);

    // A required lookup: a missing view raises an error whose message names the field and method,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.main_home, "field 'mainHome' and method 'onViewClicked'");

    target.mainHome = Utils.castView(view, R.id.main_home, "field 'mainHome'",
        LinearLayout.class);

    view2131296824 = view;

    // All five containers call the same onViewClicked, which must tell them apart by the clicked
    // view's id. The debouncing listener ignores a repeat tap that arrives before it re-arms.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Each tab follows the same pattern: the icon and the text are plain lookups, and only the
    // container gets a listener.
    target.mainScanIcon = Utils.findRequiredViewAsType(source, R.id.main_scan_icon, "field 'mainScanIcon'", ImageView.class);

    target.mainScanText = Utils.findRequiredViewAsType(source, R.id.main_scan_text, "field 'mainScanText'",
        TextView.class);

    view = Utils.findRequiredView(source, R.id.main_scan, "field 'mainScan' and method 'onViewClicked'");

    target.mainScan = Utils.castView(view, R.id.main_scan, "field 'mainScan'", LinearLayout.class);
    view2131296830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.mainAiIcon = Utils.findRequiredViewAsType(source, R.id.main_ai_icon, "field 'mainAiIcon'", ImageView.class);

    target.mainAiText = Utils.findRequiredViewAsType(source, R.id.main_ai_text, "field 'mainAiText'", TextView.class);

    view = Utils.findRequiredView(source, R.id.main_ai, "field 'mainAi' and method 'onViewClicked'");

    target.mainAi = Utils.castView(view, R.id.main_ai, "field 'mainAi'", LinearLayout.class);
    view2131296821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.mainShopIcon = Utils.findRequiredViewAsType(source, R.id.main_shop_icon, "field 'mainShopIcon'", ImageView.class);

    target.mainShopText = Utils.findRequiredViewAsType(source, R.id.main_shop_text, "field 'mainShopText'", TextView.class);

    view = Utils.findRequiredView(source, R.id.main_shop, "field 'mainShop' and method 'onViewClicked'");

    target.mainShop = Utils.castView(view, R.id.main_shop, "field 'mainShop'", LinearLayout.class);
    view2131296833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainMineIcon = Utils.findRequiredViewAsType(source, R.id.main_mine_icon, "field 'mainMineIcon'", ImageView.class);
    target.mainMineText = Utils.findRequiredViewAsType(source, R.id.main_mine_text, "field 'mainMineText'", TextView.class);

    view = Utils.findRequiredView(source, R.id.main_mine, "field 'mainMine' and method 'onViewClicked'");
    target.mainMine = Utils.castView(view, R.id.main_mine, "field 'mainMine'", LinearLayout.class);
    view2131296827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // activity.
    MainActivity target = this.target;
    // A second unbind call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainViewPager = null;
    target.mainHomeIcon = null;
    target.mainHomeText = null;
    target.mainHome = null;
    target.mainScanIcon = null;
    target.mainScanText = null;
    target.mainScan = null;
    target.mainAiIcon = null;
    target.mainAiText = null;
    target.mainAi = null;
    target.mainShopIcon = null;
    target.mainShopText = null;
    target.mainShop = null;
    target.mainMineIcon = null;
    target.mainMineText = null;
    target.mainMine = null;

    // Each anonymous listener holds the activity, so a listener left on a view that is still alive
    // would keep the activity reachable.
    view2131296824.setOnClickListener(null);
    view2131296824 = null;
    view2131296830.setOnClickListener(null);
    view2131296830 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
    view2131296827.setOnClickListener(null);
    view2131296827 = null;
  }
}
