/*
 * Lets the user choose which goods of one order go into an after-sale request and shows the total
 * for the chosen goods. initData reads the order id, hands this activity to ApplyAfterSaleAdapter
 * and loads the order, whose goods list fills the adapter. The select-all click flips every item's
 * chosen flag and recomputes the total. The public setPrice only sets the select-all icon and flag
 * and recomputes the total with the same pricing rules. The submit click joins the chosen goods
 * ids and quantities into comma-separated lists and opens AfterSaleCauseActivity with them and the
 * order's id and number.
 */
package com.garnoza.gyf.ui.activity.myorder;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.beans.OrderByStateBean;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.ui.adapter.ApplyAfterSaleAdapter;
import com.garnoza.gyf.utils.GlideUtils;

import java.math.BigDecimal;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscription;
import rx.functions.Action1;

public class ApplyAfterSaleActivity extends BaseActivity {


    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.car_all_cb)
    ImageView carAllCb;
    @BindView(R.id.all_selector)
    TextView allSelector;

    @BindView(R.id.car_combined_tv)
    TextView carCombinedTv;
    @BindView(R.id.car_total_tv)
    TextView carTotalTv;


    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.car_bottom_rl)
    LinearLayout carBottomRl;
    @BindView(R.id.rv_apply_after_sale)
    RecyclerView rvApplyAfterSale;
    /**
     * True while the select-all icon shows the selected state; the next select-all click flips it,
     * and setPrice also sets it.
     */
    private boolean bcarAllCb = false;
    /**
     * Public static handle to the live instance; it is set in initData, cleared in onDestroy, and
     * reachable from anywhere in the app while set.
     */
    public static ApplyAfterSaleActivity activity = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_after_sale;
    }

    ApplyAfterSaleAdapter applyAfterSaleAdapter;
    private String orderId;
    /**
     * The loaded order; the submit click reads its id and order number, so the order must have
     * arrived before submitting.
     */
    private OrderByStateBean.DataBean orderByStateBean;

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {

        tvTopTitle.setText("申请售后");
        carAllCb.setImageResource(R.drawable.car);
        activity = this;

        orderId = getIntent().getStringExtra("orderId");
        applyAfterSaleAdapter = new ApplyAfterSaleAdapter(this);
        applyAfterSaleAdapter.setApplyAfterSaleActivity(this);
        rvApplyAfterSale.setLayoutManager(new LinearLayoutManager(mContext));
        rvApplyAfterSale.setAdapter(applyAfterSaleAdapter);
        // With nested scrolling off, the list does not take part in a parent's nested scrolling.
        rvApplyAfterSale.setHasFixedSize(true);
        rvApplyAfterSale.setNestedScrollingEnabled(false);


        selOrderDetail();
    }

    private void selOrderDetail() {


        // The dialog is dismissed inside the success callback below.
        showProgressDialog();
        Subscription selOrderDetail = apiWrapper.selOrderDetail(orderId)
                .subscribe(newSubscriber(new Action1<OrderByStateBean.DataBean>() {
                    @Override
                    public void call(OrderByStateBean.DataBean dataBean) {

                        orderByStateBean = dataBean;

                        // Hands the order's goods to the adapter; the select-all and submit
                        // handlers read them back through getAllList.
                        applyAfterSaleAdapter.setAllList(dataBean.getGoods());
                        tvOrderNumber.setText(dataBean.getOrderNum());

                        dismissProgressDialog();
                    }
                }));
        mCompositeSubscription.add(selOrderDetail);
    }

    @OnClick({R.id.img_top_back, R.id.ll_car_all, R.id.apple_after_sale_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.ll_car_all:  //全选
                // The toggle decides from the stored flag rather than from the items, so the first
                // click selects everything unless setPrice has already set the flag.
                List<OrderByStateBean.DataBean.GoodsBean> goodsBeans_car = applyAfterSaleAdapter.getAllList();

                if (bcarAllCb) {
                    bcarAllCb = false;
                    for (OrderByStateBean.DataBean.GoodsBean goodsBean : goodsBeans_car) {

                        goodsBean.setType(false);
                    }

                    carAllCb.setImageResource(R.drawable.car);

                } else {
                    bcarAllCb = true;
                    for (OrderByStateBean.DataBean.GoodsBean goodsBean : goodsBeans_car) {

                        goodsBean.setType(true);
                    }

                    carAllCb.setImageResource(R.drawable.car_selector_bg);

                }


                // Sums the chosen goods. If amounttype is non-zero, it counts amounttype units at
                // the unit price minus a per-unit share of the coupon. Example: price 10, amount
                // 4, amounttype 3, coupon 8 gives 8/4 = 2.000 per unit, so 10×3 − 2×3 = 24. If
                // amounttype is 0, the whole line counts: amount × price minus the whole coupon,
                // here 4×10 − 8 = 32.
                List<OrderByStateBean.DataBean.GoodsBean> goodsBeans = applyAfterSaleAdapter.getAllList();
                BigDecimal bigDecimal = BigDecimal.ZERO;
                for (OrderByStateBean.DataBean.GoodsBean goodsBean : goodsBeans) {
                    if (goodsBean.isType()) {

                        if (goodsBean.getAmounttype() != 0) {
                            BigDecimal price = new BigDecimal(goodsBean.getUnit_price());
                            BigDecimal goodsBeans_add = price.multiply(new BigDecimal(goodsBean.getAmounttype()));
                            bigDecimal = bigDecimal.add(goodsBeans_add);

                            if (!GlideUtils.stringIsNull(goodsBean.getTicket_value())) {  //有优惠券
                                BigDecimal ticketValue = new BigDecimal(goodsBean.getTicket_value()); //优惠总额
                                BigDecimal goods_count = new BigDecimal(goodsBean.getAmount());
                                // The per-unit coupon share is rounded half-up to three decimals
                                // before it is multiplied. For example, a coupon of 10 over 3
                                // units gives 3.333, and all three units take off 9.999 rather
                                // than 10.
                                BigDecimal ticketPrice = ticketValue.divide(goods_count, 3, BigDecimal.ROUND_HALF_UP); //每个优惠额
                                BigDecimal ticketShare = ticketPrice.multiply(new BigDecimal(goodsBean.getAmounttype())); //优惠总额
                                bigDecimal = bigDecimal.subtract(ticketShare);
                            }

                        } else {
                            //商品总价 = 商品数量 * 商品单价
                            BigDecimal decimal_parAmount = new BigDecimal(goodsBean.getAmount());
                            BigDecimal decimal_parUnitPrice = new BigDecimal(goodsBean.getUnit_price());
                            BigDecimal par_totalPrice = decimal_parAmount.multiply(decimal_parUnitPrice);

                            if (!GlideUtils.stringIsNull(goodsBean.getTicket_value())) {  //有优惠券
                                BigDecimal ticketValue = new BigDecimal(goodsBean.getTicket_value()); //优惠总额
                                par_totalPrice = par_totalPrice.subtract(ticketValue);
                            }

                            bigDecimal = bigDecimal.add(par_totalPrice);
                        }

                    }
                }

                // setScale rounds half-up to cents, then doubleValue drops trailing zeros, so
                // 24.50 shows as ¥24.5 and 24 shows as ¥24.0.
                carTotalTv.setText("¥" + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());

                // The items' flags were changed directly, so the list must be redrawn to show the
                // new state.
                applyAfterSaleAdapter.notifyDataSetChanged();


                break;
            case R.id.apple_after_sale_tv:    //申请售后
                List<OrderByStateBean.DataBean.GoodsBean> selectedBeans = applyAfterSaleAdapter.getAllList();
                // Ids and quantities are appended in the same order, so the n-th entry of
                // goodsNums belongs to the n-th id in goodsIds; for example, "5,9" goes with
                // "3,1".
                String goodsIds = "";
                String goodsNums = "";
                int count = 0;
                for (OrderByStateBean.DataBean.GoodsBean goodsBean : selectedBeans) {

                    if (goodsBean.isType()) {
                        count++;
                        goodsIds += goodsBean.getGoods_id() + ",";
                        // The quantity sent follows the same rule as the total: amounttype when it
                        // is non-zero, otherwise the whole amount.
                        if (goodsBean.getAmounttype() != 0) {

                            goodsNums += goodsBean.getAmounttype() + ",";
                        } else {

                            goodsNums += goodsBean.getAmount() + ",";
                        }
                    }
                }

                // Drops the trailing comma. When nothing is chosen, both strings stay empty and
                // the count check below stops the request.
                if (goodsIds.endsWith(",")) {
                    goodsIds = goodsIds.substring(0, goodsIds.length() - 1);
                }

                if (goodsNums.endsWith(",")) {
                    goodsNums = goodsNums.substring(0, goodsNums.length() - 1);
                }

                if (count == 0) {
                    ToastUtil.showShortToast(mContext, "请选择售后的商品");
                } else {

                    Intent intent = new Intent(mContext, AfterSaleCauseActivity.class);
                    intent.putExtra("orderId", orderByStateBean.getId() + "");
                    intent.putExtra("orderNum", orderByStateBean.getOrderNum());
                    intent.putExtra("goodsIds", goodsIds);
                    intent.putExtra("goodsNums", goodsNums);
                    startActivity(intent);
                }

                break;
        }
    }


    /**
     * Refreshes the select-all icon and flag and the total without changing any item's chosen
     * flag. State 0 shows everything as selected; any other value shows it as not selected. The
     * total loop repeats the select-all pricing line for line, so a change to one must be copied
     * to the other.
     */
    public void setPrice(int state) {
        if (state == 0) {

            carAllCb.setImageResource(R.drawable.car_selector_bg);
            bcarAllCb = true;


        } else {
            carAllCb.setImageResource(R.drawable.car);
            bcarAllCb = false;

        }


        List<OrderByStateBean.DataBean.GoodsBean> goodsBeans = applyAfterSaleAdapter.getAllList();
        BigDecimal bigDecimal = BigDecimal.ZERO;
        for (OrderByStateBean.DataBean.GoodsBean goodsBean : goodsBeans) {
            if (goodsBean.isType()) {
                if (goodsBean.getAmounttype() != 0) {
                    BigDecimal price = new BigDecimal(goodsBean.getUnit_price());
                    BigDecimal goodsBeans_add = price.multiply(new BigDecimal(goodsBean.getAmounttype()));
                    bigDecimal = bigDecimal.add(goodsBeans_add);

                    if (!GlideUtils.stringIsNull(goodsBean.getTicket_value())) {  //有优惠券
                        BigDecimal ticketValue = new BigDecimal(goodsBean.getTicket_value()); //优惠总额
                        BigDecimal goods_count = new BigDecimal(goodsBean.getAmount());
                        BigDecimal ticketPrice = ticketValue.divide(goods_count, 3, BigDecimal.ROUND_HALF_UP); //每个优惠额
                        BigDecimal ticketShare = ticketPrice.multiply(new BigDecimal(goodsBean.getAmounttype())); //优惠总额
                        bigDecimal = bigDecimal.subtract(ticketShare);
                    }
                } else {
                    //商品总价 = 商品数量 * 商品单价
                    BigDecimal decimal_parAmount = new BigDecimal(goodsBean.getAmount());
                    BigDecimal decimal_parUnitPrice = new BigDecimal(goodsBean.getUnit_price());
                    BigDecimal par_totalPrice = decimal_parAmount.multiply(decimal_parUnitPrice);

                    if (!GlideUtils.stringIsNull(goodsBean.getTicket_value())) {  //有优惠券
                        BigDecimal ticketValue = new BigDecimal(goodsBean.getTicket_value()); //优惠总额
                        par_totalPrice = par_totalPrice.subtract(ticketValue);
                    }

                    bigDecimal = bigDecimal.add(par_totalPrice);

                }
            }
        }

        carTotalTv.setText("¥" + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handle so it no longer points to a destroyed activity.
        activity = null;
    }
}
