/*
 * Connects a ShopDetailsActivity to its layout views in the same way. The constructor looks up and
 * casts each required view and stores it in an activity field. Seven views are routed through
 * debouncing listeners to the activity's single onViewClicked(View), and those seven are also held
 * in this object so that unbind() can remove their listeners. unbind() clears the activity fields
 * and the listeners, and throws on a second call.
 */
package com.garnoza.gyf.ui.activity.shop;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;
import com.garnoza.gyf.customview.JustifyTextView;
import com.garnoza.gyf.customview.ThreeLevelRatingBarView;
import com.garnoza.gyf.customview.TranslucentScrollView;

/**
 *Describe :
 *Activity绑定
 *
 */
public class ShopDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind(), which is how a repeated unbind() is
   * detected.
   */
  private ShopDetailsActivity target;

  /**
   * Clickable views kept only so their listeners can be detached in unbind(). The last one, the
   * location view, has no matching activity field.
   */
  private View view2131297117;
  private View view2131297133;
  private View view2131297120;
  private View view2131297131;
  private View view2131297119;
  private View view2131297130;
  private View view2131297128;

  /**
   * Uses the window decor view as the lookup root, so the activity's layout must be in place
   * before binding.
   */
  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is fetched untyped, cast into its field, remembered here, and only then
    // given a listener. A missing or mistyped view therefore throws before anything is attached.
    view = Utils.findRequiredView(source, R.id.shop_details_back_iv, "field 'shopDetailsBackIv' and method 'onViewClicked'");
    target.shopDetailsBackIv =
        Utils.castView(view, R.id.shop_details_back_iv, "field 'shopDetailsBackIv'", ImageView.class);
    view2131297117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_details_share_iv, "field 'shopDetailsShareIv' and method 'onViewClicked'");
    target.shopDetailsShareIv =
        Utils.castView(view, R.id.shop_details_share_iv, "field 'shopDetailsShareIv'", ImageView.class);
    view2131297133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_details_collection_iv, "field 'shopDetailsCollectionIv' and method 'onViewClicked'");
    target.shopDetailsCollectionIv =
        Utils.castView(view, R.id.shop_details_collection_iv, "field 'shopDetailsCollectionIv'", ImageView.class);
    view2131297120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scenicSpotStar =
        Utils.findRequiredViewAsType(source, R.id.scenic_spot_star, "field 'scenicSpotStar'", ThreeLevelRatingBarView.class);
    target.introductionTv =
        Utils.findRequiredViewAsType(source, R.id.introduction_tv, "field 'introductionTv'", TextView.class);
    target.shopDetailsNameTv =
        Utils.findRequiredViewAsType(source, R.id.shop_details_name_tv, "field 'shopDetailsNameTv'", TextView.class);
    target.shopDetailsAddressTv =
        Utils.findRequiredViewAsType(source, R.id.shop_details_address_tv, "field 'shopDetailsAddressTv'", TextView.class);
    target.shopDetailsAvgspendTv =
        Utils.findRequiredViewAsType(source, R.id.shop_details_avgspend_tv, "field 'shopDetailsAvgspendTv'", TextView.class);
    target.shopDetailsCommentNumTv =
        Utils.findRequiredViewAsType(source, R.id.shop_details_comment_num_tv, "field 'shopDetailsCommentNumTv'", TextView.class);
    target.shopDetailsBusinessHoursTv =
        Utils.findRequiredViewAsType(source, R.id.shop_details_business_hours_tv, "field 'shopDetailsBusinessHoursTv'", TextView.class);
    // The introduction view must be the custom JustifyTextView. A plain TextView at this id would
    // fail the cast and throw.
    target.shopDetailsIntroductionTv =
        Utils.findRequiredViewAsType(source, R.id.shop_details_introduction_tv, "field 'shopDetailsIntroductionTv'", JustifyTextView.class);
    view = Utils.findRequiredView(source, R.id.shop_details_picure_iv, "field 'shopDetailsPicureIv' and method 'onViewClicked'");
    target.shopDetailsPicureIv =
        Utils.castView(view, R.id.shop_details_picure_iv, "field 'shopDetailsPicureIv'", ImageView.class);
    view2131297131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shopDetailsLabelRV =
        Utils.findRequiredViewAsType(source, R.id.shop_details_label_rv, "field 'shopDetailsLabelRV'", RecyclerView.class);
    target.shopDetailsTL =
        Utils.findRequiredViewAsType(source, R.id.shop_details_tl, "field 'shopDetailsTL'", TabLayout.class);
    target.shopDetailsRV =
        Utils.findRequiredViewAsType(source, R.id.shop_details_rv, "field 'shopDetailsRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shop_details_car_iv, "field 'shopDetailsCarIV' and method 'onViewClicked'");
    target.shopDetailsCarIV =
        Utils.castView(view, R.id.shop_details_car_iv, "field 'shopDetailsCarIV'", ImageView.class);
    view2131297119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_details_phone_iv, "field 'shopDetailsPhoneIv' and method 'onViewClicked'");
    target.shopDetailsPhoneIv =
        Utils.castView(view, R.id.shop_details_phone_iv, "field 'shopDetailsPhoneIv'", ImageView.class);
    view2131297130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shopNameTV =
        Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopNameTV'", TextView.class);
    target.shopDetailsSV =
        Utils.findRequiredViewAsType(source, R.id.shop_details_sv, "field 'shopDetailsSV'", TranslucentScrollView.class);
    target.toolbar =
        Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // line is bound as a plain View, so no cast is applied and any view class at that id is
    // accepted.
    target.line =
        Utils.findRequiredView(source, R.id.shop_details_line, "field 'line'");
    target.shopDetailsCommentTv =
        Utils.findRequiredViewAsType(source, R.id.shop_details_comment_tv, "field 'shopDetailsCommentTv'", TextView.class);
    // The location view is bound for its click only. The description names just the method, no
    // activity field receives the view, and this object's field is the only reference held to it.
    view = Utils.findRequiredView(source, R.id.shop_details_location_iv, "method 'onViewClicked'");
    view2131297128 = view;
    // Like the other handlers, this one forwards the clicked view to onViewClicked, where the
    // activity must tell it apart from the other six clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears target before anything else, so a second call throws instead of repeating the cleanup.
   */
  @Override
  public void unbind() {
    ShopDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the twenty-two activity fields set in the constructor. The location view has no field,
    // which is why it appears only in the listener cleanup below.
    target.shopDetailsBackIv = null;
    target.shopDetailsShareIv = null;
    target.shopDetailsCollectionIv = null;
    target.scenicSpotStar = null;
    target.introductionTv = null;
    target.shopDetailsNameTv = null;
    target.shopDetailsAddressTv = null;
    target.shopDetailsAvgspendTv = null;
    target.shopDetailsCommentNumTv = null;
    target.shopDetailsBusinessHoursTv = null;
    target.shopDetailsIntroductionTv = null;
    target.shopDetailsPicureIv = null;
    target.shopDetailsLabelRV = null;
    target.shopDetailsTL = null;
    target.shopDetailsRV = null;
    target.shopDetailsCarIV = null;
    target.shopDetailsPhoneIv = null;
    target.shopNameTV = null;
    target.shopDetailsSV = null;
    target.toolbar = null;
    target.line = null;
    target.shopDetailsCommentTv = null;

    // Detaching each listener drops the view's reference to the captured activity. All seven
    // stored views, including the field-less location view, are cleared here.
    view2131297117.setOnClickListener(null);
    view2131297117 = null;
    view2131297133.setOnClickListener(null);
    view2131297133 = null;
    view2131297120.setOnClickListener(null);
    view2131297120 = null;
    view2131297131.setOnClickListener(null);
    view2131297131 = null;
    view2131297119.setOnClickListener(null);
    view2131297119 = null;
    view2131297130.setOnClickListener(null);
    view2131297130 = null;
    view2131297128.setOnClickListener(null);
    view2131297128 = null;
  }
}
