/*
 * Gives typed access to the layout_home_fix_bar views: the LinearLayout root, which is also
 * exposed as container, plus six text views and one image view found by id. inflate creates the
 * tree and passes it to bind. bind casts the root first, then looks up the children in a fixed
 * order and throws on the first one that is absent. Two of the text views are
 * HnDrawableRightCenterTextView, so callers get that type without casting.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnDrawableRightCenterTextView;

public final class HomeFixBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    /**
     * Same object as root, because bind passes the cast rootView for both; changes through either
     * reference affect one view.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final HnDrawableRightCenterTextView accompanyLevelText;
    @NonNull
    public final TextView accompanyOtherText;
    @NonNull
    public final TextView accompanyProjectText;
    @NonNull
    public final TextView accompanyReceiverText;
    @NonNull
    public final TextView accompanyRecommendText;
    @NonNull
    public final HnDrawableRightCenterTextView accompanySexText;
    @NonNull
    public final ImageView callEarIcon;

    private HomeFixBarBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
            @NonNull HnDrawableRightCenterTextView accompanyLevelText,
            @NonNull TextView accompanyOtherText, @NonNull TextView accompanyProjectText,
            @NonNull TextView accompanyReceiverText, @NonNull TextView accompanyRecommendText,
            @NonNull HnDrawableRightCenterTextView accompanySexText,
            @NonNull ImageView callEarIcon) {
        this.root = root;
        this.container = container;
        this.accompanyLevelText = accompanyLevelText;
        this.accompanyOtherText = accompanyOtherText;
        this.accompanyProjectText = accompanyProjectText;
        this.accompanyReceiverText = accompanyReceiverText;
        this.accompanyRecommendText = accompanyRecommendText;
        this.accompanySexText = accompanySexText;
        this.callEarIcon = callEarIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeFixBarBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root of another type throws ClassCastException
        // even when all children exist.
        LinearLayout container = (LinearLayout) rootView;

        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each null result breaks out with id naming the failed view. For example, if rlCallEar is
        // the only id absent, six lookups succeed and the message names rlCallEar.
        missingId: {
            id = R.id.mTvAccompanyLv;
            HnDrawableRightCenterTextView accompanyLevelText = ViewBindings.findChildViewById(rootView, id);
            if (accompanyLevelText == null) {
                break missingId;
            }

            id = R.id.mTvAccompanyOther;
            TextView accompanyOtherText = ViewBindings.findChildViewById(rootView, id);
            if (accompanyOtherText == null) {
                break missingId;
            }

            id = R.id.mTvAccompanyProject;
            TextView accompanyProjectText = ViewBindings.findChildViewById(rootView, id);
            if (accompanyProjectText == null) {
                break missingId;
            }

            id = R.id.mTvAccompanyReceiver;
            TextView accompanyReceiverText = ViewBindings.findChildViewById(rootView, id);
            if (accompanyReceiverText == null) {
                break missingId;
            }

            id = R.id.mTvAccompanyRecommend;
            TextView accompanyRecommendText = ViewBindings.findChildViewById(rootView, id);
            if (accompanyRecommendText == null) {
                break missingId;
            }

            id = R.id.mTvAccompanySex;
            HnDrawableRightCenterTextView accompanySexText = ViewBindings.findChildViewById(rootView, id);
            if (accompanySexText == null) {
                break missingId;
            }

            // The lookup is typed as ImageView, so the layout must declare rlCallEar on an
            // ImageView or a subclass, or the assignment fails with ClassCastException.
            id = R.id.rlCallEar;
            ImageView callEarIcon = ViewBindings.findChildViewById(rootView, id);
            if (callEarIcon == null) {
                break missingId;
            }

            return new HomeFixBarBinding((LinearLayout) rootView, container, accompanyLevelText,
                    accompanyOtherText, accompanyProjectText, accompanyReceiverText,
                    accompanyRecommendText, accompanySexText, callEarIcon);
        }
        // Reached only through a break. The numeric id is converted to its resource name so the
        // message identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HomeFixBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFixBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching gives the root layout params from parent,
        // while the returned view stays the bar itself.
        View root = inflater.inflate(R.layout.layout_home_fix_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
