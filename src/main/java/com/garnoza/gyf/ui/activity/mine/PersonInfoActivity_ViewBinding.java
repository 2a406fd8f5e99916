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
    private PersonInfoActivity target;
    /** The click-bound views, kept so that unbind() can detach their listener. */
    private View[] clickViews;

    public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
        this.target = target;

        target.imgTopBack = Utils.findRequiredViewAsType(source, R.id.img_top_back, "field 'imgTopBack' and method 'onViewClicked'", ImageView.class);
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.rvInterestLabel = Utils.findRequiredViewAsType(source, R.id.rv_interest_label, "field 'rvInterestLabel'", RecyclerView.class);
        clickViews = new View[]{target.imgTopBack, target.tvTopRight,
                Utils.findRequiredView(source, R.id.rl_head, "method 'onViewClicked'"),
                Utils.findRequiredView(source, R.id.rl_nick, "method 'onViewClicked'"),
                Utils.findRequiredView(source, R.id.rl_sex, "method 'onViewClicked'"),
                Utils.findRequiredView(source, R.id.rl_phone, "method 'onViewClicked'"),
                Utils.findRequiredView(source, R.id.rl_password, "method 'onViewClicked'"),
                Utils.findRequiredView(source, R.id.rl_third_account, "method 'onViewClicked'")};
        // One debounced listener serves every view, so a quick second tap anywhere is ignored.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        };
        for (View view : clickViews) {
            view.setOnClickListener(listener);
        }
    }

    @Override
    public void unbind() {
        PersonInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgTopBack = null;
        target.tvTopTitle = null;
        target.tvTopRight = null;
        target.ivHead = null;
        target.tvNick = null;
        target.tvSex = null;
        target.tvPhone = null;
        target.rvInterestLabel = null;

        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
