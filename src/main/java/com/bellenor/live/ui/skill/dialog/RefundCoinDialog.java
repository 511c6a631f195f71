/*
 * Bottom dialog for picking a partial refund amount on a seek bar that runs from 0 to the coin
 * value passed to newInstance. The confirm button rejects the maximum with a toast; otherwise it
 * hands the bar's progress to RefundCoinListener and closes. The static instance points at the
 * latest dialog and is cleared when that dialog is dismissed, so setListener must be called before
 * then.
 */
package com.bellenor.live.ui.skill.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.progressbar.seek.BubbleSeekBar;
import com.hn.library.utils.ToastUtils;
import com.bellenor.live.R;

public class RefundCoinDialog extends AppCompatDialogFragment {

	private Activity activity;

	private int coin = 0;

	private static RefundCoinDialog instance;

	public interface RefundCoinListener {
		void onCoinSelected(int coin);
	}

	private BubbleSeekBar seekBar;

	public static RefundCoinDialog newInstance(int coin) {
		instance = new RefundCoinDialog();
		Bundle bundle = new Bundle();
		bundle.putInt("coin", coin);
		instance.setArguments(bundle);
		return instance;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		activity = getActivity();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Defaults to 0; both end labels append the configured coin name, e.g. "0" and "50" for
		// coin 50.
		coin = getArguments().getInt("coin", 0);
		View view = View.inflate(activity, R.layout.dialog_skill_refund_select_coin, null);

		TextView rightView = view.findViewById(R.id.mTvRight);
		TextView leftView = view.findViewById(R.id.mTvLeft);
		rightView.setText(coin + HnAppConfigUtil.getCoinName());
		leftView.setText("0" + HnAppConfigUtil.getCoinName());

		seekBar = view.findViewById(R.id.mSeekBar);
		// For coin 50 the bar runs 0..50 and starts at 0.
		seekBar.getConfigBuilder()
				.min(0.0F)
				.max(coin)
				.progress(0.0F)
				.build();

		view.findViewById(R.id.mTvSure)
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The full amount is refused, so a partial refund stays strictly below
						// coin. With coin 0 the bar already sits at its maximum, so every confirm
						// is refused.
						if (seekBar.getProgress() == seekBar.getMax()) {

							ToastUtils.showMessage("部分退款金额应小于最大退款金额");
							return;
						}


						// The dismiss sits inside this check, so with no listener the confirm
						// button does nothing.
						if (listener != null) {

							listener.onCoinSelected(seekBar.getProgress());
							dismiss();
						}
					}
				});

		Dialog dialog = new Dialog(activity, R.style.PXDialog);
		dialog.setContentView(view);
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
		// Clears the static only while it still points at this dialog, so dismissing an older
		// dialog leaves a newer one's reference alone.
		if (instance == this) instance = null;
	}


	@Override
	public void show(FragmentManager manager, String tag) {
		try {
			// Removes this fragment first and shows it under a fixed tag, ignoring the tag
			// argument; exceptions are only logged.
			manager.beginTransaction().remove(this).commit();
			super.show(manager, "refundCoin");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private RefundCoinListener listener;

	public RefundCoinDialog setListener(RefundCoinListener listener) {

		this.listener = listener;
		// Returns the static instance, which is null once the latest dialog has been dismissed.
		return instance;
	}
}
