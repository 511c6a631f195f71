/*
 * Shows the details of one live-room interactive game in a bottom sheet and lets the user ask to
 * play it. newInstance packs the room id, the game entry and the host flag into the arguments.
 * onCreateView unpacks them, fills the title and the scrollable description, and wires the request
 * button to HnRoomGameBiz. Whether the request succeeds or fails, the dialog closes and posts a
 * type-3 HnRoomGameEventBusModel, which HnRoomGameListDialog handles by closing itself too. The
 * window is sized to half the screen height when created and reset to 60% on every resume.
 */
package com.bellenor.live.room.dialog.game;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.utils.ToastUtils;
import com.seldarel.event.HnRoomGameEventBusModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRoomGameBiz;
import com.bellenor.live.room.model.HnRoomGameMethodModel;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

/**
 * 功    能: 直播间互动玩法详情
 */
public class HnRoomGameDetailDialog extends AppCompatDialogFragment implements BaseViewCallback {

    private BaseActivity mActivity;
    /**
     * Set only from the arguments in onCreateView; it stays null if no arguments were given.
     */
    private HnRoomGameMethodModel.DBean.ListBean listBean;

    /**
     * This static field keeps the most recently created instance until it is dismissed, and each
     * newInstance call overwrites it. Nothing in this class reads it.
     */
    private static HnRoomGameDetailDialog dialog;
    private HnRoomGameBiz mGameBiz;
    private boolean isHost;
    private String mRoomId;

    /**
     * When this is called from onCreateDialog the fragment view does not exist yet, so the guard
     * skips setContentView. DialogFragment itself later sets the view returned by onCreateView as
     * the dialog's content.
     */
    private Dialog initDialog() {
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        //设置内容
        if (getView() != null) {
            dialog.setContentView(getView());
        }

        Window mWindow = dialog.getWindow();
        mWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = mWindow.getAttributes();
        //屏幕宽度
        params.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        //屏幕高度的一半
        params.height = (int) (mActivity.getWindowManager().getDefaultDisplay().getHeight() * 0.5);
        mWindow.setAttributes(params);
        return dialog;
    }

    public static HnRoomGameDetailDialog newInstance(String roomId, HnRoomGameMethodModel.DBean.ListBean bean, boolean isHost) {
        dialog = new HnRoomGameDetailDialog();
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        // The game entry goes in as a Parcelable, so it is restored with the arguments if the
        // fragment is recreated.
        args.putParcelable("listBean", bean);
        args.putBoolean("isHost", isHost);
        dialog.setArguments(args);

        return dialog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return initDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            listBean = getArguments().getParcelable("listBean");
            mRoomId = getArguments().getString("roomId");
            isHost = getArguments().getBoolean("isHost");
        }
        // A new HnRoomGameBiz is created each time the view is created, and only the play request
        // uses it.
        mGameBiz = new HnRoomGameBiz();

        View view = View.inflate(mActivity, R.layout.dialog_room_game_detail, null);
        view.findViewById(com.dudubj.gmy.R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses with state loss allowed, so closing still works after the activity
                // state has been saved.
                dismissAllowingStateLoss();
            }
        });

        // Wrapped in a 1000 ms debounce so that repeated quick taps do not each send a play
        // request.
        AndroidViewExtKt.setOnDebouncedClickListener(view.findViewById(R.id.tvIWantPlayIt), 1000L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view1) {
                mGameBiz.sendIWantToPlay(mRoomId, listBean.getRoom_game_id(), new BaseViewCallback() {
                    @Override
                    public void requesting() {

                    }

                    @Override
                    public void requestSuccess(String url, String toastMsg, Object object) {
                        // The reply can arrive after the dialog or the activity is gone, so it is
                        // acted on only while the fragment is still added and the activity is not
                        // finishing.
                        if (mActivity != null && !mActivity.isFinishing() && isAdded()) {
                            if (!TextUtils.isEmpty(toastMsg)) {
                                ToastUtils.showToast(toastMsg);
                            }
                            dismissAllowingStateLoss();
                            // Type 3 tells HnRoomGameListDialog to dismiss itself, so the list
                            // under this dialog closes as well.
                            EventBus.getDefault().post(new HnRoomGameEventBusModel(3));
                        }
                    }

                    @Override
                    public void requestFail(String url, int code, String msg) {
                        // Failure is handled like success apart from the toast: the server message
                        // is always shown, then both dialogs close.
                        if (mActivity != null && !mActivity.isFinishing() && isAdded()) {
                            ToastUtils.showToast(msg);
                            dismissAllowingStateLoss();
                            EventBus.getDefault().post(new HnRoomGameEventBusModel(3));
                        }
                    }
                });
                return null;
            }
        });

        TextView tvContent = view.findViewById(R.id.tvContent);
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (listBean != null) {
            tvContent.setText(listBean.getRoom_game_detail());
            TextView tVtitle = view.findViewById(R.id.tVtitle);
            tVtitle.setText(listBean.getRoom_game_name());
        }

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the static reference only if it still points at this instance, so dismissing an
        // older dialog does not drop a newer one.
        if (HnRoomGameDetailDialog.dialog == this) {
            HnRoomGameDetailDialog.dialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(mActivity.getWindowManager().getDefaultDisplay().getWidth(), (int) (mActivity.getWindowManager().getDefaultDisplay().getHeight() * 0.6));
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removing first lets the same instance be shown again without being added twice; any
            // exception is printed and the dialog is not shown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These callbacks come from implementing BaseViewCallback and do nothing; the play request
     * reports to its own anonymous callback instead.
     */
    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String url, String toastMsg, Object object) {

    }

    @Override
    public void requestFail(String url, int code, String msg) {

    }
}
