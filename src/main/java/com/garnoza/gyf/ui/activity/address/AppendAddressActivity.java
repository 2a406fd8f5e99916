/*
 * Form for adding a delivery address, or for editing one when the screen is started with "type" 1
 * and an "address" extra. initData sets the title and the save button and, when editing, fills the
 * four fields from the passed bean. A save tap checks the fields in order and stops at the first
 * empty one with a toast. saveClientAddress then sends the values together with the edited
 * address's id, or null for a new address, and closes the screen on success so the list screen
 * reloads.
 */
package com.garnoza.gyf.ui.activity.address;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.beans.AddressListBean;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.utils.GlideUtils;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 新增收货地址; with type 1, edits the address given under "address".
 */
public class AppendAddressActivity extends BaseActivity {

    TextView tvTopTitle;
    TextView tvTopRight;
    EditText etRecipients;
    EditText etPhone;
    EditText etArea;
    EditText etAddress;
    /**
     * The address being edited; null when adding one.
     */
    private AddressListBean.DataBean address;

    @Override
    public int getLayoutId() {
        return R.layout.activity_append_address;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        // The shared top bar hides its right-hand text until a screen uses it; here it becomes the
        // save button.
        tvTopRight.setVisibility(View.VISIBLE);
        tvTopRight.setText("保存");
        tvTopRight.setTextColor(getResources().getColor(R.color.color_3ac0be));
        tvTopTitle.setText("新增收货地址");
        // A missing or different "type" leaves address null, and that null later makes the save
        // request create a new address.
        if (getIntent().getIntExtra("type", 0) == 1) {
            // The four setText calls below read this bean, so type 1 has to come with an "address"
            // extra.
            address = (AddressListBean.DataBean) getIntent().getSerializableExtra("address");
            tvTopTitle.setText("编辑收货地址");
            etRecipients.setText(address.getRecipients());
            etPhone.setText(address.getPhone());
            etArea.setText(address.getArea());
            etAddress.setText(address.getAddress());
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.tv_top_right:
                String recipients = etRecipients.getText().toString();
                String phone = etPhone.getText().toString();
                String area = etArea.getText().toString();
                String detail = etAddress.getText().toString();
                // The checks run in field order and only the first empty field is reported. For
                // example, with both the name and the phone blank, only the name prompt shows.
                if (GlideUtils.stringIsNull1(recipients)) {
                    ToastUtil.showShortToast(this, "请输入收货人姓名");
                } else if (GlideUtils.stringIsNull1(phone)) {
                    ToastUtil.showShortToast(this, "请输入联系电话");
                } else if (GlideUtils.stringIsNull1(area)) {
                    ToastUtil.showShortToast(this, "请输入所在地区");
                } else if (GlideUtils.stringIsNull1(detail)) {
                    ToastUtil.showShortToast(this, "请输入详细地址");
                } else {
                    saveClientAddress(recipients, phone, area, detail);
                }
                break;
        }
    }

    /**
     * Adds the address, or changes the one being edited, then closes; the list screens reload on
     * return.
     */
    private void saveClientAddress(String recipients, String phone, String area, String detail) {
        String userId = SpUtil.getInstance(this).getSpString("UserId", "");
        showProgressDialog();
        // The id is sent as text, so id 12 becomes "12"; null marks a new address.
        Subscription subscribe = apiWrapper.saveClientAddress(userId, address == null ? null : address.getId() + "", recipients, phone, area, detail)
                .subscribe(newSubscriber(new Action1<AddressListBean.DataBean>() {
                    @Override
                    public void call(AddressListBean.DataBean dataBean) {
                        dismissProgressDialog();
                        // Closing returns to the caller, whose onStart loads the list again and
                        // shows the change.
                        finish();
                    }
                }));
        mCompositeSubscription.add(subscribe);
    }
}
