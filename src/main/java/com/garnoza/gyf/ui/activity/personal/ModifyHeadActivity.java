/*
 * Lets the user replace their profile photo. initData shows the stored photo, and tapping it
 * offers the camera or the gallery. The chosen picture returns through takeSuccess, which keeps
 * its compressed file path and previews it. Saving runs two requests in sequence: uploadFile sends
 * the file and gets back its URL, and updClient stores that URL as the user's photo, posts a
 * UserInfoBean carrying it and closes the screen. Nothing is sent until a picture has been taken.
 */
package com.garnoza.gyf.ui.activity.personal;

import android.content.DialogInterface;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garnoza.gyf.R;
import com.garnoza.gyf.beans.ClientBean;
import com.garnoza.gyf.beans.UserInfoBean;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.ui.activity.PhotoActivity;
import com.jph.takephoto.model.TResult;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import de.hdodenhof.circleimageview.CircleImageView;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 修改头像. Tapping the picture takes a new one with the camera or from the gallery; saving
 * uploads it, makes it the user's photo and posts it as a UserInfoBean.
 */
public class ModifyHeadActivity extends PhotoActivity {
    ImageView imgTopBack;
    CircleImageView imgBg;
    ConstraintLayout cl_container;
    TextView tvTopTitle;
    TextView tvTopRight;
    /**
     * Text colour of the 保存 action in the title bar.
     */
    int colorAccent;
    /** The picture taken, not yet saved. */
    private String path;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_head;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }

    @Override
    public void initData() {
        tvTopTitle.setText("修改头像");
        tvTopRight.setVisibility(View.VISIBLE);
        tvTopRight.setText("保存");
        tvTopRight.setTextColor(colorAccent);
        // Loads the stored photo with the application context, so the request is not tied to this
        // activity. The head_portrait image is shown if loading fails.
        Glide.with(getApplicationContext()).load(SpUtil.getInstance(this).getUserInfo().getPhoto())
                .dontAnimate().error(R.mipmap.head_portrait).into(imgBg);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;
            case R.id.img_bg:
                new AlertDialog.Builder(this).setItems(new String[]{"拍一张", "相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 is the camera and item 1 is the gallery; the picture comes back
                        // through takeSuccess either way.
                        if (which == 0) {
                            takePhoto();
                        } else {
                            selectPicture();
                        }
                    }
                }).show();
                break;
            case R.id.tv_top_right:
                // path stays null until takeSuccess, so this check blocks an upload with no
                // picture.
                if (path == null) {
                    ToastUtil.showShortToast(this, "请先选择头像");
                } else {
                    uploadFile();
                }
                break;
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // Only the first image is used, and its compressed copy is what uploadFile sends.
        path = result.getImages().get(0).getCompressPath();
        Glide.with(getApplicationContext()).load(new File(path)).dontAnimate().into(imgBg);
    }

    private void uploadFile() {
        showProgressDialog();
        // The progress dialog opened here stays up across both requests and is dismissed only when
        // updClient succeeds.
        Subscription subscribe = apiWrapper.uploadFile(path).subscribe(newSubscriber(new Action1<String>() {
            @Override
            public void call(String url) {
                updClient(url);
            }
        }));
        mCompositeSubscription.add(subscribe);
    }

    /**
     * Only the photo is sent; the other fields go as null.
     */
    private void updClient(final String avatar) {
        String userId = SpUtil.getInstance(this).getSpString("UserId", "");
        // The nulls leave every field but the photo unsent.
        Subscription subscribe = apiWrapper.updClient(userId, null, null, avatar, null, null).subscribe(newSubscriber(new Action1<ClientBean.DataBean>() {
            @Override
            public void call(ClientBean.DataBean dataBean) {
                UserInfoBean userInfoBean = new UserInfoBean();
                userInfoBean.setAvatar(avatar);
                // The class name tells EventBus subscribers which screen sent the change.
                userInfoBean.setClassName("ModifyHeadActivity");
                EventBus.getDefault().post(userInfoBean);
                dismissProgressDialog();
                finish();
            }
        }));
        mCompositeSubscription.add(subscribe);
    }
}
