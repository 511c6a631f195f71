/*
 * Binds the adapter_level_power layout, whose root is a RelativeLayout, to two typed fields: an
 * image view, iv, and a text view, tvTitle. inflate builds the layout and passes its root to bind.
 * bind looks up iv and then mTvTitle, and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class LevelPowerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrescoImageView iv;

    @NonNull
    public final TextView tvTitle;

    private LevelPowerBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImageView iv, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LevelPowerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LevelPowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent without attaching, so parent only supplies layout params; when
        // attachToParent is true, parent must not be null, since addView is then called on it.
        View root = inflater.inflate(R.layout.adapter_level_power, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LevelPowerBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id still in id.
        int id;
        missingId: {
            id = R.id.iv;
            FrescoImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            // The field tvTitle is bound to R.id.mTvTitle, while iv is bound to R.id.iv; renaming
            // either id in the layout means changing the matching constant here.
            id = R.id.mTvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LevelPowerBinding((RelativeLayout) rootView, iv, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
