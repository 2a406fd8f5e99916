/*
 * Shows the user's favourites as five swipeable tabs (goods, merchants, scenic spots, routes,
 * news), one MyCollectionFragment per tab. Header buttons open the favourites search and the cart.
 * initData builds the titles and fragments in matching order, hands them to a pager adapter and
 * ties the tab strip to the pager. A cart badge is filled by showCarCount at start, and again
 * whenever an EventBus event tagged "selGoodsCatCount" arrives.
 */
package com.garnoza.gyf.ui.activity.mine;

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
import com.garnoza.gyf.beans.MessageEvent;
import com.garnoza.gyf.ui.activity.search.SearchCollectionActivity;
import com.garnoza.gyf.ui.activity.shop.CarActivity;
import com.garnoza.gyf.ui.fragment.MyCollectionFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectionActivity extends BaseActivity {

    TextView tvTopTitle;
    ImageView ivTopRight;
    XTabLayout collectionTabLayout;
    ViewPager collectionViewPager;
    ImageView searchShopCar;
    TextView searchShopCarNumTv;

    /**
     * titles and fragments are filled in the same order and must stay the same length, since the
     * adapter counts from titles but reads pages from fragments.
     */
    private List<String> titles = new ArrayList<>();
    private List<MyCollectionFragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    public boolean haveEventBus() {
        // True here, unlike the other screens in this package, matching the @Subscribe handler
        // below.
        return true;
    }

    @Override
    public void initData() {
        ivTopRight.setVisibility(View.VISIBLE);
        tvTopTitle.setText("我的收藏");

        titles.add("商品");
        titles.add("商家");
        titles.add("景点");
        titles.add("路线");
        titles.add("资讯");

        for (int i = 0; i < titles.size(); i++) {
            // The first argument is the tab index as a string, "0" for goods up to "4" for news;
            // the second is 0 for every tab.
            MyCollectionFragment fragment = MyCollectionFragment.getInstance(i + "", 0);

            fragments.add(fragment);
        }

        // getItem returns the prebuilt fragments instead of creating new ones, so each tab keeps a
        // single instance.
        FragmentPagerAdapter collectionAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };

        collectionViewPager.setAdapter(collectionAdapter);
        // A limit equal to the page count (5) keeps every tab's fragment alive while swiping, so
        // none is rebuilt.
        collectionViewPager.setOffscreenPageLimit(collectionAdapter.getCount());

        // The tab labels come from getPageTitle, so titles sets what each tab reads.
        collectionTabLayout.setupWithViewPager(collectionViewPager);

        collectionViewPager.setCurrentItem(0);

        showCarCount(searchShopCarNumTv);
    }

    /** The cart changed (a collected goods item added to it, or the cart screen closed). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Calling equals on the literal means an event with a null origin class is ignored instead
        // of throwing.
        if ("selGoodsCatCount".equals(event.getOriginClass())) {
            showCarCount(searchShopCarNumTv);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.iv_top_right:
                // 搜索
                Intent intent = new Intent(this, SearchCollectionActivity.class);
                startActivity(intent);
                break;
            case R.id.search_shop_car:
                // 购物车
                Intent carIntent = new Intent(this, CarActivity.class);
                startActivity(carIntent);
                break;
        }
    }
}
