/*
 * Shows a centered, full-width confirmation with two avatars and reports a confirm tap to the
 * listener set through setListener. newInstance packs four strings into the arguments bundle, and
 * onCreateDialog reads them back while building the view. Only header1 and header2 are loaded into
 * images, each only when it is non-empty. Both buttons dismiss the dialog, and the sure button
 * then calls the listener.
 */
package com.bellenor.live.room.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.base.BaseActivity;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public class HnRoomCamptionReplaceDialog extends AppCompatDialogFragment {

    /**
     * Cast in onCreate and used as the inflater and dialog context, so the host must be a
     * BaseActivity.
     */
    private BaseActivity mActivity;
    /**
     * Holds the instance most recently built by newInstance; each call overwrites it.
     */
    private static HnRoomCamptionReplaceDialog dialog = null;
    private FrescoImageView mIvUserImg;
    private FrescoImageView mIvUserImg2;
    private TextView tvCancel;
    private TextView tvSure;
    private OnSureClickListener listener;
    
    /**
     * 初始化dialog
     */
    private Dialog initDialog(View v) {
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(v);
        Window window = dialog.getWindow();
        // Unlike the list dialog, this one sits in the middle of the screen and keeps the layout's
        // own height.
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attrib = window.getAttributes();
        attrib.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(attrib);
        return dialog;
    }

    /**
     * These defaults are overwritten in onCreateDialog by the argument values, which can be null
     * when a key is missing.
     */
    private String header1 = "", headerWear1 = "", header2 = "", headerWear2 = "";

    /**
     * The four values travel in the arguments bundle, so they survive the fragment being
     * recreated. onCreateDialog reads getArguments() without a null check, so instances must come
     * from here.
     */
    public static HnRoomCamptionReplaceDialog newInstance(String header1, String headerWear1, String header2, String headerWear2) {
        dialog = new HnRoomCamptionReplaceDialog();
        Bundle bundle = new Bundle();
        bundle.putString("header1", header1);
        bundle.putString("headerWear1", headerWear1);
        bundle.putString("header2", header2);
        bundle.putString("headerWear2", headerWear2);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View mRootView = View.inflate(mActivity, R.layout.dialog_room_camption_replace, null);
        mIvUserImg = mRootView.findViewById(R.id.mIvUserImg);
        mIvUserImg2 = mRootView.findViewById(R.id.mIvUserImg2);
        tvCancel = mRootView.findViewById(R.id.tvCancel);
        tvSure = mRootView.findViewById(com.dudubj.gmy.R.id.tvSure);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first and then notifies, so the listener's work runs after the dialog
                // is already closing.
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.sure();
                }
            }
        });
        header1 = getArguments().getString("header1");
        headerWear1 = getArguments().getString("headerWear1");
        header2 = getArguments().getString("header2");
        headerWear2 = getArguments().getString("headerWear2");
        // Each avatar is loaded only when its URL is non-empty; otherwise the view keeps its
        // layout default.
        if (!TextUtils.isEmpty(header1)) {
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvUserImg, header1);
        }
        if (!TextUtils.isEmpty(header2)) {
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvUserImg2, header2);
        }
        return initDialog(mRootView);
    }

    public interface OnSureClickListener{
        void sure();
    }
    
    /**
     * Returns this so the call can be chained between newInstance and show.
     */
    public HnRoomCamptionReplaceDialog setListener (OnSureClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Removes this instance from the manager before showing it again; any exception is printed
        // rather than thrown, so the caller keeps running.
        try {
            //先移除已添加的自身再显示
            manager.beginTransaction()
                    .remove(this)
                    .commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
