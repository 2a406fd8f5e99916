/*
 * Shows two tabs, "精选商家" and "精选商品". Each tab holds a ContentFragmentGoods page built from its
 * index, and the screen opens on the tab whose index arrives as the "homecardId" extra. initData
 * fills titles first, then creates one fragment per title, then hands both lists to an adapter
 * that reads them by position. The back view closes the screen and the search view opens
 * FoodSearchShopActivity.
 */
package com.garnoza.gyf.ui.activity.home;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.ui.activity.search.FoodSearchShopActivity;
import com.garnoza.gyf.ui.fragment.ContentFragmentGoods;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 首页-美食的点击
 */
public class HomeFoodActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.shop_search)
    ImageView shopSearch;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Pages in tab order; entry i belongs to titles entry i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_food;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        //首页传递过来的id值
        String homecardId = getIntent().getStringExtra("homecardId");
        titles.add("精选商家");
        titles.add("精选商品");
        //使用循环赋值
        for (int i = 0; i < titles.size(); i++) {
            // Each page gets its own index as a string, so the first tab's fragment receives "0"
            // and the second receives "1".
            ContentFragmentGoods contentFragment = ContentFragmentGoods.getInstance(i + "");
            fragments.add(contentFragment);
        }
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
            @Override
            public int getCount() {
                // The count comes from titles, so fragments must hold at least as many entries;
                // both hold two here.
                return titles.size();
            }
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };
        viewPager.setAdapter(adapter);
        // A limit equal to the page count (2) keeps every page alive when it is off screen, so
        // switching tabs does not rebuild fragments.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        tabLayout.setupWithViewPager(viewPager);
        //接收首页传递过来的id值，选中对应的选项页
        viewPager.setCurrentItem(Integer.parseInt(homecardId));
        // Links the tabs to the pager once more, from a runnable queued on the TabLayout that runs
        // after initData returns.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setupWithViewPager(viewPager);
            }
        });
    }

    /**
     * Both views share this handler and are told apart by view id.
     */
    @OnClick({R.id.home_food_back, R.id.shop_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_food_back:
                finish();
                break;
                //搜索子页面
            case R.id.shop_search:
                startActivity(new Intent(HomeFoodActivity.this, FoodSearchShopActivity.class));
                break;
        }
    }

}
