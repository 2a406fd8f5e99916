/*
 * Static screen that shows the coupon usage rules. It sets only the title, and the back icon
 * finishes it through onViewClicked.
 */
package com.garnoza.gyf.ui.activity.coupons;

import android.view.View;
import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;

public class CouponsUseRulesActivity extends BaseActivity {

    TextView tvTopTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_use_rules;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("使用规则");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the back icon is wired, so any other id that reaches this method does nothing.
            case R.id.img_top_back:
                finish();
                break;
        }
    }

}
