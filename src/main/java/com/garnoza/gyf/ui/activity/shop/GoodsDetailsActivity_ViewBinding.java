/*
 * Connects a GoodsDetailsActivity to the views of its layout. The constructor looks up each
 * required view under a root view, casts it and writes it into a field of the activity. Ten of
 * those views are also wired through debouncing click listeners to the activity's single
 * onViewClicked(View) handler. The clickable views are kept in this object's own fields so that
 * unbind() can later detach their listeners. unbind() is meant to run once, after construction: it
 * nulls every field it wrote on the activity, removes the listeners, and throws if called again.
 */
package com.garnoza.gyf.ui.activity.shop;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;
import com.garnoza.gyf.customview.CarLL;
import com.garnoza.gyf.customview.ThreeLevelRatingBarView;
import com.garnoza.gyf.customview.TranslucentScrollView;
import com.zhouwei.mzbanner.MZBannerView;

/**
 *Describe :
 *Activity绑定
 *
 */
public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, non-null from construction until unbind(). Its null value is the only
   * marker that the bindings have already been cleared.
   */
  private GoodsDetailsActivity target;

  /**
   * Each of these views carries a click listener and is held here only so that unbind() can detach
   * that listener and drop the reference. Views bound without a click handler need no such field.
   */
  private View view2131296599;
  private View view2131296293;
  private View view2131297223;
  private View view2131296561;
  private View view2131296596;
  private View view2131296550;
  private View view2131296543;
  private View view2131296558;
  private View view2131296563;
  private View view2131296594;

  /**
   * Uses the activity's window decor view as the lookup root, so the activity's layout must
   * already be set. Otherwise the required lookups below find nothing and throw.
   */
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field from lookups under source, which can be any root that contains the layout.
   * target is final because each anonymous listener below captures it.
   */
  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step. The quoted description is used only
    // to name the field in the exception thrown when the view is absent or of another class.
    target.goodsDetailsEvaluationListRv =
        Utils.findRequiredViewAsType(source, R.id.goods_details_evaluation_list_rv, "field 'goodsDetailsEvaluationListRv'", RecyclerView.class);
    // For clickable views the lookup and the cast are split: the plain view is fetched, cast into
    // the activity field, remembered here for unbind(), and only then given its listener. A type
    // mismatch therefore throws before any listener is attached.
    view = Utils.findRequiredView(source, R.id.goods_details_specifications_rl, "field 'goodsDetailsSpecificationsRl' and method 'onViewClicked'");
    target.goodsDetailsSpecificationsRl =
        Utils.castView(view, R.id.goods_details_specifications_rl, "field 'goodsDetailsSpecificationsRl'", RelativeLayout.class);
    view2131296599 = view;
    // Every click handler in this class forwards to the same onViewClicked(View), so the activity
    // has to tell the views apart by the view it receives, for example by its id. The debouncing
    // base class filters out rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // grayLayout is fetched as a plain View with no cast, so any view class at that id satisfies
    // it.
    target.grayLayout =
        Utils.findRequiredView(source, R.id.gray_layout, "field 'grayLayout'");
    view = Utils.findRequiredView(source, R.id.add_car, "field 'addCar' and method 'onViewClicked'");
    target.addCar =
        Utils.castView(view, R.id.add_car, "field 'addCar'", TextView.class);
    view2131296293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_buy, "field 'toBuy' and method 'onViewClicked'");
    target.toBuy =
        Utils.castView(view, R.id.to_buy, "field 'toBuy'", TextView.class);
    view2131297223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomRl =
        Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
    target.goodsDetailsSpecificationsTv =
        Utils.findRequiredViewAsType(source, R.id.goods_details_specifications_tv, "field 'goodsDetailsSpecificationsTv'", TextView.class);
    target.goodsDetailsChooseTv =
        Utils.findRequiredViewAsType(source, R.id.goods_details_choose_tv, "field 'goodsDetailsChooseTv'", TextView.class);
    target.goodsDetailsStyleTv =
        Utils.findRequiredViewAsType(source, R.id.goods_details_style_tv, "field 'goodsDetailsStyleTv'", TextView.class);
    target.goodsDetailsPictureIv =
        Utils.findRequiredViewAsType(source, R.id.goods_details_store_picture_iv, "field 'goodsDetailsPictureIv'", ImageView.class);
    target.goodsDetailsStoryNameTv =
        Utils.findRequiredViewAsType(source, R.id.goods_details_story_name_tv, "field 'goodsDetailsStoryNameTv'", TextView.class);
    // A view that is both a field and a click target is named in the description string for both
    // roles. A lookup failure here therefore reports the field and the onViewClicked method
    // together.
    view = Utils.findRequiredView(source, R.id.goods_details_into_store_see_iv, "field 'goodsDetailsIntoStoreSeeIv' and method 'onViewClicked'");
    target.goodsDetailsIntoStoreSeeIv =
        Utils.castView(view, R.id.goods_details_into_store_see_iv, "field 'goodsDetailsIntoStoreSeeIv'", TextView.class);
    view2131296561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scenicSpotStar =
        Utils.findRequiredViewAsType(source, R.id.scenic_spot_star, "field 'scenicSpotStar'", ThreeLevelRatingBarView.class);
    target.goodsDetailsLocationTv =
        Utils.findRequiredViewAsType(source, R.id.goods_details_location_tv, "field 'goodsDetailsLocationTv'", TextView.class);
    target.goodsDetailsEvaluationIv =
        Utils.findRequiredViewAsType(source, R.id.goods_details_evaluation_iv, "field 'goodsDetailsEvaluationIv'", TextView.class);
    target.goodsDetailsLookAllIv =
        Utils.findRequiredViewAsType(source, R.id.goods_details_look_all_iv, "field 'goodsDetailsLookAllIv'", TextView.class);
    target.goodsDetailsPriceTv =
        Utils.findRequiredViewAsType(source, R.id.goods_details_price_tv, "field 'goodsDetailsPriceTv'", TextView.class);
    target.goodsDetailsBrowseTv =
        Utils.findRequiredViewAsType(source, R.id.goods_details_browse_tv, "field 'goodsDetailsBrowseTv'", TextView.class);
    target.goodsDetailsSalesTv =
        Utils.findRequiredViewAsType(source, R.id.goods_details_sales_tv, "field 'goodsDetailsSalesTv'", TextView.class);
    target.goodsDetailsExpressfeeTv =
        Utils.findRequiredViewAsType(source, R.id.goods_details_expressfee_tv, "field 'goodsDetailsExpressfeeTv'", TextView.class);
    target.bannerNormal =
        Utils.findRequiredViewAsType(source, R.id.banner_normal, "field 'bannerNormal'", MZBannerView.class);
    // The description string carries the field name exactly as declared on the activity, so
    // renaming the field means changing both the assignment and this text.
    target.goodsDetailsCollcectionIV =
        Utils.findRequiredViewAsType(source, R.id.goods_details_collection_tv, "field 'goodsDetailsCollcectionIV'", TextView.class);
    target.goodsDetailsShopIv =
        Utils.findRequiredViewAsType(source, R.id.goods_details_shop_iv, "field 'goodsDetailsShopIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.goods_details_shop_ll, "field 'goodsDetailsShopLl' and method 'onViewClicked'");
    target.goodsDetailsShopLl =
        Utils.castView(view, R.id.goods_details_shop_ll, "field 'goodsDetailsShopLl'", LinearLayout.class);
    view2131296596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.goodsDetailsCollectionIv =
        Utils.findRequiredViewAsType(source, R.id.goods_details_collection_iv, "field 'goodsDetailsCollectionIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.goods_details_collection_ll, "field 'goodsDetailsCollectionLl' and method 'onViewClicked'");
    target.goodsDetailsCollectionLl =
        Utils.castView(view, R.id.goods_details_collection_ll, "field 'goodsDetailsCollectionLl'", LinearLayout.class);
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.goodsDetailsScoreTv =
        Utils.findRequiredViewAsType(source, R.id.goods_details_score_tv, "field 'goodsDetailsScoreTv'", TextView.class);
    target.goodsDetailsPopWindowWV =
        Utils.findRequiredViewAsType(source, R.id.goods_details_popwindow_wv, "field 'goodsDetailsPopWindowWV'", WebView.class);
    // The back view follows the same split lookup as the other clickable views. Its listener only
    // forwards the view, so whatever back navigation happens is decided inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.goods_details_back_iv, "field 'goodsDetailsBackIV' and method 'onViewClicked'");
    target.goodsDetailsBackIV =
        Utils.castView(view, R.id.goods_details_back_iv, "field 'goodsDetailsBackIV'", ImageView.class);
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.goodsDetailsEvaluationNumTv =
        Utils.findRequiredViewAsType(source, R.id.goods_details_evaluation_num_tv, "field 'goodsDetailsEvaluationNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_details_evaluation_rl, "field 'goodsDetailsEvaluationRl' and method 'onViewClicked'");
    target.goodsDetailsEvaluationRl =
        Utils.castView(view, R.id.goods_details_evaluation_rl, "field 'goodsDetailsEvaluationRl'", RelativeLayout.class);
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.goodsDetailsCarIv =
        Utils.findRequiredViewAsType(source, R.id.goods_details_car_iv, "field 'goodsDetailsCarIv'", ImageView.class);
    target.goodsNameTV =
        Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTV'", TextView.class);
    target.goodsDetailsCarNumTv =
        Utils.findRequiredViewAsType(source, R.id.goods_details_car_num_tv, "field 'goodsDetailsCarNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_details_location_iv, "field 'goodsDetailsLocationIv' and method 'onViewClicked'");
    target.goodsDetailsLocationIv =
        Utils.castView(view, R.id.goods_details_location_iv, "field 'goodsDetailsLocationIv'", ImageView.class);
    view2131296563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fields without a click handler are written once here and are not touched again until
    // unbind() sets them back to null.
    target.goodsDetailsSV =
        Utils.findRequiredViewAsType(source, R.id.goods_details_sv, "field 'goodsDetailsSV'", TranslucentScrollView.class);
    target.toolbar =
        Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.goods_details_share_iv, "field 'goodsDetailsShareIV' and method 'onViewClicked'");
    target.goodsDetailsShareIV =
        Utils.castView(view, R.id.goods_details_share_iv, "field 'goodsDetailsShareIV'", ImageView.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.carll =
        Utils.findRequiredViewAsType(source, R.id.carll, "field 'carll'", CarLL.class);
    target.goodsDetailsDistributionTV =
        Utils.findRequiredViewAsType(source, R.id.goods_details_distribution_tv, "field 'goodsDetailsDistributionTV'", TextView.class);
  }

  /**
   * Reads target and clears this.target before anything else. A second call then sees null and
   * throws IllegalStateException instead of repeating the cleanup.
   */
  @Override
  public void unbind() {
    GoodsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each activity field written in the constructor is set back to null so the activity no longer
    // refers to these views. Code in the activity that reads these fields after unbind() will see
    // null.
    target.goodsDetailsEvaluationListRv = null;
    target.goodsDetailsSpecificationsRl = null;
    target.grayLayout = null;
    target.addCar = null;
    target.toBuy = null;
    target.bottomRl = null;
    target.goodsDetailsSpecificationsTv = null;
    target.goodsDetailsChooseTv = null;
    target.goodsDetailsStyleTv = null;
    target.goodsDetailsPictureIv = null;
    target.goodsDetailsStoryNameTv = null;
    target.goodsDetailsIntoStoreSeeIv = null;
    target.scenicSpotStar = null;
    target.goodsDetailsLocationTv = null;
    target.goodsDetailsEvaluationIv = null;
    target.goodsDetailsLookAllIv = null;
    target.goodsDetailsPriceTv = null;
    target.goodsDetailsBrowseTv = null;
    target.goodsDetailsSalesTv = null;
    target.goodsDetailsExpressfeeTv = null;
    target.bannerNormal = null;
    target.goodsDetailsCollcectionIV = null;
    target.goodsDetailsShopIv = null;
    target.goodsDetailsShopLl = null;
    target.goodsDetailsCollectionIv = null;
    target.goodsDetailsCollectionLl = null;
    target.goodsDetailsScoreTv = null;
    target.goodsDetailsPopWindowWV = null;
    target.goodsDetailsBackIV = null;
    target.goodsDetailsEvaluationNumTv = null;
    target.goodsDetailsEvaluationRl = null;
    target.goodsDetailsCarIv = null;
    target.goodsNameTV = null;
    target.goodsDetailsCarNumTv = null;
    target.goodsDetailsLocationIv = null;
    target.goodsDetailsSV = null;
    target.toolbar = null;
    target.goodsDetailsShareIV = null;
    target.carll = null;
    target.goodsDetailsDistributionTV = null;

    // Removing each listener breaks the link from the view back to the activity captured by its
    // anonymous listener, and nulling the stored field then releases the view from this object.
    // There are ten such pairs, one for each clickable view bound above.
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
    view2131296293.setOnClickListener(null);
    view2131296293 = null;
    view2131297223.setOnClickListener(null);
    view2131297223 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131296563.setOnClickListener(null);
    view2131296563 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
  }
}
