package com.garnoza.gyf.ui.activity.orderPay;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;

/**
 * 确认订单. Only its name is used so far: the coupon and delivery-rule screens address their
 * results to it. The checkout itself comes with the cart.
 */
public class ConfirmOrderActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.layout_title;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
    }
}
