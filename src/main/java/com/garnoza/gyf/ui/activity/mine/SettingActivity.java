/*
 * initData() sets the title, and haveEventBus() returns false. The listeners attached by
 * SettingActivity_ViewBinding call onViewClicked(View), which switches on the clicked view's id to
 * close the screen or open SearchProblemActivity.
 */
package com.garnoza.gyf.ui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.ui.activity.search.SearchProblemActivity;

/**
 * 设置: its row opens the help, the search of common problems.
 */
public class SettingActivity extends BaseActivity {
    TextView tvTopTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("设置");
    }

    public void onViewClicked(View view) {
        // Any id other than these two does nothing.
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.rl_problem:
                startActivity(new Intent(this, SearchProblemActivity.class));
                break;
        }
    }
}
