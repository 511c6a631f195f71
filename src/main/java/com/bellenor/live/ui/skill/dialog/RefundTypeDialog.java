/*
 * Bottom list with two rows, full refund first and partial refund second, that marks the current
 * choice with a check icon. newInstance stores isAll in the arguments. onCreateDialog reads it
 * into all, reuses the order-number layout with a new title and binds the rows from that value. A
 * tap reports through RefundTypeListener whether row 0 was chosen, then closes the dialog. The
 * static instance tracks the latest dialog and is cleared when that dialog is dismissed.
 */
package com.bellenor.live.ui.skill.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.view.edit.HnSkinTextView;
import com.bellenor.live.R;

public class RefundTypeDialog extends AppCompatDialogFragment {

	private BaseActivity activity;


	/**
	 * True means full refund; overwritten from the arguments before any row is bound.
	 */
	private boolean all = true;

	private static RefundTypeDialog instance;

	public interface RefundTypeListener {
		void onSelected(boolean all);
	}

	public static RefundTypeDialog newInstance(boolean isAll) {
		instance = new RefundTypeDialog();
		Bundle bundle = new Bundle();
		bundle.putBoolean("isAll", isAll);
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
		// A missing key counts as full refund.
		all = getArguments().getBoolean("isAll", true);
		// Same layout as the order-number grid; the title set next and the vertical layout manager
		// turn it into a two-row list.
		View view = View.inflate(activity, R.layout.dialog_skill_select_order_num, null);

		TextView tvTitle = view.findViewById(R.id.mTvTitle);
		tvTitle.setText("退款类型");

		RecyclerView recycler = view.findViewById(com.dudubj.gmy.R.id.mRecycler);
		recycler.setHasFixedSize(true);
		recycler.setLayoutManager(new HnLinearLayoutManager(activity, LinearLayout.VERTICAL, false));

		refundAdapter = new BaseRecyclerAdapter() {

			@Override
			public int getLayoutID(int pos) {
				return R.layout.adapter_skill_order_discounts;
			}

			@Override
			public void onBindView(BaseViewHolder2 holder, int pos) {
				HnSkinTextView mTvDiscounts = (HnSkinTextView) holder.getView(R.id.mTvDiscounts);

				if (pos == 0) {
					mTvDiscounts.setText(R.string.full_refund);
				} else {
					mTvDiscounts.setText(R.string.rebates);
				}

				// When all is true, the check icon goes on row 0 and row 1 gets 0; when it is
				// false, the reverse. Both rows get a value set on every bind, since row views may
				// be recycled.
				if (all) {
					if (pos == 0) {
						mTvDiscounts.setRightDrawable(R.drawable.icon_room_tip_nomal_check);
					} else {
						mTvDiscounts.setRightDrawable(0);
					}
				} else {
					if (pos == 0) {
						mTvDiscounts.setRightDrawable(0);
					} else {
						mTvDiscounts.setRightDrawable(R.drawable.icon_room_tip_nomal_check);

					}
				}

			}

			@Override
			public int getItemCount() {
				// Fixed at two rows; the text and icon logic only tells position 0 apart from the
				// rest.
				return 2;
			}
		};

		recycler.setAdapter(refundAdapter);
		refundAdapter.setOnItemClickListener(new ItemClickListener() {
			@Override
			public void onItemClick(int pos) {
				// Row 0 maps to true (full refund) and row 1 to false; the dialog closes even with
				// no listener.
				if (listener != null) listener.onSelected(pos == 0);
				dismiss();
			}
		});


		Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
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
		// Clearing only a matching instance keeps a newer dialog's reference intact.
		if (instance == this) instance = null;
	}


	@Override
	public void show(FragmentManager manager, String tag) {
		try {
			// Removes, then shows under a fixed tag; the tag argument is ignored and exceptions
			// are only logged.
			manager.beginTransaction().remove(this).commit();
			super.show(manager, "refundType");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * The adapter is built in onCreateDialog; the listener is set through setListener and read on
	 * item clicks.
	 */
	private BaseRecyclerAdapter refundAdapter;
	private RefundTypeListener  listener;

	public RefundTypeDialog setListener(RefundTypeListener listener) {
		this.listener = listener;
		// Returns the static instance, which is null once the latest dialog has been dismissed.
		return instance;
	}
}
