/*
 * Drives the information screen: a banner carousel, a row of category tabs, and a paged list for
 * the selected category with pull-to-refresh and load-more. initData starts the banner and
 * category requests. The category response rebuilds the tabs and issues a first-page load for
 * every tab. Each result is cached in recommendLineListByTypes under its tab position, and it is
 * shown only if that tab is still selected. Switching tabs swaps in the cached list and recomputes
 * pageIndex. Load-more fetches the next page for typeId and appends it to that tab's cache. Error
 * events stop the refresh and load-more animations.
 */
package com.garnoza.gyf.ui.activity.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.beans.BannerList;
import com.garnoza.gyf.beans.ErrorEvent;
import com.garnoza.gyf.beans.GetRecommendedLineBean;
import com.garnoza.gyf.beans.RecommendLineList;
import com.garnoza.gyf.beans.RecommendLineListByType;
import com.garnoza.gyf.ui.activity.search.SearchShopActivity;
import com.garnoza.gyf.ui.adapter.ReCommendedRouteAdapter;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 资讯页面
 */
public class InformationActivity extends BaseActivity {

    @BindView(R.id.banner_normal)
    MZBannerView bannerNormal;
    @BindView(R.id.img_top_back)
    ImageView imgTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.iv_top_right)
    ImageView ivTopRight;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Banner items; each banner response replaces the whole list.
     */
    private List<BannerList.DataBean> list = new ArrayList<>();
    /**
     * The selected tab's page count: a refresh sets it to 1, each load-more adds one, and a tab
     * switch sets it to the pages that tab holds.
     */
    int pageIndex = 0;
    /**
     * Category id of the shown tab, used by load-more. It is set when the selected tab's first
     * page arrives or when a tab is picked, and it is null before either happens.
     */
    String typeId;
    /**
     * Sent to the server as text and parsed as a number to turn a cached item count into pages.
     */
    String pageSize = "10";
    private ReCommendedRouteAdapter adapter;
    /**
     * One entry per tab, whose getTypeId holds the tab position as a string (for example "0"), not
     * the category id. A refresh clears it before the tabs are reloaded.
     */
    List<RecommendLineListByType> recommendLineListByTypes = new ArrayList<>();
    /**
     * Categories in tab order, so index i is tab i's category.
     */
    List<GetRecommendedLineBean.DataBean> recommendedLines = new ArrayList<>();
    /**
     * Position of the selected tab; it starts at 0.
     */
    int tabPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_information;
    }

    @Override
    public boolean haveEventBus() {
        return true;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("资讯");
        ivTopRight.setVisibility(View.VISIBLE);
        initRefreshLayout();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        swipeTarget.setLayoutManager(manager);
        adapter = new ReCommendedRouteAdapter(mContext, 4);
        swipeTarget.setAdapter(adapter);
        swipeTarget.setHasFixedSize(true);
        swipeTarget.setNestedScrollingEnabled(false);
        // The two requests are independent; their responses may arrive in either order.
        banner();
        getDailyRecommendation();
    }

    /**
     * 列表加载
     *
     * @param isRefresh 是否为刷新（否则加载下一页）
     * @param typeId    分类id
     * @param position  分类所在的Tab位置
     */
    private void load(final boolean isRefresh, final String typeId, final int position) {
        showProgressDialog();
        // pageIndex is shared by all tabs. A refresh always asks for page 1, while a load-more
        // moves one page past the last count, for example 3 to 4.
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        Subscription subscription = apiWrapper.getListPageByTypeId(typeId, "" + pageIndex, pageSize)
                .subscribe(newSubscriber(new Action1<List<RecommendLineList.DataBean>>() {
                    @Override
                    public void call(List<RecommendLineList.DataBean> dataBeanList) {
                        dismissProgressDialog();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        // A first page always adds a new cache entry. The adapter is updated only
                        // if the response's tab is still selected, so responses for other tabs
                        // only fill the cache.
                        if (isRefresh) {
                            recommendLineListByTypes.add(new RecommendLineListByType("" + position, dataBeanList));
                            if (tabPosition == position) {
                                InformationActivity.this.typeId = typeId;
                                adapter.setAllList(dataBeanList);
                            }
                        } else {
                            // A later page is appended to the entry whose key matches the tab
                            // position and is then shown. A null result leaves the list as it was,
                            // and with no matching entry nothing changes.
                            for (int i = 0; i < recommendLineListByTypes.size(); i++) {
                                if (recommendLineListByTypes.get(i).getTypeId().equals(position + "")) {
                                    if (dataBeanList != null) {
                                        recommendLineListByTypes.get(i).getData().addAll(dataBeanList);
                                        adapter.setAllList(recommendLineListByTypes.get(i).getData());
                                    }
                                }
                            }
                        }
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    /**
     * 获取每日推荐分类，生成Tab
     */
    private void getDailyRecommendation() {
        showProgressDialog();
        Subscription subscription = apiWrapper.getDailyRecommendation()
                .subscribe(newSubscriber(new Action1<List<GetRecommendedLineBean.DataBean>>() {
                    @Override
                    public void call(List<GetRecommendedLineBean.DataBean> dataBeanList) {
                        // An empty category list only closes the dialog and the refresh, and
                        // leaves the existing tabs as they are.
                        if (dataBeanList.size() == 0) {
                            dismissProgressDialog();
                            refreshLayout.finishRefresh();
                        } else {
                            routeViewpager(dataBeanList);
                        }
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    /**
     * 路线
     */
    private void routeViewpager(List<GetRecommendedLineBean.DataBean> dataBeanList) {
        // Clearing the tabs first stops a refresh from adding a second set beside the old one.
        tabLayout.removeAllTabs();
        recommendedLines = dataBeanList;
        for (int i = 0; i < dataBeanList.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(dataBeanList.get(i).getName()));
            // Each tab's first page is requested with its position i, which later becomes that
            // tab's cache key.
            load(true, dataBeanList.get(i).getId() + "", i);
        }
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The tab position is also the index into recommendedLines, so both stay in step
                // with the tab order built above.
                tabPosition = tab.getPosition();
                typeId = recommendedLines.get(tabPosition).getId() + "";
                // Stays at 1 when the tab has no cache entry yet, so the next load-more asks for
                // page 2.
                pageIndex = 1;
                for (int i = 0; i < recommendLineListByTypes.size(); i++) {
                    RecommendLineListByType recommendLineListByType = recommendLineListByTypes.get(i);
                    if (recommendLineListByType.getTypeId().equals(tabPosition + "")) {
                        adapter.setAllList(recommendLineListByType.getData());
                        // Turns the cached item count into whole pages with pageSize 10. For
                        // example, 25 items gives ceil(2.5) = 3, so the next load-more asks for
                        // page 4; 20 items gives 2; an empty list gives 0, so the next load-more
                        // asks for page 1.
                        pageIndex = (int) Math.ceil(recommendLineListByType.getData().size() / Double.parseDouble(pageSize));
                        // Stops at the first matching entry.
                        return;
                    }
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }

    /**
     * 轮播图
     */
    private void banner() {
        Subscription subscription = apiWrapper.selArticleBanner("2")
                .subscribe(newSubscriber(new Action1<List<BannerList.DataBean>>() {
                    @Override
                    public void call(List<BannerList.DataBean> dataBeanList) {
                        // Clears the list before adding, so repeated responses replace the pages
                        // instead of adding more.
                        list.clear();
                        list.addAll(dataBeanList);
                        bannerNormal.setPages(list, new MZHolderCreator<BannerViewHolder>() {
                            @Override
                            public BannerViewHolder createViewHolder() {
                                return new BannerViewHolder();
                            }
                        });
                        // The carousel starts only after its pages have been set.
                        bannerNormal.start();
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    /**
     * 下拉刷新、上拉加载
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Empties the cache first so that the reloaded first pages give exactly one entry
                // per tab.
                recommendLineListByTypes.clear();
                banner();
                getDailyRecommendation();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Continues the tab currently shown, using the typeId and position kept for it.
                load(false, typeId, tabPosition);
            }
        });
    }

    @Subscribe
    public void getPostErro(ErrorEvent event) {
        // refreshLayout is null after the views are unbound, so the check stops a late event from
        // using it. Both animations end in the failed state, whichever one was running.
        if (event != null & refreshLayout != null) {
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }

    @OnClick({R.id.img_top_back, R.id.iv_top_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.iv_top_right:
                //跳转至搜索列表
                Intent intent = new Intent(this, SearchShopActivity.class);
                // Passes type 4 to the search screen.
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
        }
    }

}
