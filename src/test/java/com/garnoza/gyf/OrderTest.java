/*
 * Runs orders through their whole life against the test server. Orders are made by buy-now or by
 * cart checkout, then opened from a Mine tab entry into the orders screen, whose pager holds one
 * list per state. Here tab 0 shows every order, 1 the unpaid ones, 2 those awaiting delivery, 3
 * the shipped ones, 4 the completed ones and 5 those in after-sale. Each test moves an order
 * between tabs by tapping its row buttons or by calling the server, as ship does. In every list an
 * order takes three rows: a header, its goods, and a footer with the total and the left and right
 * action buttons.
 */
package com.garnoza.gyf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.garnoza.gyf.ui.activity.MainActivity;
import com.garnoza.gyf.ui.activity.mine.ComplaintActivity;
import com.garnoza.gyf.ui.activity.myorder.AfterSaleCauseActivity;
import com.garnoza.gyf.ui.activity.myorder.AfterSaleLogisticsActivity;
import com.garnoza.gyf.ui.activity.myorder.AfterSaleStateActivity;
import com.garnoza.gyf.ui.activity.myorder.ApplyAfterSaleActivity;
import com.garnoza.gyf.ui.activity.myorder.ExpressActivity;
import com.garnoza.gyf.ui.activity.myorder.MyOrderActivity;
import com.garnoza.gyf.ui.activity.myorder.OrderDetailsActivity;
import com.garnoza.gyf.ui.activity.orderPay.ConfirmOrderActivity;
import com.garnoza.gyf.ui.activity.orderPay.PaySuccess;
import com.garnoza.gyf.ui.activity.search.OrderSearchActivity;
import com.garnoza.gyf.ui.activity.shop.CarActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import payment.Payment;

/**
 * The orders by state, made through checkout and opened from the Mine tab: their details and the
 * actions each state offers, the express tracking, after-sale with the goods sent back, and the
 * search by goods name.
 */
public class OrderTest extends AppTest {

    /** Buys one of goodsId now and pays for it; answers the order's number. */
    private static String paid(String goodsId) {
        // Payment approval is switched on for this one buy only. The finally switches it off even
        // when the assertion fails, so later buys in the same test stay unpaid.
        Payment.answerPaid(true);
        try {
            String orderNum = buyNow(goodsId);
            // A paid buy must lead to the success screen, which is read from the application's
            // started activities.
            assertEquals(PaySuccess.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
            return orderNum;
        } finally {
            Payment.answerPaid(false);
        }
    }

    /** The orders screen that the Mine tab's entry opens. */
    private static MyOrderActivity orders(MainActivity main, int entry) {
        click(main, R.id.main_mine);
        click(main, entry);
        // next answers the controller of the activity that the click started; get gives the orders
        // screen itself.
        return next(main, MyOrderActivity.class).get();
    }

    /** The order list of tab index. */
    private static RecyclerView tab(MyOrderActivity orders, int index) {
        ViewPager pager = orders.findViewById(R.id.order_viewPager);
        // The list is looked up inside the view of the fragment that the pager's adapter answers
        // for the index.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.my_order_rv);
    }

    @Test
    public void anUnpaidOrderStaysUnpaidAndIsCancelledAndDeletedFromItsDetails() {
        MainActivity main = mainScreen("13900001001");
        address("沈小镇");
        buyNow("4");
        MyOrderActivity orders = orders(main, R.id.mine_pending_pay);
        // The pending-pay entry opens the pager on tab 1.
        assertEquals(1, ((ViewPager) orders.findViewById(R.id.order_viewPager)).getCurrentItem());
        RecyclerView unpaid = tab(orders, 1);
        awaitRows(unpaid, 3, R.id.order_shop_name_tv, "巷口小吃铺");
        assertEquals("待付款", text(row(unpaid, 0), R.id.order_state_tv));
        assertEquals("酸梅汤", text(row(unpaid, 1), R.id.confirm_order_name_tv));
        assertEquals("共1件商品 合计：¥14.00", text(row(unpaid, 2), R.id.order_total_tv));
        ShadowToast.reset();
        // Paying from the footer's right button fails, because approval is off outside paid.
        tap(unpaid, 2, R.id.order_right_tv);
        awaitToast("支付未完成");

        // Tapping the goods row opens the order's details.
        row(unpaid, 1).performClick();
        OrderDetailsActivity details = next(orders, OrderDetailsActivity.class).get();
        await(() -> text(details, R.id.tv_state).equals("待付款"));
        assertEquals("沈小镇", text(details, R.id.tv_consignee_name));
        assertEquals("快递配送", text(details, R.id.tv_distribution_type));
        assertEquals("¥14.00", text(details, R.id.tv_need_to_pay));
        assertEquals("去支付", text(details, R.id.order_right_tv));
        // The left button cancels the order. It is then hidden, the unpaid tab falls back to its
        // single empty-hint row, and tab 0 shows the order as cancelled.
        click(details, R.id.order_left_tv);
        await(() -> text(details, R.id.tv_state).equals("已取消"));
        assertEquals(View.GONE, details.findViewById(R.id.order_left_tv).getVisibility());
        awaitRows(unpaid, 1, R.id.tv_hint, "暂无订单");
        awaitRows(tab(orders, 0), 3, R.id.order_state_tv, "已取消");
        // On a cancelled order the right button deletes it: the details close and tab 0 keeps only
        // its empty hint.
        click(details, R.id.order_right_tv);
        await(details::isFinishing);
        awaitRows(tab(orders, 0), 1, R.id.tv_hint, "暂无订单");
    }

    @Test
    public void aPaidOrderIsTrackedOnceShippedAndItsReceiptConfirmed() {
        MainActivity main = mainScreen("13900001002");
        address("钱小镇");
        // The order number is kept because the tracking number is built from it.
        String orderNum = paid("5");
        RecyclerView waiting = tab(orders(main, R.id.mine_pending_delivery), 2);
        awaitRows(waiting, 3, R.id.order_shop_name_tv, "织染坊");
        // While the order awaits delivery it offers only after-sale, on the right, and the left
        // button is hidden.
        assertEquals("申请售后", text(row(waiting, 2), R.id.order_right_tv));
        assertEquals(View.GONE, row(waiting, 2).findViewById(R.id.order_left_tv).getVisibility());

        // Once the server ships the order, the pending-received entry shows it on tab 3.
        server.ship(orderNum);
        MyOrderActivity orders = orders(main, R.id.mine_pengding_received);
        RecyclerView shipped = tab(orders, 3);
        awaitRows(shipped, 3, R.id.order_state_tv, "待收货");
        // On a shipped order the left button opens tracking. There the number is the order number
        // with a fixed prefix, and the two rows hold the shipping event.
        tap(shipped, 2, R.id.order_left_tv);
        ExpressActivity express = next(orders, ExpressActivity.class).get();
        assertEquals("顺丰速运", text(express, R.id.tv_express_name));
        assertEquals("GY" + orderNum, text(express, R.id.tv_express_num));
        awaitRows(express.findViewById(R.id.rv_express), 2, R.id.tv_context, "商家已发货，顺丰速运运单号GY" + orderNum);

        ShadowToast.reset();
        // Confirming receipt empties tab 3 and moves the order to tab 4, where the left button
        // deletes.
        tap(shipped, 2, R.id.order_right_tv);
        awaitToast("已确认收货");
        awaitRows(shipped, 1, R.id.tv_hint, "暂无订单");
        RecyclerView received = tab(orders, 4);
        awaitRows(received, 3, R.id.order_state_tv, "已完成");
        assertEquals("删除订单", text(row(received, 2), R.id.order_left_tv));
    }

    @Test
    public void appliesForAfterSaleOfPickedGoodsAndSendsThemBack() {
        MainActivity main = mainScreen("13900001003");
        address("孙小镇");
        String orderNum = paid("1");
        MyOrderActivity orders = orders(main, R.id.mine_pending_delivery);
        RecyclerView waiting = tab(orders, 2);
        awaitRows(waiting, 3, R.id.order_shop_name_tv, "古园茶馆");
        tap(waiting, 2, R.id.order_right_tv);
        ApplyAfterSaleActivity apply = next(orders, ApplyAfterSaleActivity.class).get();
        await(() -> text(apply, R.id.tv_order_number).equals(orderNum));
        ShadowToast.reset();
        // With no goods picked, the submission is refused on the spot, so the toast is read at
        // once rather than awaited.
        click(apply, R.id.apple_after_sale_tv);
        assertEquals("请选择售后的商品", ShadowToast.getTextOfLatestToast());
        // Select-all picks the order's one item of goods 1, so the total reads 38.0.
        click(apply, R.id.ll_car_all);
        assertEquals("¥38.0", text(apply, R.id.car_total_tv));
        click(apply, R.id.apple_after_sale_tv);
        ActivityController<AfterSaleCauseActivity> cause = next(apply, AfterSaleCauseActivity.class);
        // An empty reason is refused. Once a reason is given, the state screen opens with its
        // success text and both the apply and reason screens finish.
        click(cause.get(), R.id.tv_commit_data);
        assertEquals("请输入售后原因", ShadowToast.getTextOfLatestToast());
        type(cause.get(), R.id.et_after_sale_cause, "颜色不对");
        click(cause.get(), R.id.tv_commit_data);
        AfterSaleStateActivity made = next(cause.get(), AfterSaleStateActivity.class).get();
        assertEquals("申请提交成功，请耐心等待！\n售后将在24小时内给您回复！", text(made, R.id.tv_type));
        assertTrue(apply.isFinishing() && cause.get().isFinishing());

        // the same application again is refused, with the reason and a way to complain
        AfterSaleCauseActivity again = Robolectric.buildActivity(AfterSaleCauseActivity.class, cause.getIntent()).setup().get();
        type(again, R.id.et_after_sale_cause, "颜色不对");
        click(again, R.id.tv_commit_data);
        AfterSaleStateActivity refused = next(again, AfterSaleStateActivity.class).get();
        assertEquals("售后申请失败，原因为\n该订单已申请售后", text(refused, R.id.tv_type));
        click(refused, R.id.tv_type_complaint);
        next(refused, ComplaintActivity.class);

        // The order now sits on tab 5: its left button opens the after-sale state and its right
        // button the return-shipping form.
        RecyclerView afterSale = tab(orders, 5);
        awaitRows(afterSale, 3, R.id.order_state_tv, "售后中");
        tap(afterSale, 2, R.id.order_left_tv);
        next(orders, AfterSaleStateActivity.class);
        tap(afterSale, 2, R.id.order_right_tv);
        ActivityController<AfterSaleLogisticsActivity> logisticsScreen = next(orders, AfterSaleLogisticsActivity.class);
        AfterSaleLogisticsActivity logistics = logisticsScreen.get();
        // the same screen opened twice, whose parcel the server refuses once the first is sent
        AfterSaleLogisticsActivity twice = Robolectric.buildActivity(AfterSaleLogisticsActivity.class, logisticsScreen.getIntent()).setup().get();
        Spinner couriers = logistics.findViewById(R.id.sp_courier);
        // The couriers arrive after the screen is set up, and all three must be there before the
        // form is used.
        await(() -> couriers.getAdapter() != null && couriers.getAdapter().getCount() == 3);
        ShadowToast.reset();
        click(logistics, R.id.tv_top_right);
        // A missing courier number is refused locally, before any submission.
        assertEquals("请输入快递单号", ShadowToast.getTextOfLatestToast());
        type(logistics, R.id.et_courier_no, "ZT1234");
        click(logistics, R.id.tv_top_right);
        // The first submission is accepted and closes the form.
        awaitToast("您的售后订单物流信息已提交，请等待卖家确认");
        assertTrue(logistics.isFinishing());
        await(() -> ((Spinner) twice.findViewById(R.id.sp_courier)).getAdapter() != null);
        idle();
        type(twice, R.id.et_courier_no, "ZT5678");
        click(twice, R.id.tv_top_right);
        // The second screen's submission is refused with a different toast, and that screen stays
        // open.
        awaitToast("退货物流已提交");
        assertFalse(twice.isFinishing());

        MyOrderActivity again2 = orders(main, R.id.mine_after_sale);
        RecyclerView sent = tab(again2, 5);
        awaitRows(sent, 3, R.id.order_state_tv, "售后中");
        // For an order in after-sale the right button now opens tracking of the returned parcel.
        // It shows the first form's number, not the refused one.
        tap(sent, 2, R.id.order_right_tv);
        ExpressActivity back = next(again2, ExpressActivity.class).get();
        assertEquals("ZT1234", text(back, R.id.tv_express_num));
        awaitRows(back.findViewById(R.id.rv_express), 2, R.id.tv_context, "买家已寄回商品，顺丰速运运单号ZT1234");

        // a search finds the same parcel
        click(again2, R.id.iv_top_right);
        // Searching a goods name from this order finds it in the same after-sale state, with the
        // same tracking.
        OrderSearchActivity search = next(again2, OrderSearchActivity.class).get();
        type(search, R.id.order_search_et, "龙井");
        click(search, R.id.order_search_tv);
        RecyclerView found = search.findViewById(R.id.order_recycle);
        awaitRows(found, 3, R.id.order_state_tv, "售后中");
        tap(found, 2, R.id.order_right_tv);
        assertEquals("ZT1234", text(next(search, ExpressActivity.class).get(), R.id.tv_express_num));
    }

    @Test
    public void searchesOrdersByGoodsNameWithAHistory() {
        MainActivity main = mainScreen("13900001004");
        address("李小镇");
        addToCart("1", 1);
        CarActivity car = cart(addToCart("4", 1)).get();
        RecyclerView cartRows = car.findViewById(R.id.car_rv);
        // Both cart items must be listed before select-all, so the checkout holds both.
        await(() -> cartRows.getAdapter().getItemCount() == 2);
        click(car, R.id.car_all_cb);
        click(car, R.id.car_settlement_tv);
        ConfirmOrderActivity confirm = next(car, ConfirmOrderActivity.class).get();
        await(() -> !text(confirm, R.id.confirm_order_name_tv).isEmpty());
        click(confirm, R.id.confirm_order_submit_tv);
        await(confirm::isFinishing);
        // Checking both out together makes one order, whose number the search results are matched
        // against.
        String both = lastOrder();
        // A third buy, from another shop, gives the search a second order to tell apart.
        buyNow("6");

        MyOrderActivity orders = orders(main, R.id.mine_rl_myorder);
        click(orders, R.id.iv_top_right);
        OrderSearchActivity search = next(orders, OrderSearchActivity.class).get();
        ShadowToast.reset();
        click(search, R.id.order_search_tv);
        // An empty search is refused with a toast.
        assertEquals("请输入要搜索的商品名称", ShadowToast.getTextOfLatestToast());
        type(search, R.id.order_search_et, "梅");
        click(search, R.id.order_search_tv);
        RecyclerView found = search.findViewById(R.id.order_recycle);
        // A partial name finds only the combined order. Its header shows the order number instead
        // of a shop, and its goods row holds two pictures.
        awaitRows(found, 3, R.id.order_shop_name_tv, "订单号：" + both);
        assertEquals(2, ((LinearLayout) row(found, 1).findViewById(R.id.order_pictures_ll)).getChildCount());
        type(search, R.id.order_search_et, "青团");
        click(search, R.id.order_search_tv);
        // A different name finds the other order, whose header shows its shop.
        awaitRows(found, 3, R.id.order_shop_name_tv, "织染坊");

        // Clearing the field shows the history newest first, so the first term searched sits at
        // row 1.
        click(search, R.id.iv_et_delete);
        RecyclerView history = search.findViewById(R.id.search_recor_rv);
        assertEquals("梅", text(row(history, 1), R.id.search_recor_tv));
        // Tapping a history entry runs that search again.
        row(history, 1).performClick();
        awaitRows(found, 3, R.id.order_shop_name_tv, "订单号：" + both);
        ShadowToast.reset();
        tap(found, 2, R.id.order_right_tv);
        // Paying from the search results fails the same way, because approval is off.
        awaitToast("支付未完成");
        // Deleting the history asks for confirmation, and only its positive button empties the
        // list.
        click(search, R.id.ll_search_deleta);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> history.getAdapter().getItemCount() == 0);
    }
}
