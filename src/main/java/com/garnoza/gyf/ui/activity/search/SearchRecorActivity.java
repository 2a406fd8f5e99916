/*
 * Shows the saved search history as tappable chips and opens SearchShopActivity with a chosen or
 * typed keyword. initData reads an int "type" extra and builds the category tabs only for type 6.
 * It loads the history from SpUtil under "search_recor" as one comma-joined string split into a
 * list. Tapping a chip and pressing the text button both go through toSearchShopActivity. That
 * method moves the keyword to the front of the saved history, passes the keyword, tab index and
 * type on, and closes this screen. The clear view wipes the stored string and the list together.
 */
package com.garnoza.gyf.ui.activity.search;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.base.RVBaseAdapter;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.customview.FlowLayoutManager;
import com.garnoza.gyf.ui.adapter.SearchRecorAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 类名称: SearchRecorActivity
 */
public class SearchRecorActivity extends BaseActivity {
    /**
     * Index of the selected tab, forwarded as "currenItme"; it stays 0 when no tab has been
     * selected or the tabs are hidden.
     */
    private int currenItme = 0;
    /**
     * search_recor is the stored comma-joined form and search_recors its split list; the handlers
     * below rewrite the string from the list.
     */
    private String search_recor;
    private List<String> search_recors;

    /**
     * @Fields shopCancelTv : 取消
     */
    TextView shopCancelTv;
    /**
     * @Fields searchShopEt : 搜索框
     */
    EditText searchShopEt;
    XTabLayout tabLayout;
    private int type;
    private SearchRecorAdapter searchRecorAdapter;
    RecyclerView searchRecorRv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_recor;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        // A missing extra counts as 6, the only value that shows the six category tabs.
        type = getIntent().getIntExtra("type", 6);
        if (type == 6) {
            tabLayout.addTab(tabLayout.newTab().setText("全部"));
            tabLayout.addTab(tabLayout.newTab().setText("商家"));
            tabLayout.addTab(tabLayout.newTab().setText("商品"));
            tabLayout.addTab(tabLayout.newTab().setText("景点"));
            tabLayout.addTab(tabLayout.newTab().setText("路线"));
            tabLayout.addTab(tabLayout.newTab().setText("资讯"));
        } else {
            tabLayout.setVisibility(View.GONE);
        }

        search_recor = SpUtil.getInstance(this).getSpString("search_recor", "");//历史记录
        search_recors = new ArrayList<>();
        // An empty stored string would split into one empty entry, so it is left as an empty list
        // instead.
        if (!"".equals(search_recor)) {
            search_recors = Arrays.asList(search_recor.split(","));
            // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList so that
            // remove and clear work later. For "b,a,c" the list is [b, a, c].
            search_recors = new ArrayList<>(search_recors);
        }
        searchRecorAdapter = new SearchRecorAdapter(this);
        searchRecorAdapter.setAllList(search_recors);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        searchRecorRv.setLayoutManager(flowLayoutManager);
        searchRecorRv.setAdapter(searchRecorAdapter);
        searchRecorRv.setHasFixedSize(true);
        searchRecorRv.setNestedScrollingEnabled(false);
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                currenItme = tab.getPosition();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        searchRecorAdapter.setOnItemClickListener(new RVBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // The position indexes search_recors, the same list handed to the adapter, so the
                // two must stay in step.
                toSearchShopActivity(search_recors.get(position));
            }
        });
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clears the saved string, the field and the list, then hands the empty list to the
            // adapter so the chips disappear.
            case R.id.ll_search_deleta:
                SpUtil.getInstance(this).saveSpString("search_recor", "");
                search_recor = "";
                search_recors.clear();
                searchRecorAdapter.setAllList(search_recors);
                break;
            case R.id.img_top_back:
                finish();
                break;
            // Despite the field name, this text view starts a search with the typed keyword; empty
            // text only shows a toast and stays on this screen.
            case R.id.shop_cancel_tv:
                String keyword = searchShopEt.getText().toString();
                if (keyword == null || keyword.equals("") || keyword == "") {
                    ToastUtil.showShortToast(this, "请输入要搜索的内容");
                } else {
                    toSearchShopActivity(keyword);
                }
                break;
        }

    }

    /**
     * 跳转到查询的activity
     */
    private void toSearchShopActivity(String keyword) {
        Intent intent = new Intent(this, SearchShopActivity.class);
        intent.putExtra("shopName", keyword);
        intent.putExtra("currenItme", currenItme);
        intent.putExtra("type", type);
        // Example: history "b,a,c" and keyword "a" gives the list [b, c], and the string is
        // rebuilt as "a,b,c", so the keyword moves to the front without a duplicate.
        if (search_recors.contains(keyword)) {//包含当前子项，删除
            search_recors.remove(keyword);
            search_recor = keyword;
            for (String s : search_recors) {
                search_recor = search_recor + "," + s;
            }
        } else if ("".equals(search_recor)) {
            search_recor = keyword;
        } else {
            search_recor = keyword + "," + search_recor;
        }
        SpUtil.getInstance(this).saveSpString("search_recor", search_recor);

        startActivity(intent);
        // finish() closes this screen once SearchShopActivity is started, so returning from it
        // does not come back here.
        finish();
    }
}
