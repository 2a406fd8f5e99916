/*
 * Lists one kind of the user's collections, a page at a time. Arguments from getInstance set the
 * kind and mode in initView, and initData makes the first load. Refresh, load more, and the
 * EventBus messages all go through selCollection. pageIndex is the shared state that decides
 * whether a result replaces the list or is added to it.
 */
package com.garnoza.gyf.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseFragment;
import com.garnoza.gyf.beans.ErrorEvent;
import com.garnoza.gyf.beans.MessageEvent;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.ui.activity.search.SearchCollectionActivity;
import com.garnoza.gyf.ui.adapter.MyCollectionAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 我的收藏: the user's collections of one kind (cardId "0" goods, "1" merchants, "2" scenic spots,
 * "3" routes, "4" news), a page at a time. type 0 (MyCollectionActivity) lists them all; type 1
 * (SearchCollectionActivity) lists those that hold the search's keyword.
 */
public class MyCollectionFragment extends BaseFragment {
    /** The MessageEvent that a changed collection of each kind posts, by cardId. */
    private static final String[] UPDATES = {"updateCollectionGoods", "updateCollectionShop", "updateCollectionAttractions",
            "updateCollectionRoute", "updateCollectionInformation"};

    SmartRefreshLayout refreshLayout;
    RecyclerView collectionRv;

    /**
     * Must be "0" to "4". It is parsed and used as an index into UPDATES, so any other value
     * throws there and in the adapter's constructor.
     */
    private String cardId;
    private int type;
    /**
     * Stays null in type 0 and is sent as null.
     */
    private String keyWord;
    private int pageIndex = 1;
    private MyCollectionAdapter adapter;

    /**
     * Only stores the arguments. initView reads them, so cardId and type are unset until then.
     */
    public static MyCollectionFragment getInstance(String cardId, int type) {
        MyCollectionFragment fragment = new MyCollectionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cardId", cardId);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_collection;
    }

    @Override
    public boolean haveEventBus() {
        return true;
    }

    @Override
    public void initView() {
        cardId = getArguments().getString("cardId");
        type = getArguments().getInt("type");
        adapter = new MyCollectionAdapter(activity, Integer.parseInt(cardId), type);
        collectionRv.setLayoutManager(new LinearLayoutManager(activity));
        collectionRv.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh starts again from page 1, so the result replaces the list.
                pageIndex = 1;
                selCollection();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number goes up before the request. After pages 1 and 2 have loaded, a
                // load more asks for page 3, and the result is added to the end of the list.
                pageIndex = pageIndex + 1;
                selCollection();
            }
        });
    }

    @Override
    public void initData() {
        if (type == 1) {
            // In type 1 the activity must be a SearchCollectionActivity, or this cast throws. The
            // keyword it holds is used for the first load.
            keyWord = ((SearchCollectionActivity) activity).getShopName();
        }
        selCollection();
    }

    private void selCollection() {
        String clientId = SpUtil.getInstance(activity).getSpString("UserId", "");
        Subscription subscription = apiWrapper.selCollection(clientId, cardId, keyWord, pageIndex + "")
                .subscribe(activity.newSubscriber(new Action1<List>() {
                    @Override
                    public void call(List list) {
                        // Page 1 replaces the list; later pages are added to it.
                        if (pageIndex == 1) {
                            adapter.setAllList(list);
                        } else {
                            adapter.addArrayList(-1, list);
                        }
                        // Both spinners are stopped with no delay, because either a refresh or a
                        // load more may have started this request.
                        refreshLayout.finishRefresh(0);
                        refreshLayout.finishLoadMore(0);
                    }
                }));
        activity.mCompositeSubscription.add(subscription);
    }

    /** A search (in search mode) or a changed collection of this kind loads the list again from its first page. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // In type 1, a search replaces the keyword and reloads. In type 0, that search message
        // matches no UPDATES entry and is ignored. In either mode, a change to this cardId's kind
        // reloads with the current keyword.
        if (type == 1 && "updateCollection".equals(event.getOriginClass())) {
            keyWord = event.getMessage();
        } else if (!UPDATES[Integer.parseInt(cardId)].equals(event.getOriginClass())) {
            return;
        }
        pageIndex = 1;
        selCollection();
    }

    /** A failed load stops both spinners, so that a refresh or load more can start again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPostErro(ErrorEvent error) {
        // False marks both as failed.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }
}
