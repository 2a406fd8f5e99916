/*
 * Shows shipment tracking for one order. initData reads the carrier name, tracking number, id and
 * a "tyep" selector from the launching Intent. It creates the ExpressAdapter, starts one of two
 * requests, and attaches the adapter to a vertical RecyclerView. The request runs on an io thread
 * and delivers on the main thread. On success, the callback replaces the adapter's list with the
 * returned entries. The adapter must exist before either request starts, because both callbacks
 * call setAllList on it.
 */
package com.garnoza.gyf.ui.activity.myorder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.beans.ExpressBean;
import com.garnoza.gyf.network.Response;
import com.garnoza.gyf.ui.adapter.ExpressAdapter;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ExpressActivity extends BaseActivity {


    @BindView(R.id.rv_express)
    RecyclerView rvExpress;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_express_name)
    TextView tvExpressName;
    @BindView(R.id.tv_express_num)
    TextView tvExpressNum;
    /**
     * Chooses the endpoint: 0, which is also the default when the extra is absent, uses
     * getExpress; 1 uses getExpress2.
     */
    int tyep = 0;

    private ExpressAdapter expressAdapter;

    @Override
    public void initData() {
        tvTopTitle.setText("物流信息");

        String expressName = getIntent().getStringExtra("expressName");
        String expressNum = getIntent().getStringExtra("expressNum");
        String id = getIntent().getStringExtra("id");
        tyep = getIntent().getIntExtra("tyep", 0);
        // Built before the request so the callback, which runs later on the main thread, always
        // finds a non-null adapter.
        expressAdapter = new ExpressAdapter(this);
        // For example, tyep 1 calls getExpress2(id); any value other than 0 or 1 starts no
        // request, and no progress dialog is shown.
        if (tyep == 0) {
            getExpress(id);
        } else if (tyep == 1) {
            getExpress2(id);
        }
        // The carrier name and tracking number come straight from the Intent, not from the
        // response.
        tvExpressName.setText(expressName);
        tvExpressNum.setText(expressNum);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvExpress.setLayoutManager(linearLayoutManager);
        rvExpress.setAdapter(expressAdapter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_express;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    /**
     * Requests the tracking entries for id from the first endpoint and hands them to the adapter.
     */
    public void getExpress(String id) {
        showProgressDialog();
        Subscription subscription = apiWrapper.getExpress(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((newSubscriber(new Action1<Response<List<ExpressBean.DataBean>>>() {
                    @Override
                    public void call(Response<List<ExpressBean.DataBean>> dataBeanResponse) {
                        // When success is false the adapter keeps its current list, but the dialog
                        // below is still dismissed.
                        if (dataBeanResponse.success) {
                            List<ExpressBean.DataBean> list = dataBeanResponse.getData();
                            expressAdapter.setAllList(list);
                        }
                        dismissProgressDialog();
                    }
                })));
        mCompositeSubscription.add(subscription);
    }


    /**
     * Same flow as getExpress, except that it calls the second apiWrapper endpoint.
     */
    public void getExpress2(String id) {
        showProgressDialog();
        Subscription subscription = apiWrapper.getExpress2(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((newSubscriber(new Action1<Response<List<ExpressBean.DataBean>>>() {
                    @Override
                    public void call(Response<List<ExpressBean.DataBean>> dataBeanResponse) {
                        if (dataBeanResponse.success) {
                            List<ExpressBean.DataBean> list = dataBeanResponse.getData();
                            expressAdapter.setAllList(list);

                        }
                        dismissProgressDialog();
                    }
                })));
        mCompositeSubscription.add(subscription);
    }

    /**
     * Bound to the back arrow; it only closes the screen.
     */
    @OnClick(R.id.img_top_back)
    public void onViewClicked() {
        finish();

    }
}
