/*
 * Shows one common problem. The title comes straight from the intent and appears at once, while
 * the answer fills in when selCommonProblem's request returns. The server answers with a list, and
 * only the first entry's content is shown.
 */
package com.garnoza.gyf.ui.activity.setting;

import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.beans.CommonProblemBean;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 问题详情: a common problem's title, as the list passed it ("title"), and its answer, which the
 * server gives for "commonProblemId".
 */
public class ProblemDetailActivity extends BaseActivity {
    TextView tvTopTitle;
    TextView tvProblemTitle;
    TextView tvProblemContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_problem_detail;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("问题详情");
        tvProblemTitle.setText(getIntent().getStringExtra("title"));
        // The id is passed as it came; the request's second argument is always null.
        selCommonProblem(getIntent().getStringExtra("commonProblemId"));
    }

    private void selCommonProblem(String commonProblemId) {
        showProgressDialog();
        Subscription subscription = apiWrapper.selCommonProblem(commonProblemId, null)
                .subscribe(newSubscriber(new Action1<CommonProblemBean.DataBean>() {
                    @Override
                    public void call(CommonProblemBean.DataBean dataBean) {
                        List<CommonProblemBean.DataBean.CommonProblemListBean> list = dataBean.getCommonProblemList();
                        // An empty list leaves the answer blank, and the dialog is still
                        // dismissed.
                        if (list.size() > 0) {
                            tvProblemContent.setText(list.get(0).getContent());
                        }
                        dismissProgressDialog();
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    /**
     * Takes no view and simply closes the screen.
     */
    public void onViewClicked() {
        finish();
    }
}
