package com.garnoza.gyf.ui.activity.personal;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;

/**
 * 修改密码
 */
public class ModifyPasswordActivity extends BaseActivity {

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
        @Override
        public void onTick(long l) {
            tvSendVerificationCode.setText(l/1000+"s");
        }

        @Override
        public void onFinish() {
            // Restores the label, colour and clickability that the send tap changed.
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

    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                break;
            case R.id.tv_send_verification_code:
                tvSendVerificationCode.setTextColor(mContext.getResources().getColor(R.color.white));
                // Disabled while counting so another tap cannot restart the timer; only onFinish
                // re-enables it.
                tvSendVerificationCode.setEnabled(false);
                timer.start();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super so no tick or finish touches views after destruction.
        timer.cancel();
        super.onDestroy();
    }
}
