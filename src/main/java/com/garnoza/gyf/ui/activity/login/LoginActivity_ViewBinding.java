/*
 * Wires the login screen's views into the LoginActivity passed in: each view is looked up by
 * resource id under the given root, cast to its widget type and stored in the matching field. The
 * views that take clicks also get a debouncing listener that calls back into the activity. Most of
 * these listeners pass the clicked view to onViewClicked, but the login view calls the no-argument
 * overload. unbind undoes all of this once, clearing the activity's fields and the listeners
 * through the view references kept here.
 */
package com.garnoza.gyf.ui.activity.login;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; it is set to null by unbind and also serves as the check that blocks a
     * second unbind.
     */
    private LoginActivity target;

    /**
     * Each clickable view is kept here so unbind can detach its listener after the activity's own
     * field for it has been cleared.
     */
    private View loginViewRef;
    private View loginZhuceViewRef;
    private View loginXieyiViewRef;
    private View tvSendCodeViewRef;
    private View btnLoginViewRef;
    private View tvForgetPasswdViewRef;
    private View imgQqLoginViewRef;
    private View imgWxLoginViewRef;
    private View imgSinaLoginViewRef;
    private View ivXieyiViewRef;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set.
     * Otherwise every required lookup below fails.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run one after another. The first id missing from source, or a view of the wrong
     * type, throws and stops the remaining bindings.
     */
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message if the id is missing from
        // the hierarchy.
        view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
        // castView checks the found view against TextView and fails with the same field name in
        // the message if it is another type.
        target.login = (TextView) Utils.castView(view, R.id.login, "field 'login'", TextView.class);
        loginViewRef = view;
        // ButterKnife's debouncing listener drops extra taps until its re-enable step, posted
        // after the first tap, has run. A double tap therefore reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the other listeners, this one calls the overload that takes no view.
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.login_zhuce, "field 'loginZhuce' and method 'onViewClicked'");
        target.loginZhuce = (TextView) Utils.castView(view, R.id.login_zhuce, "field 'loginZhuce'", TextView.class);
        loginZhuceViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_xieyi, "field 'loginXieyi' and method 'onViewClicked'");
        target.loginXieyi = (TextView) Utils.castView(view, R.id.login_xieyi, "field 'loginXieyi'", TextView.class);
        loginXieyiViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The input fields receive no listener, so they have no stored reference and unbind only
        // nulls the activity fields.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
        target.tvSendCode = (TextView) Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
        tvSendCodeViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The TextInputLayout is bound separately from its EditText. Both ids must exist in the
        // layout.
        target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
        target.tilPsw = Utils.findRequiredViewAsType(source, R.id.til_psw, "field 'tilPsw'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = (TextView) Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
        btnLoginViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_passwd, "field 'tvForgetPasswd' and method 'onViewClicked'");
        target.tvForgetPasswd = (TextView) Utils.castView(view, R.id.tv_forget_passwd, "field 'tvForgetPasswd'", TextView.class);
        tvForgetPasswdViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three image views below and ivXieyi all send their clicks to the same
        // onViewClicked(View), so the activity has to tell them apart by the view passed in.
        view = Utils.findRequiredView(source, R.id.img_qq_login, "field 'imgQqLogin' and method 'onViewClicked'");
        target.imgQqLogin = (ImageView) Utils.castView(view, R.id.img_qq_login, "field 'imgQqLogin'", ImageView.class);
        imgQqLoginViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_wx_login, "field 'imgWxLogin' and method 'onViewClicked'");
        target.imgWxLogin = (ImageView) Utils.castView(view, R.id.img_wx_login, "field 'imgWxLogin'", ImageView.class);
        imgWxLoginViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_sina_login, "field 'imgSinaLogin' and method 'onViewClicked'");
        target.imgSinaLogin = (ImageView) Utils.castView(view, R.id.img_sina_login, "field 'imgSinaLogin'", ImageView.class);
        imgSinaLoginViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_xieyi, "field 'ivXieyi' and method 'onViewClicked'");
        target.ivXieyi = (ImageView) Utils.castView(view, R.id.iv_xieyi, "field 'ivXieyi'", ImageView.class);
        ivXieyiViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The activity is read into a local and the field is nulled first, so a second call hits
        // the exception instead of nulling again.
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields lets the activity stop holding the view hierarchy once unbound.
        target.login = null;
        target.loginZhuce = null;
        target.loginXieyi = null;
        target.etPhone = null;
        target.etCode = null;
        target.tvSendCode = null;
        target.etPsw = null;
        target.tilPsw = null;
        target.btnLogin = null;
        target.tvForgetPasswd = null;
        target.imgQqLogin = null;
        target.imgWxLogin = null;
        target.imgSinaLogin = null;
        target.ivXieyi = null;

        // Each anonymous listener captures the activity. Removing it means the views no longer
        // hold a path back to the activity.
        loginViewRef.setOnClickListener(null);
        loginViewRef = null;
        loginZhuceViewRef.setOnClickListener(null);
        loginZhuceViewRef = null;
        loginXieyiViewRef.setOnClickListener(null);
        loginXieyiViewRef = null;
        tvSendCodeViewRef.setOnClickListener(null);
        tvSendCodeViewRef = null;
        btnLoginViewRef.setOnClickListener(null);
        btnLoginViewRef = null;
        tvForgetPasswdViewRef.setOnClickListener(null);
        tvForgetPasswdViewRef = null;
        imgQqLoginViewRef.setOnClickListener(null);
        imgQqLoginViewRef = null;
        imgWxLoginViewRef.setOnClickListener(null);
        imgWxLoginViewRef = null;
        imgSinaLoginViewRef.setOnClickListener(null);
        imgSinaLoginViewRef = null;
        ivXieyiViewRef.setOnClickListener(null);
        ivXieyiViewRef = null;

    }
}
