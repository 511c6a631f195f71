package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import annotation.NonNull2;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.activity_teennagers_dialog, each looked up once in bind so callers
 * never search the tree again.
 */
public final class TeennagersDialogBinding implements ViewBinding {

    @NonNull2
    public final TextView quitApp;
    @NonNull2
    public final RelativeLayout content;
    @NonNull2
    public final RelativeLayout needClose;
    @NonNull2
    public final RelativeLayout needRelieve;

    @NonNull2
    public final TextView contentText;

    @NonNull2
    public final TextView leftText;

    @NonNull2
    public final TextView pwdText;

    @NonNull2
    public final TextView rightText;

    @NonNull2
    public final View lineView;

    @NonNull2
    public final TextView desText;
    @NonNull2
    private final RelativeLayout rootView;

    private TeennagersDialogBinding(@NonNull2 RelativeLayout rootView,
            @NonNull2 TextView quitApp,
            @NonNull2 RelativeLayout content,
            @NonNull2 RelativeLayout needClose,
            @NonNull2 RelativeLayout needRelieve,
            @NonNull2 TextView contentText,
            @NonNull2 TextView leftText,
            @NonNull2 TextView pwdText,
            @NonNull2 TextView rightText,
            @NonNull2 View lineView,
            @NonNull2 TextView desText) {
        this.rootView = rootView;
        this.quitApp = quitApp;
        this.content = content;
        this.needClose = needClose;
        this.needRelieve = needRelieve;
        this.contentText = contentText;
        this.leftText = leftText;
        this.pwdText = pwdText;
        this.rightText = rightText;
        this.lineView = lineView;
        this.desText = desText;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static TeennagersDialogBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull2
    public static TeennagersDialogBinding inflateAndAttach(@NonNull2 LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout params; the view
        // is added below only when asked.
        View root = inflater.inflate(R.layout.activity_teennagers_dialog, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static TeennagersDialogBinding bind(@NonNull2 View rootView) {
        // When a lookup fails, id still holds the id of the missing view.
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the first missing view
        // in this order.
        missingId: {
            // Lookups run in a fixed order and stop at the first null; the remaining ids are never
            // checked.
            id = R.id.mQuitApp;
            TextView quitApp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (quitApp == null) {
                break missingId;
            }

            id = R.id.mRlContent;
            RelativeLayout content = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.mRlNeedClose;
            RelativeLayout needClose = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (needClose == null) {
                break missingId;
            }

            id = R.id.mRlNeedRelieve;
            RelativeLayout needRelieve = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (needRelieve == null) {
                break missingId;
            }

            id = R.id.mTvContent;
            TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.mTvLeft;
            TextView leftText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.mTvPwd;
            TextView pwdText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pwdText == null) {
                break missingId;
            }

            id = R.id.mTvRight;
            TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            id = R.id.mViewLine;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView desText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (desText == null) {
                break missingId;
            }

            // The root cast assumes the layout's top view is a RelativeLayout; any other root
            // throws ClassCastException here.
            return new TeennagersDialogBinding((RelativeLayout) rootView, quitApp, content,
                    needClose, needRelieve, contentText, leftText, pwdText, rightText, lineView,
                    desText);
        }
        // getResourceName turns the id into its resource name for the message; it needs a valid
        // id, which every branch has set.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, not by returning null, so bind
        // never hands back a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
