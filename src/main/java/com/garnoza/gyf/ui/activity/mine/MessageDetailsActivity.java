/*
 * Shows one message. It reads the message id from the launching intent, fetches that message for
 * the signed-in user and fills the type, creation time and content views from the first item
 * returned. The back button finishes the screen.
 */
package com.garnoza.gyf.ui.activity.mine;

import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.beans.InformationBean;
import com.garnoza.gyf.common.SpUtil;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 消息详情
 */
public class MessageDetailsActivity extends BaseActivity {

    TextView tvTopTitle;
    TextView tvMessageTypestr;
    TextView tvMessageCreatetime;
    TextView tvMessageContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_details;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        // The header reuses the message center title.
        tvTopTitle.setText("消息中心");

        // getStringExtra returns null when the intent has no "id" extra; the value is passed on
        // unchanged.
        String messageId = getIntent().getStringExtra("id");

        information(messageId);
    }

    /**
     * 消息详情
     */
    private void information(String messageId) {
        String clientId = SpUtil.getInstance(this).getSpString("UserId", "");
        showProgressDialog();
        Subscription subscription = apiWrapper.information(clientId, messageId)
                .subscribe(newSubscriber(new Action1<List<InformationBean.DataBean>>() {
                    @Override
                    public void call(List<InformationBean.DataBean> dataBeanList) {
                        // Only the first item is shown. An empty list leaves the three text views
                        // as laid out, and the dialog below is still closed.
                        if (dataBeanList.size() > 0) {
                            InformationBean.DataBean bean = dataBeanList.get(0);

                            tvMessageContent.setText(bean.getContent());
                            tvMessageTypestr.setText(bean.getTypeStr());
                            tvMessageCreatetime.setText(bean.getCreateTime());
                        }

                        dismissProgressDialog();
                    }
                }));

        mCompositeSubscription.add(subscription);
    }

    /**
     * Takes no View, since the back button is its only bound click.
     */
    public void onViewClicked() {
        finish();
    }
}
