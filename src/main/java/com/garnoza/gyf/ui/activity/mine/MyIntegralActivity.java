/*
 * Shows the user's points balance and the list of point records, with the status bar tinted in the
 * accent colour. initData creates the adapter, starts one request for both the balance and the
 * list, then attaches the adapter to the RecyclerView. The response sets the balance text and
 * hands the list to the adapter. A click area opens IntegralRulesActivity, and the back button
 * finishes the screen.
 */
package com.garnoza.gyf.ui.activity.mine;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.beans.IntegralBean;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.ui.adapter.MyIntegralAdapter;

import qiu.niorgai.StatusBarCompat;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 我的积分
 */
public class MyIntegralActivity extends BaseActivity {

    RecyclerView integralRv;
    TextView tvMyIntegral;

    private MyIntegralAdapter myIntegralAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_integral;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(mContext, getResources().getColor(R.color.colorAccent));

        // The adapter is created before the request starts so the callback always finds it
        // non-null, even though it is attached to the list only afterwards.
        myIntegralAdapter = new MyIntegralAdapter(this);

        // 客户当前积分、积分管理列表
        selClientIntegral();


        integralRv.setLayoutManager(new LinearLayoutManager(this));
        integralRv.setAdapter(myIntegralAdapter);
        integralRv.setHasFixedSize(true);
        integralRv.setNestedScrollingEnabled(false);
    }

    /**
     * 客户当前积分、积分管理列表
     */
    private void selClientIntegral() {
        String clientId = SpUtil.getInstance(this).getSpString("UserId", "");
        showProgressDialog();
        Subscription subscription = apiWrapper.selClientIntegral(clientId)
                .subscribe(newSubscriber(new Action1<IntegralBean.DataBean>() {
                    @Override
                    public void call(IntegralBean.DataBean dataBean) {
                        // Whatever type getMyIntegral returns, concatenating it with a string
                        // yields text, so setText takes its CharSequence overload rather than the
                        // int one that looks up a resource id.
                        tvMyIntegral.setText("" + dataBean.getMyIntegral());

                        myIntegralAdapter.setAllList(dataBean.getIntegralManagementList());

                        // The dialog is closed only after both the balance and the list are set.
                        dismissProgressDialog();
                    }
                }));

        mCompositeSubscription.add(subscription);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.integral_rules_ll:
                startActivity(new Intent(this, IntegralRulesActivity.class));
                break;
        }
    }
}
