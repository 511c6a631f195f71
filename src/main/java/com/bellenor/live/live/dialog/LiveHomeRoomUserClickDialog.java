/*
 * Offers a bottom sheet with one action. Tapping it dismisses the sheet and then calls the
 * registered OnItemClickListener. newInstance stores a type string in the arguments, and
 * onCreateDialog reads it back into mType. The window is pinned to the bottom edge and spans the
 * full display width.
 */
package com.bellenor.live.live.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.base.BaseActivity;
import com.bellenor.live.R;

public class LiveHomeRoomUserClickDialog extends AppCompatDialogFragment{

    private BaseActivity mActivity;
    private OnItemClickListener listener;
    private String mType;

    public static LiveHomeRoomUserClickDialog newInstance(String type){
        // Every call makes a new instance.
        LiveHomeRoomUserClickDialog dialog = new LiveHomeRoomUserClickDialog();

        Bundle bundle = new Bundle();
        bundle.putString("type",type);

        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mActivity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(mActivity, R.layout.dialog_live_home_room_bottom_enter_room, null);
        TextView tvHoldingCustomersToWheat = view.findViewById(R.id.tvHoldingCustomersToWheat);
        tvHoldingCustomersToWheat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismissal comes first. The callback is skipped when no listener is set,
                // which is the case after the system recreates the fragment, because the listener
                // is not kept in the arguments.
                dismissAllowingStateLoss();
                if (listener != null){
                    listener.onHoldingCustomersToWheat();
                }
            }
        });

        // If the fragment was created without newInstance, getArguments returns null and this line
        // throws.
        mType = getArguments().getString("type");

        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(params);

        return dialog;
    }

    public LiveHomeRoomUserClickDialog setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
        // Returns this instance for chaining.
        return this;
    }


    public interface OnItemClickListener{
        void onHoldingCustomersToWheat();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removing first lets the same instance be shown again. Failures are printed and
            // swallowed, so show can return without displaying anything.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
