/*
 * Runs the login screen in two modes, code and password, switched by showMode, which records the
 * mode and shows the matching fields. Every login path first needs the agreement ticked, checked
 * by checkAgreed. Each path then builds an Observable for its method and passes it to
 * login(Observable), which shows the dialog, saves the user and moves on. Social logins go through
 * Umeng: thirdLogin asks for the platform profile, authListener turns it into a server request,
 * and onActivityResult must forward results so that callback arrives. A 60-second CountDownTimer
 * locks the SMS button and is cancelled in onDestroy.
 */
package com.garnoza.gyf.ui.activity.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.beans.LoginBean;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.network.ResponseNodata;
import com.garnoza.gyf.ui.activity.personal.ModifyPasswordActivity;
import com.garnoza.gyf.utils.PhoneFormatCheckUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 登录. The user logs in by phone and SMS code (a new phone is registered by it), by phone and
 * password, or through QQ, WeChat or Weibo, once the user agreement is ticked. A login stores
 * "UserId" and the user, then opens LoginSuccessActivity.
 */
public class LoginActivity extends BaseActivity {
    TextView login;
    TextView loginZhuce;
    TextView loginXieyi;
    EditText etPhone;
    EditText etCode;
    TextView tvSendCode;
    EditText etPsw;
    TextInputLayout tilPsw;
    TextView btnLogin;
    TextView tvForgetPasswd;
    ImageView imgQqLogin;
    ImageView imgWxLogin;
    ImageView imgSinaLogin;
    ImageView ivXieyi;
    /**
     * Decides which second field login() reads; only showMode sets it.
     */
    private boolean passwordMode;
    /**
     * Starts false, so the agreement must be ticked before any login; every tap on the text or the
     * icon flips it.
     */
    private boolean agreed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        // The screen always opens in code mode.
        showMode(false);
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    /**
     * The "密码登录" tab.
     */
    public void onViewClicked() {
        showMode(true);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_zhuce:
                showMode(false);
                break;
            case R.id.login_xieyi:
            case R.id.iv_xieyi:
                // The text and the icon share one case, so tapping either one flips the same flag
                // and redraws the same icon.
                agreed = !agreed;
                ivXieyi.setImageResource(agreed ? R.mipmap.iv_xieyi_checked : R.mipmap.iv_xieyi_unchecked);
                break;
            case R.id.tv_send_code:
                sendCode();
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_forget_passwd:
                startActivity(new Intent(this, ModifyPasswordActivity.class));
                break;
            case R.id.img_qq_login:
                thirdLogin(SHARE_MEDIA.QQ);
                break;
            case R.id.img_wx_login:
                thirdLogin(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.img_sina_login:
                thirdLogin(SHARE_MEDIA.SINA);
                break;
        }
    }

    /**
     * Code login shows the code field and its send button; password login shows the password
     * field. The chosen tab is coloured.
     */
    private void showMode(boolean password) {
        passwordMode = password;
        int chosen = mContext.getResources().getColor(R.color.color_3ac0be);
        int other = mContext.getResources().getColor(R.color.color_999999);
        login.setTextColor(password ? chosen : other);
        loginZhuce.setTextColor(password ? other : chosen);
        etCode.setVisibility(password ? View.GONE : View.VISIBLE);
        tvSendCode.setVisibility(password ? View.GONE : View.VISIBLE);
        tilPsw.setVisibility(password ? View.VISIBLE : View.GONE);
    }

    private void sendCode() {
        String phone = etPhone.getText().toString().trim();
        // A malformed number stops here, so no request is made and no countdown starts.
        if (!PhoneFormatCheckUtils.isPhoneLegal(phone)) {
            ToastUtil.showShortToast(this, "请填写正确的手机号码");
            return;
        }
        showProgressDialog();
        Subscription subscribe = apiWrapper.sendSms(phone).subscribe(newSubscriber(new Action1<ResponseNodata>() {
            @Override
            public void call(ResponseNodata nodata) {
                dismissProgressDialog();
                if (nodata.isSuccess()) {
                    ToastUtil.showShortToast(mContext, "验证码发送成功");
                    // Disabled until the countdown ends, so the code is not sent again meanwhile.
                    tvSendCode.setEnabled(false);
                    // The countdown starts only after the server confirms the send; a failure
                    // leaves the button usable so the user can retry.
                    timer.start();
                } else {
                    ToastUtil.showShortToast(mContext, nodata.getMessage());
                }
            }
        }));
        mCompositeSubscription.add(subscribe);
    }

    private void login() {
        if (!checkAgreed()) {
            return;
        }
        String phone = etPhone.getText().toString().trim();
        if (!PhoneFormatCheckUtils.isPhoneLegal(phone)) {
            ToastUtil.showShortToast(this, "请填写正确的手机号码");
            return;
        }
        // The phone check above holds for both modes; the mode only decides which second field is
        // required.
        if (passwordMode) {
            // The password is not trimmed, unlike the phone and the code, so its spaces reach the
            // server as typed.
            String password = etPsw.getText().toString();
            if (TextUtils.isEmpty(password)) {
                ToastUtil.showShortToast(this, "请输入密码");
                return;
            }
            login(apiWrapper.loginByPassword(phone, password));
        } else {
            String code = etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showShortToast(this, "请输入验证码");
                return;
            }
            login(apiWrapper.loginByCode(phone, code));
        }
    }

    /**
     * Shared by code, password and social logins, so all three store the user the same way and end
     * on the same screen.
     */
    private void login(Observable<LoginBean.DataBean> request) {
        showProgressDialog();
        Subscription subscribe = request.subscribe(newSubscriber(new Action1<LoginBean.DataBean>() {
            @Override
            public void call(LoginBean.DataBean dataBean) {
                SpUtil spUtil = SpUtil.getInstance(mContext);
                // The id is saved as text, for example 42 as "42", under the key that the other
                // screens read.
                spUtil.saveSpString("UserId", dataBean.getId() + "");
                spUtil.setUserInfo(dataBean);
                dismissProgressDialog();
                startActivity(new Intent(mContext, LoginSuccessActivity.class));
                // Finishing removes this screen from the stack, so pressing back on
                // LoginSuccessActivity does not return here.
                finish();
            }
        }));
        mCompositeSubscription.add(subscribe);
    }

    private boolean checkAgreed() {
        if (!agreed) {
            ToastUtil.showShortToast(this, "请先阅读并同意用户协议");
        }
        return agreed;
    }

    private void thirdLogin(SHARE_MEDIA platform) {
        if (!checkAgreed()) {
            return;
        }
        showProgressDialog();
        // The progress dialog stays up until authListener reports completion, error or cancel. On
        // completion, login(Observable) shows it again and dismisses it after a successful login.
        UMShareAPI.get(mContext).getPlatformInfo(mContext, platform, authListener);
    }

    /**
     * Umeng callback. WeChat's id is read from "openid", QQ's and Weibo's from "uid"; the type codes
     * are "1" WeChat, "2" QQ and "3" Weibo.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Each handled platform goes through login(Observable) with its own type code and the
            // profile's "name".
            switch (platform) {
                case WEIXIN:
                    login(apiWrapper.thirdLogin("1", data.get("openid"), data.get("name")));
                    break;
                case QQ:
                    login(apiWrapper.thirdLogin("2", data.get("uid"), data.get("name")));
                    break;
                case SINA:
                    login(apiWrapper.thirdLogin("3", data.get("uid"), data.get("name")));
                    break;
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            dismissProgressDialog();
            Toast.makeText(mContext, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            dismissProgressDialog();
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets Umeng deliver the platform's authorization to authListener
        // once that platform's own screen returns.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //倒计时，结束后可重新获取验证码
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds are shown by integer division; for example, 59999 ms left displays
            // "59s".
            tvSendCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            tvSendCode.setText("重新获取验证码");
            tvSendCode.setEnabled(true);
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise update tvSendCode after the screen is gone.
        timer.cancel();
        super.onDestroy();
    }
}
