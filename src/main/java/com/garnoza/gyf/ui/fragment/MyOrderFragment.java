/*
 * Lists the user's orders for one tab, reloading from the first page whenever the fragment resumes
 * and on an "updateOrder" message. Refresh and load more go through selOrderByState. The value of
 * pageIndex when the response arrives decides whether its rows replace the list or are added to
 * it. Each order is turned into several adapter rows by MyOrderAdapter.rows before it reaches the
 * adapter.
 */
package com.garnoza.gyf.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseFragment;
import com.garnoza.gyf.beans.ErrorEvent;
import com.garnoza.gyf.beans.MessageEvent;
import com.garnoza.gyf.beans.OrderByStateBean;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.ui.adapter.MyOrderAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * A tab of 我的订单: the user's orders of its type ("0" all, "1" unpaid, "2" paid, "3" shipped,
 * "4" received, "5" after-sale), newest first, a page at a time: pulled to refresh, loading more
 * at the end. It loads anew whenever its screen comes back to the front and when an order changes.
 */
public class MyOrderFragment extends BaseFragment {
    SmartRefreshLayout refreshLayout;
    RecyclerView myOrderRv;
    private String type;
    /**
     * The page the next request asks for. Refresh, onResume and "updateOrder" set it back to 1,
     * and load more raises it by one.
     */
    private int pageIndex = 1;
    private MyOrderAdapter myOrderAdapter;

    public static MyOrderFragment getInstance(String type) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    public boolean haveEventBus() {
        return true;
    }

    @Override
    public void initView() {
        myOrderAdapter = new MyOrderAdapter(activity);
        myOrderRv.setLayoutManager(new LinearLayoutManager(activity));
        myOrderRv.setAdapter(myOrderAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                pageIndex = 1;
                selOrderByState();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                pageIndex++;
                selOrderByState();
            }
        });
    }

    @Override
    public void initData() {
        // selOrderByState sends this type as the state. A load that runs before initData would
        // send a null state.
        type = getArguments().getString("type");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the front reloads page 1 and replaces any further pages already shown.
        pageIndex = 1;
        selOrderByState();
    }

    private void selOrderByState() {
        String clientId = SpUtil.getInstance(activity).getSpString("UserId", "");
        // the after-sale tab holds the orders in after-sale, state 7
        String state = "5".equals(type) ? "7" : type;
        Subscription subscription = apiWrapper.selOrderByState(clientId, state, pageIndex + "")
                .subscribe(activity.newSubscriber(new Action1<List<OrderByStateBean.DataBean>>() {
                    @Override
                    public void call(List<OrderByStateBean.DataBean> orders) {
                        // Each order adds all of its rows. An empty page gives an empty list,
                        // which clears the list on page 1 and adds nothing on later pages.
                        List<Object> rows = new ArrayList<>();
                        for (OrderByStateBean.DataBean order : orders) {
                            rows.addAll(MyOrderAdapter.rows(order));
                        }
                        if (pageIndex == 1) {
                            myOrderAdapter.setAllList(rows);
                        } else {
                            myOrderAdapter.addArrayList(-1, rows);
                        }
                        refreshLayout.finishRefresh(0);
                        refreshLayout.finishLoadMore(0);
                    }
                }));
        activity.mCompositeSubscription.add(subscription);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if ("updateOrder".equals(messageEvent.getOriginClass())) {
            pageIndex = 1;
            selOrderByState();
        }
    }

    /**
     * With no threadMode this runs on the thread that posts the ErrorEvent (EventBus's default
     * mode). Both spinners are stopped as failed.
     */
    @Subscribe
    public void getPostErro(ErrorEvent error) {
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }
}
