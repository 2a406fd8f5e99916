/*
 * Shows the local delivery rules in a WebView and reports back whether the user accepted them.
 * initData sets the title and starts getInformation, which fetches an information record through
 * apiWrapper and loads its local distribution URL into the WebView once it arrives. initData then
 * wires the bottom bar and the back arrow to onClick. Both close the page with result code 3, and
 * the boolean extra "isSelector" tells the starting activity which one was pressed.
 */
package com.garnoza.gyf.ui.activity.myorder;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.beans.SetUrlBase;
import com.garnoza.gyf.ui.activity.orderPay.ConfirmOrderActivity;

import butterknife.BindView;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 配送规则
 */

public class DistributionRuleActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.img_top_back)
    ImageView imgTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.bgTitle)
    RelativeLayout bgTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rule_wv)
    WebView ruleWv;
    @BindView(R.id.distribution_rule_bottom_ll)
    LinearLayout distributionRuleBottomLl;

    /***
     *初始化数据
     */
    @Override
    public void initData() {
        tvTopTitle.setText("本地配送规则");
        // Starts the request before the listeners are set; the page loads asynchronously in the
        // callback.
        getInformation();
        distributionRuleBottomLl.setOnClickListener(this);
        imgTopBack.setOnClickListener(this);
    }

    //信息设置数据
    public void getInformation() {
        // The dialog is dismissed inside the success callback, just before the WebView starts
        // loading.
        showProgressDialog();
        Subscription subscription = apiWrapper.getInformation().subscribe(newSubscriber(new Action1<SetUrlBase.DataBean>() {
            @Override
            public void call(SetUrlBase.DataBean dataBean) {
                dismissProgressDialog();
                ruleWv.loadUrl(dataBean.getLocalDistributionUrl());
            }
        }));
        // Registered in the composite subscription held by BaseActivity, alongside the activity's
        // other requests.
        mCompositeSubscription.add(subscription);
    }


    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_distribution_rule;
    }


    /**
     * 确认或返回，把是否选择回传给确认订单页
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.distribution_rule_bottom_ll:
                // With setResult the Intent only carries data back to the caller, so its target
                // class does not start anything here.
                Intent intent = new Intent(this, ConfirmOrderActivity.class);
                intent.putExtra("isSelector", true);
                // Both branches use result code 3, so only the "isSelector" extra tells accept
                // (true) from back (false).
                setResult(3, intent);
                finish();
                break;
            case R.id.img_top_back:
                Intent backIntent = new Intent(this,ConfirmOrderActivity.class);
                backIntent.putExtra("isSelector", false);
                setResult(3, backIntent);
                finish();

                break;
        }
    }
}
