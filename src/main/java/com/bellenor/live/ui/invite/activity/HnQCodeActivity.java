/*
 * Shows a QR code for a URL passed in through luncher and lets the user save the visible card as a
 * PNG. The URL comes from the intent extra on first creation and from saved state after that;
 * onSaveInstanceState writes it back under the same "url" key. Saving first requests the storage
 * permission group. Only when it is granted is mRlSave drawn into a bitmap, written through
 * BitmapSaver and announced to the media scanner.
 */
package com.bellenor.live.ui.invite.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.permission.PermissionManager;
import com.hn.library.utils.DateFormatUtils;
import com.hn.library.utils.DeviceUtils;
import com.hn.library.utils.EncryptUtils;
import com.hn.library.utils.ToastUtils;
import com.yanzhenjie.permission.runtime.Permission;
import com.bellenor.live.R;
import bitmap.BitmapSaver;
import qrcode.QrCodeEncoder;

import java.io.File;

/**
 * 二维码
 */
public class HnQCodeActivity extends BaseActivity {

    @BindView(R.id.mIvQRCode)
    public ImageView mIvQRCode;
    @BindView(R.id.mTvSave)
    public TextView mTvSave;
    @BindView(R.id.mRlSave)
    public LinearLayout mRlSave;
    private String url;

    public static void luncher(Activity context, String url) {
        context.startActivity(new Intent(context, HnQCodeActivity.class).putExtra("url", url));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_q_code;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(R.string.mine_invite_friend);
        if (null != savedInstanceState) {
            url = savedInstanceState.getString("url");
        } else {
            url = getIntent().getStringExtra("url");
        }

        //生成二维码
        Bitmap bitmap = QrCodeEncoder
                .createQrCodeWithOverlay(url, 300, BitmapFactory.decodeResource(getResources(), R.drawable.logo), 0.2f);

        mIvQRCode.setImageBitmap(bitmap);
    }

    /**
     * 保存二维码到本地
     */
    @OnClick(R.id.mTvSave)
    public void onViewClicked() {
        // Guards against the bound views having already been cleared when the click is handled.
        if (null == mRlSave) {
            ToastUtils.showToast("保存失败，请重试");
            return;
        }
        PermissionManager.getInstance().setCallback(
                new PermissionManager.PermissionCallback() {
                    @Override
                    public void rationale(boolean isNeverAsked) {
                    }
                    @Override
                    public void onGranted() {
                        saveQrCodeImage();
                    }
                    @Override
                    public void onDenied(String permission) {
                        // On denial the settings dialog for that permission is shown, and nothing
                        // is saved until a later click gets the permission.
                        PermissionManager.getInstance().showSettingsDialog(HnQCodeActivity.this, permission);
                    }
                }
        ).requestPermissions(HnQCodeActivity.this, Permission.Group.STORAGE);
    }


    /**
     * 保存二维码到本地
     */
    private void saveQrCodeImage() {
        try {
            // The save button is hidden while mRlSave is drawn so it stays out of the image; the
            // finally block shows it again after success or failure.
            mTvSave.setVisibility(View.GONE);
            // ARGB_4444 uses two bytes per pixel, half of ARGB_8888. A layout with zero width or
            // height makes createBitmap throw, and the catch turns that into the failure toast.
            Bitmap bitmap = Bitmap.createBitmap(mRlSave.getWidth(), mRlSave.getHeight(), Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(bitmap);
            // Shifts the canvas by the layout's scroll offset so the currently visible content
            // lands at the bitmap's origin.
            canvas.translate(-mRlSave.getScrollX(), -mRlSave.getScrollY());
            mRlSave.draw(canvas);

            String fileName = DateFormatUtils.getCurrentDate("yyyyMMdd");
            // The name is the yyyyMMdd date followed by the MD5 string of a random five-character
            // string, so two saves on the same day get different names.
            fileName = fileName.toUpperCase() + EncryptUtils.encryptMD5ToString(DeviceUtils.getRandomString(false, 5)) + ".png";
            File file = BitmapSaver.saveBitmap(bitmap, fileName);
            if (file.exists()) {
                // Asks the media scanner to index the new file so that gallery apps can list it.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);
                sendBroadcast(intent);
                ToastUtils.showToast("保存成功");
            }

        } catch (Exception e) {
            ToastUtils.showToast("保存失败，请重试");
        } finally {
            if (null != mTvSave) {
                mTvSave.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("url", url);
    }

    @Override
    public void getInitData() {

    }
}
