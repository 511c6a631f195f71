/*
 * Shows an app-upgrade dialog with the new version name, release notes and an update button, and
 * downloads and installs the package when the user accepts. newInstance packs the arguments and
 * onCreate reads them back; onCreateDialog binds the views and builds the window. Tapping the
 * button asks for storage permission, then startDownload writes progress into the button text and
 * hands the finished file to installApk. isForce is shared state: "Y" hides the close icon and
 * makes the back key do nothing. It is set to "Y" during a download and back to "N" when
 * installation is refused or fails.
 */
package com.bellenor.live.ui.home.dailog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hn.library.control.down.DownloaderFactory;
import com.hn.library.control.down.UpdateDownloader;
import com.hn.library.permission.ApkInstallRationale;
import com.hn.library.permission.PermissionManager;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.bellenor.live.R;

import java.io.File;

/**
 * 升级弹窗
 */
@SuppressLint("NewApi")
public class HnUploadAppDialog extends DialogFragment implements DialogInterface.OnKeyListener {

    private Activity activity;
    private Unbinder unbinder;
    private String content;
    private String versionName, downloadUrl;//安装包下载地址
    /**
     * Overwritten in onCreate by the "mIsForce" argument, which may be null; only the exact value
     * "Y" counts as forced.
     */
    private String isForce = "N";
    @BindView(R.id.px_dialog_description)
    public TextView mPxDialogDescription;
    @BindView(R.id.px_dialog_ok)
    public TextView mPxDialogOk;
    @BindView(R.id.mTvVersion)
    public TextView mTvVersion;
    @BindView(R.id.mIvCancle)
    public ImageView mIvCancle;

    /**
     * 创建一个弹窗
     */
    public static HnUploadAppDialog newInstance(String downurl, String versionName, String isForce, String content) {
        // The keys written here must match those read in onCreate; the force flag is stored under
        // "mIsForce".
        Bundle args = new Bundle();
        args.putString("downurl", downurl);
        args.putString("versionName", versionName);
        args.putString("mIsForce", isForce);
        args.putString("content", content);
        HnUploadAppDialog pane = new HnUploadAppDialog();
        pane.setArguments(args);
        return pane;
    }

    @OnClick({R.id.px_dialog_ok, R.id.mIvCancle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.px_dialog_ok:
                // An empty or null URL stops here with a toast, so no permission prompt appears.
                if (TextUtils.isEmpty(downloadUrl)) {
                    ToastUtils.showToast(ViewUtils.getStringById(R.string.upgrade_apk_url_invalid));
                    return;
                }
                //申请权限是否可以更新
                requestStoragePermission();
                break;
            case R.id.mIvCancle:
                dismiss();
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Arguments exist only when the dialog is built through newInstance; otherwise bundle is
        // null and the next line throws.
        Bundle bundle = getArguments();
        downloadUrl = bundle.getString("downurl");
        isForce = bundle.getString("mIsForce");
        content = bundle.getString("content");
        versionName = bundle.getString("versionName");

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dlgView = View.inflate(activity, R.layout.dialog_upgrade, null);
        unbinder = ButterKnife.bind(this, dlgView);
        //显示版本号
        mTvVersion.setText(versionName);
        //设置详情
        mPxDialogDescription.setText(TextUtils.isEmpty(content) ? ViewUtils.getStringById(R.string.str_version_new_upload) : content);

        // For example, isForce "Y" hides the close icon with INVISIBLE, which keeps its layout
        // space, while "N" or null shows it.
        if ("Y".equals(isForce)) {
            mIvCancle.setVisibility(View.INVISIBLE);
        } else {
            mIvCancle.setVisibility(View.VISIBLE);
        }

        Dialog pxDialog = new Dialog(activity, R.style.PXRightDialog);
        pxDialog.setContentView(dlgView);
        // Outside taps never close the dialog, so the close icon or the back key is the way out.
        pxDialog.setCanceledOnTouchOutside(false);
        Window mWindow = pxDialog.getWindow();
        // 设置对齐方式
        mWindow.setGravity(Gravity.CENTER);
        // 获得窗口的布局参数
        WindowManager.LayoutParams params = mWindow.getAttributes();
        // 设置宽度
        params.width = DensityUtils.dp2px(getActivity(), 296);
        mWindow.setAttributes(params);
        // Routes key events to onKey, which is how the force flag blocks the back key.
        pxDialog.setOnKeyListener(this);
        return pxDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared before unbinding, so a download callback that arrives later sees null and skips
        // UI updates.
        mPxDialogOk = null;
        // Guards the case where onCreateDialog never ran and unbinder is still null.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes the back press, so a forced dialog, or one in the middle of a
        // download, stays open; other keys, and back when not forced, go to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && "Y".equals(isForce)) {
            return true;
        }

        return false;
    }

    //动态权限
    private void requestStoragePermission() {
        // Both the cached activity and the current one must be present, meaning the fragment is
        // still attached.
        if (this.activity == null || getActivity() == null) {
            return;
        }
        // The callback is registered on the shared manager before the request starts; only
        // onGranted acts, so a denial leaves the dialog unchanged and the user may tap again.
        PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {


            @Override
            public void rationale(boolean showCamera) {

            }

            @Override
            public void onGranted() {
                startDownload();
            }

            @Override
            public void onDenied(String permission) {
            }
        }).requestPermissions(getActivity(), Permission.Group.STORAGE);
    }

    private void startDownload() {


        //视图已销毁时不处理
        if (this.mPxDialogOk == null || mIvCancle == null) {
            return;
        }
        // Disabling the button blocks a second download, and isForce "Y" makes onKey swallow back
        // presses until a result arrives; the file name below appends the current time in
        // milliseconds to a fixed prefix, so each attempt gets its own name.
        mPxDialogOk.setEnabled(false);
        isForce = "Y";
        //隐藏取消按钮
        mIvCancle.setVisibility(View.INVISIBLE);
        //apk 文件名带时间戳
        DownloaderFactory.getInstance().createDownloader("YuYinShiPinJiaoYou" + System.currentTimeMillis(), downloadUrl).download(
                new UpdateDownloader.UpdateCallback() {
                    // Checked once here before posting and again inside the runnable, because the
                    // views can be unbound between the post and its run.
                    @Override
                    public void onProgress(final int progress) {
                        //回调运行在工作线程
                        if (activity == null || mPxDialogOk == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mPxDialogOk != null) {
                                    // For example, a progress value of 42 shows as "42%" on the
                                    // button.
                                    mPxDialogOk.setText(progress + "%");
                                }
                            }
                        });
                    }

                    @Override
                    public void onSuccess(final String path) {
                        //回调运行在工作线程
                        if (activity == null || mPxDialogOk == null) {
                            // If the views are gone but the activity remains, installation still
                            // proceeds without touching the UI.
                            if (activity != null) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        installApk(path);
                                    }
                                });

                            }
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Restores the close icon and button label before installing, so a
                                // refused install leaves the dialog usable.
                                if (mIvCancle != null) {
                                    mIvCancle.setVisibility(View.VISIBLE);

                                }
                                if (mPxDialogOk != null) {
                                    mPxDialogOk.setEnabled(true);
                                }
                                if (mPxDialogOk != null) {
                                    mPxDialogOk.setText(ViewUtils.getStringById(R.string.now_start_updata));
                                }

                                installApk(path);
                            }

                        });
                    }

                    @Override
                    public void onFailure(final String message) {
                        //回调运行在工作线程
                        if (activity == null || mPxDialogOk == null) {
                            return;
                        }
                        // Same restore as after success, but the failure message is toasted and
                        // nothing is installed.
                        activity.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                //下载失败时恢复按钮状态
                                ToastUtils.showToast(message);
                                if (mIvCancle != null) {
                                    mIvCancle.setVisibility(View.VISIBLE);

                                }
                                if (mPxDialogOk != null) {
                                    mPxDialogOk.setEnabled(true);
                                }
                                if (mPxDialogOk != null) {
                                    mPxDialogOk.setText(ViewUtils.getStringById(R.string.now_start_updata));
                                }
                            }
                        });
                    }
                });
    }


    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // A dialog already on screen is not shown again.
            if (getDialog() != null && getDialog().isShowing()) {
                return;
            }
            // 先移除已添加的本实例再显示
            FragmentTransaction ft = manager.beginTransaction();
            // commitAllowingStateLoss avoids the exception a plain commit throws once state has
            // been saved.
            ft.remove(HnUploadAppDialog.this).commitAllowingStateLoss();
            // The tag argument is ignored; every show uses the fixed tag "HnUploadAppDialog".
            super.show(manager, "HnUploadAppDialog");

        } catch (Exception e) {
            // Any failure while showing is printed and swallowed, so the caller gets no exception.
            e.printStackTrace();
        }
    }
    private void installApk(String path) {
        try {
            // A detached fragment or a null or empty path counts as a failed install and only
            // shows a toast.
            if (getActivity() == null || TextUtils.isEmpty(path)) {
                ToastUtils.showToast(ViewUtils.getStringById(R.string.upload_fail_to_weixin_upload));
                return;
            }

            // Installation goes through AndPermission with ApkInstallRationale; the granted action
            // is empty here.
            AndPermission.with(getActivity()).install().file(new File(path))
                    .rationale(new ApkInstallRationale())
                    .onGranted(new Action<File>() {
                        @Override
                        public void onAction(File file) {

                        }
                    })
                    .onDenied(new Action<File>() {
                        @Override
                        public void onAction(File file) {
                            // Resetting to "N" lets the back key close the dialog again after the
                            // install is refused.
                            isForce = "N";
                            ToastUtils.showToast(ViewUtils.getStringById(R.string.install_apk_permission_to_set));
                        }
                    }).start();
        } catch (Exception e) {
            // Any exception is handled like a refusal: the flag is reset and a failure toast is
            // shown.
            isForce = "N";
            ToastUtils.showToast(ViewUtils.getStringById(R.string.upload_fail_to_weixin_upload));
        }
    }
}
