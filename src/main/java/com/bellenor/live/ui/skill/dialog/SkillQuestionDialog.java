/*
 * Centered dialog at 80% of the screen width that lists, through SkillQuestionAdapter, the rule
 * entries passed to newInstance. newInstance stores the list as a parcelable array in the
 * arguments. onCreateDialog reads it back, wires three views that each close the dialog and hands
 * the list to the adapter. onDismiss releases the shared static instance.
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

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.base.BaseActivity;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.seldarel.model.HnSkillLevelSuperData;
import com.bellenor.live.R;
import com.bellenor.live.ui.skill.adapter.SkillQuestionAdapter;

import java.util.ArrayList;

public class SkillQuestionDialog extends AppCompatDialogFragment {

	private BaseActivity   activity;

	private static SkillQuestionDialog instance;

	/**
	 * Uses the centered style and 80% of the display width: a 1080-pixel-wide display gives 864
	 * pixels.
	 */
	private Dialog initDialog(View view) {
		Dialog dialog = new Dialog(activity, R.style.PXCenterDialog);
		dialog.setContentView(view);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
		window.setAttributes(lp);

		return dialog;
	}


	/**
	 * One static instance is reused across calls until it is dismissed, and only its arguments are
	 * replaced, so every caller until then gets the same dialog object.
	 */
	public static SkillQuestionDialog newInstance(ArrayList<HnSkillLevelSuperData.DBean.RuleBean> bean) {
		Bundle bundle = new Bundle();
		if (instance == null) instance = new SkillQuestionDialog();
		bundle.putParcelableArrayList("bean", bean);
		instance.setArguments(bundle);
		return instance;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The cast requires the host activity to be a BaseActivity.
		activity = (BaseActivity) getActivity();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		if (getArguments() == null) this.dismissAllowingStateLoss();

		View view = View.inflate(activity, R.layout.dialog_skill_question, null);

		// The close icon and the views v1 and v2 all do the same thing: they dismiss with state
		// loss allowed.
		view.findViewById(com.dudubj.gmy.R.id.ivClose)
		    .setOnClickListener(new View.OnClickListener() {
			    @Override
			    public void onClick(View v) {
				    dismissAllowingStateLoss();
			    }
		    });

		view.findViewById(R.id.v1)
		    .setOnClickListener(new View.OnClickListener() {
			    @Override
			    public void onClick(View v) {
				    dismissAllowingStateLoss();
			    }
		    });

		view.findViewById(R.id.v2)
		    .setOnClickListener(new View.OnClickListener() {
			    @Override
			    public void onClick(View v) {
				    dismissAllowingStateLoss();
			    }
		    });

		RecyclerView recycler = view.findViewById(R.id.rvQuestion);
		recycler.setHasFixedSize(true);
		recycler.setLayoutManager(new HnLinearLayoutManager(activity, LinearLayout.VERTICAL, false));
		SkillQuestionAdapter adapter = new SkillQuestionAdapter();
		// The adapter is attached empty and receives its rows from setNewInstance a few lines
		// below.
		recycler.setAdapter(adapter);
		ArrayList<HnSkillLevelSuperData.DBean.RuleBean> list = getArguments().getParcelableArrayList("bean");
		// A missing list becomes an empty one, so the dialog opens with no rows instead of passing
		// null to the adapter.
		if (list == null) list = new ArrayList<>();
		adapter.setNewInstance(list);

		return initDialog(view);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// Clearing the static field after dismissal makes the next newInstance build a fresh
		// dialog rather than reuse this one.
		if (instance == this) instance = null;
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		try {
			// Removes, then shows under a fixed tag, ignoring the tag argument; exceptions are
			// only logged.
			manager.beginTransaction().remove(this).commit();
			super.show(manager, "skillQuestionDialog");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
