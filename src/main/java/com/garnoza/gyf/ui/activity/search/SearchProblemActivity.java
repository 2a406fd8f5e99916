/*
 * Searches common problems by keyword and keeps the same comma-separated search history as
 * SearchCollectionActivity, under the same "search_recor" key, so both screens read and write one
 * history. initData sets up the result list, which starts hidden, along with the history tags and
 * the input listeners. A search from the button or a history tag goes through selCommonProblem. It
 * reorders and saves the history, shows a progress dialog and requests matching problems through
 * apiWrapper. The response fills the list and makes it visible.
 */
package com.garnoza.gyf.ui.activity.search;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.base.RVBaseAdapter;
import com.garnoza.gyf.beans.CommonProblemBean;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.customview.FlowLayoutManager;
import com.garnoza.gyf.ui.adapter.ProblemAdapter;
import com.garnoza.gyf.ui.adapter.SearchRecorAdapter;
import com.garnoza.gyf.utils.DeviceUtil;
import com.garnoza.gyf.utils.GlideUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscription;
import rx.functions.Action1;

public class SearchProblemActivity extends BaseActivity {

    @BindView(R.id.search_problem_et)
    EditText searchProblemEt;
    @BindView(R.id.iv_et_delete)
    ImageView ivEtDelete;
    @BindView(R.id.search_problem_recycleview)
    RecyclerView searchProblemRecycleview;
    @BindView(R.id.search_recor_rv)
    RecyclerView searchRecorRv;
    @BindView(R.id.ll_historical)
    LinearLayout llHistorical;//历史搜索记录

    private SearchRecorAdapter searchRecorAdapter;//搜索记录适配器
    /**
     * This list mirrors search_recor split on commas, and history adapter positions index into it.
     */
    private ArrayList<String> search_recors;//搜索记录集合
    private String search_recor;//搜索记录

    /**
     * Holds the problem results, which are filled only from the request callback in
     * selCommonProblem.
     */
    private ProblemAdapter problemAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_problem;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {

        searchProblemRecycleview.setLayoutManager(new LinearLayoutManager(this));
        problemAdapter = new ProblemAdapter(this);
        searchProblemRecycleview.setAdapter(problemAdapter);
        searchProblemRecycleview.setHasFixedSize(true);
        searchProblemRecycleview.setNestedScrollingEnabled(false);

        // The list stays hidden until the first response arrives, so no empty list shows before
        // any search.
        searchProblemRecycleview.setVisibility(View.GONE);

        //1.读取本地保存好的搜索记录
        search_recor = SpUtil.getInstance(this).getSpString("search_recor", "");
        search_recors = new ArrayList<>();
        // An empty stored value is skipped, since "".split(",") gives one blank entry.
        if (!"".equals(search_recor)) {
            //将搜索记录放入一个List
            List<String> list = Arrays.asList(search_recor.split(","));
            // A mutable copy is needed because showdialog clears this list in place.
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
        searchProblemEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //使局部EditText获取焦点
                searchProblemEt.setFocusable(true);
                searchProblemEt.setFocusableInTouchMode(true);

                // Returning false lets the EditText still receive the touch and take focus.
                return false;
            }
        });

        //搜索记录条目的点击事件
        searchRecorAdapter.setOnItemClickListener(new RVBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                llHistorical.setVisibility(View.GONE);
                //使局部EditText不能获取焦点
                searchProblemEt.setFocusable(false);
                searchProblemEt.setText(search_recors.get(position));
                searchProblemEt.setSelection(search_recors.get(position).length());

                // Running a history entry again moves it to the front and fetches its problems
                // again.
                selCommonProblem(search_recors.get(position));
            }
        });

        //输入框获取焦点，显示搜索记录
        searchProblemEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Only gaining focus matters here; the panel is hidden elsewhere, when a search
                // starts.
                if (hasFocus) {
                    searchProblemEt.setVisibility(View.VISIBLE);
                    //1.判断字符是否为空
                    if (GlideUtils.stringIsNull1(searchProblemEt.getText().toString())) {
                        ivEtDelete.setVisibility(View.GONE);
                    } else {
                        ivEtDelete.setVisibility(View.VISIBLE);
                    }

                    llHistorical.setVisibility(View.VISIBLE);
                }
            }
        });

        //监听输入框的变化
        searchProblemEt.addTextChangedListener(new TextWatcher() {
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
     * 搜索常见问题
     */
    private void selCommonProblem(String keyWord) {
        //隐藏键盘
        DeviceUtil.hideSoftKeyboard(mContext, searchProblemEt);

        //判断搜索记录是否已经存在
        if (search_recor.contains(",")) {
            // This step removes an earlier copy of keyWord wherever it sits, relying on the
            // trailing comma that each save leaves. Example: history "c,b,a," with keyword c has
            // no ",c," inside. Its first entry is c, though, so it is cut to "b,a," and rebuilt
            // below as "c,b,a,".
            if (search_recor.contains("," + keyWord + ",")) {
                search_recor = search_recor.replace("," + keyWord + ",", ",");
            }

            //去掉开头的keyword
            int firstComma = search_recor.indexOf(",");
            String firstEntry = search_recor.substring(0, firstComma);
            // Only a front match reaches this check, since the inner replace needs a comma before
            // the entry.
            if (firstEntry.equals(keyWord)) {
                search_recor = search_recor.substring(firstEntry.length() + 1, search_recor.length());
            }

            //去掉结尾的keyword
            int lastComma = search_recor.lastIndexOf(",");
            // If the cuts left no comma, lastIndexOf is -1 and lastEntry is the whole remaining
            // string.
            String lastEntry = search_recor.substring(lastComma + 1, search_recor.length());
            // lastEntry is empty whenever the string ends with a comma, as every save here leaves it.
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
        // String.split drops the trailing empty piece, so "c,b,a," gives [c, b, a] for the tags.
        search_recors = new ArrayList<>(list);
        searchRecorAdapter.setAllList(search_recors);

        //再次存入到sp
        SpUtil.getInstance(this).saveSpString("search_recor", search_recor);

        //获取常见问题
        showProgressDialog();
        // The first argument is passed as null and the keyword as the second. The subscription is
        // added to mCompositeSubscription so it is tracked with the activity's other requests.
        Subscription subscription = apiWrapper.selCommonProblem(null, keyWord)
                .subscribe(newSubscriber(new Action1<CommonProblemBean.DataBean>() {
                    @Override
                    public void call(CommonProblemBean.DataBean dataBean) {
                        // The list is made visible only after the results are set, and the
                        // progress dialog is dismissed in this same callback.
                        problemAdapter.setAllList(dataBean.getCommonProblemList());
                        searchProblemRecycleview.setVisibility(View.VISIBLE);

                        dismissProgressDialog();
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    @OnClick(R.id.img_top_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.problem_cancel_tv)
    public void onViewClicked1() {
        String keyWord = searchProblemEt.getText().toString();
        // If stringIsNull1 is true for the text, a toast is shown and nothing is saved or
        // requested.
        if (GlideUtils.stringIsNull1(keyWord)) {
            ToastUtil.showShortToast(SearchProblemActivity.this, "请输入要搜索的问题");
            return;
        }

        llHistorical.setVisibility(View.GONE);
        //使局部EditText不能获取焦点
        searchProblemEt.setFocusable(false);
        //判断搜索记录是否已经存在
        selCommonProblem(keyWord);
    }

    @OnClick({R.id.iv_et_delete, R.id.ll_search_deleta})
    public void onViewClicked2(View view) {
        switch (view.getId()) {
            case R.id.iv_et_delete:
                //删除输入框内容
                searchProblemEt.setText("");
                //使局部EditText获取焦点
                searchProblemEt.setFocusable(true);
                searchProblemEt.setFocusableInTouchMode(true);
                // When focus moves here, requestFocus fires the focus listener, which shows the
                // history panel again.
                searchProblemEt.requestFocus();

                break;
            case R.id.ll_search_deleta:
                showdialog();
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
                                // This is reset together with the stored value so the next search
                                // does not rebuild from the old history string.
                                search_recor = "";

                                // The list is cleared in place and passed back to the adapter so
                                // the tags disappear at once.
                                search_recors.clear();
                                //布局可持续更新
                                searchRecorAdapter.setAllList(search_recors);
                            }
                        }).create().show();
    }
}
