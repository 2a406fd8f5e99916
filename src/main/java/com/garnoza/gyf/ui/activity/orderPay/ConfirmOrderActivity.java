/*
 * Builds the order confirmation screen and places the order. initData reads the intent and builds
 * a footer with the delivery, freight and coupon rows. selConfirmGoods then fills the list with
 * rows for each merchant and sums the goods prices and express fees into fields, and
 * selDefaultAddress fills in the address. showTotal recomputes the footer and the total from those
 * sums, the delivery way and the coupon money whenever one of them changes, including after a
 * picker screen answers. Submitting needs an address: addOrder makes the order, and pay then runs
 * the payment off the main thread.
 */
package com.garnoza.gyf.ui.activity.orderPay;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.beans.AddressListBean;
import com.garnoza.gyf.beans.ByGoods;
import com.garnoza.gyf.beans.CommitOrderBean;
import com.garnoza.gyf.beans.ConfirmHeadBean;
import com.garnoza.gyf.beans.ConfirmOrderBean;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.ui.activity.address.ChooseAddressActivity;
import com.garnoza.gyf.ui.activity.coupons.MyCouponsActivity;
import com.garnoza.gyf.ui.activity.myorder.DistributionRuleActivity;
import com.garnoza.gyf.ui.adapter.ConfirmOrderAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import payment.Payment;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 确认订单: the goods of the cart rows "dataId" (from the cart), or else "count" of the goods
 * "goodsId" in the options "skuAttrIds" (buy now), by merchant, with the address, the delivery
 * way, a coupon and the money to pay. "invite" true takes them all as picked up at the shop.
 * Submitting makes the order, unpaid, and hands it to the payment service.
 */
public class ConfirmOrderActivity extends BaseActivity {
    /** Delivery ways, as the server takes them. */
    private static final String EXPRESS = "1", LOCAL = "2", PICKUP = "3";

    /**
     * Set by ConfirmOrderActivity_ViewBinding and cleared again in its unbind.
     */
    TextView tvTopTitle;
    TextView confirmOrderNameTv;
    TextView confirmOrderPhoneTv;
    TextView confirmOrderAddressTv;
    RecyclerView confirmOrderRv;
    TextView confirmOrderTotalPriceTv;
    /**
     * These footer rows are looked up in initData because the footer is inflated there, not bound
     * with the other views.
     */
    private TextView distributionTv;
    private TextView freightTv;
    private TextView couponTv;

    private ConfirmOrderAdapter adapter;
    private String clientId;
    /**
     * A non-null dataId marks a cart order; otherwise goodsId, count and skuAttrIds describe a
     * buy-now order. All five go to both requests as they came, null or not.
     */
    private String dataId;
    private String goodsId;
    private String count;
    private String skuAttrIds;
    /**
     * Always one of EXPRESS, LOCAL or PICKUP. Only the delivery picker changes it after initData,
     * and only to LOCAL or EXPRESS, because the picker is never opened for a pickup order.
     */
    private String distributionType;
    /**
     * Null until an address is shown. Submitting is refused while it is null, and the default
     * address never overwrites one already picked.
     */
    private String addressId;
    /**
     * An empty couponsId means no coupon. It is sent as is with the order and is passed to the
     * coupon screen so that screen knows the current choice.
     */
    private String couponsId = "";
    /**
     * The chosen coupon's value as a decimal string, or empty for none; showTotal subtracts it
     * from the total.
     */
    private String money = "";
    /**
     * Both sums start at zero and are added to only in selConfirmGoods, which initData calls once,
     * so each merchant is counted exactly once.
     */
    private BigDecimal goodsPrice = BigDecimal.ZERO;
    private BigDecimal expressFee = BigDecimal.ZERO;

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("确认订单");
        clientId = SpUtil.getInstance(this).getSpString("UserId", "");
        dataId = getIntent().getStringExtra("dataId");
        goodsId = getIntent().getStringExtra("goodsId");
        count = getIntent().getStringExtra("count");
        skuAttrIds = getIntent().getStringExtra("skuAttrIds");
        distributionType = getIntent().getBooleanExtra("invite", false) ? PICKUP : EXPRESS;
        // The footer is inflated against the list for its layout params but not attached (false),
        // and it is then handed to the adapter.
        View foot = LayoutInflater.from(this).inflate(R.layout.confirm_order_foot, confirmOrderRv, false);
        distributionTv = foot.findViewById(R.id.confirm_order_distribution_tv);
        freightTv = foot.findViewById(R.id.confirm_order_freight_tv);
        couponTv = foot.findViewById(R.id.confirm_order_coupon_tv);
        // Footer clicks go through the same onViewClicked switch as the bound views, so all click
        // handling is in one place.
        View.OnClickListener footClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        };
        foot.findViewById(R.id.confirm_order_distribution_rl).setOnClickListener(footClick);
        foot.findViewById(R.id.confirm_order_coupon_rl).setOnClickListener(footClick);
        adapter = new ConfirmOrderAdapter(this);
        adapter.setFoootView(foot);
        confirmOrderRv.setAdapter(adapter);
        // The two requests run independently, and each fills only its own part of the screen.
        selConfirmGoods();
        selDefaultAddress();
    }

    private void selConfirmGoods() {
        showProgressDialog();
        mCompositeSubscription.add(apiWrapper.selConfirmGoods(clientId, dataId, goodsId, count, skuAttrIds)
                .subscribe(newSubscriber(new Action1<List<ByGoods.DataBean>>() {
                    @Override
                    public void call(List<ByGoods.DataBean> shops) {
                        dismissProgressDialog();
                        // Each merchant adds a ConfirmHeadBean, then its goods, then a
                        // ConfirmOrderBean with its price and count. For example, merchants with 2
                        // and 1 goods give 4 + 3 = 7 rows.
                        List<Object> rows = new ArrayList<>();
                        for (ByGoods.DataBean shop : shops) {
                            rows.add(new ConfirmHeadBean(shop.getShop_name()));
                            rows.addAll(shop.getGoods());
                            rows.add(new ConfirmOrderBean(shop.getPrice(), shop.getCount()));
                            // Prices and fees arrive as decimal strings and are parsed with
                            // BigDecimal, so the sums keep exact cents.
                            goodsPrice = goodsPrice.add(new BigDecimal(shop.getPrice()));
                            expressFee = expressFee.add(new BigDecimal(shop.getExpressFee()));
                        }
                        adapter.setAllList(rows);
                        // Runs after the loop so the total uses the complete sums.
                        showTotal();
                    }
                })));
    }

    /** The default address, which the server lists first, if there is one. */
    private void selDefaultAddress() {
        mCompositeSubscription.add(apiWrapper.selClientAddress(clientId, null).subscribe(newSubscriber(new Action1<List<AddressListBean.DataBean>>() {
            @Override
            public void call(List<AddressListBean.DataBean> addresses) {
                // The default address is shown only if the list is non-empty and no address was
                // picked while this request was pending.
                if (addresses.size() > 0 && addressId == null) {
                    AddressListBean.DataBean address = addresses.get(0);
                    // The id is turned into a string, and the area and street are joined with no
                    // separator.
                    showAddress(address.getId() + "", address.getRecipients(), address.getPhone(), address.getArea() + address.getAddress());
                }
            }
        })));
    }

    private void showAddress(String id, String name, String phone, String address) {
        addressId = id;
        confirmOrderNameTv.setText(name);
        confirmOrderPhoneTv.setText(phone);
        confirmOrderAddressTv.setText(address);
    }

    /** The delivery way and fee, the coupon, and the money to pay: the goods and the fee, less the coupon. */
    private void showTotal() {
        // Example: goods "58.00" and "30.50" with fees "8" and "0" give ¥88.50 plus freight ¥8,
        // for ¥96.50. Pickup drops the freight, giving ¥88.50, and a coupon money of "10" then
        // gives ¥78.50.
        BigDecimal freight = PICKUP.equals(distributionType) ? BigDecimal.ZERO : expressFee;
        BigDecimal discount = money.isEmpty() ? BigDecimal.ZERO : new BigDecimal(money);
        distributionTv.setText(PICKUP.equals(distributionType) ? "到店自提" : LOCAL.equals(distributionType) ? "本地配送" : "快递配送");
        freightTv.setText("¥" + freight);
        couponTv.setText(money.isEmpty() ? "不使用优惠券" : "-¥" + money);
        confirmOrderTotalPriceTv.setText("¥" + goodsPrice.add(freight).subtract(discount));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.confirm_order_address_ll:
                // ChooseAddressActivity answers with result code 2 and the id, name, phone and
                // address extras.
                startActivityForResult(new Intent(this, ChooseAddressActivity.class).putExtra("addressType", 1), 2);
                break;
            case R.id.confirm_order_distribution_rl:
                // goods picked up at the shop are not delivered
                if (!PICKUP.equals(distributionType)) {
                    startActivityForResult(new Intent(this, DistributionRuleActivity.class), 3);
                }
                break;
            case R.id.confirm_order_coupon_rl:
                // A cart order sends type 1 with dataId as "goodsCatIds"; a buy-now order sends
                // type 2 with goodsId and count.
                Intent intent = new Intent(this, MyCouponsActivity.class).putExtra("couponsId", couponsId);
                if (dataId != null) {
                    intent.putExtra("type", 1).putExtra("goodsCatIds", dataId);
                } else {
                    intent.putExtra("type", 2).putExtra("goodsId", goodsId).putExtra("count", count);
                }
                startActivityForResult(intent, 4);
                break;
            case R.id.confirm_order_submit_tv:
                if (addressId == null) {
                    ToastUtil.showShortToast(this, "请选择收货地址");
                } else {
                    addOrder();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // each screen answers with its own result code
        if (resultCode == 2) {
            // The picked address replaces addressId along with the shown text, so it is the one
            // submitted.
            showAddress(data.getStringExtra("id"), data.getStringExtra("name"), data.getStringExtra("phone"), data.getStringExtra("address"));
        } else if (resultCode == 3) {
            // "isSelector" true means local delivery, otherwise express. Both keep expressFee as
            // the freight, so only the label shown changes.
            distributionType = data.getBooleanExtra("isSelector", false) ? LOCAL : EXPRESS;
            showTotal();
        } else if (resultCode == 4) {
            // couponsId and money are replaced together, so the total shown and the coupon
            // submitted always agree.
            couponsId = data.getStringExtra("couponsId");
            money = data.getStringExtra("money");
            showTotal();
        }
    }

    private void addOrder() {
        showProgressDialog();
        // The progress dialog opened here stays up through the payment and is dismissed in pay.
        mCompositeSubscription.add(apiWrapper.addOrder(clientId, dataId, goodsId, count, skuAttrIds, addressId, couponsId, distributionType)
                .subscribe(newSubscriber(new Action1<CommitOrderBean.DataBean>() {
                    @Override
                    public void call(CommitOrderBean.DataBean order) {
                        pay(order);
                    }
                })));
    }

    /** Pays the new order; paid or not, it is made, so this screen closes. */
    private void pay(final CommitOrderBean.DataBean order) {
        // Payment.pay runs on the io scheduler and its result is observed on the main thread, so
        // the views and startActivity are touched only there.
        mCompositeSubscription.add(Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return Payment.pay(order.getPayInfo());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(newSubscriber(new Action1<Boolean>() {
            @Override
            public void call(Boolean paid) {
                dismissProgressDialog();
                if (paid) {
                    // PaySuccess gets the new order's id as a string and its order number.
                    startActivity(new Intent(mContext, PaySuccess.class).putExtra("orderId", order.getId() + "").putExtra("orderNum", order.getOrderNum()));
                } else {
                    ToastUtil.showShortToast(mContext, "支付未完成");
                }
                finish();
            }
        })));
    }
}
