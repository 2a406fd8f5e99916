/*
 * Screen where the user reports the return shipment for an after-sale request: a courier company
 * picked from a list loaded from the server, plus a typed tracking number. initData reads the
 * order id from the launching Intent, sets up the title bar and then starts the company request.
 * The spinner listener fills returnExpressId, which the submit check needs. Submitting checks both
 * inputs, posts the order id, company id and tracking number, and closes the screen on success.
 * Both requests are kept in the inherited mCompositeSubscription.
 */
package com.garnoza.gyf.ui.activity.myorder;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.beans.SelExpressCompanySelectBean;
import com.garnoza.gyf.network.Response;
import com.garnoza.gyf.ui.adapter.ComplaintAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AfterSaleLogisticsActivity extends BaseActivity {


    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.sp_courier)
    Spinner spCourier;
    @BindView(R.id.et_courier_no)
    EditText etCourierNo;
    @BindColor(R.color.textPrimary)
    int textPrimary;

    /**
     * Order id from the Intent extra "id"; it is passed unchanged to updAfterSale, so it is null
     * when the caller leaves the extra out.
     */
    private String id;
    /**
     * Id of the chosen courier company; it stays null until the spinner reports a selection, and
     * the submit check relies on that.
     */
    private String returnExpressId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_logistics;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        tvTopTitle.setText("售后物流");
        tvTopRight.setText("提交");
        tvTopRight.setTextColor(textPrimary);
        tvTopRight.setVisibility(View.VISIBLE);
        // Called last, once the title bar is set up; the spinner stays empty until the response
        // arrives.
        getExpressCompanyDean();
    }

    //获取物流公司
    private void getExpressCompanyDean() {
        // The request runs on the io scheduler and its result comes back on the main thread, where
        // the spinner may be touched.
        Subscription selExpressCompanySelect = apiWrapper.selExpressCompanySelect()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<List<SelExpressCompanySelectBean.DataBean>>() {
                    @Override
                    public void call(List<SelExpressCompanySelectBean.DataBean> dataBeans) {
                        // The companies are copied in their original order into an
                        // ArrayList<Object> for ComplaintAdapter, so spinner position p still
                        // matches dataBeans.get(p).
                        ArrayList<Object> objs = new ArrayList<>();
                        objs.addAll(dataBeans);
                        ComplaintAdapter adapter = new ComplaintAdapter(objs, AfterSaleLogisticsActivity.this, 10);

                        spCourier.setAdapter(adapter);
                        // A Spinner normally reports its first item as selected once an adapter is
                        // set, so returnExpressId usually holds the first company even if the user
                        // never opens the list.
                        spCourier.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // The listener's long id parameter hides the order id field here;
                                // only returnExpressId is written.
                                returnExpressId = dataBeans.get(position).getId();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                }));
        mCompositeSubscription.add(selExpressCompanySelect);
    }

    @OnClick({R.id.img_top_back, R.id.tv_top_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:

                finish();

                break;
            case R.id.tv_top_right: //提交

                // The text is taken as typed, so a number made only of spaces passes the isEmpty
                // check.
                String invoiceNo = etCourierNo.getText().toString();

                if (TextUtils.isEmpty(invoiceNo)){
                    Toast.makeText(mContext,"请输入快递单号",Toast.LENGTH_SHORT).show();
                    return;
                }
                // No company is chosen until the company list has come.
                if (TextUtils.isEmpty(returnExpressId)){
                    Toast.makeText(mContext,"请选择快递公司",Toast.LENGTH_SHORT).show();
                    return;
                }

                // Sends the order id, the chosen company id and the tracking number. The screen
                // closes only when the server accepts; a refusal shows the server's message.
                Subscription updAfterSale = apiWrapper.updAfterSale(id, returnExpressId, invoiceNo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(newSubscriber(new Action1<Response>() {
                            @Override
                            public void call(Response response) {
                                if (!response.success) {
                                    Toast.makeText(mContext,response.getMessage(),Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                Toast.makeText(mContext,"您的售后订单物流信息已提交，请等待卖家确认",Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }));
                mCompositeSubscription.add(updAfterSale);

                break;
        }
    }
}
