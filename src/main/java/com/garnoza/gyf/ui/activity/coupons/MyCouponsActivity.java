/*
 * Shows coupons in one of two modes, chosen by the intent extra "type". With 0 it is a browse
 * screen with three status tabs whose positions map to status strings "1", "2" and "3" and are
 * paged through selCoupons using pageIndex. With 1 or 2 it is a picker: tabs are hidden, load-more
 * is off, the list is fetched by cart ids or by goods id and count, and choosing a usable coupon
 * or the no-coupon view finishes with result code 4. Pull-to-refresh and load-more repeat the
 * query for the current mode, and an ErrorEvent from EventBus stops both animations.
 */
package com.garnoza.gyf.ui.activity.coupons;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.base.RVBaseAdapter;
import com.garnoza.gyf.beans.CouponsBean;
import com.garnoza.gyf.beans.ErrorEvent;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.ui.activity.orderPay.ConfirmOrderActivity;
import com.garnoza.gyf.ui.adapter.MyCouponAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 我的优惠卷
 */
public class MyCouponsActivity extends BaseActivity {
    TextView tvTopTitle;
    RecyclerView myCouponsRecycle;
    XTabLayout couponsTabLayout;
    SmartRefreshLayout refreshLayout;
    TextView tvTopRight;
    TextView tvNoCoupons;
    private MyCouponAdapter adapter;
    /**
     * Position of the selected tab (0 to 2). Refresh and load-more read it to choose the status
     * string.
     */
    private int cardId = 0;
    private String clientId;
    private int type;//1购物车进入，2商品页面进入，0代表查看我的优惠卷
    private String goodsId;
    private String count;
    private String goodsCatIds;
    /**
     * Starts at 1; refresh and a tab switch reset it to 1 and load-more adds 1.
     */
    private int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupons;
    }

    @Override
    public boolean haveEventBus() {
        return true;
    }

    @Override
    public void initData() {
        // A missing extra gives 0, so the screen opens in browse mode by default.
        type = getIntent().getIntExtra("type", 0);
        adapter = new MyCouponAdapter(this);
        // The client id comes from the "UserId" preference and is an empty string when missing.
        clientId = SpUtil.getInstance(mContext).getSpString("UserId", "");
        if (type == 0) {
            tvTopTitle.setText("我的优惠券");
            couponsTabLayout.addTab(couponsTabLayout.newTab().setText("未使用"));
            couponsTabLayout.addTab(couponsTabLayout.newTab().setText("已使用"));
            couponsTabLayout.addTab(couponsTabLayout.newTab().setText("已失效"));
            couponsTabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(XTabLayout.Tab tab) {
                    // Clearing the list and resetting pageIndex first means stale rows from the
                    // previous tab are not shown, and the incoming page 1 replaces the list
                    // instead of being appended.
                    adapter.setAllList(new ArrayList<>());
                    pageIndex = 1;
                    cardId = tab.getPosition();
                    // Position 0 maps to "1", 1 to "2", and any other position to "3".
                    if (tab.getPosition() == 0) {
                        selCoupons("1");
                    } else if (tab.getPosition() == 1) {
                        selCoupons("2");
                    } else {
                        selCoupons("3");
                    }

                }

                @Override
                public void onTabUnselected(XTabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(XTabLayout.Tab tab) {
                }
            });
            // Loads page 1 of the unused tab directly, since the tab listener is not what triggers
            // this first fetch.
            selCoupons("1");
        } else {
            // The picker queries have no page parameter, so load-more is turned off. Refresh stays
            // enabled.
            refreshLayout.setEnableLoadMore(false);
            couponsTabLayout.setVisibility(View.GONE);
            String couponsId = getIntent().getStringExtra("couponsId");
            tvTopTitle.setText("选择优惠券");
            adapter.setChoose(true);
            tvNoCoupons.setVisibility(View.VISIBLE);
            // Hands the caller's current coupon id to the adapter together with choose mode.
            adapter.setCouponsId(couponsId);
            adapter.setOnItemClickListener(new RVBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClicked(int position) {
                    CouponsBean.DataBean dataBean = adapter.getAllList().get(position);
                    // A coupon is selectable only when canUse equals "1". Any other value shows a
                    // toast and keeps the screen open.
                    if (!dataBean.getCanUse().equals("1")) {
                        ToastUtil.showShortToast(MyCouponsActivity.this, "优惠券不可使用");
                        return;
                    }
                    Intent intent = new Intent(MyCouponsActivity.this, ConfirmOrderActivity.class);
                    intent.putExtra("couponsId", dataBean.getId());
                    intent.putExtra("money", dataBean.getDiscountMoney());
                    // Returns result code 4 with the coupon's id and its discount money as
                    // "couponsId" and "money".
                    setResult(4, intent);
                    finish();
                }
            });
            // Any other non-zero type skips both fetches and leaves the list empty.
            if (type == 1) {
                goodsCatIds = getIntent().getStringExtra("goodsCatIds");
                selCouponsByCartIds();
            } else if (type == 2) {
                goodsId = getIntent().getStringExtra("goodsId");
                count = getIntent().getStringExtra("count");
                selCouponsByGoodsId();
            }
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the browse callback replace the list rather than append to
                // it.
                pageIndex = 1;
                if (type == 0) {
                    if (cardId == 0) {
                        selCoupons("1");
                    } else if (cardId == 1) {
                        selCoupons("2");
                    } else {
                        selCoupons("3");
                    }
                } else if (type == 1) {
                    selCouponsByCartIds();
                }
                // Type 1 and type 2 exclude each other, so at most one picker query runs per
                // refresh.
                if (type == 2) {
                    selCouponsByGoodsId();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageIndex is incremented before the query. For example, after pages 1 and 2 have
                // loaded it becomes 3, and selCoupons appends that page's results.
                pageIndex = pageIndex + 1;
                if (type == 0) {
                    if (cardId == 0) {
                        selCoupons("1");
                    } else if (cardId == 1) {
                        selCoupons("2");
                    } else {
                        selCoupons("3");
                    }
                } else if (type == 1) {
                    selCouponsByCartIds();
                }
                if (type == 2) {
                    selCouponsByGoodsId();
                }
            }
        });
        myCouponsRecycle.setLayoutManager(new LinearLayoutManager(this));
        myCouponsRecycle.setAdapter(adapter);
        myCouponsRecycle.setHasFixedSize(true);
        myCouponsRecycle.setNestedScrollingEnabled(false);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.tv_top_right:
                startActivity(new Intent(this, CouponsUseRulesActivity.class));
                break;
            // Choosing no coupon also finishes with code 4, but "couponsId" and "money" are empty
            // strings.
            case R.id.tv_no_coupons:
                Intent intent = new Intent(this, ConfirmOrderActivity.class);
                intent.putExtra("couponsId", "");
                intent.putExtra("money", "");
                setResult(4, intent);
                finish();
                break;
        }
    }

    //    按状态分页查询优惠卷（1未使用，2已使用，3已失效）
    public void selCoupons(String status) {
        showProgressDialog();
        // pageIndex is sent as a decimal string together with the client id and the tab's status.
        Subscription subscribe = apiWrapper.selCoupons(pageIndex + "", clientId, status)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(newSubscriber(new Action1<List<CouponsBean.DataBean>>() {
                    @Override
                    public void call(List<CouponsBean.DataBean> list) {
                        // The check uses pageIndex as it is when the response arrives. Page 1
                        // replaces the adapter list, and later pages are passed to addArrayList.
                        if (pageIndex == 1) {
                            adapter.setAllList(list);
                        } else {
                            adapter.addArrayList(-1, list);
                        }
                        // Both finish calls run because a response may answer either a
                        // pull-to-refresh or a load-more, and 0 means no delay.
                        refreshLayout.finishRefresh(0);
                        refreshLayout.finishLoadMore(0);
                        dismissProgressDialog();
                    }
                }));
        mCompositeSubscription.add(subscribe);
    }

    /**
     * 按购物车商品查询优惠卷
     */
    public void selCouponsByCartIds() {
        showProgressDialog();
        // The whole result replaces the list each time, because this query has no paging.
        Subscription subscribe = apiWrapper.selCouponsByCartIds(goodsCatIds, clientId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(newSubscriber(new Action1<List<CouponsBean.DataBean>>() {
                    @Override
                    public void call(List<CouponsBean.DataBean> list) {
                        adapter.setAllList(list);
                        refreshLayout.finishRefresh(0);
                        refreshLayout.finishLoadMore(0);
                        dismissProgressDialog();
                    }
                }));
        mCompositeSubscription.add(subscribe);
    }

    /**
     * 按商品及数量查询优惠卷
     */
    public void selCouponsByGoodsId() {
        showProgressDialog();
        // Sends goodsId, the client id and count exactly as received in the intent extras, then
        // replaces the whole list with the result.
        Subscription subscribe = apiWrapper.selCouponsByGoodsId(goodsId, clientId, count)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(newSubscriber(new Action1<List<CouponsBean.DataBean>>() {
                    @Override
                    public void call(List<CouponsBean.DataBean> list) {
                        adapter.setAllList(list);
                        refreshLayout.finishRefresh(0);
                        refreshLayout.finishLoadMore(0);
                        dismissProgressDialog();
                    }
                }));
        mCompositeSubscription.add(subscribe);
    }

    /**
     * Received because haveEventBus returns true. Passing false to both finish calls ends the
     * animations as failed, and the progress dialog is not touched here.
     */
    @Subscribe
    public void getPostErro(ErrorEvent event) {
        if (event != null & refreshLayout != null) {
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }

}
