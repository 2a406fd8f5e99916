/*
 * Screen that edits the user's nickname. initData fills the edit box from the "name" intent extra
 * and turns the top-right text into a 完成 button. onViewClicked, wired to the back and 完成 views,
 * either closes the screen or validates the entry and calls updClient. When the response arrives,
 * updClient posts a UserInfoBean carrying the trimmed nickname and this class name on the default
 * EventBus, then closes the screen.
 */
package com.garnoza.gyf.ui.activity.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnoza.gyf.R;
import com.garnoza.gyf.base.BaseActivity;
import com.garnoza.gyf.beans.ClientBean;
import com.garnoza.gyf.beans.UserInfoBean;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.utils.GlideUtils;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 修改昵称
 */

public class ModifyNickActivity extends BaseActivity {


    /**
     * Set by the view binding from the layout, and set back to null when it unbinds.
     */
    View statusBar;
    ImageView imgTopBack;
    TextView tvTopTitle;
    TextView tvTopRight;
    ImageView ivTopRight;
    View lineView;
    RelativeLayout bgTitle;
    EditText etNickname;


    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_nick;
    }

    @Override
    public void initData() {

        String nickname = getIntent().getStringExtra("name");

        tvTopRight.setVisibility(View.VISIBLE);
        tvTopRight.setText("完成");
        tvTopRight.setTextColor(mContext.getResources().getColor(R.color.color_3ac0be));

        etNickname.setText(nickname);
        // Puts the cursor after the prefilled nickname, so typing appends to it.
        etNickname.setSelection(nickname.length());

        tvTopTitle.setText("昵称设置");


    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.tv_top_right:
                String nick = etNickname.getText().toString();
                // The untrimmed text is checked and sent. Only the posted event carries a trimmed
                // copy.
                if (!GlideUtils.stringIsNull1(nick)){
                    int length = nick.length();
                    // Accepts up to 8 UTF-16 chars, counting spaces. For example, "abcdefgh" is
                    // sent, but "abcdefghi" shows the toast.
                    if (length<=8){
                        updClient(nick);
                    }else{
                        ToastUtil.showShortToast(this,"昵称输入在8个字符内");
                    }

                }else{
                    ToastUtil.showShortToast(this,"请输入用户昵称");
                }
                break;
        }


    }

    private void updClient(final String nickName) {
        SpUtil simpleCache = SpUtil.getInstance(this);
        // Falls back to an empty id when none is stored, and the request is sent either way.
        String userId = simpleCache.getSpString("UserId","");
        showProgressDialog();
        Subscription subscribe = apiWrapper.updClient(userId, nickName, null, null, null, null).subscribe(newSubscriber(new Action1<ClientBean.DataBean>() {
            @Override
            public void call(ClientBean.DataBean dataBean) {
                // Runs only in the action given to newSubscriber, so the event goes out after a
                // response, before this screen finishes.
                UserInfoBean userInfoBean=new UserInfoBean();
                userInfoBean.setNickName(nickName.trim());
                userInfoBean.setClassName("ModifyNickActivity");
                EventBus.getDefault().post(userInfoBean);

                dismissProgressDialog();
                finish();
            }
        }));
        // Added to the screen's composite subscription so it can be unsubscribed together with the
        // screen's other requests.
        mCompositeSubscription.add(subscribe);
    }


}
