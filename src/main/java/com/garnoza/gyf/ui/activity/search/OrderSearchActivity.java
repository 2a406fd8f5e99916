/*
 * Lets the user search their orders by goods name and shows the matches as one flat list of
 * header, goods and footer rows. It also keeps a comma-joined history of searched names, newest
 * first, in shared preferences under "search_recor". initData wires both RecyclerViews, loads the
 * history and installs the focus and text listeners. A search from the button or from a history
 * item goes through selOrderByGoodsName, which moves the name to the front of the history, saves
 * it, and then queries the API. The goodsName field keeps the last search so the event-bus
 * messages can rerun it, and the static activity field points at the live instance from initData
 * until onDestroy.
 */
package com.garnoza.gyf.ui.activity.search;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.base.RVBaseAdapter;
import com.garnoza.gyf.beans.MessageEvent;
import com.garnoza.gyf.beans.OrderBen;
import com.garnoza.gyf.beans.OrderByStateBean;
import com.garnoza.gyf.beans.OrderByStateNameBean;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.customview.FlowLayoutManager;
import com.garnoza.gyf.ui.activity.orderPay.PaySuccess;
import com.garnoza.gyf.ui.adapter.MyOrderAdapter;
import com.garnoza.gyf.ui.adapter.ProblemAdapter;
import com.garnoza.gyf.ui.adapter.SearchRecorAdapter;
import com.garnoza.gyf.ui.fragment.MyCollectionFragment;
import com.garnoza.gyf.utils.DeviceUtil;
import com.garnoza.gyf.utils.GlideUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.functions.Action1;

public class OrderSearchActivity extends BaseActivity {
    @BindView(R.id.order_recycle)
    RecyclerView orderRecycle;
    @BindView(R.id.order_search_et)
    EditText orderSearchEt;
    @BindView(R.id.ll_historical)
    LinearLayout llHistorical;
    @BindView(R.id.search_recor_rv)
    RecyclerView searchRecorRv;
    @BindView(R.id.iv_et_delete)
    ImageView ivEtDelete;
    private List<String> titles = new ArrayList<>();
    private List<MyCollectionFragment> fragments = new ArrayList<>();
    /**
     * Set to the current instance in initData and cleared in onDestroy, so it is null whenever no
     * instance is alive.
     */
    public static OrderSearchActivity activity;
    private MyOrderAdapter myOrderAdapter;
    private ProblemAdapter problemAdapter;
    /**
     * Page number sent with each query; this class only ever assigns it 1.
     */
    private int pageIndex = 1;
    /**
     * The name last searched, by the search button or a history item; the reload after payment
     * uses it.
     */
    private String goodsName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_order;
    }

    @Override
    public void initData() {
        activity = this;
        myOrderAdapter = new MyOrderAdapter(this);
        orderRecycle.setLayoutManager(new LinearLayoutManager(this));
        orderRecycle.setAdapter(myOrderAdapter);
        orderRecycle.setHasFixedSize(true);
        orderRecycle.setNestedScrollingEnabled(false);
        // The results list stays hidden until the first query succeeds and the callback makes it
        // visible.
        orderRecycle.setVisibility(View.GONE);

        search_recor = SpUtil.getInstance(this).getSpString("search_recor", "");
        search_recors = new ArrayList<>();
        // The check is needed because "".split(",") returns one empty entry, which would show as a
        // blank history item. A stored value such as "a,b," becomes [a, b], since split drops the
        // trailing empty piece.
        if (!TextUtils.isEmpty(search_recor)) {
            List<String> search_recorList = Arrays.asList(search_recor.split(","));
            // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList; the
            // clear() in the delete dialog needs a list that can change size.
            search_recors = new ArrayList<>(search_recorList);
        }
        searchRecorAdapter = new SearchRecorAdapter(this);
        searchRecorAdapter.setAllList(search_recors);
        searchRecorRv.setLayoutManager(new FlowLayoutManager());
        searchRecorRv.setAdapter(searchRecorAdapter);
        searchRecorRv.setHasFixedSize(true);
        searchRecorRv.setNestedScrollingEnabled(false);

        orderSearchEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Searching turns focus off so the history panel can stay hidden. Touching the
                // field turns focus back on, and returning false lets the EditText still handle
                // the touch.
                orderSearchEt.setFocusable(true);
                orderSearchEt.setFocusableInTouchMode(true);
                return false;
            }
        });
        //历史记录被点击
        searchRecorAdapter.setOnItemClickListener(new RVBaseAdapter.OnItemClickListener() {

            @Override
            public void onItemClicked(int position) {
                llHistorical.setVisibility(View.GONE);
                orderSearchEt.setFocusable(false);
                // The cursor is put at the end of the name filled in from the history entry.
                orderSearchEt.setText(search_recors.get(position));
                orderSearchEt.setSelection(search_recors.get(position).length());
                // The name is stored before searching so a later reload after payment or an order
                // update repeats this query.
                goodsName = search_recors.get(position);
                selOrderByGoodsName(search_recors.get(position));
            }
        });
        orderSearchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Regaining focus brings the history panel back, and the clear icon shows only
                // when there is text.
                if (hasFocus) {
                    orderSearchEt.setVisibility(View.VISIBLE);
                    if (GlideUtils.stringIsNull1(orderSearchEt.getText().toString())) {
                        ivEtDelete.setVisibility(View.GONE);
                    } else {
                        ivEtDelete.setVisibility(View.VISIBLE);
                    }
                    llHistorical.setVisibility(View.VISIBLE);
                }
            }
        });
        orderSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon follows the text: it is hidden exactly when the field is empty.
                if (s.toString().equals("")) {
                    ivEtDelete.setVisibility(View.GONE);
                } else {
                    ivEtDelete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Kept in step with the preference value and usually ends with a comma. For example, searching
     * "x" with an empty history stores "x,".
     */
    private String search_recor;//最新搜索记录-总数据
    /**
     * The split form of search_recor, given to the history adapter and indexed by history item
     * clicks.
     */
    private ArrayList<String> search_recors;//最新搜索记录-文字数据
    private SearchRecorAdapter searchRecorAdapter;//最新搜索记录适配器

    @Override
    public boolean haveEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread, so the handler can touch views and start activities directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        String originClass = messageEvent.getOriginClass();
        // TextUtils.isEmpty also covers null, and a switch on a null String would throw
        // NullPointerException.
        if (TextUtils.isEmpty(originClass)) {
            return;
        }
        // "PaymentOrderSearch" and "updateOrder" (an order changed) are handled. Other origins and
        // empty origins are ignored.
        switch (originClass) {
            case "updateOrder":
                selOrderByGoodsName(goodsName);
                break;
            case "PaymentOrderSearch":
                // The flag means the payment succeeded. The order id and number are read back from
                // the order adapter, and the search reruns from page 1.
                if (messageEvent.isBooleanFlag()) {
                    Intent intent = new Intent(OrderSearchActivity.this, PaySuccess.class);
                    intent.putExtra("orderId", myOrderAdapter.getOrderId());
                    intent.putExtra("orderNum", myOrderAdapter.getOrderNum());
                    startActivity(intent);
                    pageIndex = 1;
                    selOrderByGoodsName(goodsName);
                } else {
                    ToastUtil.showShortToast(mContext, "支付未完成");
                }
                break;
        }
    }

    //根据商品名称查询订单
    public void selOrderByGoodsName(String goodsName) {
        // The keyboard is hidden first because this runs right after a tap on search or on a
        // history item.
        DeviceUtil.hideSoftKeyboard(mContext, orderSearchEt);
        // Removes earlier copies of the name so it appears only once, at the front. For example,
        // with "b,a,c," and name "a", the ",a," match leaves "b,c,", and prepending gives
        // "a,b,c,".
        if (search_recor.contains(",")) {
            if (search_recor.contains("," + goodsName + ",")) {
                search_recor = search_recor.replace("," + goodsName + ",", ",");
            }
            // The first entry has no leading comma, so the ",name," test above cannot catch it.
            // For example, "a,b," with name "a" becomes "b,".
            int firstComma = search_recor.indexOf(",");
            String firstEntry = search_recor.substring(0, firstComma);
            if (firstEntry.equals(goodsName)) {
                search_recor = search_recor.substring(firstEntry.length() + 1, search_recor.length());
            }
            // If no comma is left, lastIndexOf returns -1 and the whole string is taken as the
            // last entry. With a trailing comma the last entry is empty, and the ",name," test
            // already covered the final name.
            int lastComma = search_recor.lastIndexOf(",");
            String lastEntry = search_recor.substring(lastComma + 1, search_recor.length());
            if (lastEntry.equals(goodsName)) {
                search_recor = search_recor.substring(0, search_recor.length() - lastEntry.length() - 1);
            }
        } else {
            // A history with one entry and no comma is compared whole; a match empties it before
            // the name is prepended.
            if (search_recor.equals(goodsName)) {
                search_recor = "";
            }
        }
        // Prepending after a removal keeps the newest search first. With an empty history this
        // gives "name,".
        search_recor = goodsName + "," + search_recor;
        // The list is rebuilt from the updated string, and the adapter and preference are
        // refreshed to match before the network call.
        List<String> search_recorList = Arrays.asList(search_recor.split(","));
        search_recors = new ArrayList<>(search_recorList);
        searchRecorAdapter.setAllList(search_recors);
        SpUtil.getInstance(this).saveSpString("search_recor", search_recor);
        // The user id comes from preferences and defaults to "" when none is stored.
        String userId = SpUtil.getInstance(this).getSpString("UserId", "");
        // The progress dialog is dismissed at the end of the success callback below.
        showProgressDialog();
        // The page number is sent as a string. The result is handled through the base class's
        // newSubscriber, and the callback turns it into adapter rows.
        Subscription subscription = apiWrapper.selOrderByGoodsName(goodsName, pageIndex + "", userId).subscribe(newSubscriber(new Action1<OrderByStateNameBean.DataBean>() {
            @Override
            public void call(OrderByStateNameBean.DataBean dataBean) {
                // Each order becomes a header, goods and footer group. A main order (type1 1)
                // gives one goods row holding its whole goods list, so 3 goods make 3 rows. A
                // regular order (type1 3) adds each goods item as its own row, so 3 goods make 5
                // rows.
                List<Object> list = new ArrayList<>();
                orderRecycle.setVisibility(View.VISIBLE);
                for (int i = 0; i < dataBean.getMainOrderList().size(); i++) {
                    OrderByStateBean.DataBean ordersBen = dataBean.getMainOrderList().get(i);
                    OrderBen.OrderTopBen bean = new OrderBen.OrderTopBen();
                    // Main-order headers show the order number label and an empty shop id, and
                    // only when the order has goods.
                    if (ordersBen.getGoods().size() > 0) {
                        bean.setShop_name("订单号：" + ordersBen.getOrderNum());
                        bean.setShopId("");
                    }
                    bean.setType1(1);
                    bean.setState(ordersBen.getState());
                    bean.setOrderId(ordersBen.getId() + "");
                    bean.setOrderType(ordersBen.getType());
                    bean.setReturnType(ordersBen.getReturnType());
                    list.add(bean);
                    OrderBen.OrderGoodsBen goodsBen = new OrderBen.OrderGoodsBen();
                    goodsBen.setGoodsPicture(ordersBen.getGoods());
                    goodsBen.setOrderId(ordersBen.getId() + "");
                    goodsBen.setType1(1);
                    list.add(goodsBen);
                    OrderBen.OrderBottomBen ben = new OrderBen.OrderBottomBen();
                    ben.setGoodsSum(ordersBen.getTotalCount());
                    ben.setState(ordersBen.getState());
                    ben.setTotal_price(ordersBen.getTotalPrice());
                    ben.setOrderId(ordersBen.getId() + "");
                    MyOrderAdapter.setExpress(ben, ordersBen);
                    ben.setOrderType(ordersBen.getType());
                    ben.setOrderNum(ordersBen.getOrderNum());
                    ben.setReturnType(ordersBen.getReturnType());
                    ben.setType1(1);
                    list.add(ben);
                }
                for (int i = 0; i < dataBean.getOrderList().size(); i++) {
                    OrderByStateBean.DataBean ordersBen = dataBean.getOrderList().get(i);
                    OrderBen.OrderTopBen bean = new OrderBen.OrderTopBen();
                    // Regular-order headers take the shop name and the goods id from the first
                    // goods item, and only when one exists.
                    if (ordersBen.getGoods().size() > 0) {
                        bean.setShop_name(ordersBen.getGoods().get(0).getShop_name());
                        bean.setShopId(ordersBen.getGoods().get(0).getGoods_id() + "");
                    }
                    bean.setType1(3);
                    bean.setState(ordersBen.getState());
                    bean.setOrderId(ordersBen.getId() + "");
                    bean.setOrderType(ordersBen.getType());
                    bean.setReturnType(ordersBen.getReturnType());
                    list.add(bean);
                    list.addAll(ordersBen.getGoods());
                    OrderBen.OrderBottomBen ben = new OrderBen.OrderBottomBen();
                    ben.setGoodsSum(ordersBen.getTotalCount());
                    ben.setState(ordersBen.getState());
                    ben.setTotal_price(ordersBen.getTotalPrice());
                    ben.setOrderId(ordersBen.getId() + "");
                    MyOrderAdapter.setExpress(ben, ordersBen);
                    ben.setOrderType(ordersBen.getType());
                    ben.setOrderNum(ordersBen.getOrderNum());
                    ben.setReturnType(ordersBen.getReturnType());
                    ben.setType1(3);
                    list.add(ben);
                }

                // The adapter's list is replaced, not appended to, so each query shows only its
                // own results.
                myOrderAdapter.setAllList(list);
                dismissProgressDialog();

            }
        }));

        // The request is added to mCompositeSubscription along with the activity's other requests.
        mCompositeSubscription.add(subscription);
    }

    @OnClick({R.id.img_top_back, R.id.order_search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.order_search_tv:
                // The remembered name is taken from the field so later reloads repeat this search.
                goodsName = orderSearchEt.getText().toString();
                if (GlideUtils.stringIsNull1(goodsName)) {
                    ToastUtil.showShortToast(this, "请输入要搜索的商品名称");
                    return;
                }
                llHistorical.setVisibility(View.GONE);
                // Turning focus off clears it from the field, so the next touch re-enables it and
                // the focus listener shows the history again.
                orderSearchEt.setFocusable(false);
                selOrderByGoodsName(goodsName);
                break;
        }
    }

    /**
     * Clearing the field also requests focus, which through the focus listener brings the history
     * panel back.
     */
    @OnClick({R.id.iv_et_delete, R.id.ll_search_deleta})
    public void onViewClicked2(View view) {
        switch (view.getId()) {
            case R.id.ll_search_deleta:
                showdialog();
                break;
            case R.id.iv_et_delete:
                orderSearchEt.setText("");
                orderSearchEt.setFocusable(true);
                orderSearchEt.setFocusableInTouchMode(true);
                orderSearchEt.requestFocus();
                break;
        }
    }

    /**
     * Asks before deleting. Confirming empties the preference, the string, the list and the
     * adapter together so they stay in step; cancelling only closes the dialog.
     */
    private void showdialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否删除搜索记录?")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SpUtil.getInstance(mContext).saveSpString("search_recor", "");
                        search_recor = "";
                        // This works because search_recors is always an ArrayList copy, never the
                        // fixed-size list from Arrays.asList.
                        search_recors.clear();
                        searchRecorAdapter.setAllList(search_recors);
                    }
                })
                .create()
                .show();
    }

    /**
     * Does the same work as the successful "PaymentOrderSearch" event branch, but shows a
     * different toast on failure.
     */
    private void paymentResultCallback(boolean isSuccess) {
        if (isSuccess) {
            Intent intent = new Intent(OrderSearchActivity.this, PaySuccess.class);
            intent.putExtra("orderId", myOrderAdapter.getOrderId());
            intent.putExtra("orderNum", myOrderAdapter.getOrderNum());
            startActivity(intent);
            pageIndex = 1;
            selOrderByGoodsName(goodsName);
        } else {
            ToastUtil.showShortToast(mContext, "支付未成功!");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static reference keeps it from holding on to a destroyed activity.
        activity = null;
    }
}
