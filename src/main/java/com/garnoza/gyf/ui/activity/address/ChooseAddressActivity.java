/*
 * Lists the signed-in user's saved delivery addresses and, when opened with addressType 1, hands
 * the tapped address back to the caller. The list is fetched in onStart rather than once in
 * initData, so returning from the add or manage screens shows current data. Item taps reach action
 * through the adapter's OnitemClick callback. The top-right button opens address management only
 * when the adapter already holds at least one address; otherwise it shows a toast.
 */
package com.garnoza.gyf.ui.activity.address;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.beans.AddressListBean;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.ui.adapter.ChooseAddressAdapter;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 选择收货地址
 */
public class ChooseAddressActivity extends BaseActivity implements ChooseAddressAdapter.OnitemClick{


    TextView tvTopTitle;
    TextView tvTopRight;
    TextView addAddressTv;
    RecyclerView addressRv;
    private ChooseAddressAdapter chooseAddressAdapter;
    private int addressType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_address;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("选择收货地址");
        // A missing extra yields 0; only the value 1 makes item taps return a result, and any
        // other value leaves taps with no effect.
        addressType = getIntent().getIntExtra("addressType",0);
        tvTopRight.setVisibility(View.VISIBLE);
        chooseAddressAdapter = new ChooseAddressAdapter(this);
        chooseAddressAdapter.setOnitemClick(this);
        addressRv.setAdapter(chooseAddressAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the foreground, so an address added in AppendAddressActivity or
        // edited in AddressManagementActivity appears without a manual refresh.
        selClientAddress();
    }

    private void selClientAddress() {
        // The user id comes from the shared-preferences key "UserId" and falls back to an empty
        // string, which is sent to the API unchanged.
        String userId = SpUtil.getInstance(this).getSpString("UserId","");
        showProgressDialog();
        Subscription subscribe = apiWrapper.selClientAddress(userId, null).subscribe(newSubscriber(new Action1<List<AddressListBean.DataBean>>() {
            @Override
            public void call(List<AddressListBean.DataBean> addressListBeans) {
                // The fetched list replaces the adapter's contents. The progress dialog is
                // dismissed only on this success path.
                chooseAddressAdapter.setAllList(addressListBeans);
                dismissProgressDialog();
            }
        }));
        // Registering the subscription with the base class's composite lets it be handled together
        // with the activity's other requests.
        mCompositeSubscription.add(subscribe);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.tv_top_right:
                // Management opens only when the last fetch returned at least one address. An
                // empty list gets a toast asking the user to add an address first.
                if (chooseAddressAdapter.getAllList().size() > 0){
                        startActivity(new Intent(this,AddressManagementActivity.class));

                }else {

                    ToastUtil.showShortToast(this, "暂无地址，请先添加收货地址");
                }
                break;
            case R.id.add_address_tv:
                startActivity(new Intent(this,AppendAddressActivity.class));
                break;
        }
    }

    @Override
    public void action(String id, String name, String phone, String address) {
        if (addressType==1){
            Intent intent = new Intent();
            intent.putExtra("id",id);
            intent.putExtra("name",name);
            intent.putExtra("phone",phone);
            intent.putExtra("address",address);
            // Result code 2 carries the four extras id, name, phone and address, so the caller
            // must check for code 2 to read them.
            setResult(2,intent);
            finish();
        }

    }
}
