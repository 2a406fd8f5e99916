/*
 * Shows the user's shopping cart: it loads the cart goods from the server, lets the user tick
 * items, change counts and delete items, and sends the ticked items to order confirmation.
 * getGoodsData flattens the server's grouped goods into goodsBeanList and hands that list to
 * CarAdapter. The adapter calls back into onResfresh, doIncrease, doDecrease and childDelete.
 * onResfresh rebuilds goodsId, isInvite and the totals from the items flagged as selected. The
 * settlement click reads goodsId and isInvite, so a checkout only sees the selection as it stood
 * at the last onResfresh. Returning from order confirmation resets the totals and reloads the
 * cart.
 */
package com.garnoza.gyf.ui.activity.shop;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.beans.AddCarBean;
import com.garnoza.gyf.beans.CarBean;
import com.garnoza.gyf.beans.MessageEvent;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.network.ResponseNodata;
import com.garnoza.gyf.ui.activity.HomePageEvent;
import com.garnoza.gyf.ui.activity.orderPay.ConfirmOrderActivity;
import com.garnoza.gyf.ui.adapter.CarAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements both listener interfaces that CarAdapter takes, so the adapter reports selection
 * changes, count changes and deletions straight to this activity.
 */
public class CarActivity extends BaseActivity implements CarAdapter.OnResfreshListener, CarAdapter.ModifyCountInterface {

    @BindView(R.id.car_iv)
    ImageView mCarIV;
    @BindView(R.id.car_all_cb)
    CheckBox carAllCb;
    @BindView(R.id.car_selected_tv)
    TextView carSelectedTv;
    @BindView(R.id.car_combined_tv)
    TextView carCombinedTv;
    @BindView(R.id.car_total_tv)
    TextView carTotalTv;
    @BindView(R.id.car_settlement_tv)
    TextView carSettlementTv;
    @BindView(R.id.car_bottom_rl)
    RelativeLayout carBottomRl;
    @BindView(R.id.car_rv)
    RecyclerView carRV;
    @BindView(R.id.null_ll)
    LinearLayout nullLl;

    /**
     * Only onResfresh fills this, and only with the ids of selected items; the set's iteration
     * order decides the order of the ids sent to checkout.
     */
    private Set<Integer> goodsId;//用Set集合添加相同的id，存储唯一的订单号，避免订单号一样
    /**
     * Scratch objects that are rebuilt on every checkout attempt, both on the direct path and in
     * the dialog path.
     */
    private StringBuffer stringBuffer;
    private ArrayList<String> goodsIdList;
    private CarAdapter carAdapter;
    private String clientId;
    private List<CarBean.DataBean.GoodsBean> goodsBeanList;
    /**
     * One getOnly_limit_oneself value per selected item, read by getIsInite; unlike goodsId it
     * keeps duplicates.
     */
    private ArrayList<String> isInvite;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        goodsId = new HashSet<>();
        goodsBeanList = new ArrayList<>();
        isInvite=new ArrayList<>();
        // An empty default means no user id was stored; the cart request is still sent with it.
        clientId = SpUtil.getInstance(this).getSpString("UserId", "");
        carAdapter = new CarAdapter(this);
        // The callbacks are registered before the adapter is attached, so the first bind can
        // already report back.
        carAdapter.setOnResfreshListener(this);
        carAdapter.setModifyCountInterface(this);
        carRV.setAdapter(carAdapter);

        // Placeholder totals shown until the first onResfresh computes real ones.
        carSettlementTv.setText("去支付(" + 0 + ")");
        carTotalTv.setText("¥" + 0.0);
        carAllCb.setBackgroundResource(R.drawable.car);

        getGoodsData(clientId);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * 选中状态及价格改变
     *
     * @param isAllSelector
     */
    @Override
    public void onResfresh(boolean isAllSelector) {
        // Clearing both collections first means items deselected since the last call drop out;
        // only items whose isProduct() is true add ids, flags, price and count.
        goodsId.clear();
        isInvite.clear();
        int count = 0;
        BigDecimal totalPrice = BigDecimal.ZERO;
        if (goodsBeanList.size() > 0 && goodsBeanList != null) {
            for (int i = 0; i < goodsBeanList.size(); i++) {
                if (goodsBeanList.get(i).isProduct()) {
                    CarBean.DataBean.GoodsBean carBean = goodsBeanList.get(i);

                    goodsId.add(carBean.getId());
                    isInvite.add(carBean.getOnly_limit_oneself());

                  // For example, a price of 12.50 with count 2 plus a price of 3 with count 1
                  // gives a total of 28.00 and count 3, shown as "去支付(3)".
                  totalPrice = totalPrice.add(carBean.getPrice().multiply(new BigDecimal(carBean.getGoods_count())));
                    count += carBean.getGoods_count();
                }

            }
        }

        carSettlementTv.setText("去支付(" + count + ")");
        carTotalTv.setText("¥" + totalPrice);
        // Keeps the bottom checkbox and its background in step with the all-selected state the
        // adapter reports.
        carAllCb.setChecked(isAllSelector);
        if (isAllSelector) {
            carAllCb.setBackgroundResource(R.drawable.car_selector_bg);
        } else {
            carAllCb.setBackgroundResource(R.drawable.car);

        }

    }


    @OnClick({R.id.car_iv, R.id.car_all_cb, R.id.car_settlement_tv, R.id.null_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.car_iv:
                finish();
                break;
            case R.id.car_all_cb://全选按钮点击
                if (goodsBeanList != null && goodsBeanList.size() != 0) {
                    // isChecked() already holds the state after the tap, so a checked box means
                    // select all.
                    if (carAllCb.isChecked()) {//选中状态
                        for (int i = 0; i < goodsBeanList.size(); i++) {
                                goodsBeanList.get(i).setIs_shop(true);
                                goodsBeanList.get(i).setIs_product(true);

                                // An item whose stock is below its count stays unselected, so
                                // select-all can leave items unticked; for example, stock 2 with
                                // count 3 stays off.
                                if (goodsBeanList.get(i).getStock() < goodsBeanList.get(i).getGoods_count()) {
                                    goodsBeanList.get(i).setIs_shop(false);
                                    goodsBeanList.get(i).setIs_product(false);
                                }

                                carAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Clears both selection flags on every item.
                        for (int i = 0; i < goodsBeanList.size(); i++) {
                                goodsBeanList.get(i).setIs_shop(false);
                                goodsBeanList.get(i).setIs_product(false);
                                carAdapter.notifyDataSetChanged();
                        }
                    }

                }
                break;

            case R.id.car_settlement_tv:
                // If any selected item carries the flag "1", the pickup-only dialog is shown
                // instead of going straight to checkout.
                if (getIsInite())
                {
                    mustPrompt();
                }else
                {
                    // Joins the selected ids with commas, for example ids 5 and 12 become "5,12"
                    // (the order follows the HashSet).
                    stringBuffer = new StringBuffer();
                    goodsIdList = new ArrayList<>();
                    if (goodsId.size() > 0) {
                        for (Integer integer : goodsId) {
                            goodsIdList.add(integer + "");
                        }
                        for (int i = 0; i < goodsIdList.size(); i++) {
                            if (i == 0) {
                                stringBuffer.append(goodsIdList.get(i));
                            } else {
                                stringBuffer.append("," + goodsIdList.get(i));
                            }
                        }
                        // Request code 1; onActivityResult reloads the cart whatever code or
                        // result comes back.
                        startActivityForResult(new Intent(this, ConfirmOrderActivity.class).putExtra("dataId", stringBuffer.toString()), 1);

                    } else {
                        // Shown when nothing is selected, which includes a selection that
                        // onResfresh has not yet recorded.
                        ToastUtil.showShortToast(this, "请您先选择商品");
                    }
                }



                break;
            case R.id.null_ll:
                // A sticky post stays in EventBus, so a subscriber that registers after this
                // activity finishes still receives it.
                EventBus.getDefault().postSticky(new HomePageEvent(1, "3", "美食"));
                finish();
                break;
        }
    }

    //购物车数据
    private void getGoodsData(String clientId) {
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the callback can touch views.
        Subscription subscription = apiWrapper.carData(clientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<List<CarBean.DataBean>>() {
                    @Override
                    public void call(List<CarBean.DataBean> list) {
                        // Goods from every group are appended in group order, then item order,
                        // giving one flat list for the adapter.
                        goodsBeanList.clear();
                        for (int i = 0; i < list.size(); i++) {
                            for (int j = 0; j < list.get(i).getGoods().size(); j++) {
                                CarBean.DataBean.GoodsBean goodsBean = list.get(i).getGoods().get(j);
                                goodsBeanList.add(goodsBean);
                            }
                        }
                        // The empty-cart view is shown only when no group held any goods.
                        if (goodsBeanList.size() == 0) {
                            nullLl.setVisibility(View.VISIBLE);
                        } else {
                            nullLl.setVisibility(View.GONE);
                        }
                        carAdapter.setAllList(goodsBeanList);
                    }
                }));
        mCompositeSubscription.add(subscription);

    }

    /**
     * isAdd is "1" to increase and "0" to decrease; the count label is only set inside the success
     * callback, so the shown number changes only after the server answers.
     */
    private void setGoodsCount(String goodsId, String isAdd, final TextView textView, final int currentCount) {
        Subscription subscription = apiWrapper.getGoodsCount(goodsId, isAdd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<AddCarBean.DataBean>() {

                    @Override
                    public void call(AddCarBean.DataBean dataBean) {
                        textView.setText(currentCount + "");
                        // The stock returned by the server is passed to the adapter after each
                        // count change.
                        carAdapter.setStock(dataBean.getStock());
                    }
                }));
        mCompositeSubscription.add(subscription);
    }


    //删除购物车商品
    private void getDeleteCar(String carId) {
        // The response carries no data and is ignored; childDelete has already removed the item
        // locally.
        Subscription subscription = apiWrapper.getDeteleCar(carId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<ResponseNodata>() {
                    @Override
                    public void call(ResponseNodata nodata) {
                    }
                }));
        mCompositeSubscription.add(subscription);
    }


    @Override
    public void doIncrease(int goodid, TextView textView, int currentCount) {
        setGoodsCount(goodid + "", "1", textView, currentCount);
    }

    @Override
    public void doDecrease(int goodid, TextView textView, int currentCount) {
        setGoodsCount(goodid + "", "0", textView, currentCount);
    }

    @Override
    public void childDelete(int goodId,int postion) {
        // postion must index goodsBeanList; the item is removed locally before the server call, so
        // the list updates even if the request later fails.
        goodsBeanList.remove(postion);
        // When the last item goes, the bottom bar is zeroed and the empty view shown here.
        if (goodsBeanList.size() == 0) {
            carSettlementTv.setText("去支付(" + 0 + ")");
            carTotalTv.setText("¥" + 0.0);
            carAllCb.setBackgroundResource(R.drawable.car);
            nullLl.setVisibility(View.VISIBLE);
        }
        // The goodId the adapter reports is sent as the cart id to delete.
        getDeleteCar(goodId+"");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On destroy, a non-sticky event tagged "selGoodsCatCount" with flag true is posted for
        // any subscriber that listens for that tag.
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setBooleanFlag(true);
        messageEvent.setOriginClass("selGoodsCatCount");
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resets the bottom bar and reloads, but goodsId and isInvite keep the old selection until
        // onResfresh runs again.
        carSettlementTv.setText("去支付(" + 0 + ")");
        carTotalTv.setText("¥" + 0.0);
        carAllCb.setBackgroundResource(R.drawable.car);
        getGoodsData(clientId);
    }


    //仅限自取弹出框
    private void mustPrompt() {
        // The negative button, labelled "是", continues checkout with the extra "invite" set to
        // true; the positive button, labelled "否", only dismisses and keeps the selection.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示")
                .setMessage("☆ 结算商品中包含【仅限自取】商品\n【是】则全部以【自取】方式结算\n【否】则请单独选择商品进行结算")
                .setNegativeButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Builds the same comma-joined id list as the direct settlement path.
                        stringBuffer = new StringBuffer();
                        goodsIdList = new ArrayList<>();
                        if (goodsId.size() > 0) {
                            for (Integer integer : goodsId) {
                                goodsIdList.add(integer + "");
                            }
                            for (int i = 0; i < goodsIdList.size(); i++) {
                                if (i == 0) {
                                    stringBuffer.append(goodsIdList.get(i));
                                } else {
                                    stringBuffer.append("," + goodsIdList.get(i));
                                }
                            }
                            startActivityForResult(new Intent(CarActivity.this, ConfirmOrderActivity.class).putExtra("dataId", stringBuffer.toString()).putExtra("invite",true), 1);

                        } else {
                            ToastUtil.showShortToast(CarActivity.this, "请您先选择商品");
                        }
                    }
                })
                .setPositiveButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                }).create().show();
    }
    /**
     * Stops at the first "1"; an empty list returns false, so checkout goes the normal way.
     */
    private boolean getIsInite()
    {
      for (int i=0;i<isInvite.size();i++)
      {
          if (isInvite.get(i).equals("1"))
          {
return true;
          }
      }
        return  false;
    }


}
