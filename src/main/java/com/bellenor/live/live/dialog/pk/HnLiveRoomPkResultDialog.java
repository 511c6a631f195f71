/*
 * Shows a centered PK result dialog whose background depends on which room won. newInstance
 * creates the instance, stores it in a static field and passes the winner id, both room ids and a
 * cover image URL as arguments. onCreateDialog reads these to load the cover and pick one of three
 * backgrounds. On dismiss the static field is cleared if it still points to this instance, and the
 * optional callback runs.
 */
package com.bellenor.live.live.dialog.pk;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public class HnLiveRoomPkResultDialog extends AppCompatDialogFragment {
    /**
     * Refers to the most recently created instance; onDismiss clears it only for that same
     * instance, so an older dialog closing later does not erase a newer one.
     */
    private static HnLiveRoomPkResultDialog dialog;
    private Activity mActivity;
    private OnPkResultDismiss onPkResultDismiss;

    public static HnLiveRoomPkResultDialog newInstance(String success_room_id, String mMyRoom, String mOtherRoom, String mRoomCover) {
        dialog = new HnLiveRoomPkResultDialog();
        Bundle args = new Bundle();
        args.putString("success_room_id", success_room_id);
        args.putString("mMyRoomId", mMyRoom);
        args.putString("mOtherRoomId", mOtherRoom);
        args.putString("mRoomCover", mRoomCover);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mActivity = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getArguments is assumed non-null here, which holds for instances built through
        // newInstance.
        String mSuccessId = getArguments().getString("success_room_id");
        String mMyRoomId = getArguments().getString("mMyRoomId");
        String mOtherRoomId = getArguments().getString("mOtherRoomId");
        String mRoomCover = getArguments().getString("mRoomCover");
        View inflate = View.inflate(mActivity, R.layout.dialog_live_room_pk_result, null);
        FrescoImageView mIvRedHead = inflate.findViewById(R.id.mIvRedHead);
        FrescoImageUtilsKt.loadUrlMidStatic(mIvRedHead,mRoomCover);
        RelativeLayout rlRoot = inflate.findViewById(R.id.rlRoot);

        // Example: winner "12" with my room "12" shows the victory background; winner equal to the
        // other room shows the loss background; an empty winner or one matching neither room shows
        // the draw background.
        if (!TextUtils.isEmpty(mSuccessId) && mSuccessId.equals(mMyRoomId)) {//胜利了
            rlRoot.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.icon_live_room_result_victory));
        } else if (!TextUtils.isEmpty(mSuccessId) && mSuccessId.equals(mOtherRoomId)) {//失败了
            rlRoot.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.icon_live_room_result_smooth));
        } else {//平手
            rlRoot.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.icon_live_room_result_defalt));
        }

        // The content view is built entirely here, so there is no onCreateView and the layout is
        // inflated against the cached activity.
        Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        dialog.setContentView(inflate);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The static field is cleared before the callback runs, so the callback can create a new
        // result dialog without it being wiped afterwards.
        if (HnLiveRoomPkResultDialog.dialog == this) HnLiveRoomPkResultDialog.dialog = null;
        if (onPkResultDismiss != null) {
            onPkResultDismiss.dismiss();
        }
    }

    public HnLiveRoomPkResultDialog setOnPkResultDismiss(OnPkResultDismiss onPkResultDismiss) {
        this.onPkResultDismiss = onPkResultDismiss;
        return this;
    }

    public interface OnPkResultDismiss {
        void dismiss();
    }

    /**
     * The tag passed in is ignored and the fixed tag "RoomPkResult" is always used; exceptions are
     * printed and swallowed.
     */
    @Override
    public void show(FragmentManager manager, String tag) {//先移除自身再显示
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(this).commit();
            super.show(manager, "RoomPkResult");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
