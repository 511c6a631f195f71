/*
 * Shows a fixed, centered notice with no listeners of its own, using one shared instance.
 * newInstance creates it on first use. onCreate captures the activity, and onCreateDialog inflates
 * the layout into a window sized by initDialog.
 */
package com.bellenor.live.live.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.base.BaseActivity;
import com.hn.library.utils.NetworkUtils;
import com.bellenor.live.R;

public class LiveRoomCpNoUserDialog extends AppCompatDialogFragment {

	private BaseActivity mActivity;
	private static LiveRoomCpNoUserDialog dialog;

	private Dialog initDialog(View view) {
		Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
		dialog.setContentView(view);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		WindowManager.LayoutParams params = window.getAttributes();
		// A fixed width from dpToPxFloat(resources, 286), truncated to int and independent of the
		// display width. A result of 858.0 gives 858 pixels.
		params.width = (int) NetworkUtils.dpToPxFloat(mActivity.getResources(),286.0F);
		window.setAttributes(params);
		return dialog;
	}

	public static LiveRoomCpNoUserDialog newInstance() {
		// One lazily made instance, shared and reused until it is dismissed.
		if (dialog == null) dialog = new LiveRoomCpNoUserDialog();
		return dialog;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.mActivity = (BaseActivity) getActivity();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		View view = View.inflate(mActivity, R.layout.dialog_live_room_cp_no_user, null);

		return initDialog(view);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// Only the current shared instance clears the field, so the next newInstance after a
		// dismissal builds a fresh fragment.
		if (LiveRoomCpNoUserDialog.dialog == this) LiveRoomCpNoUserDialog.dialog = null;
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		try {
			// The removal is queued ahead of the add so the reused instance can be shown again.
			// Errors are printed, not rethrown.
			manager.beginTransaction().remove(this).commitAllowingStateLoss();
			super.show(manager, tag);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
