/*
 * Binds AfterSaleStateActivity's seven view fields and its two click targets to the layout through
 * ButterKnife's helpers. Each field lookup throws if a required id is missing from the source
 * view. The back image and the complaint link get debouncing listeners that call onViewClicked.
 * The one-argument constructor uses the window's decor view as the source, and unbind clears the
 * fields and listeners exactly once.
 */
package com.garnoza.gyf.ui.activity.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class AfterSaleStateActivity_ViewBinding implements Unbinder {
    private AfterSaleStateActivity target;

    /**
     * Held only so unbind can remove the click listeners from the back image and the complaint
     * link.
     */
    private View view2131296681;
    private View view2131297548;

    @UiThread
    public AfterSaleStateActivity_ViewBinding(AfterSaleStateActivity target) {
        // With no explicit source, the decor view is searched, so the activity's content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AfterSaleStateActivity_ViewBinding(final AfterSaleStateActivity target, View source) {
        this.target = target;

        View view;
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        // tvTopRight is bound as a required view even though the activity never changes it, so the
        // layout must still contain that id.
        target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvTypePrompt = Utils.findRequiredViewAsType(source, R.id.tv_type_prompt, "field 'tvTypePrompt'", TextView.class);
        target.tvTypePromptContent = Utils.findRequiredViewAsType(source, R.id.tv_type_prompt_content, "field 'tvTypePromptContent'", TextView.class);
        target.llTypeComplaint = Utils.findRequiredViewAsType(source, R.id.ll_type_complaint, "field 'llTypeComplaint'", LinearLayout.class);
        target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
        // Views that only take clicks are not stored on the activity, so the reference kept here
        // is the only handle unbind has to them.
        view = Utils.findRequiredView(source, R.id.img_top_back, "method 'onViewClicked'");
        view2131296681 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_type_complaint, "method 'onViewClicked'");
        view2131297548 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AfterSaleStateActivity target = this.target;
        // A second call throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTopTitle = null;
        target.tvTopRight = null;
        target.tvType = null;
        target.tvTypePrompt = null;
        target.tvTypePromptContent = null;
        target.llTypeComplaint = null;
        target.ivType = null;

        // Removing the listeners drops their references to the activity.
        view2131296681.setOnClickListener(null);
        view2131296681 = null;
        view2131297548.setOnClickListener(null);
        view2131297548 = null;
    }
}
