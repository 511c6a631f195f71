/*
 * A DialogFragment that builds its own Dialog from the TeenagersNotOpen binding. One button starts
 * the teenagers hint activity and dismisses; the other only dismisses. The caller chains
 * setDismissListener onto getInstance. The listener runs from onDismiss, so it fires however the
 * dialog closes.
 */
package teenagers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.bellenor.live.ui.teenagers.activity.HnTeenagersNotOpenHintActivity;

import app.ui.binding.TeenagersNotOpenBinding;

/**
 * 青少年模式提示弹窗（未开启时每天一次）：「前往」打开青少年模式页，「我知道了」关闭；关闭后回调 DismissListener。
 */
public class TeenagersModelDialog extends DialogFragment {

    /**
     * Null until setDismissListener is called; onDismiss then skips the callback.
     */
    private DismissListener dismissListener;

    public interface DismissListener {
        void onDismiss();
    }

    public static TeenagersModelDialog getInstance() {
        return new TeenagersModelDialog();
    }

    /**
     * Returns this so the call chains onto getInstance().
     */
    public TeenagersModelDialog setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TeenagersNotOpenBinding binding = TeenagersNotOpenBinding.inflate(requireActivity().getLayoutInflater());
        binding.mTvGoto.setOnClickListener(v -> {
            // The activity starts before dismiss, while the fragment is still attached and
            // requireContext() can succeed.
            HnTeenagersNotOpenHintActivity.start(requireContext(), true);
            dismiss();
        });
        binding.mTvKnow.setOnClickListener(v -> dismiss());
        Dialog dialog = new Dialog(requireActivity(), com.bellenor.live.R.style.PXRightDialog);
        dialog.setContentView(binding.getRoot());
        // Taps outside the window do not close it.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 75% of the display width, e.g. 1080 px gives 810 px; the height stays as
        // the theme and layout set it.
        lp.width = (int) (requireActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.75);
        window.setAttributes(lp);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // super runs first, so the fragment has finished its own dismiss handling before the
        // listener is told.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
