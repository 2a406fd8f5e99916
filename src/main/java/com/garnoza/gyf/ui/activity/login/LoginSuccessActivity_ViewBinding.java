/*
 * Connects LoginSuccessActivity to its layout. The back row and two text views are looked up by
 * id, cast and stored in the activity's fields. Each one then gets a debouncing listener that
 * passes the clicked view to the activity's onViewClicked, which switches on the id. unbind may
 * run only once; it clears the fields and then the listeners.
 */
package com.garnoza.gyf.ui.activity.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class LoginSuccessActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value means the bindings are already
     * cleared.
     */
    private LoginSuccessActivity target;

    /**
     * Each reference is kept here because unbind nulls the activity's fields before it removes the
     * listeners.
     */
    private View loginBackViewRef;
    private View perfectInformationViewRef;
    private View verificationCodeViewRef;

    /**
     * Uses the decor view as the search root, so setContentView must have run first.
     */
    public LoginSuccessActivity_ViewBinding(LoginSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The order of steps matters for failures. A missing id or wrong view type throws at that
     * lookup, and any fields bound earlier stay set.
     */
    public LoginSuccessActivity_ViewBinding(final LoginSuccessActivity target, View source) {
        this.target = target;

        View view;
        // loginBack is cast to LinearLayout; if the layout uses another view type under this id,
        // binding fails.
        view = Utils.findRequiredView(source, R.id.login_back, "field 'loginBack' and method 'onViewClicked'");
        target.loginBack = (LinearLayout) Utils.castView(view, R.id.login_back, "field 'loginBack'", LinearLayout.class);
        loginBackViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.perfect_information, "field 'perfectInformation' and method 'onViewClicked'");
        target.perfectInformation = (TextView) Utils.castView(view, R.id.perfect_information, "field 'perfectInformation'", TextView.class);
        perfectInformationViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.verification_code, "field 'verificationCode' and method 'onViewClicked'");
        target.verificationCode = (TextView) Utils.castView(view, R.id.verification_code, "field 'verificationCode'", TextView.class);
        verificationCodeViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading the field into a local and nulling it first makes a repeated call throw
        // IllegalStateException.
        LoginSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginBack = null;
        target.perfectInformation = null;
        target.verificationCode = null;

        // Removing the listeners drops the anonymous objects that still capture the activity.
        loginBackViewRef.setOnClickListener(null);
        loginBackViewRef = null;
        perfectInformationViewRef.setOnClickListener(null);
        perfectInformationViewRef = null;
        verificationCodeViewRef.setOnClickListener(null);
        verificationCodeViewRef = null;

    }
}
