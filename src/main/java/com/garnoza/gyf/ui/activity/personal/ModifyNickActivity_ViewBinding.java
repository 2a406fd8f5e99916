/*
 * Binds ModifyNickActivity's title-bar views and nickname box to its fields, and routes clicks on
 * the back image and the top-right text to onViewClicked. The constructor does every lookup at
 * once, so each listed id must exist under the root. unbind clears the fields and detaches the two
 * stored listener views, and it may run only once.
 */
package com.garnoza.gyf.ui.activity.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

/**
 * 修改昵称
 *
 */
public class ModifyNickActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which makes a second unbind throw.
     */
    private ModifyNickActivity target;
    private View view2131296681;
    private View view2131297545;

    /**
     * Looks up views under the window's decor view, so setContentView must already have run.
     */
    public ModifyNickActivity_ViewBinding(ModifyNickActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ModifyNickActivity_ViewBinding(final ModifyNickActivity target, View source) {
        this.target = target;

        View view;
        // Bound as a plain View without a cast, so any view type with this id is accepted.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        view = Utils.findRequiredView(source, R.id.img_top_back, "field 'imgTopBack' and method 'onViewClicked'");
        target.imgTopBack = Utils.castView(view, R.id.img_top_back, "field 'imgTopBack'", ImageView.class);
        view2131296681 = view;
        // Debounced, so a quick second tap on 完成 does not submit the nickname twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onViewClicked'");
        target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
        view2131297545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivTopRight = Utils.findRequiredViewAsType(source, R.id.iv_top_right, "field 'ivTopRight'", ImageView.class);
        target.lineView = Utils.findRequiredView(source, R.id.lineView, "field 'lineView'");
        target.bgTitle = Utils.findRequiredViewAsType(source, R.id.bgTitle, "field 'bgTitle'", RelativeLayout.class);
        // A wrong view type under this id makes the lookup throw instead of leaving the field
        // null.
        target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    }

    @Override
    public void unbind() {
        ModifyNickActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every field the constructor set, including those without listeners.
        target.statusBar = null;
        target.imgTopBack = null;
        target.tvTopTitle = null;
        target.tvTopRight = null;
        target.ivTopRight = null;
        target.lineView = null;
        target.bgTitle = null;
        target.etNickname = null;

        // The listeners are cleared first because they hold the activity through target.
        view2131296681.setOnClickListener(null);
        view2131296681 = null;
        view2131297545.setOnClickListener(null);
        view2131297545 = null;
    }
}
