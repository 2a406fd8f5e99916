/*
 * Drives the cart screen with Robolectric. Goods are added from their details screens, and the
 * cart is opened from the last of those screens. Its rows, tick boxes, totals and quantity buttons
 * are then checked, the cart is closed, and the goods screen's badge is awaited. Each test logs in
 * with its own number, so carts don't mix between tests. The rows, ticked and delete helpers build
 * on the shared AppTest calls, and rows must be awaited before any position is read.
 */
package com.garnoza.gyf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.garnoza.gyf.ui.activity.HomePageEvent;
import com.garnoza.gyf.ui.activity.MainActivity;
import com.garnoza.gyf.ui.activity.shop.CarActivity;
import com.garnoza.gyf.ui.activity.shop.GoodsDetailsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The cart holds what the goods screens added, by merchant; the goods screen's cart icon opens it
 * and its count follows it.
 */
public class CartTest extends AppTest {

    /** The cart's rows, once it shows count of them. */
    private static RecyclerView rows(CarActivity car, int count) {
        // Waiting on the adapter's count means the data is bound before any position up to count
        // minus one is read.
        RecyclerView rows = car.findViewById(R.id.car_rv);
        await(() -> rows.getAdapter().getItemCount() == count);
        return rows;
    }

    /**
     * Reads the checked state from the row's bound view, so it shows what the adapter displayed
     * after the last tap.
     */
    private static boolean ticked(RecyclerView rows, int position, int box) {
        return ((CheckBox) row(rows, position).findViewById(box)).isChecked();
    }

    @Test
    public void selectsGoodsMerchantsAndAllAndChangesQuantitiesWithinTheStock() {
        // Goods 5, 6 and 1, one unit each, become the three rows checked below.
        loginByCode("13900000820");
        addToCart("5", 1);
        addToCart("6", 1);
        GoodsDetailsActivity goods = addToCart("1", 1);
        ActivityController<CarActivity> controller = cart(goods);
        CarActivity car = controller.get();
        RecyclerView rows = rows(car, 3);
        View first = row(rows, 0);
        assertEquals("织染坊", text(first, R.id.store_name));
        assertEquals("扎染方巾", text(first, R.id.car_group_name_tv));
        assertEquals("小号", text(first, R.id.car_group_size_tv));
        assertEquals("靛蓝", text(first, R.id.car_group_model_tv));
        assertEquals("¥68.00", text(first, R.id.car_price_tv));
        // A null store name marks a row that continues the merchant of the row above, so goods
        // sharing a merchant sit under one header.
        assertNull(text(row(rows, 1), R.id.store_name));
        assertEquals("古园茶馆", text(row(rows, 2), R.id.store_name));
        // With nothing ticked, settling is refused with a toast instead of opening checkout.
        click(car, R.id.car_settlement_tv);
        assertEquals("请您先选择商品", ShadowToast.getTextOfLatestToast());

        // Ticking row 1 alone selects one item, so the count is 1 and the total is its ¥39.90.
        tap(rows, 1, R.id.car_group_cb);
        assertEquals("去支付(1)", text(car, R.id.car_settlement_tv));
        assertEquals("¥39.90", text(car, R.id.car_total_tv));
        assertFalse(ticked(rows, 0, R.id.car_group_cb));
        // Ticking row 0's child box ticks its group box as well, and the reverse holds for row 2
        // below.
        tap(rows, 0, R.id.car_child_cb);
        assertTrue(ticked(rows, 0, R.id.car_group_cb));
        tap(rows, 2, R.id.car_group_cb);
        assertTrue(ticked(rows, 2, R.id.car_child_cb));
        assertEquals("去支付(3)", text(car, R.id.car_settlement_tv));
        // ¥145.90 is ¥68.00 for row 0 plus ¥39.90 for row 1 plus the ¥38.00 left for row 2.
        assertEquals("¥145.90", text(car, R.id.car_total_tv));
        // all ticked one by one: "select all" now clears them
        click(car, R.id.car_all_cb);
        // The all box toggles, so with every row already ticked it clears them to 0, and the
        // second click ticks all three again.
        assertEquals("去支付(0)", text(car, R.id.car_settlement_tv));
        assertFalse(ticked(rows, 1, R.id.car_group_cb));
        click(car, R.id.car_all_cb);
        assertEquals("去支付(3)", text(car, R.id.car_settlement_tv));

        // Row 0 is at quantity 1, the floor, so subtracting is refused with a toast.
        tap(rows, 0, R.id.car_sub_tv);
        assertEquals("商品不能再减少了哦", ShadowToast.getTextOfLatestToast());
        // The row shows each count at once and the answer shows nothing: the server's cart (two goods besides) is awaited.
        for (String count : new String[]{"2", "3"}) {
            tap(rows, 0, R.id.car_add_tv);
            await(() -> count.equals(text(row(rows, 0), R.id.car_commodity_show_num_tv)));
            // The server cart holds this row's count plus the two other goods at one each, so
            // 2+2=4 and then 3+2=5.
            awaitServerCart(Integer.parseInt(count) + 2);
        }
        // Quantity 3 adds 2 × ¥68.00 to ¥145.90, giving ¥281.90.
        assertEquals("¥281.90", text(car, R.id.car_total_tv));
        // A fourth unit is more than the stock, so it is refused and the count stays 3.
        tap(rows, 0, R.id.car_add_tv);
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();
        // The badge counts units across the cart: 3+1+1=5.
        await(() -> text(goods, R.id.goods_details_car_num_tv).equals("5"));

        ActivityController<CarActivity> again = cart(goods);
        // A new cart screen loads from the server, so the 3 read back shows the count was stored
        // and not only displayed.
        RecyclerView reloaded = rows(again.get(), 3);
        assertEquals("3", text(row(reloaded, 0), R.id.car_commodity_show_num_tv));
        tap(reloaded, 0, R.id.car_sub_tv);
        // One less leaves 2+1+1=4 units, which the badge shows once the cart closes.
        awaitServerCart(4);
        again.pause().stop().destroy();
        await(() -> text(goods, R.id.goods_details_car_num_tv).equals("4"));
    }

    /** Deletes the row at position through its dialog. */
    private static void delete(RecyclerView rows, int position) {
        // The delete icon opens a confirm dialog whose negative button deletes, and idling the
        // main looper lets queued work finish before the caller asserts.
        tap(rows, position, R.id.car_group_delete_iv);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deletesGoodsUntilTheCartIsEmpty() {
        loginByCode("13900000821");
        // Goods 1 and 4, one unit each, make two rows.
        addToCart("1", 1);
        GoodsDetailsActivity goods = addToCart("4", 1);
        CarActivity car = cart(goods).get();
        RecyclerView rows = rows(car, 2);
        delete(rows, 0);
        // Deleting row 0 leaves goods 4 as the only row, and its model text is empty.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("酸梅汤", text(row(rows, 0), R.id.car_group_name_tv));
        assertEquals("", text(row(rows, 0), R.id.car_group_model_tv));
        click(car, R.id.car_all_cb);
        assertEquals("去支付(1)", text(car, R.id.car_settlement_tv));
        // ¥8.00 is the one remaining unit.
        assertEquals("¥8.00", text(car, R.id.car_total_tv));
        delete(rows, 0);
        assertEquals(0, rows.getAdapter().getItemCount());
        // With no rows left, the empty view null_ll shows and the count resets to 0.
        assertEquals(View.VISIBLE, car.findViewById(R.id.null_ll).getVisibility());
        assertEquals("去支付(0)", text(car, R.id.car_settlement_tv));

        // The server cart is awaited empty before reopening, so the new screen also shows the
        // empty view.
        awaitServerCart(0);
        CarActivity again = cart(goods).get();
        await(() -> again.findViewById(R.id.null_ll).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theEmptyCartGoesShoppingOnTheMerchantsPageWithItsCategory() {
        MainActivity main = mainScreen("13900000822");
        // Page 2 of the main screen's pager holds the merchants list.
        RecyclerView merchants = page(main, 2).findViewById(R.id.merchants_rv);
        // the page's own first list is in before the cart asks for a category
        awaitRows(merchants, 10, R.id.home_shop_name, "古园茶馆");
        // The cart is built directly and is empty for this fresh login.
        CarActivity car = Robolectric.buildActivity(CarActivity.class).setup().get();
        await(() -> car.findViewById(R.id.null_ll).getVisibility() == View.VISIBLE);
        // Tapping the empty view finishes the cart and moves main's pager to page 2 with the 美食
        // category, which narrows the list from 10 rows to 2.
        click(car, R.id.null_ll);
        assertTrue(car.isFinishing());
        assertEquals(2, ((ViewPager) main.findViewById(R.id.main_viewPager)).getCurrentItem());
        assertEquals("美食", text(page(main, 2), R.id.shop_food_tv));
        awaitRows(merchants, 2, R.id.home_shop_name, "古园茶馆");
        assertEquals("巷口小吃铺", text(row(merchants, 1), R.id.home_shop_name));
        // No sticky HomePageEvent is left on the default bus, so a later screen won't receive it
        // again.
        assertNull(EventBus.getDefault().getStickyEvent(HomePageEvent.class));
    }
}
