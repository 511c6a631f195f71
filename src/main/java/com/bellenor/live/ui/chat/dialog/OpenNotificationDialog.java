/*
 * Shows a centered dialog built from the dialog_open_notification layout, with an open button and
 * a close icon. onCreate stores the host activity as a BaseActivity, and onCreateDialog later uses
 * it to inflate and size the window, so the fragment must be attached to a BaseActivity. Callers
 * may chain setSureClickListener before show.
 */
package com.bellenor.live.ui.chat.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.hn.library.base.BaseActivity;
import com.bellenor.live.R;

/******************打开通知栏开关弹窗*******************/

public class OpenNotificationDialog extends DialogFragment implements View.OnClickListener {

	private BaseActivity activity;
	private SureClickListener listener;

	public static OpenNotificationDialog newInstance() {
		OpenNotificationDialog dialog = new OpenNotificationDialog();
		return dialog;
	}

	private void bindClickListeners(View view) {
		view.findViewById(R.id.mTvOpen).setOnClickListener(this);
		view.findViewById(R.id.mIvClose).setOnClickListener(this);
	}

	public OpenNotificationDialog setSureClickListener(SureClickListener listener) {
		this.listener = listener;
		return this;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.mIvClose:
				dismissAllowingStateLoss();
				break;
			case R.id.mTvOpen:
				// The listener is optional; without one the open button only closes the dialog,
				// just as the close icon does.
				if (listener != null) listener.sureClick();
				dismissAllowingStateLoss();
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = (BaseActivity) getActivity();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		View view = View.inflate(activity, R.layout.dialog_open_notification, null);
		Dialog dialog = new Dialog(activity, R.style.PXRightDialog);
		dialog.setContentView(view);
		dialog.setCanceledOnTouchOutside(true);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		bindClickListeners(view);

		WindowManager.LayoutParams lp = window.getAttributes();
		// The width is 80% of the display width, truncated to int: a 1080 px display gives 864 px.
		lp.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.8F);
		window.setAttributes(lp);
		return dialog;
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		try {
			// This fragment is removed first, then shown again. Any exception, such as one from
			// showing after state is saved, is only printed and never reaches the caller.
			manager.beginTransaction().remove(this).commitAllowingStateLoss();
			super.show(manager, tag);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public interface SureClickListener {
		void sureClick();
	}
}
