/*
 * Pages get the host screen and its ApiWrapper in onAttach, before any view exists, so initView
 * and initData can make requests at once. EventBus registration lasts only as long as the page's
 * view: it is made in onCreateView and undone in onDestroyView.
 */
package com.garnoza.gyf.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnoza.gyf.network.ApiWrapper;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the pages: inflates the layout, binds its views, registers with EventBus when
 * haveEventBus() says so, then runs initView() and initData(), in that order. activity is the
 * hosting screen, whose requests and loading dialog the page uses.
 */
public abstract class BaseFragment extends Fragment {
    public BaseActivity activity;
    public ApiWrapper apiWrapper;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract boolean haveEventBus();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A page may only be attached to a BaseActivity; any other host makes this cast throw
        // ClassCastException.
        activity = (BaseActivity) context;
        apiWrapper = activity.apiWrapper;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        if (haveEventBus()) {
            EventBus.getDefault().register(this);
        }
        // Both run before the view is returned, so neither can rely on the view being attached to
        // the window yet.
        initView();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here, before unbind, stops events from reaching views that are about to be
        // released.
        if (haveEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
    }
}
