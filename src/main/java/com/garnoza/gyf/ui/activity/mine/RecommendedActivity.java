/*
 * initData() sets up a vertical list on MyRecommendedAdapter and asks the server for the referred
 * clients, using the stored "UserId" as the client id. The reply's list goes straight into the
 * adapter. A progress dialog covers the request and is dismissed in the success callback, and the
 * subscription joins mCompositeSubscription.
 */
package com.garnoza.gyf.ui.activity.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.beans.ClientRecommendBean;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.ui.adapter.MyRecommendedAdapter;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 我的推荐: the clients this user referred, as a table under a header row.
 */
public class RecommendedActivity extends BaseActivity {
    TextView tvTopTitle;
    RecyclerView recommendedRv;

    /**
     * Created in initData() before the request starts, so the callback always has it.
     */
    private MyRecommendedAdapter myRecommendedAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommended;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("我的推荐");
        myRecommendedAdapter = new MyRecommendedAdapter(this);
        recommendedRv.setLayoutManager(new LinearLayoutManager(this));
        recommendedRv.setAdapter(myRecommendedAdapter);
        selRecommendClient();
    }

    private void selRecommendClient() {
        // An empty string if no "UserId" is stored.
        String clientId = SpUtil.getInstance(this).getSpString("UserId", "");
        showProgressDialog();
        Subscription subscription = apiWrapper.selRecommendClient(clientId)
                .subscribe(newSubscriber(new Action1<ClientRecommendBean.DataBean>() {
                    @Override
                    public void call(ClientRecommendBean.DataBean dataBean) {
                        myRecommendedAdapter.setAllList(dataBean.getRecommendClientList());
                        // Dismissed after the list is set; a failure is left to newSubscriber.
                        dismissProgressDialog();
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    /**
     * Called by the back arrow's listener; it only closes the screen.
     */
    public void onViewClicked() {
        finish();
    }
}
