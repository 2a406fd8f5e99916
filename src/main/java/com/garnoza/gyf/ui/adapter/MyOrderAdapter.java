/*
 * Flattens orders into one list of mixed rows and draws each row by its class: a top with the
 * merchant or order number and the state, a strip of pictures, plain goods lines, and a bottom
 * with the totals and up to two actions. rows() builds that shape for one order, and the static
 * helpers let other screens build bottoms and show the same actions. doAction() maps each action
 * word shown on a button back to a request or a screen. pay() keeps the order being paid in
 * fields, which getOrderId() and getOrderNum() hand out.
 */
package com.garnoza.gyf.ui.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.base.RVBaseAdapter;
import com.garnoza.gyf.beans.CommitOrderBean;
import com.garnoza.gyf.beans.MessageEvent;
import com.garnoza.gyf.beans.OrderBen;
import com.garnoza.gyf.beans.OrderByStateBean;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.network.ResponseNodata;
import com.garnoza.gyf.ui.activity.myorder.AfterSaleLogisticsActivity;
import com.garnoza.gyf.ui.activity.myorder.AfterSaleStateActivity;
import com.garnoza.gyf.ui.activity.myorder.ApplyAfterSaleActivity;
import com.garnoza.gyf.ui.activity.myorder.ExpressActivity;
import com.garnoza.gyf.ui.activity.myorder.OrderDetailsActivity;
import com.garnoza.gyf.ui.activity.orderPay.PaySuccess;
import com.garnoza.gyf.ui.activity.search.OrderSearchActivity;
import com.garnoza.gyf.utils.GlideUtils;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import payment.Payment;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * An order list's rows: OrderBen's tops, goods pictures and bottoms, and goods lines, with the
 * actions each order's state offers on its bottom. A tap on a row opens its order's details.
 * Paying hands the order to the payment service; on the order search its answer goes to the
 * search as MessageEvent "PaymentOrderSearch". Cancelling, receiving and deleting post
 * MessageEvent "updateOrder" (booleanFlag: the order is gone) to the screens that show orders.
 */
public class MyOrderAdapter extends RVBaseAdapter<Object> {
    /**
     * View type 0 is kept for the empty hint, and these numbers index the layouts array in
     * onCreateViewHolder().
     */
    private static final int TOP = 1, PICTURES = 2, GOODS = 3, BOTTOM = 4;
    /** The states' names, by state (see OrderByStateBean). */
    public static final String[] STATES = {"", "待付款", "待发货", "待收货", "已完成", "已取消", "", "售后中"};
    /** The order being paid. */
    private String orderId;
    /**
     * Set together with orderId when the pay request answers, before the payment itself runs.
     */
    private String orderNum;

    public MyOrderAdapter(BaseActivity activity) {
        super(activity);
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    /**
     * An order's rows: a main order (goods of several merchants) by its number, with its goods'
     * pictures; another by its merchant, with its goods; then its bottom.
     */
    public static List<Object> rows(OrderByStateBean.DataBean order) {
        // Merchants are counted by distinct shop name. Goods from "A" and "A" count as one, so the
        // top shows "A" and both goods lines follow; goods from "A" and "B" count as two, so the
        // top shows 订单号 with the number and a single pictures row stands in for the goods.
        Set<String> shops = new HashSet<>();
        for (OrderByStateBean.DataBean.GoodsBean goods : order.getGoods()) {
            shops.add(goods.getShop_name());
        }
        List<Object> rows = new ArrayList<>();
        OrderBen.OrderTopBen top = new OrderBen.OrderTopBen();
        top.setShop_name(shops.size() > 1 ? "订单号：" + order.getOrderNum() : order.getGoods().get(0).getShop_name());
        top.setState(order.getState());
        top.setOrderId(order.getId() + "");
        rows.add(top);
        if (shops.size() > 1) {
            OrderBen.OrderGoodsBen pictures = new OrderBen.OrderGoodsBen();
            pictures.setGoodsPicture(order.getGoods());
            pictures.setOrderId(order.getId() + "");
            rows.add(pictures);
        } else {
            rows.addAll(order.getGoods());
        }
        rows.add(bottom(order));
        return rows;
    }

    /** The bottom row of order: its count and money, and what its actions need. */
    public static OrderBen.OrderBottomBen bottom(OrderByStateBean.DataBean order) {
        // The bottom carries state, returnType, ids and the parcel, because showActions() and
        // doAction() work from the bottom alone.
        OrderBen.OrderBottomBen bottom = new OrderBen.OrderBottomBen();
        bottom.setGoodsSum(order.getTotalCount());
        bottom.setState(order.getState());
        bottom.setReturnType(order.getReturnType());
        bottom.setTotal_price(order.getTotalPrice());
        bottom.setOrderId(order.getId() + "");
        bottom.setOrderNum(order.getOrderNum());
        setExpress(bottom, order);
        return bottom;
    }

    /** Gives bottom the parcel of order on its way: the goods sent back once they are, else the delivery. */
    public static void setExpress(OrderBen.OrderBottomBen bottom, OrderByStateBean.DataBean order) {
        // A returnType of 2 picks the return parcel's name and number; any other value picks the
        // delivery's.
        boolean returned = order.getReturnType() == 2;
        bottom.setExpressName(returned ? order.getReturnExpressName() : order.getExpressName());
        bottom.setExpressNum(returned ? order.getReturnExpressNum() : order.getExpressNum());
    }

    /** Shows on left and right the actions that an order of state and returnType offers, or hides them. */
    public static void showActions(TextView left, TextView right, int state, int returnType) {
        // The row is the state; column 0 is the left button and column 1 the right, and a null
        // hides that button. State 1 shows 取消订单 and 去支付, state 2 hides the left button and shows
        // 申请售后, and state 7 shows 售后状态 with 填写物流 when returnType is 1, otherwise 退货物流.
        String[][] actions = {{null, null}, {"取消订单", "去支付"}, {null, "申请售后"}, {"查看物流", "确认收货"}, {"删除订单", "申请售后"},
                {null, "删除订单"}, {null, null}, {"售后状态", returnType == 1 ? "填写物流" : "退货物流"}};
        TextView[] buttons = {left, right};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setText(actions[state][i]);
            buttons[i].setVisibility(actions[state][i] == null ? View.GONE : View.VISIBLE);
        }
    }

    /** Does action (a word that showActions shows) for the order of bottom. */
    public void doAction(String action, OrderBen.OrderBottomBen bottom) {
        // The switch runs on the button's own text, so a word changed in showActions() must change
        // here too, or the tap falls to the default branch and opens parcel tracking.
        String id = bottom.getOrderId();
        switch (action) {
            case "去支付":
                pay(id);
                break;
            case "取消订单":
                // Cancelling and receiving keep the order in the lists (gone is false); deleting
                // removes it (gone is true).
                change(activity.apiWrapper.cancelOrder(id), "订单已取消", false);
                break;
            case "确认收货":
                change(activity.apiWrapper.confirmOrder(id), "已确认收货", false);
                break;
            case "删除订单":
                change(activity.apiWrapper.delOrder(id), "订单已删除", true);
                break;
            case "申请售后":
                // Only the after-sale application and the logistics form get the order id; the
                // after-sale state screen opens without it.
                activity.startActivity(new Intent(activity, ApplyAfterSaleActivity.class).putExtra("orderId", id));
                break;
            case "售后状态":
                activity.startActivity(new Intent(activity, AfterSaleStateActivity.class));
                break;
            case "填写物流":
                activity.startActivity(new Intent(activity, AfterSaleLogisticsActivity.class).putExtra("id", id));
                break;
            default:
                // 查看物流 shows the delivery's way, 退货物流 that of the goods sent back
                activity.startActivity(new Intent(activity, ExpressActivity.class).putExtra("expressName", bottom.getExpressName())
                        .putExtra("expressNum", bottom.getExpressNum()).putExtra("id", id).putExtra("tyep", "查看物流".equals(action) ? 0 : 1));
                break;
        }
    }

    /** Tells the screens that show orders that one changed; gone when it was deleted. */
    public static void changed(boolean gone) {
        // Posted on the default EventBus, so every registered screen with a handler for the
        // "updateOrder" tag hears it.
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setOriginClass("updateOrder");
        messageEvent.setBooleanFlag(gone);
        EventBus.getDefault().post(messageEvent);
    }

    private void change(Observable<ResponseNodata> request, final String done, final boolean gone) {
        // The dialog goes up before the request; on an answer it is closed, done is shown as a
        // toast, and changed(gone) tells the order screens.
        activity.showProgressDialog();
        activity.mCompositeSubscription.add(request.subscribe(activity.newSubscriber(new Action1<ResponseNodata>() {
            @Override
            public void call(ResponseNodata responseNodata) {
                activity.dismissProgressDialog();
                ToastUtil.showShortToast(activity, done);
                changed(gone);
            }
        })));
    }

    private void pay(String id) {
        activity.showProgressDialog();
        // Two steps: payOrder gets the order's pay info, then Payment.pay runs on an io thread and
        // its Boolean comes back on the main thread.
        activity.mCompositeSubscription.add(activity.apiWrapper.payOrder(id).flatMap(new Func1<CommitOrderBean.DataBean, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(final CommitOrderBean.DataBean order) {
                // Stored before the payment runs, so they are ready when the result reaches the
                // callback below.
                orderId = order.getId() + "";
                orderNum = order.getOrderNum();
                return Observable.fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        return Payment.pay(order.getPayInfo());
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        }).subscribe(activity.newSubscriber(new Action1<Boolean>() {
            @Override
            public void call(Boolean paid) {
                activity.dismissProgressDialog();
                // On the search screen the result goes to that screen as an event, paid or not,
                // and nothing is opened or shown here.
                if (activity instanceof OrderSearchActivity) {
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setOriginClass("PaymentOrderSearch");
                    messageEvent.setBooleanFlag(paid);
                    EventBus.getDefault().post(messageEvent);
                } else if (paid) {
                    activity.startActivity(new Intent(activity, PaySuccess.class).putExtra("orderId", orderId).putExtra("orderNum", orderNum));
                } else {
                    ToastUtil.showShortToast(activity, "支付未完成");
                }
            }
        })));
    }

    @Override
    public int getItemViewType(int position) {
        // With no rows, position 0 is the hint row and gets type 0; otherwise the class decides,
        // and anything that is not a top, pictures or bottom row counts as a goods line.
        if (allList.isEmpty()) {
            return 0;
        }
        Object row = allList.get(position);
        return row instanceof OrderBen.OrderTopBen ? TOP : row instanceof OrderBen.OrderGoodsBen ? PICTURES
                : row instanceof OrderBen.OrderBottomBen ? BOTTOM : GOODS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Indexed by view type, so the order must stay 0 empty, 1 top, 2 pictures, 3 goods and 4
        // bottom.
        int[] layouts = {R.layout.item_empty, R.layout.adapter_order_top, R.layout.adapter_order_pictures, R.layout.confirm_order_item,
                R.layout.adapter_order_bottom};
        View view = LayoutInflater.from(activity).inflate(layouts[viewType], parent, false);
        ScreenAdapterTools.getInstance().loadView(view);
        // Only the hint uses EmptyViewHolder; the other holders are plain, and onBindViewHolder()
        // looks their views up by id on every bind.
        return viewType == 0 ? new EmptyViewHolder(view) : new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).tvHint.setText("暂无订单");
            return;
        }
        View view = holder.itemView;
        Object row = allList.get(position);
        if (row instanceof OrderBen.OrderTopBen) {
            OrderBen.OrderTopBen top = (OrderBen.OrderTopBen) row;
            ((TextView) view.findViewById(R.id.order_shop_name_tv)).setText(top.getShop_name());
            ((TextView) view.findViewById(R.id.order_state_tv)).setText(STATES[top.getState()]);
        } else if (row instanceof OrderBen.OrderGoodsBen) {
            LinearLayout pictures = view.findViewById(R.id.order_pictures_ll);
            // Cleared first, because a recycled row may still hold another order's pictures.
            pictures.removeAllViews();
            for (OrderByStateBean.DataBean.GoodsBean goods : ((OrderBen.OrderGoodsBen) row).getGoodsPicture()) {
                ImageView picture = (ImageView) LayoutInflater.from(activity).inflate(R.layout.adapter_order_picture, pictures, false);
                GlideUtils.setImage(picture, goods.getSmall_pic(), 15);
                pictures.addView(picture);
            }
        } else if (row instanceof OrderBen.OrderBottomBen) {
            final OrderBen.OrderBottomBen bottom = (OrderBen.OrderBottomBen) row;
            ((TextView) view.findViewById(R.id.order_total_tv)).setText("共" + bottom.getGoodsSum() + "件商品 合计：¥" + bottom.getTotal_price());
            TextView left = view.findViewById(R.id.order_left_tv);
            TextView right = view.findViewById(R.id.order_right_tv);
            showActions(left, right, bottom.getState(), bottom.getReturnType());
            // The listener reads the text that showActions() has just set, so one listener serves
            // both buttons.
            View.OnClickListener onAction = new View.OnClickListener() {
                @Override
                public void onClick(View button) {
                    doAction(((TextView) button).getText().toString(), bottom);
                }
            };
            left.setOnClickListener(onAction);
            right.setOnClickListener(onAction);
        } else {
            OrderByStateBean.DataBean.GoodsBean goods = (OrderByStateBean.DataBean.GoodsBean) row;
            GlideUtils.setImage(view.findViewById(R.id.confirm_order_photo_iv), goods.getSmall_pic(), 15);
            ((TextView) view.findViewById(R.id.confirm_order_name_tv)).setText(goods.getGoods_name());
            ((TextView) view.findViewById(R.id.confirm_order_model_tv)).setText(goods.getAttr1());
            ((TextView) view.findViewById(R.id.confirm_order_size_tv)).setText(goods.getAttr2());
            ((TextView) view.findViewById(R.id.confirm_order_price_tv)).setText(goods.getUnit_price());
            ((TextView) view.findViewById(R.id.confirm_order_num_tv)).setText(goods.getAmount() + "");
        }
        // the order a row belongs to is that of the top above it (the details' goods have none)
        String id = null;
        // Walks up from this row to the nearest top: for rows top, goods, goods, bottom, the
        // bottom at position 3 finds the top at 0. A row with no top above it gets no click.
        for (int i = position; i >= 0 && id == null; i--) {
            if (allList.get(i) instanceof OrderBen.OrderTopBen) {
                id = ((OrderBen.OrderTopBen) allList.get(i)).getOrderId();
            }
        }
        final String rowOrderId = id;
        // Setting null also clears a listener that a recycled view may still carry.
        view.setOnClickListener(rowOrderId == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, OrderDetailsActivity.class).putExtra("orderId", rowOrderId));
            }
        });
    }

    @Override
    public int getItemCount() {
        // an empty list shows its one hint row
        return Math.max(allList.size(), 1);
    }
}
