/*
 * Uses two kinds of binding. The back arrow and the top-right text are both fields and click
 * targets, so each is found once with findRequiredView and then cast with castView. Plain fields
 * use findRequiredViewAsType, and the six rows are click targets only, kept in the rl...View
 * fields. Every listener forwards the clicked view so onViewClicked(View) can switch on its id.
 * unbind() nulls the activity's fields, detaches every listener and throws if called twice.
 */
package com.garnoza.gyf.ui.activity.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds PersonInfoActivity's view fields, and sends the clicks of the back arrow, the save text
 * and the six rows to onViewClicked(View).
 */
public class PersonInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind(), which takes that null as the sign of a second
     * call.
     */
    private PersonInfoActivity target;

    /**
     * These eight keep the click targets so unbind() can detach their listeners; none is a field
     * of the activity.
     */
    private View imgTopBackView;
    private View tvTopRightView;
    private View rlHeadView;
    private View rlNickView;
    private View rlSexView;
    private View rlPhoneView;
    private View rlPasswordView;
    private View rlThirdAccountView;

    public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so the exception for a missing id
        // tells which binding failed.
        view = Utils.findRequiredView(source, R.id.img_top_back, "field 'imgTopBack' and method 'onViewClicked'");
        // castView throws if the view is not an ImageView, naming the field in its message.
        target.imgTopBack = Utils.castView(view, R.id.img_top_back, "field 'imgTopBack'", ImageView.class);
        imgTopBackView = view;
        // Forwards p0, the clicked view, whose id onViewClicked switches on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A field only, found and cast in one call.
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        // The same lookup-then-cast as the back arrow, since the activity both writes this text
        // and takes its clicks.
        view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
        target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
        tvTopRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The view with this id must be a CircleImageView, or binding throws here.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // The activity gives this list its grid layout and adapter after binding.
        target.rvInterestLabel = Utils.findRequiredViewAsType(source, R.id.rv_interest_label, "field 'rvInterestLabel'", RecyclerView.class);
        // Each view has its own listener, but the debounce is shared by all of them, so a quick
        // second tap anywhere is ignored.
        view = Utils.findRequiredView(source, R.id.rl_head, "method 'onViewClicked'");
        // The rows have no field in the activity, so only the view is kept, for unbind().
        rlHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_nick, "method 'onViewClicked'");
        rlNickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onViewClicked'");
        rlSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onViewClicked'");
        rlPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_password, "method 'onViewClicked'");
        rlPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last row, the third-party accounts; like the others it ends up in
        // onViewClicked(View).
        view = Utils.findRequiredView(source, R.id.rl_third_account, "method 'onViewClicked'");
        rlThirdAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonInfoActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the activity holding no views after unbind.
        target.imgTopBack = null;
        target.tvTopTitle = null;
        target.tvTopRight = null;
        target.ivHead = null;
        target.tvNick = null;
        target.tvSex = null;
        target.tvPhone = null;
        target.rvInterestLabel = null;

        // Each listener is removed before its reference is dropped, because the anonymous
        // listeners capture target and the views may outlive this binder.
        imgTopBackView.setOnClickListener(null);
        imgTopBackView = null;
        tvTopRightView.setOnClickListener(null);
        tvTopRightView = null;
        rlHeadView.setOnClickListener(null);
        rlHeadView = null;
        rlNickView.setOnClickListener(null);
        rlNickView = null;
        rlSexView.setOnClickListener(null);
        rlSexView = null;
        rlPhoneView.setOnClickListener(null);
        rlPhoneView = null;
        rlPasswordView.setOnClickListener(null);
        rlPasswordView = null;
        rlThirdAccountView.setOnClickListener(null);
        rlThirdAccountView = null;
    }
}
