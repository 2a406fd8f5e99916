/*
 * Runs one keyword search near the stored location and shows the answer in a single list. search
 * asks the server and keeps the answer in found, indexed by kind. show then builds the rows for
 * the current kind, so switching tabs only rebuilds from found, while the search button fetches
 * again. The "all" kind mixes headings with at most FEW rows of each non-empty kind and gives the
 * adapter a matching list of row types. setViewPage maps a kind back to its tab.
 */
package com.garnoza.gyf.ui.activity.search;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.androidkun.xtablayout.XTabLayout;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.beans.SearchBean;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.ui.adapter.ContentAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.functions.Action1;

/**
 * Search results, shown by ContentAdapter. "type" 6 (the default) searches every kind, under tabs
 * in SearchRecorActivity's order, "currenItme" being the tab shown first; 3 searches the routes
 * alone and 4 the news alone. "shopName" is the keyword, which can be changed and searched again.
 */
public class SearchShopActivity extends BaseActivity {
    /** The ContentAdapter kind of each tab: 0 all, then 2 merchants, 1 goods, 3 scenic spots, 4 routes, 5 news. */
    private static final int[] KINDS = {0, 2, 1, 3, 4, 5};
    /** The headings of the kinds on the "all" tab, which shows a few of each under its heading. */
    private static final String[] HEADINGS = {"", "推荐商品", "推荐商家", "推荐景点", "推荐路线", "推荐资讯"};
    /**
     * Example: with 5 goods found, the "all" tab shows the first 3; with 2 found, it shows both.
     */
    private static final int FEW = 3;

    EditText searchShopEt;
    XTabLayout tabLayout;
    RecyclerView searchShopRv;

    private ContentAdapter contentAdapter;
    /**
     * The kind shown now, 0 to 5; show updates it, and a new search keeps it.
     */
    private int kind;
    /** What the last search found, by kind (from 1); empty before the first answer. */
    private List<List<?>> found = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_shop;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        // Any value but 6 hides the tabs and shows a single kind.
        int type = getIntent().getIntExtra("type", 6);
        searchShopEt.setText(getIntent().getStringExtra("shopName"));
        searchShopRv.setLayoutManager(new LinearLayoutManager(this));
        contentAdapter = new ContentAdapter(this, 0);
        searchShopRv.setAdapter(contentAdapter);
        if (type == 6) {
            for (String title : new String[]{"全部", "商家", "商品", "景点", "路线", "资讯"}) {
                tabLayout.addTab(tabLayout.newTab().setText(title));
            }
            // An index into the tabs above. For example, 2 is 商品, which KINDS maps to kind 1
            // (goods).
            int tab = getIntent().getIntExtra("currenItme", 0);
            // The tab is selected before the listener is set, so this does not call show; the
            // first show comes from the search's answer.
            tabLayout.getTabAt(tab).select();
            kind = KINDS[tab];
            tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(XTabLayout.Tab tab) {
                    show(KINDS[tab.getPosition()]);
                }

                @Override
                public void onTabUnselected(XTabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(XTabLayout.Tab tab) {
                }
            });
        } else {
            tabLayout.setVisibility(View.GONE);
            // Example: type 3 gives kind 4 (routes) and type 4 gives kind 5 (news).
            kind = type + 1;
        }
        search();
    }

    private void search() {
        showProgressDialog();
        SpUtil spUtil = SpUtil.getInstance(this);
        // The keyword is read from the field at call time. Longitude and latitude go as stored
        // strings, or empty if never stored.
        mCompositeSubscription.add(apiWrapper.selSearch(searchShopEt.getText().toString(), spUtil.getSpString("longitude", ""),
                spUtil.getSpString("latitude", "")).subscribe(newSubscriber(new Action1<SearchBean.DataBean>() {
            @Override
            public void call(SearchBean.DataBean data) {
                dismissProgressDialog();
                // Slot 0 is null so that the indexes match the kinds 1 to 5 and HEADINGS; show
                // starts at 1, so the null is never read.
                found = Arrays.<List<?>>asList(null, data.getGoodsList(), data.getShopList(), data.getScenicList(), data.getRouteList(),
                        data.getInformationList());
                // The current kind is kept, so a new search refreshes the same tab.
                show(kind);
            }
        })));
    }

    /** Shows what was found of kind, or for 0 a few of each kind found under its heading. */
    private void show(int kind) {
        this.kind = kind;
        List<Object> rows = new ArrayList<>();
        List<String> types = new ArrayList<>();
        // Before the first answer, found is empty, so the loop adds nothing.
        for (int k = 1; k < found.size(); k++) {
            if (kind == 0 && !found.get(k).isEmpty()) {
                rows.add(HEADINGS[k]);
                // Headings are typed "6" and rows by their kind. For example, 2 goods and 4
                // merchants give ["6","1","1","6","2","2","2"]. For a single kind the types list
                // stays empty.
                types.add("6");
                for (Object row : found.get(k).subList(0, Math.min(FEW, found.get(k).size()))) {
                    rows.add(row);
                    types.add(k + "");
                }
            } else if (kind == k) {
                rows.addAll(found.get(k));
            }
        }
        contentAdapter.setCardId(kind);
        contentAdapter.setListType(types);
        contentAdapter.setAllList(rows);
    }

    /** Shows the tab of kind (1 goods, 2 merchants, 3 scenic spots, 4 routes, 5 news); ContentAdapter's headings call it. */
    public void setViewPage(int kind) {
        // Example: kind 1 matches index 2, the 商品 tab. Selecting it fires onTabSelected, which
        // calls show(1).
        for (int i = 0; i < KINDS.length; i++) {
            if (KINDS[i] == kind) {
                tabLayout.getTabAt(i).select();
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.shop_cancel_tv:
                search();
                break;
        }
    }
}
