/*
 * Shows the paid order's number under the 支付成功 title. Both the back arrow and the finish button
 * lead to onViewClicked, which closes the screen whichever view was tapped.
 */
package com.garnoza.gyf.ui.activity.orderPay;

import android.view.View;
import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;

/**
 * 支付成功: the paid order's number ("orderNum"; "orderId" is its id).
 */
public class PaySuccess extends BaseActivity {
    TextView tvTopTitle;
    TextView paySuccessOrderNumTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("支付成功");
        // If "orderNum" is missing, the text "null" appears after the label.
        paySuccessOrderNumTv.setText("订单号：" + getIntent().getStringExtra("orderNum"));
    }

    public void onViewClicked(View view) {
        finish();
    }
}
