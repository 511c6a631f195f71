/*
 * Shows a card dialog with a gift name and a hint made of a description line followed by an
 * end-time line, all taken from the arguments set by newInstance. Tapping the use button calls
 * onUse and then dismisses. Every dismissal, by that button or otherwise, then calls dismiss on
 * the same listener, so after a tap onUse comes before dismiss.
 */
package com.bellenor.live.room.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bellenor.live.R;

/**
 * 第一次进房间送的礼物卡：礼物名、说明和有效期，点“立即使用”回调 onUse
 */
public class HnRoomFirstCardDialog extends AppCompatDialogFragment {
    private OnUseListener mListener;

    /**
     * The argument keys "endTime", "title" and "title2" are the ones onCreateDialog reads.
     */
    public static HnRoomFirstCardDialog newInstance(String endTime, String title, String title2) {
        HnRoomFirstCardDialog dialog = new HnRoomFirstCardDialog();
        Bundle bundle = new Bundle();
        bundle.putString("endTime", endTime);
        bundle.putString("title", title);
        bundle.putString("title2", title2);
        dialog.setArguments(bundle);
        return dialog;
    }

    public HnRoomFirstCardDialog setListener(OnUseListener listener) {
        this.mListener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.dialog_first_recharge_card, null);
        ((TextView) view.findViewById(R.id.tvGiftName)).setText(getArguments().getString("title"));
        ((TextView) view.findViewById(R.id.tvHintText)).setText(getArguments().getString("title2") + "\n"
                + getArguments().getString("endTime"));
        // onUse is called while the dialog is still attached; the dismissal that follows then
        // triggers onDismiss.
        view.findViewById(R.id.tvUseRightNow).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onUse();
            }
            dismissAllowingStateLoss();
        });
        Dialog dialog = new Dialog(requireActivity(), R.style.PXBottomDialog);
        dialog.setContentView(view);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mListener != null) {
            mListener.dismiss();
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // Unlike the room's other dialogs, this one does not remove an earlier instance first.
        // Exceptions from showing are printed and swallowed.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnUseListener {
        void onUse();

        void dismiss();
    }
}
