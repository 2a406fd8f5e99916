/*
 * Result page for an after-sale application, chosen by the Intent int extra "type". With type 0,
 * which is also the default when the extra is absent, it shows a success image and message. Any
 * other value shows the failure image and the reason from the "applicationFailureReason" extra, or
 * a placeholder when there is none, and it reveals the prompt and complaint views. The complaint
 * link opens ComplaintActivity and the back image closes the page.
 */
package com.garnoza.gyf.ui.activity.myorder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.ui.activity.mine.ComplaintActivity;
import com.garnoza.gyf.utils.GlideUtils;

import butterknife.BindView;
import butterknife.OnClick;

public class AfterSaleStateActivity extends BaseActivity {


    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_type_prompt)
    TextView tvTypePrompt;
    @BindView(R.id.tv_type_prompt_content)
    TextView tvTypePromptContent;
    @BindView(R.id.ll_type_complaint)
    LinearLayout llTypeComplaint;
    @BindView(R.id.iv_type)
    ImageView ivType;

    /**
     * 0 means success; every other value is treated as failure.
     */
    private int type = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_state;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);

        if (type == 0) {    //申请成功

            ivType.setImageResource(R.mipmap.iv_prosperity);
            tvTopTitle.setText("售后说明");
            tvType.setText("申请提交成功，请耐心等待！\n售后将在24小时内给您回复！");

        } else {
            tvTopTitle.setText("售后申请");
            String applicationFailureReason = getIntent().getStringExtra("applicationFailureReason");
            ivType.setImageResource(R.mipmap.iv_failure);
            //申请失败

            if (GlideUtils.stringIsNull(applicationFailureReason)) {
                tvType.setText("售后申请失败，原因为" + "\n" + "无");
            } else {
                tvType.setText("售后申请失败，原因为" + "\n" + applicationFailureReason);
            }
            // Shown only in the failure branch; the success branch never touches these views, so
            // they keep whatever visibility the layout gives them.
            tvTypePrompt.setVisibility(View.VISIBLE);
            tvTypePromptContent.setVisibility(View.VISIBLE);
            llTypeComplaint.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.img_top_back, R.id.tv_type_complaint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.tv_type_complaint:
                startActivity(new Intent(mContext, ComplaintActivity.class));
                break;
        }
    }
}
