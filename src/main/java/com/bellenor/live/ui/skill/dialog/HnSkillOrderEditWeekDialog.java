/*
 * Shows a bottom sheet with a three-column grid of weekday items and a cancel and a sure button,
 * reporting through OnWeekSureListener when sure is tapped. It inflates dialog_skill_edit_price
 * and overwrites that layout's title and hint from string resources. onCreateDialog binds the
 * views, sets up the grid, then builds and attaches the adapter, and both buttons end by
 * dismissing. A static field tracks the latest newInstance result, and setOnSureListener returns
 * it.
 */
package com.bellenor.live.ui.skill.dialog;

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
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class HnSkillOrderEditWeekDialog extends AppCompatDialogFragment {
    private static HnSkillOrderEditWeekDialog instance;

    /**
     * The layout must contain all three bound ids or binding fails; mRecycler's id is taken from
     * the imported R class, unlike the other two.
     */
    @BindView(com.bellenor.live.R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(com.bellenor.live.R.id.mTvHint)
    public TextView mTvHint;
    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;

    private Unbinder unbinder;
    private BaseActivity activity;
    private OnWeekSureListener sureListener;

    private BaseRecyclerAdapter weekAdapter;

    /**
     * Filled by initAdapter; the adapter reads its size for the item count.
     */
    private List<String> weekDays = new ArrayList<>();

    /**
     * Appends seven weekday labels, Monday first, then sets an adapter whose item count is the
     * list size, so the three-column grid shows 7 items in rows of 3, 3 and 1. mRecycler must
     * already be bound and given its layout manager, which onCreateDialog does first.
     */
    private void initAdapter() {
        weekDays.add("周一");
        weekDays.add("周二");
        weekDays.add("周三");
        weekDays.add("周四");
        weekDays.add("周五");
        weekDays.add("周六");
        weekDays.add("周日");

        weekAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return weekDays.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                TextView mTvWeek = (TextView) holder.getView(com.bellenor.live.R.id.mTvWeek);
            }

            @Override
            public int getLayoutID(int viewType) {
                return com.bellenor.live.R.layout.adapter_select_skill_order_week;
            }
        };
        mRecycler.setAdapter(weekAdapter);
        weekAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
    }

    /**
     * Each call replaces the static instance, so setOnSureListener, which returns that instance,
     * must follow the matching newInstance.
     */
    public static HnSkillOrderEditWeekDialog newInstance() {
        instance = new HnSkillOrderEditWeekDialog();
        Bundle bundle = new Bundle();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws unless the host is a BaseActivity; the activity is used later to inflate
        // the view and size the window.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflates dialog_skill_edit_price, whose title and hint are overwritten just below.
        View view = View.inflate(activity, com.bellenor.live.R.layout.dialog_skill_edit_price, null);
        unbinder = ButterKnife.bind(this, view);

        mTvHint.setText(com.bellenor.live.R.string.please_select_one);
        mTvTitle.setText(com.bellenor.live.R.string.set_order_receiving_week);

        // Fixed size tells RecyclerView that its own size does not depend on the adapter's
        // contents; the grid is set here, before initAdapter attaches the adapter.
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new GridLayoutManager(activity, 3));

        initAdapter();

        Dialog dialog = new Dialog(activity, com.bellenor.live.R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full display width combined with BOTTOM gravity places the dialog as a full-width sheet
        // at the bottom.
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateDialog never ran, so the check avoids a
        // NullPointerException.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The static field is cleared only while this dialog is still the latest instance, so
        // dismissing an older dialog leaves a newer one in place.
        if (instance == this) instance = null;
    }

    @OnClick({com.bellenor.live.R.id.mTvCancel, com.bellenor.live.R.id.mTvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.bellenor.live.R.id.mTvCancel:

                break;
            // Sure passes the constant string "25" to the listener, if one is set; cancel does
            // nothing before the shared dismiss.
            case com.bellenor.live.R.id.mTvSure:
                if (sureListener != null) {
                    sureListener.sureClick("25");
                }
                break;
        }
        // Allowing state loss keeps dismissal from throwing when the activity has already saved
        // its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The caller's tag is ignored in favour of "orderWeek", and exceptions from the
        // transaction or from show are printed, not rethrown, so the caller cannot detect a failed
        // show.
        try {
            // drop this fragment from the manager before showing it again
            FragmentTransaction ft = manager.beginTransaction().remove(this);
            ft.commit();
            super.show(manager, "orderWeek");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public HnSkillOrderEditWeekDialog setOnSureListener(OnWeekSureListener listener) {
        sureListener = listener;
        return instance;
    }

    /**
     * Callback for the sure button; its argument is the string passed in onViewClicked.
     */
    public interface OnWeekSureListener {
        void sureClick(String s);
    }
}
