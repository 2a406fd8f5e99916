/*
 * Shows the signed-in user's profile screen: name, ID and avatar, order-count badges, a sign-in
 * button and rows that open other screens. Every server request is keyed by the id of dataBean,
 * which initData reads from SpUtil. selClient overwrites dataBean with the server's profile, saves
 * it back to SpUtil, and updates the sign-in label. selOrderStateNum fills the order badges. Both
 * requests run on every onStart, and again when the fragment becomes visible once onStart has run.
 * Subscribed EventBus messages patch the name or avatar in place when another screen edits them.
 */
package com.garnoza.gyf.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseFragment;
import com.garnoza.gyf.beans.ClientBean;
import com.garnoza.gyf.beans.LoginBean;
import com.garnoza.gyf.beans.OrderStateNum;
import com.garnoza.gyf.beans.UserInfoBean;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.network.ResponseNodata;
import com.garnoza.gyf.ui.activity.address.AddressManagementActivity;
import com.garnoza.gyf.ui.activity.coupons.MyCouponsActivity;
import com.garnoza.gyf.ui.activity.mine.ComplaintActivity;
import com.garnoza.gyf.ui.activity.mine.MessageCenterActivity;
import com.garnoza.gyf.ui.activity.mine.MyCollectionActivity;
import com.garnoza.gyf.ui.activity.mine.MyIntegralActivity;
import com.garnoza.gyf.ui.activity.mine.PersonInfoActivity;
import com.garnoza.gyf.ui.activity.mine.RecommendedActivity;
import com.garnoza.gyf.ui.activity.mine.SettingActivity;
import com.garnoza.gyf.ui.activity.myorder.MyOrderActivity;
import com.garnoza.gyf.utils.CustomViewPopup;
import com.garnoza.gyf.utils.GlideUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qiu.niorgai.StatusBarCompat;

import rx.Subscription;
import rx.functions.Action1;

public class MineFragment extends BaseFragment {


    ImageView mineSettting;
    RelativeLayout mineRlSettting;
    ImageView mineCoupon;
    RelativeLayout mineRlCoupon;
    ImageView mineIntegral;
    RelativeLayout mineRlIntegral;
    ImageView mineCollection;
    RelativeLayout mineRlCollection;
    ImageView mineMassage;
    RelativeLayout mineRlMassage;
    ImageView mineAddress;
    RelativeLayout mineRlAddress;
    ImageView mineComplaint;
    RelativeLayout mineRlComplaint;
    ImageView mineRecommend;
    RelativeLayout mineRlRecommend;
    ImageView headPortrait;
    TextView userName;
    TextView userId;
    RelativeLayout minePersonalInformation;
    RelativeLayout mineRlMyorder;
    LinearLayout minePendingPay;
    LinearLayout minePendingDelivery;
    LinearLayout minePengdingReceived;
    LinearLayout minePengdingComment;
    LinearLayout mineAfterSale;
    TextView tvMinePendingPay;
    TextView tvMinePendingDelivery;
    TextView tvMinePengdingReceived;
    TextView tvMinePengdingComment;
    TextView tvMineAfterSale;
    /**
     * Stays false until the first onStart, so visibility changes before that do not start requests
     * for a fragment whose data is not yet loaded.
     */
    protected boolean isCreated = false;
    LinearLayout llSignIn;
    TextView signIn;
    /**
     * Local copy of the stored user. Network callbacks mutate it, and selClient writes it back to
     * SpUtil.
     */
    private LoginBean.DataBean dataBean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        // Same call as in onHiddenChanged, so the status bar is translucent both when the view is
        // set up and when the fragment is shown again.
        StatusBarCompat.translucentStatusBar(activity, true);
    }

    @Override
    public void initData() {
        // httpsignIn, selClient and selOrderStateNum all read dataBean.getId(), so they depend on
        // this assignment having been made.
        dataBean = SpUtil.getInstance(activity).getUserInfo();
        userId.setText("镇民ID:" + dataBean.getId());
        userName.setText(dataBean.getName());
        // The application context is used so the load is not tied to the activity. If the photo
        // fails to load, the default head_portrait image is shown.
        Glide.with(activity.getApplicationContext()).load(dataBean.getPhoto()).error(R.mipmap.head_portrait).into(headPortrait);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only showing the fragment reapplies the status bar style; hiding it leaves the style to
        // whatever is shown next.
        if (!hidden) {
            StatusBarCompat.translucentStatusBar(activity, true);
        }
    }

    @Override
    public boolean haveEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceivedUserInfoMessage(UserInfoBean userInfoBean) {
        if (userInfoBean == null) {
            return;
        }
        //每次接收到通知，都要实时获取用户信息
        dataBean = SpUtil.getInstance(activity).getUserInfo();
        // Dispatches on the sender's class name as a string. Any name other than the two listed
        // changes nothing beyond reloading dataBean.
        switch (userInfoBean.getClassName()) {
            case "ModifyNickActivity":
                String name = userInfoBean.getNickName();
                dataBean.setName(name);
                userName.setText(name);
                break;
            case "ModifyHeadActivity":
                String avatar = userInfoBean.getAvatar();
                dataBean.setPhoto(avatar);
                Glide.with(activity.getApplicationContext()).load(avatar).error(R.mipmap.head_portrait).into(headPortrait);
                break;
        }
    }

    /**
     * Order entries pass cardId as a String, "0" to "5", so MyOrderActivity must read it as a
     * string extra. The coupon entry passes an int "type" instead. The profile row, the avatar and
     * the name and id on it open PersonInfoActivity; a row's icon opens what its row opens.
     */
    public void onViewClicked(View view) {
        Intent intent;
        // Icons and their enclosing rows share a case through fall-through, so either tap starts
        // the same screen.
        switch (view.getId()) {
            case R.id.mine_address:
            case R.id.mine_rl_address:
                intent = new Intent(activity, AddressManagementActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_complaint:
            case R.id.mine_rl_complaint:
                intent = new Intent(activity, ComplaintActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_settting:
            case R.id.mine_rl_settting:
                intent = new Intent(activity, SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_coupon:
            case R.id.mine_rl_coupon:
                intent = new Intent(activity, MyCouponsActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.mine_integral:
            case R.id.mine_rl_integral:
                intent = new Intent(activity, MyIntegralActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_collection:
            case R.id.mine_rl_collection:
                intent = new Intent(activity, MyCollectionActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_massage:
            case R.id.mine_rl_massage:
                intent = new Intent(activity, MessageCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_recommend:
            case R.id.mine_rl_recommend:
                intent = new Intent(activity, RecommendedActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_rl_myorder:
                intent = new Intent(activity, MyOrderActivity.class);
                intent.putExtra("cardId", "0");
                startActivity(intent);
                break;
            case R.id.mine_pending_pay:
                intent = new Intent(activity, MyOrderActivity.class);
                intent.putExtra("cardId", "1");
                startActivity(intent);
                break;
            case R.id.mine_pending_delivery:
                intent = new Intent(activity, MyOrderActivity.class);
                intent.putExtra("cardId", "2");
                startActivity(intent);
                break;
            case R.id.mine_pengding_received:
                intent = new Intent(activity, MyOrderActivity.class);
                intent.putExtra("cardId", "3");
                startActivity(intent);
                break;
            case R.id.mine_pengding_comment:
                intent = new Intent(activity, MyOrderActivity.class);
                intent.putExtra("cardId", "4");
                startActivity(intent);
                break;
            case R.id.mine_after_sale:
                intent = new Intent(activity, MyOrderActivity.class);
                intent.putExtra("cardId", "5");
                startActivity(intent);
                break;
            case R.id.mine_personal_information:
            case R.id.head_portrait:
            case R.id.user_name:
            case R.id.user_id:
                intent = new Intent(activity, PersonInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_sign_in:
                httpsignIn();
                break;
        }
    }

    private void httpsignIn() {
        //进度条
        activity.showProgressDialog();
        // The user id is sent as a string through concatenation, for example id 42 becomes "42".
        // The progress dialog shown above is dismissed inside the success callback.
        Subscription subscription = apiWrapper.signiIn(dataBean.getId() + "")
                .subscribe(activity.newSubscriber(new Action1<ResponseNodata>() {
                    @Override
                    public void call(ResponseNodata responseNodata) {
                        ToastUtil.showShortToast(activity, "签到成功");
                        // The popup is anchored below the sign-in row with no offset.
                        CustomViewPopup customViewPopup = new CustomViewPopup(activity);
                        customViewPopup.showAsDropDown(llSignIn, 0, 0);
                        // Re-reads the profile after signing in, so the button label switches from
                        // 签到 to 已签到 based on the server's canSignIn flag.
                        selClient();
                        activity.dismissProgressDialog();
                    }
                }));
        // Adding the subscription to the activity's composite ties its lifetime to whatever the
        // activity does with that composite.
        activity.mCompositeSubscription.add(subscription);
    }

    //判断是否可见
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the first onStart this returns early, so no request is made while hidden or
        // before data exists.
        if (!isCreated) {
            return;
        }
        // Refreshes the profile and order badges every time the fragment becomes visible. Hiding
        // it triggers nothing.
        if (isVisibleToUser) {//可视为加载数据
            selClient();
            selOrderStateNum();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both requests run on every start, not only the first one.
        selClient();
        selOrderStateNum();
        // Set after the first requests are issued, so later visibility changes are allowed to
        // refresh.
        isCreated = true;
    }

    /**
     * Holds the last profile returned by selClient.
     */
    private ClientBean.DataBean clientBean;

    //查询用户信息
    private void selClient() {
        Subscription subscription = apiWrapper.selClient(dataBean.getId() + "")
                .subscribe(activity.newSubscriber(new Action1<ClientBean.DataBean>() {
                    @Override
                    public void call(ClientBean.DataBean bean) {
                        clientBean = bean;
                        userId.setText("镇民ID:" + bean.getId());
                        userName.setText(bean.getName());
                        // The photo and the cached avatar URL are replaced only when
                        // GlideUtils.stringIsNull does not flag the server's photo, so an empty
                        // value keeps the existing picture.
                        if (!GlideUtils.stringIsNull(bean.getPhoto())) {
                            Glide.with(activity.getApplicationContext()).load(bean.getPhoto()).error(R.mipmap.head_portrait).into(headPortrait);
                            dataBean.setPhoto(bean.getPhoto());
                        }
                        //没有儿绑定时是空值
                        dataBean.setPhone(bean.getPhone());
                        dataBean.setAppWechatOpenid(bean.getAppWechatOpenid());
                        dataBean.setAppWeiboOpenid(bean.getAppWeiboOpenid());
                        dataBean.setAppQqOpenid(bean.getAppQqOpenid());
                        // Gender and age are stored as strings built by concatenation, for example
                        // age 30 is stored as "30".
                        dataBean.setGender(bean.getGender() + "");
                        dataBean.setAge(bean.getAge() + "");
                        dataBean.setName(bean.getName());
                        dataBean.setRecommendationId(bean.getRecommendationId());
                        dataBean.setPush(bean.getPush());
                        dataBean.setAppQqName(bean.getAppQqName());
                        dataBean.setAppWechatName(bean.getAppWechatName());
                        dataBean.setAppWeiboName(bean.getAppWeiboName());
                        // Persists the merged profile, so the next SpUtil read, such as in
                        // onReceivedUserInfoMessage, sees the server's values.
                        SpUtil.getInstance(activity).setUserInfo(dataBean);
                        // canSignIn true means the user has not signed in yet, so the button
                        // offers 签到; otherwise it shows 已签到.
                        if (bean.getCanSignIn()) {
                            signIn.setText("签到");
                        } else {
                            signIn.setText("已签到");
                        }

                    }
                }));
        activity.mCompositeSubscription.add(subscription);
    }

    //查询订单数量
    private void selOrderStateNum() {
        Subscription subscription = apiWrapper.selOrderStateNum(dataBean.getId() + "")
                .subscribe(activity.newSubscriber(new Action1<OrderStateNum.DataBean>() {
                    @Override
                    public void call(OrderStateNum.DataBean bean) {
                        // Each badge follows the same rule: a count of 0 hides it, 1 to 8 shows
                        // the number, and 9 or more shows "9+". For example, 3 gives "3" and 12
                        // gives "9+".
                        if (bean.getSTATE_1() == 0) {
                            tvMinePendingPay.setVisibility(View.GONE);
                        } else {
                            if (bean.getSTATE_1() < 9) {
                                tvMinePendingPay.setText(bean.getSTATE_1() + "");
                            } else {
                                tvMinePendingPay.setText("9+");
                            }
                            tvMinePendingPay.setVisibility(View.VISIBLE);
                        }
                        if (bean.getSTATE_2() == 0) {
                            tvMinePendingDelivery.setVisibility(View.GONE);
                        } else {
                            if (bean.getSTATE_2() < 9) {
                                tvMinePendingDelivery.setText(bean.getSTATE_2() + "");
                            } else {
                                tvMinePendingDelivery.setText("9+");
                            }
                            tvMinePendingDelivery.setVisibility(View.VISIBLE);
                        }
                        if (bean.getSTATE_3() == 0) {
                            tvMinePengdingReceived.setVisibility(View.GONE);
                        } else {
                            if (bean.getSTATE_3() < 9) {
                                tvMinePengdingReceived.setText(bean.getSTATE_3() + "");
                            } else {
                                tvMinePengdingReceived.setText("9+");
                            }
                            tvMinePengdingReceived.setVisibility(View.VISIBLE);
                        }

                        // The after-sale badge takes its count from STATE_7, not from a fourth
                        // consecutive state.
                        if (bean.getSTATE_7() == 0) {
                            tvMineAfterSale.setVisibility(View.GONE);
                        } else {
                            if (bean.getSTATE_7() < 9) {
                                tvMineAfterSale.setText(bean.getSTATE_7() + "");
                            } else {
                                tvMineAfterSale.setText("9+");
                            }
                            tvMineAfterSale.setVisibility(View.VISIBLE);
                        }
                    }
                }));
        activity.mCompositeSubscription.add(subscription);
    }

}
