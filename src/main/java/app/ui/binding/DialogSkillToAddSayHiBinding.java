/*
 * Binds the dialog_skill_to_add_say_hi layout: a LinearLayout root holding three required
 * TextViews, a hint content text and left and right texts. The inflate overloads build the tree
 * and delegate to bind. bind looks up the three by ID in order and either returns a fully
 * populated binding or throws for the first ID that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class DialogSkillToAddSayHiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView rightText;

    private DialogSkillToAddSayHiBinding(@NonNull LinearLayout rootView,
            @NonNull TextView mTvHintContent,
            @NonNull TextView mTvLeft,
            @NonNull TextView mTvRight) {
        this.root = rootView;
        this.contentText = mTvHintContent;
        this.leftText = mTvLeft;
        this.rightText = mTvRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogSkillToAddSayHiBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without container layout params and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSkillToAddSayHiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params while attaching stays manual, so a
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.dialog_skill_to_add_say_hi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSkillToAddSayHiBinding bind(@NonNull View rootView) {
        int id;
        // Because id is reassigned before every lookup, a failed lookup leaves its own ID there.
        // For example, a missing mTvRight after two successful lookups is the one named in the
        // message.
        missingId: {
            id = R.id.mTvHintContent;
            TextView mTvHintContent = ViewBindings.findChildViewById(rootView, id);
            if (mTvHintContent == null) {
                break missingId;
            }

            id = R.id.mTvLeft;
            TextView mTvLeft = ViewBindings.findChildViewById(rootView, id);
            if (mTvLeft == null) {
                break missingId;
            }

            id = R.id.mTvRight;
            TextView mTvRight = ViewBindings.findChildViewById(rootView, id);
            if (mTvRight == null) {
                break missingId;
            }

            return new DialogSkillToAddSayHiBinding((LinearLayout) rootView, mTvHintContent,
                    mTvLeft, mTvRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
