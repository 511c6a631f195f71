/*
 * Inflates a text introduction layout, a LinearLayout holding an EditText and a TextView with id
 * mTvRemarkNum, and keeps typed references to both. The inflate methods build the view tree and
 * pass it to bind, which resolves both children or throws, naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextIntroBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView remarkNum;

    @NonNull
    public final EditText wordIntro;

    private TextIntroBinding(@NonNull LinearLayout root, @NonNull TextView remarkNum,
            @NonNull EditText wordIntro) {
        this.root = root;
        this.remarkNum = remarkNum;
        this.wordIntro = wordIntro;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_text_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextIntroBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            id = R.id.mTvRemarkNum;
            TextView remarkNum = ViewBindings.findChildViewById(rootView, id);
            if (remarkNum == null) {
                break missingId;
            }

            id = R.id.mTvWordIntro;
            // A view with id mTvWordIntro that is a plain TextView rather than an EditText throws
            // ClassCastException on this assignment, not the missing-view error.
            EditText wordIntro = ViewBindings.findChildViewById(rootView, id);
            if (wordIntro == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after both lookups succeed.
            return new TextIntroBinding((LinearLayout) rootView, remarkNum, wordIntro);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
