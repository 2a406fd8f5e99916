/*
 * initData() shows the locally stored user at once, builds a three-column grid for the interest
 * tags and requests the tag groups. onStart() then requests the profile, stores it, redraws the
 * header and hands its tag ids to the adapter. Save sends the adapter's tag ids back through
 * updClient, passing null in the four other places. The adapter is state shared by both requests:
 * selClientTags fills its rows and selClient its ids, in whichever order the replies arrive. Every
 * request is added to mCompositeSubscription.
 */
package com.garnoza.gyf.ui.activity.mine;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.beans.ClientBean;
import com.garnoza.gyf.beans.ClientTagsBean;
import com.garnoza.gyf.beans.LoginBean;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.ui.activity.personal.ModifyHeadActivity;
import com.garnoza.gyf.ui.activity.personal.ModifyNickActivity;
import com.garnoza.gyf.ui.activity.personal.ModifyPasswordActivity;
import com.garnoza.gyf.ui.activity.personal.ModifyPhoneActivity;
import com.garnoza.gyf.ui.activity.personal.ModifySexActivity;
import com.garnoza.gyf.ui.activity.personal.ThirdAccountActivity;
import com.garnoza.gyf.ui.adapter.InterestLabelAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 个人信息: the user's photo, nickname, sex and phone, with rows that open the screens changing
 * them, the password and the third-party accounts, and the interest tags, saved with the top-right
 * text. It shows the stored user at once, and the server's profile, stored again, on every start,
 * so a change made on another screen shows on return.
 */
public class PersonInfoActivity extends BaseActivity {
    ImageView imgTopBack;
    TextView tvTopTitle;
    TextView tvTopRight;
    CircleImageView ivHead;
    TextView tvNick;
    TextView tvSex;
    TextView tvPhone;
    RecyclerView rvInterestLabel;
    /**
     * Created in initData(); selClient()'s callback uses it, so initData() must have run before
     * the first reply.
     */
    private InterestLabelAdapter<Object> interestLabelAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("个人信息");
        tvTopRight.setVisibility(View.VISIBLE);
        tvTopRight.setText("保存");
        // Fills the header from storage so the screen is not blank while the request is out.
        showUser(SpUtil.getInstance(this).getUserInfo());
        interestLabelAdapter = new InterestLabelAdapter<>(this);
        // A group's title takes a whole row; its tags share rows three by three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: a group with four tags gives rows [group, t1, t2, t3, t4]; the group
                // spans all 3 columns, t1 to t3 fill the next row and t4 starts a third.
                return interestLabelAdapter.allList.get(position) instanceof ClientTagsBean.DataBean ? 3 : 1;
            }
        });
        rvInterestLabel.setLayoutManager(gridLayoutManager);
        rvInterestLabel.setAdapter(interestLabelAdapter);
        // The groups are loaded once; the user's chosen ids come from selClient() on each start.
        selClientTags();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including the return from a Modify screen, so its change shows
        // here.
        selClient();
    }

    public void onViewClicked(View view) {
        // Read before the switch so the nick and sex rows hand the stored values to their editors
        // as the "name" and "sex" extras.
        LoginBean.DataBean dataBean = SpUtil.getInstance(this).getUserInfo();
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.tv_top_right:
                updClientTags();
                break;
            case R.id.rl_head:
                startActivity(new Intent(this, ModifyHeadActivity.class));
                break;
            case R.id.rl_nick:
                startActivity(new Intent(this, ModifyNickActivity.class).putExtra("name", dataBean.getName()));
                break;
            case R.id.rl_sex:
                startActivity(new Intent(this, ModifySexActivity.class).putExtra("sex", dataBean.getGender()));
                break;
            case R.id.rl_phone:
                startActivity(new Intent(this, ModifyPhoneActivity.class));
                break;
            case R.id.rl_password:
                startActivity(new Intent(this, ModifyPasswordActivity.class));
                break;
            case R.id.rl_third_account:
                startActivity(new Intent(this, ThirdAccountActivity.class));
                break;
        }
    }

    private void showUser(LoginBean.DataBean dataBean) {
        tvNick.setText(dataBean.getName());
        // "1" shows 男 and "2" shows 女; anything else, null included, shows 未设置, as equals() on a
        // literal accepts null.
        tvSex.setText("1".equals(dataBean.getGender()) ? "男" : "2".equals(dataBean.getGender()) ? "女" : "未设置");
        tvPhone.setText(dataBean.getPhone());
        // error() puts the default portrait in place when the photo cannot be loaded.
        Glide.with(getApplicationContext()).load(dataBean.getPhoto()).dontAnimate().error(R.mipmap.head_portrait).into(ivHead);
    }

    /**
     * Copies the server's profile into the stored user, read afresh, since ThirdAccountActivity
     * stores its changes there too.
     */
    private void selClient() {
        // The stored "UserId", or an empty string if none is stored.
        Subscription subscription = apiWrapper.selClient(SpUtil.getInstance(this).getSpString("UserId", ""))
                .subscribe(newSubscriber(new Action1<ClientBean.DataBean>() {
                    @Override
                    public void call(ClientBean.DataBean bean) {
                        LoginBean.DataBean dataBean = SpUtil.getInstance(mContext).getUserInfo();
                        dataBean.setName(bean.getName());
                        dataBean.setPhoto(bean.getPhoto());
                        // Concatenation turns the gender, whatever type getGender() returns, into
                        // the text showUser compares with; for example 2 becomes "2".
                        dataBean.setGender(bean.getGender() + "");
                        dataBean.setPhone(bean.getPhone());
                        // Stored before showUser so that the nick and sex rows pass the fresh
                        // values on the next click.
                        SpUtil.getInstance(mContext).setUserInfo(dataBean);
                        showUser(dataBean);
                        // Example: "3,7" becomes ["3","7"]; an empty or null value gives null,
                        // rather than a list holding one empty id.
                        interestLabelAdapter.setTagIds(TextUtils.isEmpty(bean.getTagIds()) ? null : Arrays.asList(bean.getTagIds().split(",")));
                        // Redraws every row so the new ids take effect.
                        interestLabelAdapter.notifyDataSetChanged();
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    /**
     * Lists each group's title followed by its tags.
     */
    private void selClientTags() {
        Subscription subscription = apiWrapper.selClientTags().subscribe(newSubscriber(new Action1<List<ClientTagsBean.DataBean>>() {
            @Override
            public void call(List<ClientTagsBean.DataBean> groups) {
                // Example: groups A with tags a1, a2 and B with tag b1 become [A, a1, a2, B, b1],
                // which getSpanSize lays out by type.
                List<Object> rows = new ArrayList<>();
                for (ClientTagsBean.DataBean group : groups) {
                    rows.add(group);
                    rows.addAll(group.getList());
                }
                interestLabelAdapter.setAllList(rows);
            }
        }));
        mCompositeSubscription.add(subscription);
    }

    private void updClientTags() {
        String userId = SpUtil.getInstance(this).getSpString("UserId", "");
        showProgressDialog();
        // Example: ids ["3","7"] are sent as "3,7"; the four other parameters get null.
        Subscription subscription = apiWrapper.updClient(userId, null, null, null, null, TextUtils.join(",", interestLabelAdapter.getTagIds()))
                .subscribe(newSubscriber(new Action1<ClientBean.DataBean>() {
                    @Override
                    public void call(ClientBean.DataBean bean) {
                        // Dismissed here on success only; any failure is left to newSubscriber.
                        dismissProgressDialog();
                        ToastUtil.showShortToast(mContext, "保存成功");
                    }
                }));
        mCompositeSubscription.add(subscription);
    }
}
