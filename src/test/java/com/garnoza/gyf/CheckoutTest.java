/*
 * Exercises the order confirmation screen, reached from the cart's settle button or the goods
 * screen's buy button. Each sub-screen it opens, such as the delivery rule, the coupons or the
 * address choice, is started with next and driven. Its result is then handed back with answer
 * before the confirm screen is checked. Orders are read from the server's JSON list by recipient
 * name, which is why each test adds its own address name. Payment.answerPaid sets the payment's
 * outcome and is set back to false in a finally block.
 */
package com.garnoza.gyf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.garnoza.gyf.ui.activity.address.ChooseAddressActivity;
import com.garnoza.gyf.ui.activity.coupons.MyCouponsActivity;
import com.garnoza.gyf.ui.activity.myorder.DistributionRuleActivity;
import com.garnoza.gyf.ui.activity.orderPay.ConfirmOrderActivity;
import com.garnoza.gyf.ui.activity.orderPay.PaySuccess;
import com.garnoza.gyf.ui.activity.shop.CarActivity;
import com.garnoza.gyf.ui.activity.shop.GoodsDetailsActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import payment.Payment;

/**
 * Checkout from the cart or by "buy now": the goods by merchant, and the screens it opens, each
 * answering its choice; the order is made unpaid, and paid when the payment service says so.
 */
public class CheckoutTest extends AppTest {

    /** Choosing it (the bottom bar) is checked at checkout, which then shows local delivery. */
    @Test
    public void showsTheDeliveryRuleAndGoingBackDoesNotChooseIt() {
        // Built on its own, with no caller waiting for a result.
        DistributionRuleActivity rule = Robolectric.buildActivity(DistributionRuleActivity.class).setup().get();
        assertEquals("本地配送规则", text(rule, R.id.tv_top_title));
        WebView page = rule.findViewById(R.id.rule_wv);
        // Waiting for any loaded URL is enough to know the rule page was requested.
        await(() -> shadowOf(page).getLastLoadedUrl() != null);
        click(rule, R.id.img_top_back);
        assertTrue(rule.isFinishing());
        // With default true, the false read back was set by the screen, so going back returns
        // isSelector false and checkout keeps its delivery.
        assertFalse(shadowOf(rule).getResultIntent().getBooleanExtra("isSelector", true));
    }

    /** The checkout's rows, once there are count of them with the footer. */
    private static RecyclerView rows(ConfirmOrderActivity confirm, int count) {
        RecyclerView rows = confirm.findViewById(R.id.confirm_order_rv);
        // The count covers, per merchant, a header, one row per item and a subtotal, plus one
        // footer, as the positions asserted in the tests show.
        await(() -> rows.getAdapter().getItemCount() == count);
        return rows;
    }

    /** Taps the coupon row of foot, and on the coupon screen the coupon at position, which is handed back. */
    private static void coupon(ConfirmOrderActivity confirm, View foot, int position) {
        // The chosen coupon row finishes the coupon screen with a result, which answer delivers to
        // confirm.
        foot.findViewById(R.id.confirm_order_coupon_rl).performClick();
        ActivityController<MyCouponsActivity> coupons = next(confirm, MyCouponsActivity.class);
        row(coupons.get().findViewById(R.id.my_coupons_recycle), position).performClick();
        answer(confirm, coupons);
    }

    /** The order made for the recipient name. */
    private static JsonObject order(String name) {
        // Returns the first order in server.orders() whose recipients field equals name, and fails
        // with an AssertionError when none matches.
        for (JsonElement order : new Gson().fromJson(server.orders(), JsonArray.class)) {
            if (order.getAsJsonObject().get("recipients").getAsString().equals(name)) return order.getAsJsonObject();
        }
        throw new AssertionError("no order for " + name);
    }

    @Test
    public void checksOutTwoCartGoodsWithLocalDeliveryAndACouponAndLeavesThemUnpaid() {
        loginByCode("13900000823");
        // The address name is checked on the confirm screen and later used to find the order.
        address("周小镇");
        // Two of goods 1 at ¥38.00 and one of goods 4 at ¥8.00 make the ¥84.00 total below.
        addToCart("1", 2);
        ActivityController<CarActivity> car = cart(addToCart("4", 1));
        RecyclerView cartRows = car.get().findViewById(R.id.car_rv);
        await(() -> cartRows.getAdapter().getItemCount() == 2);
        click(car.get(), R.id.car_all_cb);
        assertEquals("¥84.00", text(car.get(), R.id.car_total_tv));
        click(car.get(), R.id.car_settlement_tv);
        ActivityController<ConfirmOrderActivity> checkout = next(car.get(), ConfirmOrderActivity.class);
        ConfirmOrderActivity confirm = checkout.get();
        // Seven rows: two merchants each with a header, one item and a subtotal, then the footer
        // at position 6.
        RecyclerView rows = rows(confirm, 7);
        assertEquals("古园茶馆", text(row(rows, 0), R.id.confirm_order_shop_name_tv));
        assertEquals("桂花龙井", text(row(rows, 1), R.id.confirm_order_name_tv));
        assertEquals("2", text(row(rows, 1), R.id.confirm_order_num_tv));
        assertEquals("¥76.00", text(row(rows, 2), R.id.confirm_order_number_tv));
        assertEquals("共2件商品", text(row(rows, 2), R.id.confirm_order_total_tv));
        assertEquals("巷口小吃铺", text(row(rows, 3), R.id.confirm_order_shop_name_tv));
        View foot = row(rows, 6);
        assertEquals("快递配送", text(foot, R.id.confirm_order_distribution_tv));
        assertEquals("¥6.00", text(foot, R.id.confirm_order_freight_tv));
        // ¥84.00 plus ¥6.00 express freight gives ¥90.00.
        assertEquals("¥90.00", text(confirm, R.id.confirm_order_total_price_tv));
        // The default address loads separately, so its name is awaited.
        await(() -> text(confirm, R.id.confirm_order_name_tv).equals("周小镇"));

        foot.findViewById(R.id.confirm_order_distribution_rl).performClick();
        ActivityController<DistributionRuleActivity> rule = next(confirm, DistributionRuleActivity.class);
        // Tapping the bottom bar chooses local delivery, which is the opposite of going back in
        // the first test.
        click(rule.get(), R.id.distribution_rule_bottom_ll);
        answer(confirm, rule);
        assertEquals("本地配送", text(foot, R.id.confirm_order_distribution_tv));

        foot.findViewById(R.id.confirm_order_coupon_rl).performClick();
        ActivityController<MyCouponsActivity> coupons = next(confirm, MyCouponsActivity.class);
        RecyclerView couponRows = coupons.get().findViewById(R.id.my_coupons_recycle);
        // Twelve coupons are listed; the one at position 2 is refused with a toast and leaves the
        // screen open, and the one at position 4 is taken.
        await(() -> couponRows.getAdapter().getItemCount() == 12);
        row(couponRows, 2).performClick();
        assertEquals("优惠券不可使用", ShadowToast.getTextOfLatestToast());
        row(couponRows, 4).performClick();
        answer(confirm, coupons);
        assertEquals("-¥15", text(foot, R.id.confirm_order_coupon_tv));
        // ¥75.00 is ¥15 below the earlier ¥90.00.
        assertEquals("¥75.00", text(confirm, R.id.confirm_order_total_price_tv));

        // Resetting the toasts makes awaitToast match this submit's toast rather than an older
        // one.
        ShadowToast.reset();
        click(confirm, R.id.confirm_order_submit_tv);
        // With the payment answering unpaid, submitting toasts and finishes the confirm screen.
        awaitToast("支付未完成");
        assertTrue(confirm.isFinishing());
        JsonObject order = order("周小镇");
        // State 1 and the discounted 75.00 show the order was stored unpaid with the coupon
        // applied, and both goods are in it.
        assertEquals(1, order.get("state").getAsInt());
        assertEquals("75.00", order.get("totalPrice").getAsString());
        assertEquals("2", order.get("type").getAsString());
        assertEquals(2, order.getAsJsonArray("goods").size());
        // Handing the finished checkout's result to the cart makes it reload, and the settled
        // goods are gone, leaving the empty view.
        answer(car.get(), checkout);
        await(() -> car.get().findViewById(R.id.null_ll).getVisibility() == View.VISIBLE);
    }

    @Test
    public void buysOneNowWithAChosenAddressAndCouponAndPays() {
        loginByCode("13900000824");
        // The goods screen opens with extra id 5, and its name is awaited before buying.
        GoodsDetailsActivity goods = open(GoodsDetailsActivity.class, "id", "5");
        await(() -> text(goods, R.id.goods_name_tv).equals("扎染方巾"));
        click(goods, R.id.to_buy);
        ConfirmOrderActivity confirm = next(goods, ConfirmOrderActivity.class).get();
        // Four rows: header, the one item, subtotal, and the footer at position 3.
        RecyclerView rows = rows(confirm, 4);
        assertEquals("靛蓝", text(row(rows, 1), R.id.confirm_order_model_tv));
        assertEquals("小号", text(row(rows, 1), R.id.confirm_order_size_tv));
        // The ¥68.00 item totals ¥78.00 before any coupon.
        assertEquals("¥78.00", text(confirm, R.id.confirm_order_total_price_tv));
        click(confirm, R.id.confirm_order_submit_tv);
        // This login has no address yet, so submitting is refused.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        // The address is added after the screen loaded, so it is picked through the choose screen.
        address("吴水乡");
        click(confirm, R.id.confirm_order_address_ll);
        ActivityController<ChooseAddressActivity> choose = next(confirm, ChooseAddressActivity.class);
        RecyclerView addresses = choose.get().findViewById(R.id.address_rv);
        awaitRows(addresses, 1, R.id.tv_address_name, "收货人:吴水乡");
        row(addresses, 0).performClick();
        answer(confirm, choose);
        assertEquals("吴水乡", text(confirm, R.id.confirm_order_name_tv));
        // The coupon at position 1 takes ¥78.00 down to ¥68.00.
        coupon(confirm, row(rows, 3), 1);
        assertEquals("¥68.00", text(confirm, R.id.confirm_order_total_price_tv));

        // A paid answer opens PaySuccess with the stored order number and leaves the order in
        // state 2 at 68.00.
        Payment.answerPaid(true);
        try {
            click(confirm, R.id.confirm_order_submit_tv);
            PaySuccess paid = next(confirm, PaySuccess.class).get();
            JsonObject order = order("吴水乡");
            assertEquals("订单号：" + order.get("orderNum").getAsString(), text(paid, R.id.pay_success_order_num_tv));
            assertEquals(2, order.get("state").getAsInt());
            assertEquals("68.00", order.get("totalPrice").getAsString());
        } finally {
            // Set back even when an assertion fails, so later tests get the unpaid answer.
            Payment.answerPaid(false);
        }
    }

    @Test
    public void takesEverythingAsPickedUpWhenTheCartHoldsPickupOnlyGoods() {
        loginByCode("13900000825");
        // Goods 3 and 4 are in the cart; settling asks through a dialog, and its negative button
        // goes on to checkout with invite set true.
        addToCart("3", 1);
        CarActivity car = cart(addToCart("4", 1)).get();
        RecyclerView cartRows = car.findViewById(R.id.car_rv);
        await(() -> cartRows.getAdapter().getItemCount() == 2);
        click(car, R.id.car_all_cb);
        click(car, R.id.car_settlement_tv);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ActivityController<ConfirmOrderActivity> checkout = next(car, ConfirmOrderActivity.class);
        assertTrue(checkout.getIntent().getBooleanExtra("invite", false));
        ConfirmOrderActivity confirm = checkout.get();
        // Five rows, with the footer at position 4.
        View foot = row(rows(confirm, 5), 4);
        assertEquals("到店自提", text(foot, R.id.confirm_order_distribution_tv));
        // Pickup has no freight, so the total is the goods alone, ¥26.00.
        assertEquals("¥0", text(foot, R.id.confirm_order_freight_tv));
        assertEquals("¥26.00", text(confirm, R.id.confirm_order_total_price_tv));
        foot.findViewById(R.id.confirm_order_distribution_rl).performClick();
        // The delivery row starts no rule screen here.
        assertEquals(null, shadowOf(confirm).getNextStartedActivity());
    }

    @Test
    public void choosingACouponWithNoneListedTakesNoneAndTheEmptyRowIsNoCoupon() {
        loginByCode("13900000826");
        // Started directly with type 1 and goodsCatIds 0, the coupon screen lists no coupon and
        // toasts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCouponsActivity.class)
                .putExtra("type", 1).putExtra("goodsCatIds", "0").putExtra("couponsId", "");
        MyCouponsActivity coupons = Robolectric.buildActivity(MyCouponsActivity.class, intent).setup().get();
        awaitToast("请您先选择商品");
        // Tapping row 0 and idling leaves the screen open, so that row chooses nothing.
        row(coupons.findViewById(R.id.my_coupons_recycle), 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(coupons.isFinishing());
        click(coupons, R.id.tv_no_coupons);
        // The no-coupon button finishes with result code 4 and an empty couponsId.
        assertEquals(4, shadowOf(coupons).getResultCode());
        assertEquals("", shadowOf(coupons).getResultIntent().getStringExtra("couponsId"));
    }
}
