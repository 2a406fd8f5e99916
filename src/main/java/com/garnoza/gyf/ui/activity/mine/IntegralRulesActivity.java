/*
 * getLayoutId() names the layout and initData() fills its title. haveEventBus() returns false, and
 * the back arrow bound by IntegralRulesActivity_ViewBinding calls onViewClicked(), which only
 * closes the screen.
 */
package com.garnoza.gyf.ui.activity.mine;

import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;

/**
 * 积分规则: how points are earned, as the layout tells it. Opened from MyIntegralActivity.
 */
public class IntegralRulesActivity extends BaseActivity {
    TextView tvTopTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_rules;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("积分规则");
    }

    public void onViewClicked() {
        finish();
    }
}
