/*
 * Shows a PK rule image, loaded from a URL, in a centered dialog. The factory puts the URL in the
 * arguments, and onCreateDialog builds a sized, empty dialog. onCreateView reads the URL, inflates
 * the layout, wires the close button and starts a Glide download whose callback sets the image
 * once the file is ready. onStart then resizes the window, and its size is the one that holds over
 * the size set at creation.
 */
package com.bellenor.live.room.dialog.pk;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hn.library.base.BaseActivity;
import com.bellenor.live.R;

import java.io.File;

@SuppressLint("NewApi")
public class HnRoomPkRuleDialog extends DialogFragment {
    /**
     * Starts empty and is replaced from the arguments in onCreateView; a null or empty value makes
     * that method request a dismiss.
     */
    private String url = "";
    private BaseActivity mActivity;
    private ImageView ivPkRule;

    public static HnRoomPkRuleDialog newInstance(String url) {
        HnRoomPkRuleDialog dialogFragment = new HnRoomPkRuleDialog();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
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

    private Dialog initDialog() {
        Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        // onCreateDialog runs before onCreateView, so getView is normally null here;
        // DialogFragment attaches the returned view to the dialog itself afterwards.
        if (getView() != null) dialog.setContentView(getView());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // This 78% width is later replaced by the 76% width set in onStart.
        attributes.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.78);
        attributes.height = (int) (mActivity.getWindowManager().getDefaultDisplay().getHeight() * 0.68);
        window.setAttributes(attributes);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            url = getArguments().getString("url");
        }

        View rootView = View.inflate(mActivity, R.layout.dialog_room_pk_rule, null);
        rootView.findViewById(com.dudubj.gmy.R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        ivPkRule = rootView.findViewById(R.id.ivPkRule);

        if (TextUtils.isEmpty(url)) dismissAllowingStateLoss();
        // the rule image is downloaded to a file first and shown from its local uri
        Glide.with(mActivity).load(url).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                // The download finishes asynchronously, so the fragment may be going away by then;
                // in that case the callback returns without touching the view.
                if (isRemoving() || isDetached()) return;
                Uri uri = Uri.fromFile(resource);
                if (null != ivPkRule)
                    ivPkRule.setImageURI(uri);
            }
        });

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                // Runs each time the dialog starts and fixes the window at 76% of display width
                // and 68% of its height, for example 820 by 1305 on a 1080 by 1920 display after
                // truncation.
                window.setLayout((int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.76), (int) (mActivity.getWindowManager().getDefaultDisplay().getHeight() * 0.68));
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removing this fragment first clears any earlier add of it; show then adds it under
            // the fixed tag pkRule, and any exception is printed and swallowed.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "pkRule");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
