/*
 * Binds adapter_skill_question_item, a LinearLayout with an answer text and a title text. bind
 * looks up tvAnswer and then tvTitle. The first one not found is named in a NullPointerException;
 * otherwise the root and both texts go into a new binding.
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

public final class SkillQuestionItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView answerText;

    @NonNull
    public final TextView titleText;

    private SkillQuestionItemBinding(@NonNull LinearLayout root,
            @NonNull TextView answerText, @NonNull TextView titleText) {
        this.root = root;
        this.answerText = answerText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SkillQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkillQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the LinearLayout itself is returned for bind to cast; addView
        // attaches it when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_skill_question_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkillQuestionItemBinding bind(@NonNull View rootView) {
        // Set before each lookup so a break reports the right view; with both ids absent only
        // tvAnswer is named, since the search stops at the first miss.
        int id;
        missingId: {
            id = R.id.tvAnswer;
            TextView answerText = ViewBindings.findChildViewById(rootView, R.id.tvAnswer);
            if (answerText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (titleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout.
            return new SkillQuestionItemBinding((LinearLayout) rootView, answerText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
