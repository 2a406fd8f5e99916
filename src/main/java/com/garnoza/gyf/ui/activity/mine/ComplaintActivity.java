/*
 * Lets the user file a complaint. On start it loads the complaint types into a spinner through
 * ComplaintAdapter, and a submit tap reads the selected type and the trimmed text. addComplaint
 * rejects a missing type or empty text with a toast, then posts the stored "UserId", the type id
 * and the text. The screen closes only when the server reports success; otherwise it shows the
 * server's message.
 */
package com.garnoza.gyf.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.beans.ComplaintBean;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.network.ResponseNodata;
import com.garnoza.gyf.ui.adapter.ComplaintAdapter;
import com.garnoza.gyf.utils.GlideUtils;

import java.util.ArrayList;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 投诉建议: the kind of complaint, chosen from the server's list, and its text, which the server
 * keeps. Opened with no extras from the Mine tab and from an after-sale order.
 */
public class ComplaintActivity extends BaseActivity {
    TextView tvTopTitle;
    Spinner spComplaintType;
    EditText etComplaintContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("投诉建议");
        // The spinner has no adapter until this request returns, so a submit tapped before then
        // finds no selected type.
        selComplaintType();
    }

    private void selComplaintType() {
        Subscription subscription = apiWrapper.selComplaintType()
                .subscribe(newSubscriber(new Action1<ComplaintBean.DataBean>() {
                    @Override
                    public void call(ComplaintBean.DataBean dataBean) {
                        // The spinner picks the first kind by itself.
                        spComplaintType.setAdapter(new ComplaintAdapter(new ArrayList<Object>(dataBean.getComplaintTypeList()), mContext, 0));
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.tv_commit_data:
                addComplaint();
                break;
        }
    }

    private void addComplaint() {
        // The cast holds because the spinner's items are the type beans that selComplaintType put
        // into it.
        ComplaintBean.DataBean.ComplaintTypeListBean type = (ComplaintBean.DataBean.ComplaintTypeListBean) spComplaintType.getSelectedItem();
        String content = etComplaintContent.getText().toString().trim();
        // The selected item is null when the spinner has no adapter yet or the type list is empty.
        if (type == null) {
            ToastUtil.showShortToast(this, "请选择投诉类型");
            return;
        }
        if (GlideUtils.stringIsNull1(content)) {
            ToastUtil.showShortToast(this, "请输入投诉内容");
            return;
        }
        String clientId = SpUtil.getInstance(this).getSpString("UserId", "");
        showProgressDialog();
        // The type is sent by its id as text, for example id 3 as "3".
        Subscription subscription = apiWrapper.addComplaint(clientId, type.getId() + "", content)
                .subscribe(newSubscriber(new Action1<ResponseNodata>() {
                    @Override
                    public void call(ResponseNodata nodata) {
                        dismissProgressDialog();
                        if (nodata.isSuccess()) {
                            ToastUtil.showShortToast(mContext, "提交成功");
                            finish();
                        } else {
                            // On failure the screen stays open with the typed text kept, so the
                            // user can submit again.
                            ToastUtil.showShortToast(mContext, nodata.getMessage());
                        }
                    }
                }));
        mCompositeSubscription.add(subscription);
    }
}
