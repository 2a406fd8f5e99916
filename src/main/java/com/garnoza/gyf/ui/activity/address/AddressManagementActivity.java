/*
 * Loads the user's saved delivery addresses into a RecyclerView through AddressAdapter, and
 * fetches them again from the server every time the screen starts. initData sets the adapter up
 * once. onStart then calls selClientAddress, which shows the progress dialog, queries by the
 * stored "UserId" and hands the result to the adapter. The add button opens AppendAddressActivity,
 * and coming back from it runs the reload through onStart.
 */
package com.garnoza.gyf.ui.activity.address;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.beans.AddressListBean;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.ui.adapter.AddressAdapter;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 收货地址管理: edit, delete and set the default of the user's addresses, or add one.
 */
public class AddressManagementActivity extends BaseActivity {

    TextView tvTopTitle;
    RecyclerView addressRv;
    private AddressAdapter addressAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_management;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("收货地址管理");
        addressAdapter = new AddressAdapter(this);
        addressRv.setLayoutManager(new LinearLayoutManager(this));
        addressRv.setAdapter(addressAdapter);
    }

    /**
     * Reloads on every onStart, so an address added or edited shows on return.
     */
    @Override
    protected void onStart() {
        super.onStart();
        selClientAddress();
    }

    /**
     * Loads the list again; AddressAdapter calls it once a new default is set, with its progress
     * dialog still up, which this dismisses.
     */
    public void selClientAddress() {
        showProgressDialog();
        // The user id is the "UserId" entry saved at login; when none is saved, an empty string is
        // sent in its place.
        Subscription subscribe = apiWrapper.selClientAddress(SpUtil.getInstance(this).getSpString("UserId", ""), null)
                .subscribe(newSubscriber(new Action1<List<AddressListBean.DataBean>>() {
                    @Override
                    public void call(List<AddressListBean.DataBean> addressListBeans) {
                        // The adapter gets the whole list each time, so every reload replaces what
                        // was shown before.
                        addressAdapter.setAllList(addressListBeans);
                        // The dialog is dismissed only here, in the success callback, once the
                        // list has been handed over.
                        dismissProgressDialog();
                    }
                }));
        // Adding the request to mCompositeSubscription ties it to the activity's other
        // subscriptions instead of leaving it on its own.
        mCompositeSubscription.add(subscribe);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.add_address_tv:
                startActivity(new Intent(this, AppendAddressActivity.class));
                break;
        }
    }
}
