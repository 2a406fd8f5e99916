/*
 * Wires the home page fragment's views and taps to a HomePageFragment instance. The constructor
 * looks up each required view by id inside source and casts it to the type of the matching target
 * field. For twelve views it also installs a debouncing click listener that forwards every tap to
 * the single target.onViewClicked, so that method must tell the views apart by id. The clickable
 * views are kept in this object's own fields so that unbind can later detach their listeners.
 * unbind is meant to run once, after the constructor, and clears both the target's fields and
 * those listeners.
 */
package com.garnoza.gyf.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.emapgo.mapsdk.maps.MapView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.victor.loading.rotate.RotateLoading;
import com.garnoza.gyf.R;
import com.zhouwei.mzbanner.MZBannerView;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind, which uses null here to detect a second call and
   * throw.
   */
  private HomePageFragment target;

  /**
   * Each numbered view field below holds one clickable view found in the constructor, so unbind
   * can remove its listener later; which view each one holds is set only by the assignment order
   * in the constructor.
   */
  private View view2131296649;

  private View view2131296655;

  private View view2131296650;

  private View view2131296628;

  private View view2131296643;

  private View view2131296654;

  private View view2131296657;

  private View view2131296658;

  private View view2131296651;

  private View view2131297190;

  private View view2131296644;

  private View view2131297093;

  /**
   * source must contain every id looked up here. findRequiredView throws IllegalStateException
   * naming the missing field when an id is absent, and castView throws when the view is not of the
   * field's type, so a layout change that drops or retypes any of these views fails at bind time
   * rather than later.
   */
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup so that the same view can be both cast into a target field
    // and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.home_lock_address, "field 'homeLockAddress' and method 'onViewClicked'");
    target.homeLockAddress = Utils.castView(view, R.id.home_lock_address, "field 'homeLockAddress'", TextView.class);
    view2131296649 = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind removes it; DebouncingOnClickListener ignores a further tap that lands before its
    // posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups that need no listener use findRequiredViewAsType, which finds and casts in one step.
    target.rotateLoading = Utils.findRequiredViewAsType(source, R.id.rotateloading, "field 'rotateLoading'", RotateLoading.class);
    view = Utils.findRequiredView(source, R.id.home_search, "field 'homeSearch' and method 'onViewClicked'");
    target.homeSearch = Utils.castView(view, R.id.home_search, "field 'homeSearch'", LinearLayout.class);
    view2131296655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_massage, "field 'homeMassage' and method 'onViewClicked'");
    target.homeMassage = Utils.castView(view, R.id.home_massage, "field 'homeMassage'", LinearLayout.class);
    view2131296650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_food, "field 'homeFood' and method 'onViewClicked'");
    target.homeFood = Utils.castView(view, R.id.home_food, "field 'homeFood'", LinearLayout.class);
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_hotel, "field 'homeHotel' and method 'onViewClicked'");
    target.homeHotel = Utils.castView(view, R.id.home_hotel, "field 'homeHotel'", LinearLayout.class);
    view2131296643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_route, "field 'homeRoute' and method 'onViewClicked'");
    target.homeRoute = Utils.castView(view, R.id.home_route, "field 'homeRoute'", LinearLayout.class);
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_shopping, "field 'homeShopping' and method 'onViewClicked'");
    target.homeShopping = Utils.castView(view, R.id.home_shopping, "field 'homeShopping'", LinearLayout.class);
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_toilet, "field 'homeToilet' and method 'onViewClicked'");
    target.homeToilet = Utils.castView(view, R.id.home_toilet, "field 'homeToilet'", LinearLayout.class);
    view2131296658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_myposition, "field 'homeMyposition' and method 'onViewClicked'");
    // home_myposition is cast to MapView, so the layout must declare a MapView under that id or
    // binding fails.
    target.homeMyposition = Utils.castView(view, R.id.home_myposition, "field 'homeMyposition'", MapView.class);
    view2131296651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab layout also gets the shared listener, so onViewClicked can receive a tap whose view
    // id is tabLayout.
    view = Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout' and method 'onViewClicked'");
    target.tabLayout = Utils.castView(view, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_information, "field 'homeInformation' and method 'onViewClicked'");
    target.homeInformation = Utils.castView(view, R.id.home_information, "field 'homeInformation'", LinearLayout.class);
    view2131296644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These ten views are bound for reading only and get no listener, so unbind only nulls their
    // target fields.
    target.bannerNormal = Utils.findRequiredViewAsType(source, R.id.banner_normal, "field 'bannerNormal'", MZBannerView.class);
    target.homeInformationDetailRv = Utils.findRequiredViewAsType(source, R.id.home_information_detail_rv, "field 'homeInformationDetailRv'", RecyclerView.class);
    target.homeGoodsRv = Utils.findRequiredViewAsType(source, R.id.home_goods_rv, "field 'homeGoodsRv'", RecyclerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.ivReadType = Utils.findRequiredViewAsType(source, R.id.iv_read_type, "field 'ivReadType'", ImageView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.homePositionTv = Utils.findRequiredViewAsType(source, R.id.home_position_tv, "field 'homePositionTv'", TextView.class);
    target.homeInformationTv = Utils.findRequiredViewAsType(source, R.id.home_information_tv, "field 'homeInformationTv'", TextView.class);
    target.homeMypositionRl = Utils.findRequiredViewAsType(source, R.id.home_myposition_rl, "field 'homeMypositionRl'", RelativeLayout.class);
    // search_shop_car is the only clickable view with no target field; it is held only in
    // view2131297093, and onViewClicked recognises it by its id.
    view = Utils.findRequiredView(source, R.id.search_shop_car, "method 'onViewClicked'");
    view2131297093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops pointing at the fragment and any later call hits the
    // check above.
    this.target = null;

    // Nulls all 22 view fields the constructor filled, so the fragment holds no views from a
    // torn-down layout.
    target.homeLockAddress = null;
    target.rotateLoading = null;
    target.homeSearch = null;
    target.homeMassage = null;
    target.homeFood = null;
    target.homeHotel = null;
    target.homeRoute = null;
    target.homeShopping = null;
    target.homeToilet = null;
    target.homeMyposition = null;
    target.tabLayout = null;
    target.homeInformation = null;
    target.bannerNormal = null;
    target.homeInformationDetailRv = null;
    target.homeGoodsRv = null;
    target.scrollview = null;
    target.ivReadType = null;
    target.ivNoData = null;
    target.refreshLayout = null;
    target.homePositionTv = null;
    target.homeInformationTv = null;
    target.homeMypositionRl = null;

    // Removing each listener breaks the link from the view back to target that the anonymous
    // listeners hold; the field is then nulled so this binding stops holding the view too.
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
    view2131296644.setOnClickListener(null);
    view2131296644 = null;
    view2131297093.setOnClickListener(null);
    view2131297093 = null;
  }
}
