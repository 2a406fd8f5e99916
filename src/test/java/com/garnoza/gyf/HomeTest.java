/*
 * Checks the main screen's bottom tabs and the home page, using mainScreen, page, awaitRows and
 * click from AppTest. It also uses opened, which takes the next intent Robolectric recorded as
 * started and checks its target class. The first test taps each tab and compares the pager index.
 * The second reads the home page's position, nearest merchants and news, then taps each shortcut
 * and checks the screen and extras it starts. Because opened consumes one started intent per call,
 * every click that starts a screen needs exactly one opened call after it, or later checks read
 * the wrong intent.
 */
package com.garnoza.gyf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.emapgo.mapsdk.maps.MapView;
import com.garnoza.gyf.ui.activity.MainActivity;
import com.garnoza.gyf.ui.activity.home.HomeFoodActivity;
import com.garnoza.gyf.ui.activity.home.InformationActivity;
import com.garnoza.gyf.ui.activity.home.RecommendedRouteDetailActivity;
import com.garnoza.gyf.ui.activity.map.MapActivity;
import com.garnoza.gyf.ui.activity.mine.MessageCenterActivity;
import com.garnoza.gyf.ui.activity.shop.CarActivity;
import com.garnoza.gyf.ui.activity.search.SearchRecorActivity;
import com.garnoza.gyf.ui.activity.search.SearchShopActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The main screen's pages and the home page: the position it finds, its news, the merchants
 * nearest first and its shortcuts.
 */
public class HomeTest extends AppTest {

    @Test
    public void tabsSelectTheirPages() {
        MainActivity main = mainScreen("13900000701");
        ViewPager pager = main.findViewById(R.id.main_viewPager);
        // tabs and pages are parallel arrays: tapping tabs[i] must show page pages[i]. Scan shows
        // 1, and home, tapped last, brings the pager back to 0.
        int[] tabs = {R.id.main_scan, R.id.main_ai, R.id.main_shop, R.id.main_home};
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            assertEquals(pages[i], pager.getCurrentItem());
        }
        // Page 1 is the map view itself, while page 2 holds the merchant list, whose ten rows
        // start with the named merchant.
        assertTrue(page(main, 1) instanceof MapView);
        RecyclerView merchants = page(main, 2).findViewById(R.id.merchants_rv);
        awaitRows(merchants, 10, R.id.home_shop_name, "古园茶馆");
    }

    @Test
    public void homeShowsThePositionNewsAndNearestMerchantsAndItsShortcutsOpenTheirScreens() {
        MainActivity main = mainScreen("13900000702");
        View home = page(main, 0);
        assertEquals("东经119.901，北纬30.302", text(home, R.id.home_position_tv));
        RecyclerView nearest = home.findViewById(R.id.home_goods_rv);
        awaitRows(nearest, 10, R.id.home_shop_name, "古园茶馆");
        // Nearest first: the first row carries the smallest distance, 22m, and the second row is
        // the next nearest merchant.
        assertEquals("22m", text(row(nearest, 0), R.id.shop_distance_tv));
        assertEquals("老街杂货铺", text(row(nearest, 1), R.id.home_shop_name));

        RecyclerView news = home.findViewById(R.id.home_information_detail_rv);
        awaitRows(news, 10, R.id.tv_information_name, "文昌阁修缮完成重新开放");
        ((TabLayout) ((ViewGroup) home.findViewById(R.id.tabLayout)).getChildAt(0)).getTabAt(1).select();
        awaitRows(news, 10, R.id.tv_information_name, "端午龙舟赛报名开始");
        tap(news, 0, R.id.rl_content);
        // The article intent carries type "4" as a string. A detail screen built from that same
        // intent shows where it leads: its web view last loaded the server's url plus
        // pages/article4.
        Intent article = opened(main, RecommendedRouteDetailActivity.class);
        assertEquals("4", article.getStringExtra("type"));
        WebView page = Robolectric.buildActivity(RecommendedRouteDetailActivity.class, article).setup().get().findViewById(R.id.webView);
        assertEquals(server.url() + "pages/article4", shadowOf(page).getLastLoadedUrl());

        click(main, R.id.home_search);
        opened(main, SearchRecorActivity.class);
        click(main, R.id.home_massage);
        opened(main, MessageCenterActivity.class);
        click(main, R.id.search_shop_car);
        opened(main, CarActivity.class);
        click(main, R.id.home_food);
        assertEquals("0", opened(main, HomeFoodActivity.class).getStringExtra("homecardId"));
        click(main, R.id.home_route);
        assertEquals(3, opened(main, SearchShopActivity.class).getIntExtra("type", 0));
        click(main, R.id.home_toilet);
        assertEquals("toilet", opened(main, MapActivity.class).getStringExtra("maptype"));
        // The toilet shortcut passes maptype toilet, while the my-position shortcut starts the
        // same map with no maptype at all.
        click(main, R.id.home_myposition);
        assertNull(opened(main, MapActivity.class).getStringExtra("maptype"));
        click(main, R.id.home_information);
        opened(main, InformationActivity.class);

        // Hotel and shopping start no screen. They switch the pager to page 2 and set its
        // category, so the merchant list refills with that category's three rows.
        RecyclerView merchants = page(main, 2).findViewById(R.id.merchants_rv);
        click(main, R.id.home_hotel);
        assertEquals(2, ((ViewPager) main.findViewById(R.id.main_viewPager)).getCurrentItem());
        assertEquals("住宿", text(page(main, 2), R.id.shop_food_tv));
        awaitRows(merchants, 3, R.id.home_shop_name, "临河客栈");
        click(main, R.id.home_shopping);
        awaitRows(merchants, 3, R.id.home_shop_name, "织染坊");
    }

    /** The screen from has just started, which must be of cls. */
    private static Intent opened(Activity from, Class<? extends Activity> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
