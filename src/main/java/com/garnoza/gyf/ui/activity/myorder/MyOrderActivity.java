/*
 * Lists the user's orders across six status tabs (全部, 待付款, 待发货, 待收货, 已完成, 售后) in a ViewPager. The
 * tab layout is linked to the ViewPager so the tabs follow it. initData builds the titles, creates
 * one MyOrderFragment per title with the tab index as a string, and feeds both lists to a
 * FragmentPagerAdapter. It then opens the tab whose index arrives as the "cardId" extra. The
 * static activity field holds the live instance from initData until onDestroy. The top-right icon
 * opens OrderSearchActivity.
 */
package com.garnoza.gyf.ui.activity.myorder;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.ui.activity.search.OrderSearchActivity;
import com.garnoza.gyf.ui.fragment.MyOrderFragment;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 用户界面
 * 我的订单
 */

public class MyOrderActivity extends BaseActivity {

    /**
     * Static handle to the current instance; it is set in initData and cleared in onDestroy, so it
     * is null whenever no instance is alive.
     */
    public static MyOrderActivity activity;

    @BindView(R.id.img_top_back)
    ImageView imgTopBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.order_tabLayout)
    XTabLayout orderTabLayout;
    @BindView(R.id.order_viewPager)
    ViewPager orderViewPager;
    @BindView(R.id.iv_top_right)
    ImageView ivTopRight;
    private List<MyOrderFragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    public void initData() {
        activity = this;
        tvTopTitle.setText("我的订单");
        ivTopRight.setVisibility(View.VISIBLE);
        String cardId = getIntent().getStringExtra("cardId");
        titles.add("全部");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("已完成");
        titles.add("售后");
        // Passes the index as a string, so the tabs get "0" to "5" in title order.
        for (int i = 0; i < titles.size(); i++) {
            MyOrderFragment myOrderFragment = MyOrderFragment.getInstance(i + "");
            fragments.add(myOrderFragment);
        }
        FragmentPagerAdapter orderAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // titles and fragments are filled in the same loop, so their sizes match and
                // getItem never reads past the end.
                return titles.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };
        orderViewPager.setAdapter(orderAdapter);
        // The limit of 6 covers every page, so the pager keeps all six fragments instead of
        // recreating them on swipe.
        orderViewPager.setOffscreenPageLimit(orderAdapter.getCount());
        orderTabLayout.setupWithViewPager(orderViewPager);

        // cardId must be a digit string; for example "2" opens 待发货, while null or non-numeric text
        // makes parseInt throw.
        orderViewPager.setCurrentItem(Integer.parseInt(cardId));
    }

    @OnClick({R.id.img_top_back, R.id.iv_top_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.iv_top_right:
                startActivity(new Intent(this, OrderSearchActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handle so it does not keep the destroyed activity reachable.
        activity = null;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myorder;
    }
}
