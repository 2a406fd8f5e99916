/*
 * Shows a paged list of shops with sort headers and a category popup, reloading from
 * apiWrapper.searchselShopList whenever the page, sort, category or location changes. Every load
 * goes through searchselShopList, which reads the shared fields index, sort, category, latitude,
 * longitude and clientId at call time, so each caller sets those fields first and then calls it.
 * Page 0 replaces the adapter's contents and the category list, while any higher page appends.
 * EventBus events supply the location and a chosen category, pull-to-refresh and load-more move
 * index, and taps on the headers change sort.
 */
package com.garnoza.gyf.ui.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.zhouwei.library.CustomPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseFragment;
import com.garnoza.gyf.base.RVBaseAdapter;
import com.garnoza.gyf.beans.ErrorEvent;
import com.garnoza.gyf.beans.ShopBean;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.customview.DividerGridItemDecoration;
import com.garnoza.gyf.ui.activity.HomePageEvent;
import com.garnoza.gyf.ui.activity.HomeStickyEvent;
import com.garnoza.gyf.ui.adapter.ContentAdapter;
import com.garnoza.gyf.ui.adapter.MerchartsAdapter;
import com.garnoza.gyf.ui.adapter.PopAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.functions.Action1;

public class MerchantsFragment extends BaseFragment {
    /**
     * View references used by setTitle, onViewClicked and the popup; only getPostErro checks them
     * for null.
     */
    TextView tvDistance;
    ImageView ivDistance;
    TextView tvPrice;
    ImageView ivPrice;
    TextView tvSentiment;
    ImageView ivSentiment;
    TextView tvDefault;
    TextView shopFoodTv;
    LinearLayout llSentiment;
    LinearLayout shopFoodLl;
    RecyclerView merchantsRv;
    SmartRefreshLayout refreshLayout;
    /**
     * Text color of the sort headers that are not selected; color08b9a4 marks the selected one in
     * setTitle.
     */
    int color999;
    int color08b9a4;

    /**
     * Zero-based page number sent to the server; a reply for 0 replaces the list, and a reply for
     * any higher page appends.
     */
    private int index = 0;
    private MerchartsAdapter merchartsAdapter;
    private String clientId;
    /**
     * Sort code sent to the server: 0 is the default order and goes as null, 1 and 2 are price, 3
     * and 4 distance, 5 and 6 sentiment; setTitle shows 1, 3 and 5 with the ascending icon and 2,
     * 4 and 6 with the descending one.
     */
    private int sort = 0;
    /**
     * Category id filter; it starts as "", becomes null when the popup's first entry is picked,
     * and otherwise holds the chosen id as text.
     */
    private String category = "";
    /**
     * Location sent with every request; both latitude and longitude stay "" until a
     * HomeStickyEvent arrives.
     */
    private String latitude = "";
    private String longitude = "";
    private ContentAdapter contentAdapter;
    CustomPopWindow mListPopWindow;
    CustomPopWindow.PopupWindowBuilder PopupWindowBuilder;
    /**
     * Filled only from a page-0 reply and read by the popup one place behind its positions, since
     * popup position 0 stands for all categories.
     */
    private List<ShopBean.DataBean.CategoryList> categoryList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_merchants;
    }

    @Override
    public void initView() {
        // Paints the headers for the starting sort 0 before the first load.
        setTitle();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        merchantsRv.setLayoutManager(layoutManager);
        contentAdapter = new ContentAdapter(activity,2);
        merchantsRv.setAdapter(contentAdapter);

        // index is still 0 here, so the first reply replaces the list.
        searchselShopList();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh returns to page 0 so the reply replaces rather than appends.
                index = 0;
                searchselShopList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request so searchselShopList asks for the next page; its
                // error handler steps index back if that page fails.
                index++;
                searchselShopList();
            }
        });
    }

    /**
     * 开启EventBus
     *
     * @return
     */
    @Override
    public boolean haveEventBus() {
        return true;
    }

    @Override
    public void initData() {
        // clientId is sent with each shop request and is "" when no UserId has been stored.
        SpUtil spUtil = SpUtil.getInstance(activity);
        clientId = spUtil.getSpString("UserId", "");

    }

    /**
     * Delivered on the main thread because searchselShopList shows a progress dialog; a new
     * location restarts from page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeStickyEvent(HomeStickyEvent homeStickyEvent) {
        latitude = homeStickyEvent.getLat();
        longitude = homeStickyEvent.getLon();
        index = 0;
        searchselShopList();
    }

    /**
     * With no thread mode given, EventBus calls this on the posting thread; passing false to both
     * finish calls ends any running refresh or load-more and marks it as failed.
     */
    @Subscribe
    public void getPostErro(ErrorEvent errorEvent) {
        if (errorEvent != null & refreshLayout != null) {
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomePageEvent homePageEvent) {
        // Only event code 0 is acted on: it sets both the header label and the category filter,
        // then reloads page 0.
        if (homePageEvent.getHomePageEvent() == 0) {
            index = 0;
            shopFoodTv.setText(homePageEvent.getCategoryName());
            category = (homePageEvent.getCategory());
            searchselShopList();
        }
    }

    private void searchselShopList() {
        // Shown before every request; the success callback below dismisses it.
        activity.showProgressDialog();
        // sort 0 is sent as null rather than "0"; any other code is sent as text, so sort 4 goes
        // as "4".
        String selSort = null;
        if (sort != 0) {
            selSort = sort + "";
        }
        // The page asked for, which its answer is read by.
        final int page = index;
        // Page size is fixed at "10"; the literal nulls are filters this screen does not set.
        Subscription subscribe = apiWrapper.searchselShopList(page + "", "10", longitude, latitude
                , null, null, null, category, selSort, null, clientId).doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A page that did not come is asked for again by the next load-more.
                if (page > 0 && index == page) {
                    index--;
                }
            }
        }).subscribe(activity.newSubscriber(new Action1<ShopBean.DataBean>() {
            @Override
            public void call(ShopBean.DataBean dataBean) {
                // page, not index, decides replace or append: if a refresh resets index to 0 while
                // a request for page 2 is in flight, that older reply still appends.
                if (page == 0) {
                    contentAdapter.setAllList(dataBean.getShopList());
                    // The category list is taken only from the first page, so the popup shows
                    // whatever page 0 last returned.
                    categoryList = dataBean.getCategoryList();
                } else {
                    contentAdapter.addArrayList(-1, dataBean.getShopList());
                }
                activity.dismissProgressDialog();
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        }));
        // Added to the activity's composite so it can be unsubscribed along with the activity's
        // other requests.
        activity.mCompositeSubscription.add(subscribe);
    }


    public void onViewClicked(View view) {
        // A sort header tap resets to page 0, so the new sort replaces the list; opening the
        // category popup leaves it until a category is picked.
        if (view.getId() != R.id.shop_food_ll) {
            index = 0;
        }
        // Example for the distance header: from any other sort the first tap sets 3, the next sets
        // 4, then 3 again; sentiment starts at 6 instead and then alternates with 5.
        switch (view.getId()) {
            case R.id.shop_food_ll:
                showPopListView();
                break;
            case R.id.ll_default:
                sort = 0;
                setTitle();
                searchselShopList();
                break;
            case R.id.ll_distance:
                if (sort == 3) {
                    sort = 4;
                    searchselShopList();
                } else {
                    sort = 3;
                    searchselShopList();
                }
                setTitle();
                break;
            case R.id.ll_price:
                if (sort == 1) {
                    sort = 2;
                    searchselShopList();
                } else {
                    sort = 1;
                    searchselShopList();
                }
                setTitle();
                break;
            case R.id.ll_sentiment:
                if (sort == 6) {
                    sort = 5;
                    searchselShopList();
                } else {
                    sort = 6;
                    searchselShopList();
                }
                setTitle();
                break;
        }
    }

    /**
     * Resets all four labels to color999 and the three icons to the disorder image, then
     * highlights the one matching sort; sort 0 colors only the default label and leaves every icon
     * as disorder.
     */
    public void setTitle() {
        tvDistance.setTextColor(color999);
        tvDefault.setTextColor(color999);
        tvPrice.setTextColor(color999);
        tvSentiment.setTextColor(color999);
        ivDistance.setImageResource(R.mipmap.disorder);
        ivPrice.setImageResource(R.mipmap.disorder);
        ivSentiment.setImageResource(R.mipmap.disorder);
        if (sort == 0) {
            tvDefault.setTextColor(color08b9a4);
        } else if (sort == 1) {
            tvPrice.setTextColor(color08b9a4);
            ivPrice.setImageResource(R.mipmap.ascending_order);
        } else if (sort == 2) {
            tvPrice.setTextColor(color08b9a4);
            ivPrice.setImageResource(R.mipmap.descending_order);
        } else if (sort == 3) {
            tvDistance.setTextColor(color08b9a4);
            ivDistance.setImageResource(R.mipmap.ascending_order);
        } else if (sort == 4) {
            tvDistance.setTextColor(color08b9a4);
            ivDistance.setImageResource(R.mipmap.descending_order);
        } else if (sort == 5) {
            tvSentiment.setTextColor(color08b9a4);
            ivSentiment.setImageResource(R.mipmap.ascending_order);
        } else if (sort == 6) {
            tvSentiment.setTextColor(color08b9a4);
            ivSentiment.setImageResource(R.mipmap.descending_order);
        }
    }

    /**
     * 创建PopupWindow
     */

    private void showPopListView() {
        // A fresh popup and adapter are built on each open, so the list reflects the current
        // categoryList and category.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_list, null);

        handleListView(contentView);

        PopupWindowBuilder = new CustomPopWindow.PopupWindowBuilder(activity);

        // Kept in a field because the item click listener dismisses it; it is shown below
        // shopFoodLl with a vertical offset of 20 pixels.
        mListPopWindow = PopupWindowBuilder
                .setView(contentView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .create().showAsDropDown(shopFoodLl, 0, 20);
    }

    /**
     * 处理弹出显示内容，初始化内容
     *
     * @param handleView
     */
    private void handleListView(View handleView) {
        RecyclerView recyclerView = handleView.findViewById(R.id.recyclerView);
        // Two-column grid; the current category is handed to PopAdapter along with the list.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));

        PopAdapter popAdapter = new PopAdapter(activity, 2, category);
        recyclerView.addItemDecoration(new DividerGridItemDecoration(activity, 1, R.color.main_line));

        popAdapter.setAllList(categoryList);
        recyclerView.setAdapter(popAdapter);
        popAdapter.notifyDataSetChanged();
        popAdapter.setOnItemClickListener(new RVBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // Position 0 clears the filter; any other position maps one back, so position 3
                // picks categoryList.get(2) and stores its id as text.
                if (position == 0) {
                    shopFoodTv.setText("全部");
                    category = null;
                } else {
                    shopFoodTv.setText(categoryList.get(position - 1).getStringValue());
                    category = categoryList.get(position - 1).getId() + "";
                }
                // A new category always restarts from page 0, and the popup closes after the
                // request is sent.
                index = 0;
                searchselShopList();
                mListPopWindow.dissmiss();
            }
        });
    }
}
