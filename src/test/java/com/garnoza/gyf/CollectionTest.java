/*
 * Collects goods, a merchant, a scenic spot, a route and a news article from their details
 * screens. It then checks that the collection screen's five tab pages list, open and cancel those
 * items, and that the search screen filters by keyword and keeps a history. The page helper
 * selects a tab and finds the page's fragment by the tag FragmentPagerAdapter gives it. The first
 * helper returns null while a row isn't laid out, which lets awaits poll until a list fills or
 * empties. collect resets the toasts before tapping, so awaitToast sees only that tap's answer.
 */
package com.garnoza.gyf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.garnoza.gyf.base.RVBaseAdapter;
import com.garnoza.gyf.beans.RecommendLineList;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.ui.activity.ScenicSpotActivity;
import com.garnoza.gyf.ui.activity.home.RecommendedRouteDetailActivity;
import com.garnoza.gyf.ui.activity.mine.MyCollectionActivity;
import com.garnoza.gyf.ui.activity.search.SearchCollectionActivity;
import com.garnoza.gyf.ui.activity.shop.CarActivity;
import com.garnoza.gyf.ui.activity.shop.GoodsDetailsActivity;
import com.garnoza.gyf.ui.activity.shop.ShopDetailsActivity;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Collections made on the details screens, as the collection screens list, open, cancel and search
 * them.
 */
public class CollectionTest extends AppTest {

    /** Taps the collect button button of screen once it shows what loaded into check. */
    private static void collect(Activity screen, int check, int button) {
        // Waiting for the check view's text means the details have loaded before the collect
        // button is tapped.
        await(() -> !text(screen, check).isEmpty());
        ShadowToast.reset();
        click(screen, button);
        awaitToast("收藏成功");
    }

    /** Collects the route or news article id (type "3" or "4") on its details screen. */
    private static void collectArticle(int id, String type) {
        // The bean is built from JSON holding only the id, and the screen receives the whole bean
        // in the detail extra.
        RecommendLineList.DataBean article = new Gson().fromJson("{\"id\": " + id + "}", RecommendLineList.DataBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendedRouteDetailActivity.class);
        RecommendedRouteDetailActivity screen = Robolectric.buildActivity(RecommendedRouteDetailActivity.class,
                intent.putExtra("type", type).putExtra("detail", article)).setup().get();
        // The look count fills once the article loads.
        collect(screen, R.id.tv_look_count, R.id.rel_collect);
    }

    /** The list of the collection screen's page, after its tab is selected. */
    private static RecyclerView page(FragmentActivity screen, int page) {
        ((TabLayout) ((ViewGroup) screen.findViewById(R.id.collection_tabLayout)).getChildAt(0)).getTabAt(page).select();
        // The pager must be on the selected tab's index, or the fragment found below would not be
        // the page just chosen.
        assertEquals(page, ((ViewPager) screen.findViewById(R.id.collection_viewPager)).getCurrentItem());
        // The tag has the android:switcher:<pager id>:<position> form, so the page must already be
        // attached to the pager.
        return screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.collection_viewPager + ":" + page)
                .getView().findViewById(R.id.collection_rv);
    }

    /** The text of view id in list's first row, or null while it has none. */
    private static String first(RecyclerView list, int id) {
        // findViewHolderForAdapterPosition returns null when position 0 isn't laid out, and that
        // is passed on as null.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        return row == null ? null : text(row.itemView, id);
    }

    /** Long-presses list's first row and confirms the cancel; the list is then empty, here and on the server. */
    private static void cancelFirst(RecyclerView list) {
        // The long press opens a confirm dialog whose positive button cancels.
        row(list, 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // An empty list still has one adapter item, the EmptyViewHolder placeholder, so a count of
        // 1 with that holder means the last row is gone.
        await(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) instanceof RVBaseAdapter.EmptyViewHolder);
    }

    @Test
    public void listsEachKindCollectedOnItsDetailsScreenOpensThemAndCancelsThem() {
        loginByCode("13900000901");
        // Each collect waits on a view that fills on load, then taps that screen's own collect
        // button.
        collect(open(GoodsDetailsActivity.class, "id", "1"), R.id.goods_name_tv, R.id.goods_details_collection_ll);
        collect(open(ShopDetailsActivity.class, "type", "RUZHU", "id", "2"), R.id.shop_details_name_tv, R.id.shop_details_collection_iv);
        collect(open(ScenicSpotActivity.class, "type", "AI", "id", "GY001"), R.id.scenic_spot_name_tv, R.id.tv_top_right);
        collectArticle(1, "3");
        collectArticle(3, "4");

        MyCollectionActivity screen = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        // Indexes 0 to 4 follow the tab order: goods, merchant, scenic spot, route, news.
        int[] names = {R.id.home_goods_name, R.id.home_shop_name, R.id.attractions_name, R.id.tv_item_title, R.id.tv_item_title};
        String[] shown = {"桂花龙井", "巷口小吃铺", "古戏台", "古镇一日游", "文昌阁修缮完成重新开放"};
        String[] opens = {GoodsDetailsActivity.class.getName(), ShopDetailsActivity.class.getName(), ScenicSpotActivity.class.getName(),
                RecommendedRouteDetailActivity.class.getName(), RecommendedRouteDetailActivity.class.getName()};
        // Routes and news open with the detail bean rather than an id extra, so their id is null.
        String[] ids = {"1", "2", "GY001", null, null};
        for (int i = 0; i < 5; i++) {
            RecyclerView list = page(screen, i);
            int name = names[i];
            // Each page holds one row, awaited until its name view is bound.
            await(() -> list.getAdapter().getItemCount() == 1 && first(list, name) != null);
            assertEquals(shown[i], first(list, name));
            row(list, 0).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads only its
            // own row's start.
            Intent opened = shadowOf(screen).getNextStartedActivity();
            assertEquals(opens[i], opened.getComponent().getClassName());
            assertEquals(ids[i], opened.getStringExtra("id"));
        }

        // A route given up on its details screen leaves the list.
        RecyclerView routes = page(screen, 3);
        row(routes, 0).performClick();
        RecommendedRouteDetailActivity route = next(screen, RecommendedRouteDetailActivity.class).get();
        // A collect count of 1 confirms the route is collected before it is cancelled.
        await(() -> text(route, R.id.tv_collect_count).equals("1"));
        ShadowToast.reset();
        click(route, R.id.rel_collect);
        awaitToast("取消成功");
        // Cancelling on the details screen empties the route page with no pull.
        await(() -> first(routes, R.id.tv_item_title) == null);
        // So does a goods item.
        RecyclerView goods = page(screen, 0);
        row(goods, 0).performClick();
        GoodsDetailsActivity item = next(screen, GoodsDetailsActivity.class).get();
        await(() -> !text(item, R.id.goods_name_tv).isEmpty());
        ShadowToast.reset();
        click(item, R.id.goods_details_collection_ll);
        awaitToast("取消收藏");
        // The goods page empties in the same way.
        await(() -> first(goods, R.id.home_goods_name) == null);

        // Merchant, spot and news are cancelled from the list itself, then a pull reloads from the
        // server, so the missing name shows the cancel was stored there.
        for (int i : new int[]{1, 2, 4}) {
            RecyclerView list = page(screen, i);
            cancelFirst(list);
            pull(list);
            // The list's parent is the SmartRefreshLayout, and waiting for it to stop refreshing
            // means the reload has answered.
            await(() -> !((SmartRefreshLayout) list.getParent()).isRefreshing());
            assertNull(first(list, names[i]));
        }

        // A spend or price without decimals shows whole, in the row that showed another's.
        collect(open(ShopDetailsActivity.class, "type", "RUZHU", "id", "5"), R.id.shop_details_name_tv, R.id.shop_details_collection_iv);
        // The pulled rows reuse holders that showed the cancelled merchant and spot, so the spend
        // and price must be bound anew, here as ¥60 and ¥0 with no decimals.
        collect(open(ScenicSpotActivity.class, "type", "AI", "id", "GY003"), R.id.scenic_spot_name_tv, R.id.tv_top_right);
        RecyclerView spots = page(screen, 2);
        pull(spots);
        await(() -> "¥0".equals(first(spots, R.id.attractions_price)));
        RecyclerView shops = page(screen, 1);
        pull(shops);
        await(() -> "¥60".equals(first(shops, R.id.shop_per_capita_tv)));

        // Two cancelled before the first answer comes each leave with their own row.
        collect(open(ShopDetailsActivity.class, "type", "RUZHU", "id", "2"), R.id.shop_details_name_tv, R.id.shop_details_collection_iv);
        // Merchant 2 joins merchant 5, so the pulled list has two rows.
        pull(shops);
        await(() -> shops.getAdapter().getItemCount() == 2 && shops.findViewHolderForAdapterPosition(1) != null);
        // Both cancels are confirmed back to back, before either answer arrives, and the list
        // still ends with only the empty row.
        for (int i = 0; i < 2; i++) {
            shops.findViewHolderForAdapterPosition(i).itemView.performLongClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        await(() -> shops.getAdapter().getItemCount() == 1 && shops.findViewHolderForAdapterPosition(0) instanceof RVBaseAdapter.EmptyViewHolder);
    }

    @Test
    public void showsTheKindsAsTabsAddsACollectedGoodsItemToTheCartAndOpensTheCartAndTheSearch() {
        loginByCode("13900000903");
        // Goods 3 is collected, so the goods page lists it.
        collect(open(GoodsDetailsActivity.class, "id", "3"), R.id.goods_name_tv, R.id.goods_details_collection_ll);
        MyCollectionActivity screen = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        assertEquals("我的收藏", text(screen, R.id.tv_top_title));
        RecyclerView goods = page(screen, 0);
        await(() -> "蟹黄汤包".equals(first(goods, R.id.home_goods_name)));
        // The cart badge stays hidden while this login's cart is empty.
        assertEquals(View.GONE, screen.findViewById(R.id.search_shop_car_num_tv).getVisibility());
        // The row's add button puts one unit in the cart, and the badge then shows 1 and becomes
        // visible.
        tap(goods, 0, R.id.add_car);
        await(() -> text(screen, R.id.search_shop_car_num_tv).equals("1"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.search_shop_car_num_tv).getVisibility());

        click(screen, R.id.search_shop_car);
        // The cart button starts CarActivity.
        assertEquals(CarActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Given up in the search, the item leaves this screen's list too.
        click(screen, R.id.iv_top_right);
        // The search screen is started from this screen, and a cancel made there must reach this
        // screen's goods list.
        SearchCollectionActivity search = next(screen, SearchCollectionActivity.class).get();
        RecyclerView found = page(search, 0);
        await(() -> "蟹黄汤包".equals(first(found, R.id.home_goods_name)));
        cancelFirst(found);
        // The goods page here empties too, with no pull.
        await(() -> first(goods, R.id.home_goods_name) == null);
    }

    @Test
    public void searchesCollectionsByKeywordWithHistoryAndClearsIt() {
        loginByCode("13900000902");
        collect(open(GoodsDetailsActivity.class, "id", "1"), R.id.goods_name_tv, R.id.goods_details_collection_ll);
        // Goods 1 and 4 are both collected, and goods 4 is listed first.
        collect(open(GoodsDetailsActivity.class, "id", "4"), R.id.goods_name_tv, R.id.goods_details_collection_ll);
        SearchCollectionActivity search = Robolectric.buildActivity(SearchCollectionActivity.class).setup().get();
        RecyclerView goods = page(search, 0);
        await(() -> goods.getAdapter().getItemCount() == 2);
        assertEquals("酸梅汤", first(goods, R.id.home_goods_name));

        click(search, R.id.collection_search_tv);
        // An empty keyword is refused with a toast.
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
        type(search, R.id.et_search_collection, "桂花");
        click(search, R.id.collection_search_tv);
        // Keyword 桂花 leaves only 桂花龙井, then 梅 leaves only 酸梅汤.
        await(() -> goods.getAdapter().getItemCount() == 1 && "桂花龙井".equals(first(goods, R.id.home_goods_name)));
        type(search, R.id.et_search_collection, "梅");
        click(search, R.id.collection_search_tv);
        await(() -> "酸梅汤".equals(first(goods, R.id.home_goods_name)));
        assertEquals(1, goods.getAdapter().getItemCount());

        // The history, newest first: a chip searches again.
        RecyclerView history = search.findViewById(R.id.search_recor_rv);
        // Clearing the field shows the history chips; newest first puts 梅 at 0 and 桂花 at 1.
        click(search, R.id.iv_et_delete);
        row(history, 1).performClick();
        await(() -> "桂花龙井".equals(first(goods, R.id.home_goods_name)));
        // The stored string keeps the keywords in the order searched, each followed by a comma,
        // and searching 桂花 again from its chip added no duplicate.
        assertEquals("桂花,梅,", SpUtil.getInstance(search).getSpString("search_recor", ""));

        click(search, R.id.ll_search_deleta);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the cleared history reach the adapter before it is counted.
        idle();
        assertEquals(0, history.getAdapter().getItemCount());
        // Clearing also empties the stored history string.
        assertEquals("", SpUtil.getInstance(search).getSpString("search_recor", ""));
    }
}
