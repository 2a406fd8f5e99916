/*
 * Screen that changes the phone number of the stored user ID using an SMS code. Tapping send-code
 * checks the number, disables the button and calls sendcode, which runs the request on an IO
 * thread and handles the reply on the main thread. On success it starts a 60-second countdown; on
 * failure it enables the button again right away. Tapping commit runs updClientPhone, which posts
 * a UserInfoBean carrying the new phone and this class name on the default EventBus, then closes
 * the screen.
 */
package com.garnoza.gyf.ui.activity.personal;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.beans.ClientBean;
import com.garnoza.gyf.beans.UserInfoBean;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.network.ResponseNodata;
import com.garnoza.gyf.utils.PhoneFormatCheckUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 修改手机号
 */
public class ModifyPhoneActivity extends BaseActivity {
    TextView tvTopTitle;
    EditText etPhone;
    EditText etCode;
    TextView tvSendCode;
    TextView tvCommitData;
    /**
     * Shared by the methods: sendcode reads the number stored by the send-code click, and
     * updClientPhone overwrites both fields from the inputs.
     */
    private String phone;
    private String code;

    @Override
    public void initData() {
        tvTopTitle.setText("修改手机号");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_phone;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.tv_send_code:
                phone = etPhone.getText().toString().trim();
                // The button is disabled before the request. The failure reply or the countdown's
                // end enables it again.
                if (PhoneFormatCheckUtils.isPhoneLegal(phone)) {
                    tvSendCode.setTextColor(mContext.getResources().getColor(R.color.white));
                    tvSendCode.setEnabled(false);
                    sendcode();

                } else {
                    ToastUtil.showShortToast(this,"请填写正确的手机号码");
                }
                break;
            case R.id.tv_commit_data:
                updClientPhone();
                break;
        }
    }

    private void sendcode() {

        showProgressDialog();
        Observable<ResponseNodata> responseNodataObservable = apiWrapper.sendSms(phone);
        // The request runs on the IO scheduler and the callback runs on the main thread, so it may
        // touch views.
        Subscription subscribe = responseNodataObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<ResponseNodata>() {
                    @Override
                    public void call(ResponseNodata nodata) {
                        dismissProgressDialog();
                        if (nodata.isSuccess()) {
                            ToastUtil.showShortToast(mContext, "验证码发送成功");
                            // The countdown starts only after a successful send.
                            timer.start();
                        } else {
                            ToastUtil.showShortToast(mContext, nodata.getMessage());
                            // Restores the idle color and enables the button so the user can retry
                            // at once.
                            tvSendCode.setTextColor(mContext.getResources().getColor(R.color.textHomeTitle));
                            tvSendCode.setEnabled(true);
                        }


                    }
                }));
        mCompositeSubscription.add(subscribe);

    }

    /**
     * 修改手机号
     */
    private void updClientPhone() {
        phone = etPhone.getText().toString().trim();
        code = etCode.getText().toString().trim();
        // Only emptiness is checked here, not the phone format. The first empty field shows its
        // toast and returns before any request.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast(this, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShortToast(this, "请输入验证码");
            return;
        }
        SpUtil simpleCache = SpUtil.getInstance(this);
        // Falls back to an empty id when none is stored, and the request is still sent.
        String userId = simpleCache.getSpString("UserId", "");
        showProgressDialog();
        Subscription subscribe = apiWrapper.updClientPhone(userId,phone,code).subscribe(newSubscriber(new Action1<ClientBean.DataBean>() {
            @Override
            public void call(ClientBean.DataBean dataBean) {

                UserInfoBean userInfoBean=new UserInfoBean();
                // Uses the phone field as it stands when the reply arrives, and the event is
                // posted before finish.
                userInfoBean.setUserPhone(phone.trim());
                userInfoBean.setClassName("ModifyPhoneActivity");
                EventBus.getDefault().post(userInfoBean);

                dismissProgressDialog();
                finish();
            }
        }));
        mCompositeSubscription.add(subscribe);

    }

    //超时，做状态提示
    private CountDownTimer timer = new CountDownTimer(60000,1000) {
        // Counts 60000 ms down in 1000 ms steps. For example, 59400 ms remaining shows 59s through
        // integer division.
        @Override
        public void onTick(long millisUntilFinished) {
            tvSendCode.setText(millisUntilFinished/1000+"s");
        }

        @Override
        public void onFinish() {
            // Restores the label and accent color and enables the button again.
            tvSendCode.setText("重新获取验证码");
            tvSendCode.setTextColor(mContext.getResources().getColor(R.color.color_3ac0be));
            tvSendCode.setEnabled(true);
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelled before super so no tick or finish callback touches the views after the screen
        // is destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
