/*
 * Binds a task-center sign-in cell layout whose RelativeLayout root contains box and success
 * images, a sign LinearLayout, and coin and day text views. inflate delegates to inflateAndAttach,
 * which inflates the layout, optionally attaches it and then calls bind. bind searches for the
 * five children in a fixed order and constructs the binding only when all are present. The first
 * missing one aborts the search and is named in the thrown NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class TaskCenterSignDayEndBinding implements ViewBinding {
    /**
     * The inflated root, kept private and exposed only through getRoot().
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView boxImage;
    @NonNull
    public final ImageView signSuccessImage;
    @NonNull
    public final LinearLayout signLayout;
    @NonNull
    public final TextView coinText;
    @NonNull
    public final TextView dayText;

    /**
     * Private so that only bind creates instances, after proving every argument non-null.
     */
    private TaskCenterSignDayEndBinding(@NonNull RelativeLayout rootView, @NonNull ImageView boxImage,
            @NonNull ImageView signSuccessImage, @NonNull LinearLayout signLayout, @NonNull TextView coinText,
            @NonNull TextView dayText) {
        this.rootView = rootView;
        this.boxImage = boxImage;
        this.signSuccessImage = signSuccessImage;
        this.signLayout = signLayout;
        this.coinText = coinText;
        this.dayText = dayText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /** Inflates adapter_task_center_sign_day_end.xml. */
    @NonNull
    public static TaskCenterSignDayEndBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflateAndAttach with no parent, so the root is neither attached nor given
        // parent layout params.
        return inflateAndAttach(inflater, null, false);
    }

    /** Inflates adapter_task_center_sign_day_end.xml and optionally attaches. */
    @NonNull
    public static TaskCenterSignDayEndBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the cell root, and addView below is the
        // only place it gets attached.
        View root = inflater.inflate(R.layout.adapter_task_center_sign_day_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds views from the adapter_task_center_sign_day_end.xml root. */
    @NonNull
    public static TaskCenterSignDayEndBinding bind(@NonNull View rootView) {
        // Lookup order is mIvBox, mIvSignSuccess, mSignLayout, mTvCoin, mTvDay; id is reassigned
        // before each search, so it always names the current candidate.
        int id;
        id = R.id.mIvBox;
        ImageView boxImage = ViewBindings.findChildViewById(rootView, id);
        if (boxImage != null) {
            id = R.id.mIvSignSuccess;
            ImageView signSuccessImage = ViewBindings.findChildViewById(rootView, id);
            if (signSuccessImage != null) {
                id = R.id.mSignLayout;
                LinearLayout signLayout = ViewBindings.findChildViewById(rootView, id);
                if (signLayout != null) {
                    id = R.id.mTvCoin;
                    TextView coinText = ViewBindings.findChildViewById(rootView, id);
                    if (coinText != null) {
                        id = R.id.mTvDay;
                        TextView dayText = ViewBindings.findChildViewById(rootView, id);
                        if (dayText != null) {
                            // Requires a RelativeLayout root; another root type throws
                            // ClassCastException here.
                            return new TaskCenterSignDayEndBinding((RelativeLayout) rootView, boxImage,
                                    signSuccessImage, signLayout, coinText, dayText);
                        }
                    }
                }
            }
        }
        // Example: with mIvBox and mIvSignSuccess found but mSignLayout missing, id equals
        // R.id.mSignLayout and the message names it; mTvCoin and mTvDay are not searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
