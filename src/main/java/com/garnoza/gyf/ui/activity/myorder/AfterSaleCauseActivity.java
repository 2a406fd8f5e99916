/*
 * initData() shows the order number. Submit checks the reason, then sends the order id, goods ids,
 * goods counts and reason taken from the starting Intent. Any reply, success or not, opens
 * AfterSaleStateActivity and closes both ApplyAfterSaleActivity, through its static activity
 * field, and this screen. Only a success calls MyOrderAdapter.changed(false).
 */
package com.garnoza.gyf.ui.activity.myorder;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.network.ResponseNodata;
import com.garnoza.gyf.ui.adapter.MyOrderAdapter;
import com.garnoza.gyf.utils.GlideUtils;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 售后原因: why the goods chosen on ApplyAfterSaleActivity ("goodsIds" and "goodsNums" of the order
 * "orderId", numbered "orderNum") go to after-sale. Submitting shows AfterSaleStateActivity in
 * place of the after-sale screens: type 0 when it was made, else 1 with the server's reason.
 */
public class AfterSaleCauseActivity extends BaseActivity {
    TextView tvTopTitle;
    TextView tvOrderNumber;
    EditText etAfterSaleCause;

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_cause;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("售后原因");
        // The order number is shown only; the request sends "orderId".
        tvOrderNumber.setText(getIntent().getStringExtra("orderNum"));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.tv_commit_data:
                addAfterSale();
                break;
        }
    }

    private void addAfterSale() {
        // Trimmed before the check, so a reason made only of spaces is tested as an empty string.
        String reason = etAfterSaleCause.getText().toString().trim();
        // Returning here sends nothing and shows no dialog.
        if (GlideUtils.stringIsNull1(reason)) {
            ToastUtil.showShortToast(this, "请输入售后原因");
            return;
        }
        // The ids and counts are passed on as strings, just as received; this screen does not
        // parse them.
        Intent intent = getIntent();
        showProgressDialog();
        Subscription subscription = apiWrapper.addAfterSale(intent.getStringExtra("orderId"), intent.getStringExtra("goodsIds"),
                intent.getStringExtra("goodsNums"), reason)
                .subscribe(newSubscriber(new Action1<ResponseNodata>() {
                    @Override
                    public void call(ResponseNodata nodata) {
                        dismissProgressDialog();
                        // Example: a failed reply with message m opens the state screen with type
                        // 1 and m; on success the message is put too, but type is 0.
                        startActivity(new Intent(mContext, AfterSaleStateActivity.class).putExtra("type", nodata.isSuccess() ? 0 : 1)
                                .putExtra("applicationFailureReason", nodata.getMessage()));
                        if (nodata.isSuccess()) {
                            // Order lists are told of a change only after a success.
                            MyOrderAdapter.changed(false);
                        }
                        // The static reference may be null; then only this screen closes.
                        if (ApplyAfterSaleActivity.activity != null) {
                            ApplyAfterSaleActivity.activity.finish();
                        }
                        // Closed last, so the state screen is left in place of both after-sale
                        // screens.
                        finish();
                    }
                }));
        mCompositeSubscription.add(subscription);
    }
}
