/*
 * Gives every screen the same lifecycle. onCreate takes the app's ApiWrapper, sets up the views
 * and EventBus, and only then calls initData, so subclasses can use views and apiWrapper there.
 * Requests go through newSubscriber, which sends every failure to one shared toast and an
 * ErrorEvent. onDestroy reverses onCreate's work: it cancels pending requests before the views are
 * unbound.
 */
package com.garnoza.gyf.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.garnoza.gyf.GyfApplication;
import com.garnoza.gyf.beans.ErrorEvent;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.network.ApiWrapper;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import rx.Subscriber;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of every screen: sets the layout, binds its views (the class's _ViewBinding), registers
 * with EventBus when haveEventBus() says so, then runs initData(). Requests are added to
 * mCompositeSubscription, which is cancelled with the screen.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * This screen itself, kept so that anonymous inner classes such as the subscriber can pass it
     * as a Context.
     */
    public BaseActivity mContext;
    public ApiWrapper apiWrapper;
    /**
     * Created with the object, so requests can be added as early as initData. Once onDestroy
     * unsubscribes it, RxJava 1's CompositeSubscription unsubscribes anything added later at once.
     */
    public CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract boolean haveEventBus();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The cast assumes the app's Application class is GyfApplication.
        apiWrapper = ((GyfApplication) getApplication()).apiWrapper;
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // haveEventBus must give the same answer here and in onDestroy, or the unregister will not
        // match the register.
        if (haveEventBus()) {
            EventBus.getDefault().register(this);
        }
        initData();
    }

    /** Shows the loading dialog; showing it again while it is up does nothing. */
    public void showProgressDialog() {
        // The dialog is made once and reused for every later show.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * A subscriber that hands each result to onNext. A failure closes the loading dialog, shows the
     * server's message (or that the network failed) and posts an ErrorEvent.
     */
    public <T> Subscriber<T> newSubscriber(final Action1<T> onNext) {
        return new Subscriber<T>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                // An IOException, such as no connection or a timeout, gets a fixed network-failure
                // text. Any other error shows its own message.
                ToastUtil.showShortToast(mContext, e instanceof IOException ? "网络连接失败" : e.getMessage());
                EventBus.getDefault().post(new ErrorEvent());
            }

            @Override
            public void onNext(T t) {
                onNext.call(t);
            }
        };
    }

    /** Shows the cart's count on badge, which hides for an empty cart. */
    public void showCarCount(final TextView badge) {
        // The user id saved under "UserId" picks whose cart is counted; with none saved, an empty
        // id is sent.
        String clientId = SpUtil.getInstance(this).getSpString("UserId", "");
        mCompositeSubscription.add(apiWrapper.selGoodsCatCount(clientId).subscribe(newSubscriber(new Action1<Integer>() {
            @Override
            public void call(Integer count) {
                badge.setText(count + "");
                // For example, a count of 3 shows "3", while 0 hides the badge as GONE, so it
                // takes no space.
                badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            }
        })));
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops request callbacks from reaching views that are unbound two lines
        // later.
        mCompositeSubscription.unsubscribe();
        dismissProgressDialog();
        unbinder.unbind();
        if (haveEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
