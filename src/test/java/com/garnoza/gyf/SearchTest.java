/*
 * Checks the search screens against the server's seeded data. The history screen sends a term to
 * the results screen, whose tabs each list one kind of result. Later history screens read the
 * saved terms back until the history is cleared. The tests also open the food screen on a given
 * tab along with its shop search, and page the news list of each category. Before any tab is
 * reached, the tabs helper runs the main looper's queued work.
 */
package com.garnoza.gyf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.garnoza.gyf.ui.activity.home.HomeFoodActivity;
import com.garnoza.gyf.ui.activity.home.InformationActivity;
import com.garnoza.gyf.ui.activity.home.RecommendedRouteDetailActivity;
import com.garnoza.gyf.ui.activity.search.FoodSearchShopActivity;
import com.garnoza.gyf.ui.activity.search.SearchRecorActivity;
import com.garnoza.gyf.ui.activity.search.SearchShopActivity;
import com.garnoza.gyf.ui.activity.shop.ShopDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The search with its history and its results' tabs, the food screen and the news screen.
 */
public class SearchTest extends AppTest {

    @Test
    public void searchRefusesNothingKeepsItsHistoryAndShowsEachKindUnderItsTab() {
        loginByCode("13900000721");
        SearchRecorActivity recor = Robolectric.buildActivity(SearchRecorActivity.class).setup().get();
        ShadowToast.reset();
        click(recor, R.id.shop_cancel_tv);
        // Searching with an empty field is refused with a toast.
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
        // Tab 1 is chosen before the search, and the results screen opens on that same tab.
        tabs(recor).getTabAt(1).select();
        type(recor, R.id.search_shop_et, "古");
        click(recor, R.id.shop_cancel_tv);
        SearchShopActivity search = next(recor, SearchShopActivity.class).get();
        RecyclerView found = search.findViewById(R.id.search_shop_rv);
        // the merchants' tab, as chosen before the search
        awaitRows(found, 2, R.id.home_shop_name, "古园茶馆");
        // Tabs 2 to 5 each use their own row layout, checked through the title field of the first
        // row.
        tabs(search).getTabAt(2).select();
        awaitRows(found, 1, R.id.home_goods_name, "古法桂花糖");
        tabs(search).getTabAt(3).select();
        awaitRows(found, 2, R.id.attractions_name, "古戏台");
        tabs(search).getTabAt(5).select();
        awaitRows(found, 3, R.id.tv_item_title, "古戏台周末加演");
        tabs(search).getTabAt(4).select();
        awaitRows(found, 2, R.id.tv_item_title, "古镇一日游");
        tap(found, 0, R.id.item);
        // A route opened from the results passes type "3".
        assertEquals("3", next(search, RecommendedRouteDetailActivity.class).getIntent().getStringExtra("type"));
        // all: a heading and up to three of each kind, a heading's "more" opening its kind's tab
        tabs(search).getTabAt(0).select();
        // The count of 15 is traced from the tabs above: 1 goods, 2 merchants, 2 of tab 3, 2
        // routes and 3 news make 10 items, and five headings bring the total to 15. The goods kind
        // has a single item, so the merchants heading is row 2.
        awaitRows(found, 15, R.id.search_all_tv, "推荐商品");
        assertEquals("推荐商家", text(row(found, 2), R.id.search_all_tv));
        // The merchants heading's more link switches the selection to tab 1.
        tap(found, 2, R.id.ll_view_more);
        assertEquals(1, tabs(search).getSelectedTabPosition());
        awaitRows(found, 2, R.id.home_shop_name, "古园茶馆");
        // A new term searched from the results screen replaces the list.
        type(search, R.id.search_shop_et, "石桥");
        click(search, R.id.shop_cancel_tv);
        awaitRows(found, 1, R.id.home_shop_name, "石桥民宿");

        SearchRecorActivity again = Robolectric.buildActivity(SearchRecorActivity.class).setup().get();
        RecyclerView history = again.findViewById(R.id.search_recor_rv);
        // A later history screen holds only the first term, so the term typed on the results
        // screen was not recorded.
        awaitRows(history, 1, R.id.search_recor_tv, "古");
        row(history, 0).performClick();
        // Tapping a history entry opens the results with the term passed as shopName.
        assertEquals("古", next(again, SearchShopActivity.class).getIntent().getStringExtra("shopName"));
        SearchRecorActivity cleared = Robolectric.buildActivity(SearchRecorActivity.class).setup().get();
        click(cleared, R.id.ll_search_deleta);
        // Clearing empties the list at once, and a history screen built afterwards shows none, so
        // the stored history is gone too.
        assertEquals(0, ((RecyclerView) cleared.findViewById(R.id.search_recor_rv)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) Robolectric.buildActivity(SearchRecorActivity.class).setup().get()
                .findViewById(R.id.search_recor_rv)).getAdapter().getItemCount());
    }

    @Test
    public void foodScreenShowsMerchantsUnderItsTabsAndItsSearch() {
        loginByCode("13900000722");
        // Opened with homecardId "1", the food screen starts on pager page 1.
        HomeFoodActivity food = open(HomeFoodActivity.class, "homecardId", "1");
        ViewPager pager = food.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        ((TabLayout) food.findViewById(R.id.tabLayout)).getTabAt(0).select();
        assertEquals(0, pager.getCurrentItem());
        // On page 0 the fragment's view is the shop list itself, which loads 10 rows.
        RecyclerView shops = (RecyclerView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        awaitRows(shops, 10, R.id.home_shop_name, "古园茶馆");
        row(shops, 1).performClick();
        // The second shop passes id "2" to its details.
        assertEquals("2", next(food, ShopDetailsActivity.class).getIntent().getStringExtra("id"));
        click(food, R.id.shop_search);
        FoodSearchShopActivity search = next(food, FoodSearchShopActivity.class).get();
        click(search, R.id.food_search_shop_gooddetails);
        next(search, ShopDetailsActivity.class);
    }

    @Test
    public void newsByCategoryLoadsMoreOpensOneAndSearchesTheNews() {
        loginByCode("13900000723");
        InformationActivity news = Robolectric.buildActivity(InformationActivity.class).setup().get();
        RecyclerView list = news.findViewById(R.id.swipe_target);
        // The first page holds 10 items, and scrolling to the end loads one more, making 11.
        awaitRows(list, 10, R.id.tv_item_title, "文昌阁修缮完成重新开放");
        scrollToEnd(list);
        await(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("古镇公厕全面升级", text(row(list, 10), R.id.tv_item_title));
        // The second tab loads more from its own first page.
        tabs(news).getTabAt(1).select();
        await(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("端午龙舟赛报名开始", text(row(list, 0), R.id.tv_item_title));
        scrollToEnd(list);
        await(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("元宵灯会开幕", text(row(list, 10), R.id.tv_item_title));
        tap(list, 0, R.id.item);
        // A news item opens the detail screen with type "4".
        assertEquals("4", next(news, RecommendedRouteDetailActivity.class).getIntent().getStringExtra("type"));

        click(news, R.id.iv_top_right);
        SearchShopActivity search = next(news, SearchShopActivity.class).get();
        // Opened from the news screen, the results screen hides its tabs and lists only news, 22
        // rows in all.
        assertEquals(View.GONE, search.findViewById(R.id.tabLayout).getVisibility());
        awaitRows(search.findViewById(R.id.search_shop_rv), 22, R.id.tv_item_title, "文昌阁修缮完成重新开放");
    }

    /** The tabs of an XTabLayout (which holds them in a design TabLayout) on screen. */
    private static TabLayout tabs(android.app.Activity screen) {
        // The main looper runs its queued tasks first, so the tabs exist before one is selected.
        shadowOf(Looper.getMainLooper()).idle();
        return (TabLayout) ((ViewGroup) screen.findViewById(R.id.tabLayout)).getChildAt(0);
    }
}
