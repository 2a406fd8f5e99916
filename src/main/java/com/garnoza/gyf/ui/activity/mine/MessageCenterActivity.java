/*
 * Shows the signed-in user's messages as a vertical list, with a "mark all read" action in the
 * header's right slot. initData sets up the header and the list. The list is fetched in onStart,
 * so it is loaded again every time the screen returns to the foreground, for example after coming
 * back from a message's details. allRead posts the read-all request and, only when the response
 * reports success, shows a toast and fetches the list again. Both requests show a progress dialog
 * and add their subscription to the inherited mCompositeSubscription.
 */
package com.garnoza.gyf.ui.activity.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.beans.InformationBean;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.network.Response;
import com.garnoza.gyf.ui.adapter.MessageCenterAdapter;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 消息中心
 */
public class MessageCenterActivity extends BaseActivity {

    TextView tvTopTitle;
    TextView tvTopRight;
    RecyclerView messageRecycleview;

    /**
     * Created once in initData and reused for every reload; each response is handed to it through
     * setAllList.
     */
    private MessageCenterAdapter messageCenterAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("消息中心");
        tvTopRight.setText("一键已读");
        tvTopRight.setVisibility(View.VISIBLE);

        messageCenterAdapter = new MessageCenterAdapter(this);
        messageRecycleview.setLayoutManager(new LinearLayoutManager(this));
        messageRecycleview.setAdapter(messageCenterAdapter);
        messageRecycleview.setHasFixedSize(true);
        // Nested scrolling is turned off so the list does not join a parent's nested scroll.
        messageRecycleview.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching here rather than in initData means the list is requested again on each return
        // to this screen.
        information();
    }

    /**
     * 消息中心列表
     */
    private void information() {
        String clientId = SpUtil.getInstance(this).getSpString("UserId", "");
        showProgressDialog();
        // The second argument is null here, while MessageDetailsActivity passes one message id to
        // the same call and reads only the first item back.
        Subscription subscription = apiWrapper.information(clientId, null)
                .subscribe(newSubscriber(new Action1<List<InformationBean.DataBean>>() {
                    @Override
                    public void call(List<InformationBean.DataBean> dataBeanList) {
                        messageCenterAdapter.setAllList(dataBeanList);
                        // The dialog is closed only inside this success callback.
                        dismissProgressDialog();
                    }
                }));

        mCompositeSubscription.add(subscription);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.tv_top_right:
                // 一键已读
                allRead();
                break;
        }
    }

    /**
     * 一键已读
     */
    private void allRead() {
        String clientId = SpUtil.getInstance(this).getSpString("UserId", "");
        showProgressDialog();
        Subscription subscription = apiWrapper.allRead(clientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        dismissProgressDialog();
                        // On a response without success there is no toast and no reload, but the
                        // progress dialog has already been closed above.
                        if (response.success) {
                            ToastUtil.showShortToast(mContext, "设置已读成功！");

                            // Fetches the list again so the adapter shows what the server now
                            // returns after the read-all call.
                            information();
                        }
                    }
                }));


        mCompositeSubscription.add(subscription);
    }

}
