/*
 * Inflates the user info select row layout and holds its linear-layout root and one content text.
 * bind finds that text by id and either returns the holder or throws naming the missing id.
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

public final class UserInfoSelectBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The only child looked up by id.
     */
    @NonNull
    public final TextView content;

    private UserInfoSelectBinding2(@NonNull LinearLayout rootView, @NonNull TextView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserInfoSelectBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with a null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserInfoSelectBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The inflater never attaches the view. attachToParent true adds it below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.adapter_user_info_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserInfoSelectBinding2 bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the missing view in id.
        int id;
        missingId: {
            id = R.id.mTvContent;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // The root is cast only once the text is found, so a missing text is reported before a
            // wrong root type.
            return new UserInfoSelectBinding2((LinearLayout) rootView, content);
        }
        // Reached only when the content text is absent, so the message always names that one id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
