/*
 * Shows and changes which WeChat, QQ and Weibo accounts are linked to the user stored under
 * UserId. initData loads the stored user info into dataBean, and toType labels each row as bound
 * or unbound from its stored openid. Tapping an unbound row asks the share SDK for that platform's
 * user info, and authListener passes the returned id and name to unbindThirdParty. Tapping a bound
 * row shows a confirmation dialog that calls the same method with an empty id and name. After the
 * server call succeeds, dataBean is updated, saved and rendered again. Type codes are "1" WeChat,
 * "2" QQ and "3" Weibo.
 */
package com.garnoza.gyf.ui.activity.personal;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.beans.LoginBean;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.network.ResponseNodata;
import com.garnoza.gyf.utils.GlideUtils;

import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

public class ThirdAccountActivity extends BaseActivity{
    TextView tvTopTitle;
    TextView tvQqName;
    TextView tvQqType;
    TextView tvWeixinName;
    TextView tvWeixinType;
    TextView tvWeiboName;
    TextView tvWeiboType;
    private UMShareAPI mShareAPI;
    private String openid = "";
    public String userName = "";
    /**
     * Per-platform ids, copied from the stored user info and overwritten as rows are tapped or
     * authorizations complete.
     */
    private String qq, weixin, weibo;
    /**
     * Stored user info read in initData; toType renders from it, and it is written back after each
     * server success.
     */
    private LoginBean.DataBean dataBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_thirdaccount;
    }
    @Override
    public boolean haveEventBus() {
        return false;
    }
    @Override
    public void initData() {
        tvTopTitle.setText("绑定第三方账号");
        dataBean=SpUtil.getInstance(this).getUserInfo();
        qq=dataBean.getAppQqOpenid();
        weixin=dataBean.getAppWechatOpenid();
        weibo=dataBean.getAppWeiboOpenid();
        toType();
        /*友盟第三方登录*/
        UMShareConfig config = new UMShareConfig();
        // Asks the SDK to authorize before fetching user info, so getPlatformInfo can run for a
        // user who has not yet authorized.
        config.isNeedAuthOnGetUserInfo(true);
        mShareAPI = UMShareAPI.get(mContext);
        mShareAPI.setShareConfig(config);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The platform login screens return their results through this activity, so the result has
        // to be forwarded to UMShareAPI for authListener to be called.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * For each platform, an empty stored openid shows the bind label and hides the name line.
     * Otherwise the row shows the unbind label and the stored name prefixed with ID. Reading
     * dataBean rather than the qq, weixin and weibo fields keeps the labels in line with what was
     * last saved.
     */
    private void toType() {
        if (GlideUtils.stringIsNull(dataBean.getAppQqOpenid())) {
            tvQqType.setText("绑定");
            tvQqName.setVisibility(View.GONE);
        } else {
            tvQqType.setText("解绑");
            tvQqName.setVisibility(View.VISIBLE);
            tvQqName.setText("ID："+dataBean.getAppQqName());
        }
        if (GlideUtils.stringIsNull(dataBean.getAppWechatOpenid())) {
            tvWeixinType.setText("绑定");
            tvWeixinName.setVisibility(View.GONE);
        } else {
            tvWeixinType.setText("解绑");
            tvWeixinName.setVisibility(View.VISIBLE);
            tvWeixinName.setText("ID："+dataBean.getAppWechatName());
        }
        if (GlideUtils.stringIsNull(dataBean.getAppWeiboOpenid())) {
            tvWeiboType.setText("绑定");
            tvWeiboName.setVisibility(View.GONE);
        } else {
            tvWeiboType.setText("解绑");
            tvWeiboName.setVisibility(View.VISIBLE);
            tvWeiboName.setText("ID："+dataBean.getAppWeiboName());
        }
    }
    public void onViewClicked() {
        finish();
    }

    /**
     * Each row toggles. An empty stored openid starts authorization for that platform, with the
     * progress dialog left open until the callback. A stored openid instead asks the user to
     * confirm an unbind, passing the type code the server expects.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_qq_type:
                if (GlideUtils.stringIsNull(dataBean.getAppQqOpenid())) {
                    showProgressDialog();
                    mShareAPI.getPlatformInfo(mContext, SHARE_MEDIA.QQ, authListener);
                } else {
                    qq="";
                    showDialog("提示", "是否解绑QQ?","2");
                }
                break;
            case R.id.ll_weibo_type:
                if (GlideUtils.stringIsNull(dataBean.getAppWeiboOpenid())) {
                    showProgressDialog();
                    mShareAPI.getPlatformInfo(mContext, SHARE_MEDIA.SINA, authListener);
                } else {
                    weibo="";
                    showDialog("提示", "是否解绑微博?","3");
                }
                break;
            case R.id.ll_weixin_type:
                if (GlideUtils.stringIsNull(dataBean.getAppWechatOpenid())) {
                    showProgressDialog();
                    mShareAPI.getPlatformInfo(mContext, SHARE_MEDIA.WEIXIN, authListener);
                } else {
                    weixin="";
                    showDialog("提示", "是否解绑微信?","1");
                }
                break;
        }
    }
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            switch (platform) {
                case WEIXIN:
                    openid = data.get("openid");
                    weixin=openid;
                    userName=data.get("name");
                    unbindThirdParty("1", openid, userName);
                    break;
                case QQ:
                    openid = data.get("uid");
                    userName=data.get("name");
                    qq=openid;
                    unbindThirdParty("2", qq, userName);
                    break;
                case SINA:
                    openid = data.get("uid");
                    weibo=openid;
                    userName=data.get("name");
                    unbindThirdParty("3", weibo, userName);
                    break;
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            dismissProgressDialog();
            Toast.makeText(mContext, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            dismissProgressDialog();
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * One endpoint covers both directions, and an empty openid means unbind. On success the name
     * and openid for the given type are overwritten, with any type other than "1" or "2" treated
     * as Weibo. The bind or unbind toast is chosen from the openid, and the updated bean is then
     * saved and rendered. For example, confirming a QQ unbind calls this with "2", "", "". The QQ
     * name and openid become empty, and toType redraws that row from the empty id.
     */
    private void unbindThirdParty(final String type, final String openid, final String userName) {
        String userId = SpUtil.getInstance(this).getSpString("UserId", "");
        showProgressDialog();
        Subscription mSubscription = apiWrapper.unbindThirdParty(userId, type, openid, userName)
                .subscribe(newSubscriber(new Action1<ResponseNodata>() {
                    @Override
                    public void call(ResponseNodata nodata) {
                        if (type.equals("1")){
                            dataBean.setAppWechatName(userName);
                            dataBean.setAppWechatOpenid(openid);
                        }else if (type.equals("2")){
                            dataBean.setAppQqName(userName);
                            dataBean.setAppQqOpenid(openid);
                        }else {
                            dataBean.setAppWeiboName(userName);
                            dataBean.setAppWeiboOpenid(openid);
                        }
                        if (openid.equals("")){
                            ToastUtil.showShortToast(ThirdAccountActivity.this,"解绑成功");
                        }else {
                            ToastUtil.showShortToast(ThirdAccountActivity.this,"绑定成功");
                        }
                        // Saving before toType keeps the stored copy in step with what the screen
                        // shows.
                        SpUtil.getInstance(mContext).setUserInfo(dataBean);
                        dismissProgressDialog();
                        toType();
                    }
                }));
        mCompositeSubscription.add(mSubscription);
    }

    /**
     * Cancel only closes the dialog; confirm sends the unbind for the given type with an empty id
     * and name.
     */
    private void showDialog(String title, String message, final String type) {
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(title).setMessage(message).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                unbindThirdParty(type,"","");
                dialog.dismiss();
            }
        }).create();
        dialog.show();
    }
}
