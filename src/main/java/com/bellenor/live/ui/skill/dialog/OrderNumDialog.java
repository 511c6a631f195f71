/*
 * Bottom-sheet picker that shows the numbers 0 through allNum in a five-column grid, paints the
 * cell equal to finishNum in the theme colors, and on a tap reports that number to
 * OrderNumListener and closes. newInstance puts both counts in the fragment arguments, and
 * onCreateDialog reads them back and builds the adapter over them. The listener is attached after
 * newInstance and before show, and the click handler always ends in dismiss.
 */
package com.bellenor.live.ui.skill.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.bellenor.live.R;

public class OrderNumDialog extends AppCompatDialogFragment {

   private BaseActivity activity;

	/**
	 * Both counts are filled from the arguments in onCreateDialog; the adapter reads them when
	 * binding cells and when counting rows.
	 */
	private int finishNum = 0;
	private int allNum = 0;

	/**
	 * Set by each newInstance call and never cleared in this class, so it points at the most
	 * recently built dialog; setListener returns it.
	 */
	private  static OrderNumDialog instance;

	public interface OrderNumListener {
		void onNumSelected(int num);
	}

	private BaseRecyclerAdapter numAdapter;

	/**
	 * Values travel in the arguments bundle rather than in fields, so they are still there when
	 * the fragment is recreated.
	 */
	public static OrderNumDialog newInstance(int allNum, int finishNum) {
		instance = new OrderNumDialog();
		Bundle bundle = new Bundle();
		bundle.putInt("allNum",allNum);
		bundle.putInt("finishNum",finishNum);
		instance.setArguments(bundle);
		return   instance;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The cast requires the host activity to be a BaseActivity, or a ClassCastException is
		// thrown.
		activity = (BaseActivity) getActivity();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Missing keys fall back to 0; with allNum 0 the grid holds the single cell "0".
		allNum = getArguments().getInt("allNum",0);
		finishNum = getArguments().getInt("finishNum",0);
		View view = View.inflate(activity, R.layout.dialog_skill_select_order_num, null);
		RecyclerView recycler = view.findViewById(com.dudubj.gmy.R.id.mRecycler);
		recycler.setHasFixedSize(true);
		// Five columns: allNum 12 gives 13 cells laid out in rows of 5, 5 and 3.
		recycler.setLayoutManager(new GridLayoutManager(activity, 5));

		numAdapter = new BaseRecyclerAdapter() {

			@Override
			public int getLayoutID(int pos) {
				return R.layout.adapter_skill_select_order_num;
			}

			@Override
			public void onBindView(BaseViewHolder2 holder, final int pos) {
				SuperTextView mTvNum = (SuperTextView) holder.getView(R.id.mTvNum);
				// The position is the number itself: the cell at position 3 shows "3", and a tap
				// on it reports 3.
				mTvNum.setText(pos + "");


				// Exactly one cell is highlighted when finishNum lies in 0..allNum, and none when
				// it lies outside; every other cell gets the neutral colors, which also resets a
				// recycled view.
				if (finishNum == pos) {
					mTvNum.setSolid(ContextCompat.getColor(activity, R.color.main_color_theme));
					mTvNum.setStrokeColor(ContextCompat.getColor(activity, R.color.main_color_theme));
					mTvNum.setTextColor(ContextCompat.getColor(activity, R.color.comm_text_color_white));

				}else {
					mTvNum.setSolid(ContextCompat.getColor(activity, R.color.main_item_bg));
					mTvNum.setStrokeColor(ContextCompat.getColor(activity, R.color.comm_text_color_black_ss));
					mTvNum.setTextColor(ContextCompat.getColor(activity, R.color.comm_text_color_black_hs));
				}

			}


			@Override
			public int getItemCount() {
				// The range is inclusive at both ends, hence the extra row for 0.
				return allNum + 1;
			}
		};
		recycler.setAdapter(numAdapter);
		numAdapter.setOnItemClickListener(new ItemClickListener() {
			@Override
			public void onItemClick(int pos) {

				// Without a listener the tap still closes the dialog, but the choice is dropped.
				if (listener != null) {

					listener.onNumSelected(pos);
				}
				dismiss();
			}
		});


		Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
		dialog.setContentView(view);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		WindowManager.LayoutParams lp = window.getAttributes();
		// Spans the full display width so the bottom sheet reaches both screen edges.
		lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
		window.setAttributes(lp);

		return dialog;
	}


	@Override
	public void show(FragmentManager manager, String tag) {
		try {
			// The fragment is removed from the manager before being shown again, and the tag
			// argument is ignored in favour of a fixed one. Any exception, such as a commit after
			// the state is saved, is only logged, so the dialog simply does not appear.
			manager.beginTransaction().remove(this).commit();
			super.show(manager, "orderSelectNum");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private OrderNumListener listener;

	public OrderNumDialog setListener(OrderNumListener listener) {

		this.listener = listener;
		// Returns the static instance, not this. In newInstance(...).setListener(...) they are the
		// same object, but if another newInstance call ran in between, the newer dialog is
		// returned while the listener stays on this one.
		return  instance;
	}
}
