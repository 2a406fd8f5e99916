/*
 * Runs the home screen's loads and taps. initData starts three loads side by side: the banner, the
 * news categories (each becomes a tab, and selecting a tab loads that category's news), and
 * locate(). locate() reads the position, shows it, sends it to other pages through EventBus and
 * loads the nearby merchants from it. A pull to refresh or a tap on the address runs these loads
 * again. Every subscription goes into the activity's mCompositeSubscription, and each result
 * replaces what the adapters showed before.
 */
package com.garnoza.gyf.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.emapgo.mapsdk.maps.MapView;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseFragment;
import com.garnoza.gyf.beans.BannerList;
import com.garnoza.gyf.beans.GetRecommendedLineBean;
import com.garnoza.gyf.beans.RecommendLineList;
import com.garnoza.gyf.beans.ShopBean;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.ui.activity.HomePageEvent;
import com.garnoza.gyf.ui.activity.HomeStickyEvent;
import com.garnoza.gyf.ui.activity.home.BannerViewHolder;
import com.garnoza.gyf.ui.activity.home.HomeFoodActivity;
import com.garnoza.gyf.ui.activity.home.InformationActivity;
import com.garnoza.gyf.ui.activity.map.MapActivity;
import com.garnoza.gyf.ui.activity.mine.MessageCenterActivity;
import com.garnoza.gyf.ui.activity.search.SearchRecorActivity;
import com.garnoza.gyf.ui.activity.search.SearchShopActivity;
import com.garnoza.gyf.ui.activity.shop.CarActivity;
import com.garnoza.gyf.ui.adapter.ContentAdapter;
import com.garnoza.gyf.ui.adapter.HomeInformationAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.victor.loading.rotate.RotateLoading;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import rx.functions.Action1;

/**
 * The home page: the banner, shortcuts to the other screens, the user's position, the news by
 * category and the merchants nearest first. The position is the device's last known one; it is
 * stored ("latitude", "longitude") and handed to the merchants and goods pages as a HomeStickyEvent.
 */
public class HomePageFragment extends BaseFragment {
    /**
     * Views from fragment_home_page. initView and the request callbacks use them directly, so they
     * must all be set before initView runs.
     */
    TextView homeLockAddress;
    RotateLoading rotateLoading;
    LinearLayout homeSearch;
    LinearLayout homeMassage;
    LinearLayout homeFood;
    LinearLayout homeHotel;
    LinearLayout homeRoute;
    LinearLayout homeShopping;
    LinearLayout homeToilet;
    MapView homeMyposition;
    XTabLayout tabLayout;
    LinearLayout homeInformation;
    MZBannerView bannerNormal;
    RecyclerView homeInformationDetailRv;
    RecyclerView homeGoodsRv;
    ScrollView scrollview;
    ImageView ivReadType;
    ImageView ivNoData;
    SmartRefreshLayout refreshLayout;
    TextView homePositionTv;
    TextView homeInformationTv;
    RelativeLayout homeMypositionRl;

    private HomeInformationAdapter informationAdapter;
    private ContentAdapter shopAdapter;
    /** The news' categories, one a tab. */
    private List<GetRecommendedLineBean.DataBean> newsTypes = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initView() {
        // The news scrolls sideways. The merchants below it scroll down the page.
        homeInformationDetailRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        informationAdapter = new HomeInformationAdapter(activity);
        homeInformationDetailRv.setAdapter(informationAdapter);
        homeGoodsRv.setLayoutManager(new LinearLayoutManager(activity));
        // Nested scrolling is off, so this list does not take part in nested scrolling with the
        // layout around it.
        homeGoodsRv.setNestedScrollingEnabled(false);
        shopAdapter = new ContentAdapter(activity, 6);
        shopAdapter.setType(1);
        homeGoodsRv.setAdapter(shopAdapter);
        // The first tab added is selected by itself, which loads its news.
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Tab position i stands for newsTypes.get(i). This holds because the categories
                // callback replaces newsTypes before it rebuilds the tabs from that same list. The
                // id is turned into a String for the request.
                selNews(newsTypes.get(tab.getPosition()).getId() + "");
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
        // A refresh reruns all three loads. Only the merchants' callback calls finishRefresh, so
        // the spinner stops when that list arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
            }
        });
    }

    @Override
    public void initData() {
        activity.mCompositeSubscription.add(apiWrapper.selArticleBanner("1").subscribe(activity.newSubscriber(new Action1<List<BannerList.DataBean>>() {
            @Override
            public void call(List<BannerList.DataBean> banners) {
                bannerNormal.setPages(banners, new MZHolderCreator<BannerViewHolder>() {
                    @Override
                    public BannerViewHolder createViewHolder() {
                        return new BannerViewHolder();
                    }
                });
                // The banner starts turning only after its pages are set.
                bannerNormal.start();
            }
        })));
        activity.mCompositeSubscription.add(apiWrapper.getDailyRecommendation().subscribe(activity.newSubscriber(new Action1<List<GetRecommendedLineBean.DataBean>>() {
            @Override
            public void call(List<GetRecommendedLineBean.DataBean> types) {
                // This must come before the tabs are added. Adding the first tab selects it, and
                // the listener then reads newsTypes. Set any later, and it would read the old
                // list.
                newsTypes = types;
                // Cleared first, so a refresh does not add the same categories again after the old
                // tabs.
                tabLayout.removeAllTabs();
                for (GetRecommendedLineBean.DataBean type : types) {
                    tabLayout.addTab(tabLayout.newTab().setText(type.getName()));
                }
            }
        })));
        locate();
    }

    /** Stores the device's last known position, shows it and lists anew from it. */
    private void locate() {
        // With the permission, the last GPS fix overwrites the stored position. A null fix leaves
        // the old one in place. Without the permission, the request (code 2) is started and this
        // pass goes on with whatever was stored earlier.
        SpUtil spUtil = SpUtil.getInstance(activity);
        if (EasyPermissions.hasPermissions(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            Location location = ((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location != null) {
                spUtil.saveSpString("latitude", location.getLatitude() + "");
                spUtil.saveSpString("longitude", location.getLongitude() + "");
            }
        } else {
            EasyPermissions.requestPermissions(activity, "是否允许获取您的位置？", 2, Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // Both default to "" when nothing was ever stored. The empty strings are then shown,
        // posted and sent with the merchants request unchanged.
        final String latitude = spUtil.getSpString("latitude", "");
        final String longitude = spUtil.getSpString("longitude", "");
        // An empty latitude shows the not-located text. Otherwise longitude comes first: for
        // latitude "26.5" and longitude "106.7", the text reads 东经106.7，北纬26.5.
        homePositionTv.setText(latitude.isEmpty() ? "未能定位" : "东经" + longitude + "，北纬" + latitude);
        // Posted after this pass, so that the pages made in the same pass hear it.
        homePositionTv.post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new HomeStickyEvent(latitude, longitude));
            }
        });
        // Empty when no user id is stored. The request is sent anyway.
        String clientId = spUtil.getSpString("UserId", "");
        activity.mCompositeSubscription.add(apiWrapper.searchselShopList("0", "10", longitude, latitude, null, null, null, null, "3", null, clientId)
                .subscribe(activity.newSubscriber(new Action1<ShopBean.DataBean>() {
                    @Override
                    public void call(ShopBean.DataBean dataBean) {
                        // The merchants replace the list on every load, refresh or re-locate
                        // alike.
                        shopAdapter.setAllList(dataBean.getShopList());
                        refreshLayout.finishRefresh();
                    }
                })));
    }

    /**
     * Loads the news of one category and replaces the list with it. The empty-list image shows
     * only when the category returns no news.
     */
    private void selNews(String typeId) {
        activity.mCompositeSubscription.add(apiWrapper.getListPageByTypeId(typeId, "1", "10").subscribe(activity.newSubscriber(new Action1<List<RecommendLineList.DataBean>>() {
            @Override
            public void call(List<RecommendLineList.DataBean> news) {
                informationAdapter.setAllList(news);
                ivNoData.setVisibility(news.isEmpty() ? View.VISIBLE : View.GONE);
            }
        })));
    }

    /**
     * Dispatches taps by view id; an id not listed does nothing. Hotel and shopping open no screen
     * here. They post a HomePageEvent and leave the change of page to whatever subscribes to it.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_lock_address:
                // Re-reads the position and reloads the merchants. The banner and news stay as
                // they are.
                locate();
                break;
            case R.id.home_search:
                startActivity(new Intent(activity, SearchRecorActivity.class));
                break;
            case R.id.home_massage:
                startActivity(new Intent(activity, MessageCenterActivity.class));
                break;
            case R.id.home_food:
                startActivity(new Intent(activity, HomeFoodActivity.class).putExtra("homecardId", "0"));
                break;
            case R.id.home_hotel:
                EventBus.getDefault().post(new HomePageEvent(1, "1", "住宿"));
                break;
            case R.id.home_route:
                startActivity(new Intent(activity, SearchShopActivity.class).putExtra("type", 3));
                break;
            case R.id.home_shopping:
                EventBus.getDefault().post(new HomePageEvent(1, "2", "购物"));
                break;
            case R.id.home_toilet:
                startActivity(new Intent(activity, MapActivity.class).putExtra("maptype", "toilet"));
                break;
            case R.id.home_myposition:
                startActivity(new Intent(activity, MapActivity.class));
                break;
            case R.id.home_information:
                startActivity(new Intent(activity, InformationActivity.class));
                break;
            case R.id.search_shop_car:
                startActivity(new Intent(activity, CarActivity.class));
                break;
        }
    }
}
