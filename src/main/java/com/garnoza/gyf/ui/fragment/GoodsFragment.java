/*
 * Lists goods from the searchselGoods query in a pull-to-refresh list, with sort headers and a
 * category popup. initView wires the refresh layout so that a refresh resets start to 0 and a
 * load-more increments it. Both then call searchselGoods, which sends start as the page along with
 * the current sort code and category, and either replaces the list (page 0) or appends to it. The
 * page-0 response also supplies the categories that the popup shows. Header clicks change sort,
 * reset start and query again, while setTitle recolours the headers; a location event and an
 * ErrorEvent arrive through EventBus.
 */
package com.garnoza.gyf.ui.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.garnoza.gyf.beans.GoodsBean;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.customview.DividerGridItemDecoration;
import com.garnoza.gyf.ui.activity.HomeStickyEvent;
import com.garnoza.gyf.ui.adapter.ContentAdapter;
import com.garnoza.gyf.ui.adapter.PopAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.functions.Action1;

public class GoodsFragment extends BaseFragment {

    RecyclerView goodsRv;
    /**
     * Sort code sent to the server: 0 means none and is sent as null; 1/2 is price, 3/4 distance
     * and 5/6 sentiment. setTitle shows the odd value of each pair with the ascending icon and the
     * even value with the descending icon.
     */
    private int sort = 0;
    /**
     * Zero-based page index, which searchselGoods sends as the page; the error handler steps it
     * back when a later page fails.
     */
    private int start = 0;
    TextView tvPrice;
    ImageView ivPrice;
    TextView tvDistance;
    ImageView ivDistance;
    TextView tvSentiment;
    ImageView ivSentiment;
    LinearLayout llSentiment;
    TextView tvDefault;
    SmartRefreshLayout refreshLayout;
    LinearLayout shopFoodLl;
    TextView shopFoodTv;
    CustomPopWindow mListPopWindow;
    CustomPopWindow.PopupWindowBuilder PopupWindowBuilder;
    private ContentAdapter contentAdapter;

    private String latitude;
    private String longitude;
    private String clientId;

    /**
     * Categories from the last page-0 response; the popup shows them and maps a clicked row back
     * to an entry here.
     */
    private List<GoodsBean.DataBean.CategoryListBean> actegoryList = new ArrayList<>();
    /**
     * Category id sent with each query; null means no category is chosen.
     */
    String category = null;

    /**
     * Header colours filled in by the view binding: color999 for idle headers and color08b9a4 for
     * the active one.
     */
    int color999;
    int color08b9a4;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods;
    }

    @Override
    public boolean haveEventBus() {
        return true;
    }

    @Override
    public void initView() {
        // setTitle runs first so the headers show the starting sort 0 as active.
        setTitle();

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        goodsRv.setLayoutManager(layoutManager);


        contentAdapter = new ContentAdapter(activity, 1);

        goodsRv.setAdapter(contentAdapter);

        // A refresh goes back to page 0, and the response for that page replaces the list.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                start = 0;
                searchselGoods();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page; if that request fails, the error handler
                // undoes this increment.
                start++;
                searchselGoods();
            }
        });
    }

    @Override
    public void initData() {

        latitude = SpUtil.getInstance(activity).getSpString("latitude", "");

        longitude = SpUtil.getInstance(activity).getSpString("longitude", "");

        // clientId is the user id sent with every query, read once here.
        clientId = SpUtil.getInstance(activity).getSpString("UserId", "");

    }


    private void searchselGoods() {
        // A sort of 0 is sent as null, not as "0".
        String sortStr = null;
        if (sort != 0) {
            sortStr = sort + "";
        }

        // The query reads the coordinates stored in SpUtil fresh on each call.
        String latitude = SpUtil.getInstance(activity).getSpString("latitude", "");

        String longitude = SpUtil.getInstance(activity).getSpString("longitude", "");

        activity.showProgressDialog();

        // The page asked for, which its answer is read by.
        final int page = start;
        // The page size is fixed at "10", and category may be null when no category is chosen.
        Subscription subscription = apiWrapper.searchselGoods(page + "", "10", longitude, latitude, category, null, null, "", sortStr, clientId, null)
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A page that did not come is asked for again by the next load-more.
                        if (page > 0 && start == page) {
                            // Example: start is 2, a load-more makes it 3, and the request for
                            // page 3 fails, so start returns to 2. If a refresh has set start to 0
                            // in the meantime, start no longer equals page and is left alone.
                            start--;
                        }
                    }
                })
                .subscribe(activity.newSubscriber(new Action1<GoodsBean.DataBean>() {
                    @Override
                    public void call(GoodsBean.DataBean dataBean) {

                        // Page 0 replaces both the goods and the category list; later pages append
                        // goods with addArrayList(-1, ...) and keep the categories.
                        if (page == 0) {
                            contentAdapter.setAllList(dataBean.getGoodsList());
                            actegoryList = dataBean.getCategoryList();
                        } else {
                            contentAdapter.addArrayList(-1, dataBean.getGoodsList());
                        }
                        activity.dismissProgressDialog();
                        // Both finish calls run on every answer, so whichever indicator is
                        // showing, refresh or load-more, stops.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();

                    }
                }));
        activity.mCompositeSubscription.add(subscription);

    }

    /**
     * Reruns the query from the first page, so the response replaces the list, as a refresh does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeStickyEvent(HomeStickyEvent event) {
        latitude = event.getLat();
        longitude = event.getLon();
        start = 0;
        searchselGoods();

    }

    /**
     * On an ErrorEvent both indicators stop in their failed state; the null check covers an event
     * that arrives after unbind has nulled refreshLayout.
     */
    @Subscribe //事件接收
    public void getPostErro(ErrorEvent error) {

        if (error != null & refreshLayout != null) {
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }

    }


    public void onViewClicked(View view) {
        // A sort header click resets to the first page; opening the popup leaves it until a
        // category is picked, which then replaces the list.
        if (view.getId() != R.id.shop_food_ll) {
            start = 0;
        }
        switch (view.getId()) {
            case R.id.shop_food_ll:

                showPopListView();

                break;
            case R.id.ll_default:

                sort = 0;
                setTitle();
                searchselGoods();
                break;
            // The first price click sets 1 (ascending icon); later clicks toggle between 1 and 2.
            case R.id.ll_price:
                if (sort == 1) {

                    sort = 2;
                    searchselGoods();
                } else {

                    sort = 1;
                    searchselGoods();
                }
                setTitle();

                break;
            // The first distance click sets 4 (descending icon); later clicks toggle between 4 and
            // 3.
            case R.id.ll_distance:

                if (sort == 4) {

                    sort = 3;
                    searchselGoods();
                } else {

                    sort = 4;
                    searchselGoods();
                }

                setTitle();

                break;
            // The first sentiment click sets 6 (descending icon); later clicks toggle between 6
            // and 5.
            case R.id.ll_sentiment:
                if (sort == 6) {

                    sort = 5;
                    searchselGoods();
                } else {
                    sort = 6;
                    searchselGoods();
                }

                setTitle();
                break;
        }
    }

    /**
     * Resets every header to color999 and the disorder icon, then highlights the one header that
     * matches sort. Codes 1, 3 and 5 get the ascending icon and 2, 4 and 6 the descending one;
     * sort 0 highlights only the default label.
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

    private void showPopListView() {
        // A new popup and list are built on every open, so the list shows the categories from the
        // latest page-0 response.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_list, null);
        handleListView(contentView);
        PopupWindowBuilder = new CustomPopWindow.PopupWindowBuilder(activity);
        // The popup is full width and drops down under the category header with a vertical offset
        // of 20.
        mListPopWindow = PopupWindowBuilder
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(shopFoodLl, 0, 20);

    }


    private void handleListView(View contentView) {
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.addItemDecoration(new DividerGridItemDecoration(activity, 1, R.color.main_line));
        // The adapter receives the currently chosen category id along with the list.
        PopAdapter popAdapter = new PopAdapter(activity, 1, category);

        popAdapter.setAllList(actegoryList);
        recyclerView.setAdapter(popAdapter);
        popAdapter.notifyDataSetChanged();
        popAdapter.setOnItemClickListener(new RVBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // Row 0 clears the category; any other row n maps to actegoryList entry n - 1, so
                // row 3 picks entry 2 and sends its id as text.
                if (position == 0) {
                    shopFoodTv.setText("全部");
                    category = null;
                } else {
                    shopFoodTv.setText(actegoryList.get(position - 1).getName());
                    category = actegoryList.get(position - 1).getId() + "";
                }

                // Choosing a category always restarts at page 0, so the response replaces the
                // list, and then the popup closes.
                start = 0;
                searchselGoods();
                mListPopWindow.dissmiss();
            }
        });
    }
}
