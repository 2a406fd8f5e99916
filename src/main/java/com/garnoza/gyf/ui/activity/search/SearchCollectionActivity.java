/*
 * Shows five tabs of collection lists with a keyword search box and a comma-separated search
 * history. initData builds the tabs and loads the history from SpUtil under the key
 * "search_recor". It also wires the touch, focus and text listeners that show or hide the history
 * panel and the clear icon. A search starts from the search button or a history tag and goes
 * through searchCollections. That method moves the keyword to the front of the history, saves it,
 * and posts an EventBus MessageEvent carrying the keyword. The string search_recor and the list
 * search_recors must always be rewritten together.
 */
package com.garnoza.gyf.ui.activity.search;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.androidkun.xtablayout.XTabLayout;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.base.RVBaseAdapter;
import com.garnoza.gyf.beans.MessageEvent;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.customview.FlowLayoutManager;
import com.garnoza.gyf.ui.adapter.ProblemAdapter;
import com.garnoza.gyf.ui.adapter.SearchRecorAdapter;
import com.garnoza.gyf.ui.fragment.MyCollectionFragment;
import com.garnoza.gyf.utils.DeviceUtil;
import com.garnoza.gyf.utils.GlideUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

public class SearchCollectionActivity extends BaseActivity {

    @BindView(R.id.collection_tabLayout)
    XTabLayout collectionTabLayout;
    @BindView(R.id.collection_viewPager)
    ViewPager collectionViewPager;
    @BindView(R.id.et_search_collection)
    EditText etSearchCollection;

    @BindView(R.id.ll_historical)
    LinearLayout llHistorical;//历史搜索记录
    @BindView(R.id.search_recor_rv)
    RecyclerView searchRecorRv;

    @BindView(R.id.iv_et_delete)
    ImageView ivEtDelete;

    private String shopName;
    private SearchRecorAdapter searchRecorAdapter;//搜索记录适配器
    private ArrayList<String> search_recors;//搜索记录集合
    /**
     * History as one string, newest first, with each entry followed by a comma, e.g. "b,a,". It is
     * empty when nothing has been saved.
     */
    private String search_recor;//搜索记录
    private ProblemAdapter  problemAdapter;

    /**
     * Titles and fragments are paired by index, because the pager adapter reads both lists at the
     * same position. The two lists must keep the same length.
     */
    private List<String> titles= new ArrayList<>();
    private List<MyCollectionFragment> fragments=new ArrayList<>();


    public String getShopName() {
        return etSearchCollection.getText().toString();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_collection;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {

        titles.add("商品");
        titles.add("商家");
        titles.add("景点");
        titles.add("路线");
        titles.add("资讯");


        for (int i = 0; i < titles.size(); i++) {
            // The tab index goes in as a string, "0" for the first title through "4" for the last.
            // Every fragment gets 1 as the second argument.
            MyCollectionFragment instance = MyCollectionFragment.getInstance("" + i,1);
            fragments.add(instance);
        }


        FragmentPagerAdapter pageAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };

        collectionViewPager.setAdapter(pageAdapter);
        // The limit equals the page count (5), so no page is destroyed when it scrolls off screen.
        // Every fragment stays alive while the user switches tabs.
        collectionViewPager.setOffscreenPageLimit(pageAdapter.getCount());
        collectionTabLayout.setupWithViewPager(collectionViewPager);
        collectionViewPager.setCurrentItem(0);

        //1.读取本地保存好的搜索记录
        search_recor = SpUtil.getInstance(this).getSpString("search_recor", "");
        search_recors = new ArrayList<>();
        // An empty stored value is skipped because "".split(",") yields one blank entry. In that
        // case the list stays empty.
        if (!"".equals(search_recor)) {
            //将搜索记录放入一个List
            List<String> list = Arrays.asList(search_recor.split(","));
            // The list is copied into an ArrayList because showdialog calls clear() on it, and the
            // fixed-size list from Arrays.asList would throw. split also drops trailing empty
            // strings, so "b,a," gives [b, a].
            search_recors = new ArrayList<>(list);
        }

        //2.适配器的初始化
        searchRecorAdapter = new SearchRecorAdapter(this);
        searchRecorAdapter.setAllList(search_recors);
        searchRecorRv.setLayoutManager(new FlowLayoutManager());
        searchRecorRv.setAdapter(searchRecorAdapter);
        searchRecorRv.setHasFixedSize(true);
        searchRecorRv.setNestedScrollingEnabled(false);

        //触摸输入框时恢复焦点
        etSearchCollection.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //使局部EditText获取焦点
                etSearchCollection.setFocusable(true);
                etSearchCollection.setFocusableInTouchMode(true);

                // Returning false lets the EditText handle the touch itself, so it can take focus
                // and place the cursor.
                return false;
            }
        });

        //搜索记录条目的点击事件
        searchRecorAdapter.setOnItemClickListener(new RVBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                llHistorical.setVisibility(View.GONE);
                //使局部EditText不能获取焦点
                etSearchCollection.setFocusable(false);
                // The text watcher shows the clear icon for the new text. setSelection then puts
                // the cursor after the last character, e.g. index 3 for "abc".
                etSearchCollection.setText(search_recors.get(position));
                etSearchCollection.setSelection(search_recors.get(position).length());
                searchCollections(search_recors.get(position));
            }
        });

        //输入框获取焦点，显示搜索记录
        etSearchCollection.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Only gaining focus matters here. Losing focus leaves the panel as it is, and the
                // panel is hidden explicitly when a search starts.
                if (hasFocus) {
                    etSearchCollection.setVisibility(View.VISIBLE);
                    //1.判断字符是否为空
                    if (GlideUtils.stringIsNull1(etSearchCollection.getText().toString())) {
                        ivEtDelete.setVisibility(View.GONE);
                    } else {
                        ivEtDelete.setVisibility(View.VISIBLE);
                    }
                    llHistorical.setVisibility(View.VISIBLE);
                }
            }
        });

        //监听输入框的变化
        etSearchCollection.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //1.判断字符是否为空
                if (editable.toString().equals("")) {
                    ivEtDelete.setVisibility(View.GONE);
                } else {
                    ivEtDelete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 保存搜索记录，并通知收藏列表按关键字刷新
     */
    private void searchCollections(String keyWord) {
        //隐藏键盘
        DeviceUtil.hideSoftKeyboard(mContext, etSearchCollection);
        //判断搜索记录是否已经存在
        if (search_recor.contains(",")) {
            // Every save leaves a trailing comma, so any saved history with an entry takes this
            // branch. An inner match ",k," collapses to one comma, then a match at the front or
            // back is cut off. Example: with history "b,a," and keyword a, ",a," is found and
            // replaced, leaving "b,". The first entry b does not match and the last entry is
            // empty, so "b," becomes "a,b," below.
            if (search_recor.contains("," + keyWord + ",")) {
                search_recor = search_recor.replace("," + keyWord + ",", ",");
            }
            //去掉开头的keyword
            int firstComma = search_recor.indexOf(",");
            // firstComma is at least 0 because this branch needs a comma. A front match such as
            // "a,b," with keyword a is not caught by the replace above, and here it is cut to
            // "b,".
            String firstEntry = search_recor.substring(0, firstComma);

            if (firstEntry.equals(keyWord)) {
                search_recor = search_recor.substring(firstEntry.length() + 1, search_recor.length());
            }

            //去掉结尾的keyword
            int lastComma = search_recor.lastIndexOf(",");
            // If the cuts left no comma, for example "a," with keyword a becomes "", lastIndexOf
            // gives -1 and lastEntry is the whole remaining string.
            String lastEntry = search_recor.substring(lastComma + 1, search_recor.length());
            // lastEntry is empty whenever the string ends with a comma, which every save below leaves.
            if (lastEntry.equals(keyWord)) {
                search_recor = search_recor.substring(0, search_recor.length() - lastEntry.length() - 1);
            }
        } else if (search_recor.equals(keyWord)) {
            //此时只存一个数据
            search_recor = "";
        }

        //排在第一位，拼上","
        search_recor = keyWord + "," + search_recor;

        //布局可持续更新
        List<String> list = Arrays.asList(search_recor.split(","));
        // The list is rebuilt from the new string so adapter positions follow the stored order,
        // e.g. "a,b," becomes [a, b].
        search_recors = new ArrayList<>(list);
        searchRecorAdapter.setAllList(search_recors);

        //再次存入到sp
        SpUtil.getInstance(this).saveSpString("search_recor", search_recor);

        // The event carries origin "updateCollection" and the keyword as its message. This
        // activity only posts it.
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setOriginClass("updateCollection");
        messageEvent.setMessage(keyWord);
        EventBus.getDefault().post(messageEvent);

    }

    @OnClick({R.id.img_top_back, R.id.collection_search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.collection_search_tv:
                shopName = etSearchCollection.getText().toString();
                // An empty box shows a toast and returns before the history or the event is
                // touched. Whitespace-only text passes this check and is saved as an entry.
                if (shopName==null|| shopName.equals("")|| shopName ==""){
                    ToastUtil.showShortToast(SearchCollectionActivity.this,"请输入要搜索的内容");
                    return;
                }

                llHistorical.setVisibility(View.GONE);
                //使局部EditText不能获取焦点
                etSearchCollection.setFocusable(false);
                //更新搜索记录并按关键字刷新收藏列表
                searchCollections(shopName);
                break;
        }
    }

    @OnClick({R.id.iv_et_delete, R.id.ll_search_deleta})
    public void onViewClicked2(View view) {
        switch (view.getId()) {
            case R.id.iv_et_delete:
                //删除输入框内容
                etSearchCollection.setText("");
                //使局部EditText获取焦点
                etSearchCollection.setFocusable(true);
                etSearchCollection.setFocusableInTouchMode(true);
                // When focus moves here, requestFocus fires the focus listener, which shows the
                // history panel again. The text watcher has already hidden the clear icon for the
                // empty text.
                etSearchCollection.requestFocus();
                break;
            case R.id.ll_search_deleta:
                showdialog();
                break;
            default:
                break;
        }
    }

    /**
     * 删除搜索纪录的弹窗
     */
    private void showdialog() {
        new AlertDialog.Builder(this).setTitle("提示")
                .setMessage("是否删除搜索记录?")
                .setNegativeButton(
                        "取消",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //删除成功的界面更新
                                SpUtil.getInstance(mContext).saveSpString("search_recor", "");
                                // The string is reset along with storage so the next search does
                                // not rebuild the old history from memory.
                                search_recor = "";

                                search_recors.clear();
                                //布局可持续更新
                                searchRecorAdapter.setAllList(search_recors);
                            }
                        }).create().show();
    }
}
