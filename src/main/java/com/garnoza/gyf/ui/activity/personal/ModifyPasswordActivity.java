/*
 * Screen that resets the password for a phone number using an SMS code. Tapping the send-code text
 * checks the phone, requests an SMS through sendSms, and right away disables the text and starts a
 * 10-second countdown that enables it again. Tapping commit runs updPassword, which checks each
 * field in order and sends phone, code and password together. Both requests go into
 * mCompositeSubscription, and onDestroy cancels the timer.
 */
package com.garnoza.gyf.ui.activity.personal;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.network.ResponseNodata;
import com.garnoza.gyf.utils.PhoneFormatCheckUtils;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 修改密码
 */
public class ModifyPasswordActivity extends BaseActivity {

    /**
     * Set by the view binding. editText holds the phone number, and view is a plain bound view.
     */
    View statusBar;
    ImageView imgTopBack;
    TextView tvTopTitle;
    TextView tvTopRight;
    ImageView ivTopRight;
    View lineView;
    RelativeLayout bgTitle;
    TextView tvPhoneHead;
    ImageView ivArrow;
    EditText editText;
    LinearLayout llPhone;
    View view;
    EditText etVerification;
    TextView tvSendVerificationCode;
    LinearLayout llVerification;
    EditText etPassword;
    LinearLayout llPassword;
    EditText etConfirmPassword;
    LinearLayout llPasswordConfirm;
    TextView tvCommitData;

    //超时，做状态提示
    private CountDownTimer timer = new CountDownTimer(10000,1000) {
        // Counts 10000 ms down in 1000 ms steps and shows whole seconds left. For example, 7400 ms
        // remaining shows 7s through integer division.
        @Override
        public void onTick(long millisUntilFinished) {
            tvSendVerificationCode.setText(millisUntilFinished/1000+"s");
        }

        @Override
        public void onFinish() {
            // Restores the label and accent color and enables the text again for another request.
            tvSendVerificationCode.setText("重新获取验证码");
            tvSendVerificationCode.setTextColor(mContext.getResources().getColor(R.color.color_3ac0be));
            tvSendVerificationCode.setEnabled(true);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_passwd;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("修改密码");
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
            case R.id.tv_send_verification_code:
                // An invalid number stops here, so no SMS is sent and the button stays enabled.
                if (!PhoneFormatCheckUtils.isPhoneLegal(editText.getText().toString().trim())) {
                    ToastUtil.showShortToast(this, "请填写正确的手机号码");
                    break;
                }
                sendSms();
                // The button is disabled and the countdown started as soon as the request is
                // issued, not when its response arrives.
                tvSendVerificationCode.setTextColor(mContext.getResources().getColor(R.color.white));
                tvSendVerificationCode.setEnabled(false);
                timer.start();
                break;
            case R.id.tv_commit_data:
                updPassword();
                break;
        }
    }

    private void sendSms() {
        Subscription subscribe = apiWrapper.sendSms(editText.getText().toString().trim()).subscribe(newSubscriber(new Action1<ResponseNodata>() {
            @Override
            public void call(ResponseNodata nodata) {
                // Shows the server's message when isSuccess is false.
                ToastUtil.showShortToast(mContext, nodata.isSuccess() ? "验证码发送成功" : nodata.getMessage());
            }
        }));
        mCompositeSubscription.add(subscribe);
    }

    /**
     * Sets the password of the account with this phone, proved by the SMS code sent to it.
     */
    private void updPassword() {
        String phone = editText.getText().toString().trim();
        String code = etVerification.getText().toString().trim();
        String password = etPassword.getText().toString();
        // Checks run in the order phone, code, password, match, and the first failure shows its
        // toast and returns before any request. The password is not trimmed, so spaces count in
        // both the empty check and the match.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast(this, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShortToast(this, "请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showShortToast(this, "请输入新密码");
            return;
        }
        // Compares the exact text, so "abc" and "abc " differ and stop here.
        if (!password.equals(etConfirmPassword.getText().toString())) {
            ToastUtil.showShortToast(this, "两次输入的密码不一致");
            return;
        }
        showProgressDialog();
        Subscription subscribe = apiWrapper.updPassword(phone, code, password).subscribe(newSubscriber(new Action1<ResponseNodata>() {
            @Override
            public void call(ResponseNodata nodata) {
                // Dismissed before the branch, so the dialog also closes on failure.
                dismissProgressDialog();
                if (nodata.isSuccess()) {
                    ToastUtil.showShortToast(mContext, "密码修改成功");
                    finish();
                } else {
                    ToastUtil.showShortToast(mContext, nodata.getMessage());
                }
            }
        }));
        mCompositeSubscription.add(subscribe);
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super so pending ticks stop writing to the views after the screen is
        // destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
