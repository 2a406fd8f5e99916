/*
 * Builds the five pages once and hands them to a non-swiping pager through a fragment adapter.
 * selectTab is the only place that changes the current page, and it also keeps the bottom bar in
 * step. Tab taps and the category event both end in selectTab. The event then re-posts its
 * category as value 0, so the merchants page, already alive, can apply it.
 */
package com.garnoza.gyf.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.customview.CustomViewPager;
import com.garnoza.gyf.ui.fragment.GoodsFragment;
import com.garnoza.gyf.ui.fragment.HomePageFragment;
import com.garnoza.gyf.ui.fragment.MapFragment;
import com.garnoza.gyf.ui.fragment.MerchantsFragment;
import com.garnoza.gyf.ui.fragment.MineFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The main screen: the app's pages under five bottom tabs, one page a tab in the tabs' order
 * (home, map, merchants, goods, mine). Swiping is off; a tab tap selects its page and colours
 * that tab. A HomePageEvent of value 1 (a category's merchants) shows the merchants page with that
 * category.
 */
public class MainActivity extends BaseActivity {
    /**
     * Each tab is an icon, a label and the container that takes the tap; selectTab recolours the
     * icon and the label by position.
     */
    CustomViewPager mainViewPager;
    ImageView mainHomeIcon;
    TextView mainHomeText;
    LinearLayout mainHome;
    ImageView mainScanIcon;
    TextView mainScanText;
    LinearLayout mainScan;
    ImageView mainAiIcon;
    TextView mainAiText;
    LinearLayout mainAi;
    ImageView mainShopIcon;
    TextView mainShopText;
    LinearLayout mainShop;
    ImageView mainMineIcon;
    TextView mainMineText;
    LinearLayout mainMine;
    /** The pages, in tab order. */
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean haveEventBus() {
        return true;
    }

    @Override
    public void initData() {
        // The list order fixes the page indices that onViewClicked and selectTab use: 0 home, 1
        // map, 2 merchants, 3 goods, 4 mine.
        fragments.addAll(Arrays.asList(new HomePageFragment(), new MapFragment(), new MerchantsFragment(), new GoodsFragment(), new MineFragment()));
        // Swiping is off, so only selectTab moves the pager and the bar cannot fall out of step
        // with the page.
        mainViewPager.setCanScroll(false);
        // Every page stays alive, since pages listen for events while another one shows.
        mainViewPager.setOffscreenPageLimit(4);
        // getItem hands out the prebuilt instances by index; with 5 pages and a limit of 4, the
        // other four pages stay created from any position.
        mainViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Sets the start page and the first colours, since nothing else colours the bar before a
        // tap.
        selectTab(0);
    }

    public void onViewClicked(View view) {
        // Each container maps to its page index in the fragments order; an id not listed changes
        // nothing.
        switch (view.getId()) {
            case R.id.main_home:
                selectTab(0);
                break;
            case R.id.main_scan:
                selectTab(1);
                break;
            case R.id.main_ai:
                selectTab(2);
                break;
            case R.id.main_shop:
                selectTab(3);
                break;
            case R.id.main_mine:
                selectTab(4);
                break;
        }
    }

    /** Value 1, posted sticky by the empty cart and plainly by the home page's shortcuts. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onHomePageEvent(HomePageEvent event) {
        // The value 0 event posted below has the same type and arrives here too; checking for 1
        // keeps it from looping.
        if (event.getHomePageEvent() == 1) {
            // Removed first, so a sticky value 1 is not delivered again when the screen registers
            // anew.
            EventBus.getDefault().removeStickyEvent(event);
            selectTab(2);
            // Posted plainly rather than sticky; the merchants page hears it because the offscreen
            // limit keeps it alive.
            EventBus.getDefault().post(new HomePageEvent(0, event.getCategory(), event.getCategoryName()));
        }
    }

    /**
     * Example: selectTab(2) shows MerchantsFragment and paints mainAiIcon and mainAiText
     * color_3ac0be, while the other four tabs get color_999999. The arrays follow the fragments
     * order, so adding a page means extending both arrays.
     */
    private void selectTab(int position) {
        // false skips the slide animation.
        mainViewPager.setCurrentItem(position, false);
        ImageView[] icons = {mainHomeIcon, mainScanIcon, mainAiIcon, mainShopIcon, mainMineIcon};
        TextView[] texts = {mainHomeText, mainScanText, mainAiText, mainShopText, mainMineText};
        for (int i = 0; i < icons.length; i++) {
            int color = getResources().getColor(i == position ? R.color.color_3ac0be : R.color.color_999999);
            icons[i].setColorFilter(color);
            texts[i].setTextColor(color);
        }
    }
}
