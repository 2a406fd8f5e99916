/*
 * initData() reads "orderId", sets up the goods list on MyOrderAdapter and wires the right action
 * button. onStart() then fetches the order, and the callback spreads it over the views. bottom is
 * computed from each reply by MyOrderAdapter.bottom and stays null until the first one. Both
 * action buttons hand it, with their current label, to myOrderAdapter.doAction. An "updateOrder"
 * event either closes the screen or fetches again.
 */
package com.garnoza.gyf.ui.activity.myorder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.beans.MessageEvent;
import com.garnoza.gyf.beans.OrderBen;
import com.garnoza.gyf.beans.OrderByStateBean;
import com.garnoza.gyf.ui.adapter.MyOrderAdapter;
import com.garnoza.gyf.utils.GlideUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 订单详情: the order "orderId"'s state, consignee, goods, money and times, with the actions its
 * state offers (those of MyOrderAdapter, left and right at the bottom). It shows the order anew
 * whenever it comes back to the front or an order changes, and closes when the order is deleted.
 */
public class OrderDetailsActivity extends BaseActivity {
    TextView tvTopTitle;
    TextView tvConsigneeName;
    TextView tvConsigneePhone;
    TextView tvAdderssDetails;
    RecyclerView orderDetailsRv;
    TextView tvOrderNumber;
    TextView tvOrderCreationTime;
    TextView orderDetailsTypeTv;
    TextView orderDetailsTimeTv;
    ScrollView svOrder;
    TextView orderTotalpriceTv;
    TextView orderLeftTv;
    TextView orderRightTv;
    TextView tvNeedToPay;
    LinearLayout llOrderDetailsBottom;
    LinearLayout llNeedToPay;
    RelativeLayout rlOrderUser;
    TextView tvShopName;
    TextView tvPayTime;
    TextView tvDistributionType;
    TextView tvOrderTicket;
    TextView orderFreighttypeTv;
    TextView orderFreightpriceTv;
    TextView tvNeedToPayType;
    LinearLayout llIsPay;
    LinearLayout llShopName;
    TextView tvState;
    LinearLayout llPsfs;
    LinearLayout llYf;
    /** What each state asks of the user, by state. */
    private static final String[] HINTS = {"", "请尽快完成付款", "商家正在备货", "商品正在配送中", "交易已完成", "订单已取消", "", "售后处理中"};
    /** The delivery ways, by the order's type. */
    private static final String[] WAYS = {"", "快递配送", "本地配送", "到店自提"};
    /**
     * Read once in initData(); every fetch uses it.
     */
    private String orderId;
    private MyOrderAdapter myOrderAdapter;
    /**
     * Replaced on each reply; both buttons read it at click time.
     */
    private OrderBen.OrderBottomBen bottom;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public boolean haveEventBus() {
        // Returns true because onMessageEvent must receive the "updateOrder" events.
        return true;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("订单详情");
        orderId = getIntent().getStringExtra("orderId");
        myOrderAdapter = new MyOrderAdapter(this);
        orderDetailsRv.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off, so the list moves with the surrounding ScrollView instead of
        // scrolling on its own.
        orderDetailsRv.setNestedScrollingEnabled(false);
        orderDetailsRv.setAdapter(myOrderAdapter);
        // The right button gets its own listener here, while the left one goes through
        // onViewClicked. The label read at click time picks the action.
        orderRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myOrderAdapter.doAction(orderRightTv.getText().toString(), bottom);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetches again on every start, so a change made on another screen shows on return.
        selOrderDetail();
    }

    private void selOrderDetail() {
        showProgressDialog();
        Subscription subscription = apiWrapper.selOrderDetail(orderId)
                .subscribe(newSubscriber(new Action1<OrderByStateBean.DataBean>() {
                    @Override
                    public void call(OrderByStateBean.DataBean order) {
                        dismissProgressDialog();
                        // Set first, so a button pressed after this reply acts on it.
                        bottom = MyOrderAdapter.bottom(order);
                        // The state indexes both STATES and HINTS; for example state 2 shows
                        // STATES[2] and 商家正在备货.
                        tvState.setText(MyOrderAdapter.STATES[order.getState()]);
                        orderDetailsTypeTv.setText(HINTS[order.getState()]);
                        // Paid means payTime is not empty. The time line then shows payTime
                        // instead of createTime, and the llIsPay row is shown only in that case.
                        boolean paid = !GlideUtils.stringIsNull(order.getPayTime());
                        orderDetailsTimeTv.setText(paid ? order.getPayTime() : order.getCreateTime());
                        tvConsigneeName.setText(order.getRecipients());
                        tvConsigneePhone.setText(order.getPhone());
                        tvAdderssDetails.setText(order.getAddress());
                        // LinkedHashSet drops repeated shop names but keeps their first order;
                        // goods from A, B, A show "A、B".
                        Set<String> shops = new LinkedHashSet<>();
                        for (OrderByStateBean.DataBean.GoodsBean goods : order.getGoods()) {
                            shops.add(goods.getShop_name());
                        }
                        tvShopName.setText(TextUtils.join("、", shops));
                        // A fresh list is built on each reply rather than handing the reply's own
                        // list to the adapter.
                        myOrderAdapter.setAllList(new ArrayList<Object>(order.getGoods()));
                        // The type text is parsed into an index into WAYS; for example "3" shows
                        // 到店自提.
                        tvDistributionType.setText(WAYS[Integer.parseInt(order.getType())]);
                        orderTotalpriceTv.setText("¥" + order.getGoodsPrice());
                        orderFreightpriceTv.setText("¥" + order.getFreight());
                        // The ticket is shown as a deduction, with a minus sign before ¥.
                        tvOrderTicket.setText("-¥" + order.getTicket());
                        // Only state 1 labels the total 需付款; every other state shows 实付款.
                        tvNeedToPayType.setText(order.getState() == 1 ? "需付款" : "实付款");
                        tvNeedToPay.setText("¥" + order.getTotalPrice());
                        tvOrderNumber.setText(order.getOrderNum());
                        tvOrderCreationTime.setText(order.getCreateTime());
                        llIsPay.setVisibility(paid ? View.VISIBLE : View.GONE);
                        tvPayTime.setText(order.getPayTime());
                        // Given both buttons, the state and the return type; the text the buttons
                        // end up with is what doAction receives on a click.
                        MyOrderAdapter.showActions(orderLeftTv, orderRightTv, order.getState(), order.getReturnType());
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.order_left_tv:
                // The left button's label and the current bottom go to doAction, as for the right
                // button.
                myOrderAdapter.doAction(orderLeftTv.getText().toString(), bottom);
                break;
        }
    }

    /**
     * MAIN thread mode lets the handler finish the screen and touch views from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only "updateOrder" events matter; all others are ignored.
        if ("updateOrder".equals(messageEvent.getOriginClass())) {
            // A true flag closes the screen; false fetches the order again, so the change shows.
            if (messageEvent.isBooleanFlag()) {
                finish();
            } else {
                selOrderDetail();
            }
        }
    }
}
