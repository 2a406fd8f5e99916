/*
 * Shows a list of merchants from the searchselShopList query in a RecyclerView, for the tab chosen
 * by the cardId argument. getInstance stores cardId in the arguments, initView reads it back, and
 * initData runs the query only when cardId is "0"; upData reruns it with a sort and price bounds.
 * Each run shows the progress dialog, subscribes through the activity's subscriber wrapper,
 * registers the subscription with the activity, and fills the adapter when data arrives.
 */
package com.garnoza.gyf.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseFragment;
import com.garnoza.gyf.beans.ShopBean;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.ui.adapter.ContentAdapter;

import rx.Subscription;
import rx.functions.Action1;

public class ContentFragmentGoods extends BaseFragment {
    private String cardId;


    RecyclerView contentRecycle;
    private int start = 0;

    private ContentAdapter contentAdapter;

    /**
     * Puts cardId in the argument bundle so that initView can read it back through getArguments.
     */
    public static ContentFragmentGoods getInstance(String cardId) {
        ContentFragmentGoods contentFragmentGoods = new ContentFragmentGoods();
        Bundle bundle = new Bundle();
        bundle.putString("cardId", cardId);
        contentFragmentGoods.setArguments(bundle);
        return contentFragmentGoods;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_content;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initView() {
        cardId = getArguments().getString("cardId");
    }

    @Override
    public void initData() {
        // Any cardId other than "0" loads nothing; for "0" the first load passes no sort or price
        // bounds.
        switch (cardId) {

            case "0":

                searchselShopList(null, null, null);

                break;

        }
    }


    /**
     * The user id comes from SpUtil with an empty default, and start is sent as the page, as text.
     */
    private void searchselShopList(String sort, String price1, String price2) {
        String UserId = SpUtil.getInstance(activity).getSpString("UserId", "");
        // The rows are merchants (ContentAdapter's kind 2). A new adapter is built on every call, so
        // upData replaces the list instead of appending to it.
        contentAdapter = new ContentAdapter(activity, 2);
        activity.showProgressDialog();
        Subscription subscription = apiWrapper.searchselShopList(start + "",
                null, null, null, sort, null, null, price1, price2, null, UserId)
                .subscribe(activity.newSubscriber(new Action1<ShopBean.DataBean>() {
                    @Override
                    public void call(ShopBean.DataBean dataBean) {

                        // Fills the adapter with the shop list and closes the dialog that was
                        // opened before the request.
                        contentAdapter.setAllList(dataBean.getShopList());
                        activity.dismissProgressDialog();

                    }
                }));
        // Adding the subscription to the activity's composite subscription ties it to the
        // activity.
        activity.mCompositeSubscription.add(subscription);
        // The list is wired to the new adapter after the request is sent, and nested scrolling is
        // turned off.
        contentRecycle.setLayoutManager(new LinearLayoutManager(activity));
        contentRecycle.setAdapter(contentAdapter);
        contentRecycle.setHasFixedSize(true);
        contentRecycle.setNestedScrollingEnabled(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Reruns the query with the given sort and price bounds, for cardId "0" only.
     */
    public void upData(String sort, String price1, String price2) {
        switch (cardId) {

            case "0":

                searchselShopList(sort, price1, price2);

                break;

        }
    }
}
