/*
 * Runs a collect or un-collect request under the calling activity's subscription set. Only a
 * successful Response updates the caller through shown and shows the outcome toast, and only an
 * un-collect also posts an EventBus event.
 */
package com.garnoza.gyf.utils;

import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.beans.MessageEvent;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.network.Response;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Action1;

/**
 * The star of the details screens: collecting an item or giving it up again.
 */
public class CollectUtil {

    /**
     * Runs request, which collects the item when collect is true and gives it up otherwise. Once
     * the server agrees, it says so and hands collect to shown; else it shows the server's message.
     * A give-up is posted as the MessageEvent update, which the collections list of that kind
     * reloads on, as RecommendedRouteDetailActivity does for its kinds.
     */
    public static void toggle(final BaseActivity activity, Observable<Response> request, final boolean collect, final String update,
                              final Action1<Boolean> shown) {
        // The subscription joins the activity's mCompositeSubscription, so whatever the activity
        // does with that set also applies to this request.
        activity.mCompositeSubscription.add(request.subscribe(activity.newSubscriber(new Action1<Response>() {
            @Override
            public void call(Response response) {
                if (!response.isSuccess()) {
                    ToastUtil.showShortToast(activity, response.getMessage());
                    return;
                }
                // shown runs only after the success check, so the caller's star never changes when
                // the server refuses.
                shown.call(collect);
                if (!collect) {
                    MessageEvent message = new MessageEvent();
                    message.setOriginClass(update);
                    EventBus.getDefault().post(message);
                }
                ToastUtil.showShortToast(activity, collect ? "收藏成功" : "取消收藏");
            }
        })));
    }
}
