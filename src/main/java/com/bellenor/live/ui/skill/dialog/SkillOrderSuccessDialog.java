/*
 * Shows a full-width bottom dialog built from the order-success layout; it wires no click handlers
 * of its own and cannot be closed by an outside tap. newInstance creates the dialog and records it
 * in the static field. onDismiss clears that record and unregisters the fragment from the default
 * EventBus.
 */
package com.bellenor.live.ui.skill.dialog;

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
import com.bellenor.live.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Bottom dialog shown after an order succeeds. The static instance holds the dialog made by the
 * latest newInstance call until that dialog is dismissed.
 */
public class SkillOrderSuccessDialog extends AppCompatDialogFragment {

	private BaseActivity activity;

	private static SkillOrderSuccessDialog instance;

	public interface SureClickListener {
		void sureClick(String totalPrice);
	}

	/**
	 * Dismisses whatever dialog the static field currently holds, which need not be this one, then
	 * clears it; does nothing when the field is null.
	 */
	private void dialogDismiss(){
		if (instance != null){
			instance.dismissAllowingStateLoss();
			instance = null;
		}
	}

	/**
	 * Passes an empty bundle, so getArguments is non-null but carries no values.
	 */
	public static SkillOrderSuccessDialog newInstance() {
		instance = new SkillOrderSuccessDialog();
		Bundle bundle = new Bundle();
		instance.setArguments(bundle);
		return instance;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		activity = (BaseActivity) getActivity();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		View view = View.inflate(activity, R.layout.dialog_skill_order_success, null);
		Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
		dialog.setContentView(view);
		// Outside taps no longer close the dialog; the back key still can.
		dialog.setCanceledOnTouchOutside(false);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
		window.setAttributes(lp);

		return dialog;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// Clears the static field only while it still points at this dialog.
		if (instance == this) instance = null;
		// Unregisters from the default EventBus on every dismissal.
		EventBus.getDefault().unregister(this);
	}


	@Override
	public void show(FragmentManager manager, String tag) {
		try {
			// Removes, then shows under a fixed tag, ignoring the tag argument; exceptions are
			// only logged.
			manager.beginTransaction().remove(this).commit();
			super.show(manager, "sureOrder");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
