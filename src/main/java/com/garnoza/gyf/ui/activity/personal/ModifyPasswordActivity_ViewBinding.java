/*
 * Binds the twenty view fields of ModifyPasswordActivity and routes clicks on the back image, the
 * send-code text and the commit text to its onViewClicked. The constructor looks up every view
 * under the root at once and throws if an id is missing or has the wrong type. The three clickable
 * views are kept so unbind can detach their listeners after it nulls every field. unbind may run
 * only once, because it clears the target and checks it first.
 */
package com.garnoza.gyf.ui.activity.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

/**
 * 修改密码
 */
public class ModifyPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind. The null check there depends on this.
     */
    private ModifyPasswordActivity target;
    /**
     * Each of the three stored views is the one that got a listener, kept only so unbind can
     * detach it.
     */
    private View view2131296681;
    private View view2131297534;
    private View view2131297467;

    /**
     * Uses the decor view as root, so the activity's layout must already be inflated.
     */
    public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
        this.target = target;

        View view;
        // Bound without a cast, because the field is a plain View.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        // Views that have both a field and a click handler go through findRequiredView and
        // castView, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.img_top_back, "field 'imgTopBack' and method 'onViewClicked'");
        target.imgTopBack = Utils.castView(view, R.id.img_top_back, "field 'imgTopBack'", ImageView.class);
        view2131296681 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with only a field use findRequiredViewAsType, which looks up and casts in one
        // step.
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
        target.ivTopRight = Utils.findRequiredViewAsType(source, R.id.iv_top_right, "field 'ivTopRight'", ImageView.class);
        target.lineView = Utils.findRequiredView(source, R.id.lineView, "field 'lineView'");
        target.bgTitle = Utils.findRequiredViewAsType(source, R.id.bgTitle, "field 'bgTitle'", RelativeLayout.class);
        target.tvPhoneHead = Utils.findRequiredViewAsType(source, R.id.tv_phone_head, "field 'tvPhoneHead'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        // The phone number field. The activity reads it for both the SMS request and the password
        // update.
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
        // Plain View bound under the id named view. It gets no listener.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
        // The send-code text. The activity disables and enables it again as the countdown runs, so
        // the same instance must stay bound.
        view = Utils.findRequiredView(source, R.id.tv_send_verification_code, "field 'tvSendVerificationCode' and method 'onViewClicked'");
        target.tvSendVerificationCode = Utils.castView(view, R.id.tv_send_verification_code, "field 'tvSendVerificationCode'", TextView.class);
        view2131297534 = view;
        // Debounced, so a fast double tap does not fire two SMS requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llVerification = Utils.findRequiredViewAsType(source, R.id.ll_verification, "field 'llVerification'", LinearLayout.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
        target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
        target.llPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.ll_password_confirm, "field 'llPasswordConfirm'", LinearLayout.class);
        // The commit text starts updPassword through onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_commit_data, "field 'tvCommitData' and method 'onViewClicked'");
        target.tvCommitData = Utils.castView(view, R.id.tv_commit_data, "field 'tvCommitData'", TextView.class);
        view2131297467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads into a local so the field can be cleared before the views are released.
        ModifyPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor set is cleared, including those without listeners.
        target.statusBar = null;
        target.imgTopBack = null;
        target.tvTopTitle = null;
        target.tvTopRight = null;
        target.ivTopRight = null;
        target.lineView = null;
        target.bgTitle = null;
        target.tvPhoneHead = null;
        target.ivArrow = null;
        target.editText = null;
        target.llPhone = null;
        target.view = null;
        target.etVerification = null;
        target.tvSendVerificationCode = null;
        target.llVerification = null;
        target.etPassword = null;
        target.llPassword = null;
        target.etConfirmPassword = null;
        target.llPasswordConfirm = null;
        target.tvCommitData = null;

        // Listeners are removed before the views are dropped, since each one holds the activity.
        view2131296681.setOnClickListener(null);
        view2131296681 = null;
        view2131297534.setOnClickListener(null);
        view2131297534 = null;
        view2131297467.setOnClickListener(null);
        view2131297467 = null;
    }
}
