/*
 * Lets a user send a correction report about the object named by the intent extras reportType and
 * objectId. The user ticks kinds from a list loaded from the server, types a comment and attaches
 * up to three pictures. Tapping the picture grid goes through the runtime permission check to a
 * bottom popup that starts the camera or the gallery, and takeSuccess appends the results. The
 * report button uploads each picture in turn and stores the returned strings in imgOne to
 * imgThree, and then addReport sends everything. The field list is shared by the picker, the
 * upload chain and the adapter, and is reloaded from the adapter before it is counted or uploaded.
 */
package com.garnoza.gyf.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.garnoza.gyf.R;
import com.garnoza.gyf.base.RVBaseAdapter;
import com.garnoza.gyf.beans.ReportType;
import com.garnoza.gyf.common.SpUtil;
import com.garnoza.gyf.common.ToastUtil;
import com.garnoza.gyf.customview.BottomPopupWindow;
import com.garnoza.gyf.customview.PopupDismissListener;
import com.garnoza.gyf.network.Response;
import com.garnoza.gyf.ui.adapter.ImageViewChooseAdapter;
import com.garnoza.gyf.ui.adapter.ReportTypeAdapter;
import com.garnoza.gyf.utils.DeviceUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Extends PhotoActivity for the photo picker, receives the popup's choice through ClickCallBack
 * and receives permission results through PermissionCallbacks.
 */
public class ReportActivity extends PhotoActivity implements BottomPopupWindow.ClickCallBack, EasyPermissions.PermissionCallbacks {

    ImageView imgTopBack;
    TextView tvTopTitle;
    RecyclerView rvReportType;
    EditText edComment;
    Button btnReport;
    RecyclerView pictureRv;
    RelativeLayout llReport;

    /**
     * The settings dialog, built when first needed and reused on later calls to AlertDialogShow.
     */
    AlertDialog dialog;
    List<ReportType.DataBean> reportTypes = new ArrayList<>();
    ReportTypeAdapter reportTypeAdapter;
    /**
     * Both extras are read in initData and passed unchanged to addReport.
     */
    private String reportType;
    private String objectId;
    String reportTypeIds = "";
    /**
     * Values the server returns for the first three uploaded pictures, or null for any slot
     * without a picture.
     */
    String imgOne = null;
    String imgTwo = null;
    String imgThree = null;
    private ImageViewChooseAdapter imageViewChooseAdapter;
    /**
     * Paths of the chosen pictures in upload order: position 0 fills imgOne, 1 fills imgTwo and 2
     * fills imgThree.
     */
    private ArrayList<String> list;
    /**
     * Kept in a field because it is read in onViewClicked but sent only after the asynchronous
     * uploads finish.
     */
    private String comment;

    @Override
    public void initData() {
        reportType = getIntent().getStringExtra("reportType");
        objectId = getIntent().getStringExtra("objectId");

        tvTopTitle.setText("纠错");
        // Starts the asynchronous load of report kinds. The adapter below is attached before the
        // answer arrives on the main thread.
        selReportType();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        rvReportType.setLayoutManager(gridLayoutManager);
        reportTypeAdapter = new ReportTypeAdapter(mContext);
        rvReportType.setAdapter(reportTypeAdapter);
        list = new ArrayList<>();
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        pictureRv.setLayoutManager(staggeredGridLayoutManager);
        imageViewChooseAdapter = new ImageViewChooseAdapter(this);
        imageViewChooseAdapter.setAllList(list);
        pictureRv.setAdapter(imageViewChooseAdapter);
        imageViewChooseAdapter.setOnItemClickListener(new RVBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int pos) {
                // The list is reloaded from the adapter before counting, and once three pictures
                // are chosen the picker is refused.
                ArrayList<String> pictures = imageViewChooseAdapter.getAllList();
                list.clear();
                list.addAll(pictures);
                if (list.size() >= 3) {
                    ToastUtil.showShortToast(ReportActivity.this, "请先删除已选图片");
                } else {
                    requestCameraPermission();
                }

            }
        });
    }

    /**
     * Fetches the report kinds and replaces the contents of reportTypes with them. addReport later
     * reads each entry's choose flag to build the id string.
     */
    private void selReportType() {
        showProgressDialog();
        Subscription subscription = apiWrapper.selReportType().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<List<ReportType.DataBean>>() {
                    @Override
                    public void call(List<ReportType.DataBean> dataBeans) {
                        dismissProgressDialog();
                        reportTypes.clear();
                        reportTypes.addAll(dataBeans);
                        reportTypeAdapter.setAllList(reportTypes);
                    }
                }));
        // Added to the composite so it is held together with the activity's other subscriptions.
        mCompositeSubscription.add(subscription);
    }


    /**
     * Sends the report with whatever picture strings the upload chain has set. It runs directly
     * when no picture is chosen, or after the last upload finishes.
     */
    private void addReport() {
        showProgressDialog();
        // Falls back to an empty user id if none is stored.
        String userId = SpUtil.getInstance(this).getSpString("UserId", "");
        // The chosen kinds' ids, comma-joined.
        reportTypeIds = "";
        // Example: for kinds with ids 4, 9 and 12 where 4 and 12 are ticked, the result is "4,12";
        // with none ticked it stays an empty string.
        for (ReportType.DataBean type : reportTypes) {
            if (type.isChoose())
                reportTypeIds += (reportTypeIds.isEmpty() ? "" : ",") + type.getId();
        }
        Subscription subscription = apiWrapper.addReport(userId, imgOne, imgTwo, imgThree, comment, reportType, objectId, reportTypeIds).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newSubscriber(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        // On success the screen closes. On failure the server's message is shown
                        // and the user can try again. The progress dialog is dismissed in both
                        // cases.
                        if (response.success) {
                            ToastUtil.showShortToast(ReportActivity.this, "纠错成功");
                            finish();
                        } else {
                            ToastUtil.showShortToast(ReportActivity.this, response.getMessage());
                        }
                        dismissProgressDialog();
                    }
                }));
        mCompositeSubscription.add(subscription);
    }

    /**
     * The single click handler for the back image and the report button, which it tells apart by
     * view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_top_back:
                finish();
                break;

            case R.id.btn_report:
                // Spaces are not counted in the length check, and the comment is sent as typed. For
                // example, 310 characters including 20 spaces count as 290 and pass. An empty
                // comment is allowed.
                comment = edComment.getText().toString();
                if (comment.replace(" ", "").length() > 300) {
                    ToastUtil.showShortToast(this, "纠错字数超过300字，请修改");
                    return;
                }
                // Starts the upload chain, which ends in addReport.
                uploadFile();
                break;
        }
    }

    public void uploadFile() {
        // Reloads list from the adapter so the chain uploads exactly the pictures shown now.
        ArrayList<String> pictures = imageViewChooseAdapter.getAllList();
        list.clear();
        list.addAll(pictures);
        // A report sends only the pictures chosen now, not those of an earlier try.
        imgOne = imgTwo = imgThree = null;
        // Example: with two pictures the chain starts at index 0; with none, the report goes
        // straight out with all three picture slots null.
        if (list.size() > 0)
            uploadFile(list.get(0), 0);
        else
            addReport();
    }

    // Uploads the pictures one after another, then submits the report
    private void uploadFile(final String file, final int index) {
        showProgressDialog();
        // ApiWrapper runs the upload on the io scheduler and answers on the main thread.
        Subscription subscription = apiWrapper.uploadFile(file).subscribe(newSubscriber(new Action1<String>() {
            @Override
            public void call(String image) {
                // The index decides which slot receives the returned string: 0 goes to imgOne, 1
                // to imgTwo and 2 to imgThree.
                if (index == 0)
                    imgOne = image;
                else if (index == 1)
                    imgTwo = image;
                else if (index == 2)
                    imgThree = image;
                // Trace with two pictures: index 0 stores imgOne, and because 2 > 1, index 1
                // follows. Index 1 stores imgTwo, and because 2 > 2 fails, addReport runs with
                // imgThree null.
                if (list.size() > index + 1 )
                    uploadFile(list.get(index + 1), index + 1);
                else
                    addReport();
            }
        }));
        mCompositeSubscription.add(subscription);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activty_report;
    }

    @Override
    public boolean haveEventBus() {
        return false;
    }


    /**
     * 权限
     */

    private int CAMERA_REQUESTCODE = 1;

    /**
     * Needs both storage permissions and the camera. If all three are held, the popup opens only
     * when DeviceUtil reports the camera usable, and otherwise the settings dialog appears. If any
     * is missing, EasyPermissions asks for all three, and the answer comes back through
     * onRequestPermissionsResult.
     */
    public void requestCameraPermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};

        if (EasyPermissions.hasPermissions(mContext, perms)) {
            //系统的权限+app是否使用了相机
            // DeviceUtil.cameraIsCanUse() 判断app是否使用相机
            if (DeviceUtil.cameraIsCanUse()) {
                showBottom();
            } else {
                // 这里给app相机权限弹框
                AlertDialogShow();
            }
        } else {
            EasyPermissions.requestPermissions(this, "是否允许“古园蜂”访问您的相机？您可以拍摄照片",
                    CAMERA_REQUESTCODE, perms);
        }
    }

    /**
     * Kept so onClickCallBack can dismiss the popup after handling a choice.
     */
    private BottomPopupWindow mPicturePopupWindow;

    /**
     * The option order matters: position 0 is the camera and position 1 is the gallery, matching
     * onClickCallBack.
     */
    private void showBottom() {
        List<String> list = new ArrayList<>();
        list.add("拍一张");
        list.add("相册选择");

        mPicturePopupWindow = new BottomPopupWindow(this, this, list, 0);
        mPicturePopupWindow.showAtLocation(llReport, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mPicturePopupWindow.setPopupOnDismissListener(new PopupDismissListener(mContext) {
            @Override
            public void onDismiss() {
                super.onDismiss();
            }
        });
    }

    /**
     * 回调，0为拍照，1为相册选择
     */
    @Override
    public void onClickCallBack(int index) {
        if (index == 0) {
            takePhoto();
        } else if (index == 1) {
            selectPicture();
        } else {
            ToastUtil.showShortToast(mContext, "点击了普通按钮");
        }
        // Null until showBottom has run.
        if (mPicturePopupWindow == null) {
            return;
        }
        mPicturePopupWindow.dismiss();
    }

    @Override
    public void takePhoto() {
        // Writes to a temp folder in external storage, named by the current time in milliseconds.
        // The folder is created on first use.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        TakePhoto takePhoto = getTakePhoto();
        // A square crop with aspect 1 by 1, made on the picker's own crop screen. Compression is
        // turned on before the capture starts.
        CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
        takePhoto.onEnableCompress(CompressConfig.ofDefaultConfig(), true);
        takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
    }

    @Override
    public void selectPicture() {
        // set file save path
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        TakePhoto takePhoto = getTakePhoto();
        takePhoto.onEnableCompress(CompressConfig.ofDefaultConfig(), true);
        // Asks only for the slots that are left: with one picture already chosen, the gallery
        // allows up to two more.
        takePhoto.onPickMultiple(3 - list.size());

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Opens the popup only when all three requested permissions come back granted in this
        // callback; a partial grant does nothing here.
        if (perms.size() == 3) {
            showBottom();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // If a permission is blocked for good, asking again cannot help, so the dialog points the
        // user to app settings instead of showing a toast.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AlertDialogShow();
        } else {
            ToastUtil.showShortToast(mContext, "只有给予该权限,才能正常使用");
        }
    }

    /**
     * 弹出窗  设置 是否开启权限
     */
    public void AlertDialogShow() {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(this)
                    .setTitle("权限要求")
                    .setMessage("如果没有请求的权限，此应用程序可能无法正常工作,打开app设置界面修改app权限。")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ToastUtil.showShortToast(mContext, "只有给予该权限,才能正常使用");
                            dialog.dismiss();
                        }
                    }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens this app's details page in system settings, where the user can
                            // change permissions by hand.
                            Intent appIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    .setData(Uri.fromParts("package", getPackageName(), null));
                            appIntent.addFlags(0);
                            startActivityForResult(appIntent, 7534);
                        }
                    }).create();

        }
        dialog.show();
    }
    @Override
    public void takeSuccess(TResult result) {
        // Appends the compressed path of each picked image, then hands the longer list back to the
        // adapter.
        for (TImage image : result.getImages()) {
            list.add(image.getCompressPath());
        }
        imageViewChooseAdapter.setAllList(list);
    }

}
