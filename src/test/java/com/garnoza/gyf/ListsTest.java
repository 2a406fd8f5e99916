/*
 * Exercises the merchants and goods pages through one shared routine, sortAndPage, which each test
 * feeds with the page's ids and the expected first names in order. The routine picks a category
 * from the popup and goes back to all. It taps each sort header in HEADERS, loads a second page,
 * and checks that a popup dismissed without a pick leaves paging as it was. Then it refreshes and
 * finally changes the home position. Each test then taps parts of the first row and checks the
 * screen started or the cart. Every step idles the main looper or waits, because the list fills
 * from the server's answers.
 */
package com.garnoza.gyf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.garnoza.gyf.ui.activity.MainActivity;
import com.garnoza.gyf.ui.activity.map.MapActivity;
import com.garnoza.gyf.ui.activity.shop.GoodsDetailsActivity;
import com.garnoza.gyf.ui.activity.shop.ShopDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The merchants and goods pages: a category from the popup, each sort both ways, loading more,
 * refreshing, and what a row opens or adds to the cart.
 */
public class ListsTest extends AppTest {
    /**
     * Each sort header appears twice in a row because a second tap reverses its order; default
     * comes last and restores the server's order. Entry i pairs with firsts[i], so firsts needs
     * seven names, and firsts[6] also serves as the unsorted first row.
     */
    private static final int[] HEADERS = {R.id.ll_price, R.id.ll_price, R.id.ll_distance, R.id.ll_distance, R.id.ll_sentiment,
            R.id.ll_sentiment, R.id.ll_default};

    @Test
    public void merchantsByCategoryAndEachSortPageRefreshAndOpen() {
        MainActivity main = mainScreen("13900000711");
        click(main, R.id.main_ai);
        View page = page(main, 2);
        RecyclerView list = page.findViewById(R.id.merchants_rv);
        // price up and down, distance up and down, popularity down and up, then as they came
        sortAndPage(main, page, list, R.id.home_shop_name, "住宿", "临河客栈", "老街杂货铺", "石桥民宿", "古园茶馆", "竹影小院", "游船码头", "古镇戏院", "古园茶馆");

        // The location icon opens the map with maptype shop, while a tap elsewhere on the row
        // opens the merchant's details with id 1.
        tap(list, 0, R.id.shop_location_iv);
        assertEquals("shop", next(main, MapActivity.class).getIntent().getStringExtra("maptype"));
        row(list, 0).performClick();
        assertEquals("1", next(main, ShopDetailsActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void goodsByCategoryAndEachSortPageRefreshOpenAndAddToTheCart() {
        MainActivity main = mainScreen("13900000712");
        click(main, R.id.main_shop);
        View page = page(main, 3);
        RecyclerView list = page.findViewById(R.id.goods_rv);
        // price up and down, distance down and up, popularity down and up, then as they came
        sortAndPage(main, page, list, R.id.home_goods_name, "特产", "青团礼盒", "酸梅汤", "木雕摆件", "船家米酒", "桂花龙井", "蟹黄汤包", "古法桂花糖", "桂花龙井");

        tap(list, 0, R.id.home_goods_shop);
        assertEquals("1", next(main, ShopDetailsActivity.class).getIntent().getStringExtra("id"));
        // Adding to the cart is first checked on the server, at one item. The goods details screen
        // opened from the same row must then show that same count of 1.
        tap(list, 0, R.id.add_car);
        awaitServerCart(1);
        tap(list, 0, R.id.content_goodsdetail);
        GoodsDetailsActivity goods = next(main, GoodsDetailsActivity.class).get();
        await(() -> text(goods, R.id.goods_details_car_num_tv).equals("1"));
    }

    /**
     * On a list page of main: the popup's first category shows its own (first named firstOfCategory),
     * each header tap of HEADERS puts the next of firsts first, then all the ten of page 0, one more
     * loaded (the popup closed without a pick keeps it), and a refresh back to page 0; so does a new
 * position on the home page.
     */
    private static void sortAndPage(MainActivity main, View page, RecyclerView list, int nameId, String category, String firstOfCategory, String... firsts) {
        // Before any sort, the first row must already be firsts[6], the same name the default
        // header brings back at the end.
        awaitRows(list, 10, nameId, firsts[6]);
        page.findViewById(R.id.shop_food_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView categories = popup.getContentView().findViewById(R.id.recyclerView);
        // Row 0 is the all entry, so row 1 is the first real category. Picking it closes the
        // popup, relabels the page and narrows the list to three rows.
        assertEquals("全部", text(row(categories, 0), R.id.tv_pop_content));
        row(categories, 1).performClick();
        assertFalse(popup.isShowing());
        assertEquals(category, text(page, R.id.shop_food_tv));
        awaitRows(list, 3, nameId, firstOfCategory);

        page.findViewById(R.id.shop_food_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking row 0, all, lifts the category filter and brings back the full first page.
        row(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView), 0).performClick();
        awaitRows(list, 10, nameId, firsts[6]);
        for (int i = 0; i < HEADERS.length; i++) {
            page.findViewById(HEADERS[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            awaitRows(list, 10, nameId, firsts[i]);
        }
        scrollToEnd(list);
        // Eleven rows: ten from page 0 and one from page 1.
        await(() -> list.getAdapter().getItemCount() == 11);
        // the popup closed without a pick leaves the pages as loaded: the next is empty
        page.findViewById(R.id.shop_food_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        // Scrolling again waits for the loading dialog to close and must leave eleven rows, since
        // the next page is empty.
        scrollToEnd(list);
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(11, list.getAdapter().getItemCount());
        // A pull to refresh reloads page 0 and drops the eleventh row, and paging then works again
        // from there.
        pull(list);
        awaitRows(list, 10, nameId, firsts[6]);
        scrollToEnd(list);
        await(() -> list.getAdapter().getItemCount() == 11);
        // Locking a new address on the home page also resets this list to its first ten.
        page(main, 0).findViewById(R.id.home_lock_address).performClick();
        await(() -> list.getAdapter().getItemCount() == 10);
    }
}
