/*
 * Wires the views of ModifyHeadActivity to its fields and click handler, and later undoes that
 * wiring. The constructor looks up each view under the given root and casts it to the field's
 * type. The back image, the head image and the top-right text also get a debouncing listener that
 * forwards to onViewClicked, and those three views are kept in private fields so unbind can detach
 * their listeners. It also reads colorAccent into the activity. unbind is meant to run once after
 * construction; a second call throws.
 */
package com.garnoza.gyf.ui.activity.personal;

import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 修改头像
 */
public class ModifyHeadActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that is how a repeated unbind is detected.
     */
    private ModifyHeadActivity target;
    private View view2131296681;
    private View view2131296673;
    private View view2131297545;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set when this runs.
     */
    public ModifyHeadActivity_ViewBinding(ModifyHeadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ModifyHeadActivity_ViewBinding(final ModifyHeadActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found under source, and the description string
        // becomes part of that error message.
        view = Utils.findRequiredView(source, R.id.img_top_back, "field 'imgTopBack' and method 'onViewClicked'");
        target.imgTopBack = Utils.castView(view, R.id.img_top_back, "field 'imgTopBack'", ImageView.class);
        view2131296681 = view;
        // All three clickable views share one handler, so onViewClicked must tell them apart by
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_bg, "field 'imgBg' and method 'onViewClicked'");
        target.imgBg = Utils.castView(view, R.id.img_bg, "field 'imgBg'", CircleImageView.class);
        view2131296673 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cl_container = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'cl_container'", ConstraintLayout.class);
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
        // Resolved through ContextCompat with the root view's context, so the field holds a packed
        // color int, not a resource id.
        target.colorAccent = ContextCompat.getColor(source.getContext(), R.color.colorAccent);
    }

    @Override
    public void unbind() {
        ModifyHeadActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views are released, so any later call fails at the null
        // check above.
        this.target = null;

        target.imgTopBack = null;
        target.imgBg = null;
        target.cl_container = null;
        target.tvTopTitle = null;
        target.tvTopRight = null;

        // Listeners are detached before the stored views are dropped, because each anonymous
        // listener holds the activity.
        view2131296681.setOnClickListener(null);
        view2131296681 = null;
        view2131296673.setOnClickListener(null);
        view2131296673 = null;
        view2131297545.setOnClickListener(null);
        view2131297545 = null;
    }
}
