/*
 * Lets the user pick a gender on a two-option screen and saves the choice to the server. initData
 * reads the current value from the launching intent's "sex" extra and paints the selection. Clicks
 * on the two rows set gender to "1" or "2" and repaint through toSex, and the top-right action
 * sends the value via updClient. On success the new value is posted on EventBus as a UserInfoBean
 * and the screen closes. The view fields and the two colors are filled by
 * ModifySexActivity_ViewBinding, which has to run before initData uses them.
 */
package com.garnoza.gyf.ui.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.beans.ClientBean;
import com.garnoza.gyf.beans.UserInfoBean;
import com.garnoza.gyf.common.SpUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.functions.Action1;

public class ModifySexActivity extends BaseActivity {
    View statusBar;
    ImageView imgTopBack;
    TextView tvTopTitle;
    TextView tvTopRight;
    ImageView ivTopRight;
    View lineView;
    RelativeLayout bgTitle;
    LinearLayout llMan;
    LinearLayout llWoman;
    TextView tvWoman;
    TextView tvMan;
    ImageView ivMan;
    ImageView ivWoman;
    /**
     * Holds "1" or "2" for the two options; this default is replaced by the intent extra in
     * initData.
     */
    String gender = "1";
    /**
     * Resolved color ints set by the binding and used as the text colors of the selected and
     * unselected rows.
     */
    int white;
    int color_3ac0be;
    @Override
    public boolean haveEventBus() {
        return false;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_sex;
    }
    @Override
    public void initData() {
        tvTopRight.setText("完成");
        tvTopTitle.setText("性别设置");
        tvTopRight.setVisibility(View.VISIBLE);
        tvTopRight.setTextColor(mContext.getResources().getColor(R.color.btnPrimary));
        gender = getIntent().getStringExtra("sex");
        toSex();
    }
    /**
     * The ids switched on here are the four views the binding attaches click listeners to.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.ll_man:
                gender = "1";
                toSex();
                break;
            case R.id.ll_woman:
                gender = "2";
                toSex();
                break;
            case R.id.tv_top_right:
                updClient();
                break;
        }
    }
    /**
     * The two branches mirror each other. The chosen row gets the filled background, white text
     * and white tick, and the other row gets the outline style. Any value other than "1" or "2"
     * leaves both rows as they were.
     */
    public void toSex(){
        if (gender.equals("1")){
            llMan.setBackgroundResource(R.drawable.shape_sex_man);
            tvMan.setTextColor(white);
            ivMan.setImageResource(R.mipmap.iv_choose_w);
            llWoman.setBackgroundResource(R.drawable.shape_sex_woman);
            tvWoman.setTextColor(color_3ac0be);
            ivWoman.setImageResource(R.mipmap.iv_choose_cyan);
        }else if (gender.equals("2")){
            llMan.setBackgroundResource(R.drawable.shape_sex_woman);
            tvMan.setTextColor(color_3ac0be);
            ivMan.setImageResource(R.mipmap.iv_choose_cyan);
            llWoman.setBackgroundResource(R.drawable.shape_sex_man);
            tvWoman.setTextColor(white);
            ivWoman.setImageResource(R.mipmap.iv_choose_w);
        }
    }
    private void updClient() {
        String userId = SpUtil.getInstance(this).getSpString("UserId", "");
        showProgressDialog();
        // Only the gender argument is sent; the other fields go as null.
        Subscription mSubscription = apiWrapper.updClient(userId, null, gender, null, null, null)
                .subscribe(newSubscriber(new Action1<ClientBean.DataBean>() {
                    @Override
                    public void call(ClientBean.DataBean dataBean) {
                        UserInfoBean userInfoBean=new UserInfoBean();
                        // The class name lets EventBus subscribers tell which screen posted the
                        // change.
                        userInfoBean.setUserSex(gender.trim());
                        userInfoBean.setClassName("ModifySexActivity");
                        EventBus.getDefault().post(userInfoBean);
                        dismissProgressDialog();
                        finish();
                    }
                }));
        mCompositeSubscription.add(mSubscription);
    }
}
