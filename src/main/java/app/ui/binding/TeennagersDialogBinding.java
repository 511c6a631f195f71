/*
 * Binds the activity_teennagers_dialog layout: a RelativeLayout root with three RelativeLayout
 * sections, several TextViews, a plain divider View and a description text. inflate or
 * inflateAndAttach creates the tree and hands it to bind. bind looks up the ten children in a
 * fixed order and throws NullPointerException naming the first absent id. A constructed binding
 * therefore always has all ten references set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TeennagersDialogBinding implements ViewBinding {

    /**
     * Found under R.id.mQuitApp.
     */
    @NonNull
    public final TextView quitApp;
    /**
     * Found under R.id.mRlContent. needClose and needRelieve below are separate RelativeLayouts,
     * found under mRlNeedClose and mRlNeedRelieve.
     */
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final RelativeLayout needClose;
    @NonNull
    public final RelativeLayout needRelieve;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView pwdText;

    @NonNull
    public final TextView rightText;

    /**
     * Typed as plain View, so bind stores it without a cast and any view type under R.id.mViewLine
     * is accepted.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final TextView desText;
    /**
     * Returned by getRoot. bind casts the given root to this type.
     */
    @NonNull
    private final RelativeLayout rootView;

    private TeennagersDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView quitApp,
            @NonNull RelativeLayout content,
            @NonNull RelativeLayout needClose,
            @NonNull RelativeLayout needRelieve,
            @NonNull TextView contentText,
            @NonNull TextView leftText,
            @NonNull TextView pwdText,
            @NonNull TextView rightText,
            @NonNull View lineView,
            @NonNull TextView desText) {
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
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TeennagersDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached. The caller supplies layout params
        // when it adds the root.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static TeennagersDialogBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and attached only by the addView below. A true
        // attachToParent with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.activity_teennagers_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TeennagersDialogBinding bind(@NonNull View rootView) {
        // When a lookup fails, id still holds the id of the missing view.
        int id;
        // The checks follow the field order, from mQuitApp through tv_des. For example, if mTvPwd
        // and tv_des are both missing, the seventh check breaks out first and the message names
        // only mTvPwd.
        missingId: {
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
            // No cast here, unlike the TextView and RelativeLayout lookups, so this step can only
            // fail by returning null.
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView desText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (desText == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only after all ten lookups succeed, so a missing
            // child is reported before a wrong root type.
            return new TeennagersDialogBinding((RelativeLayout) rootView, quitApp, content,
                    needClose, needRelieve, contentText, leftText, pwdText, rightText, lineView,
                    desText);
        }
        // id still holds the last id assigned before the break, which is the one whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
