/*
 * Binds adapter_skill_choose_time: a RelativeLayout root with a choose icon, a coin text and a
 * time text. inflate produces the view, and bind looks up the three children by id in order. It
 * turns the first missing one into a NullPointerException that names it, so every returned binding
 * has all fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class SkillChooseTimeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView chooseIcon;

    @NonNull
    public final TextView coinText;

    @NonNull
    public final TextView timeText;

    private SkillChooseTimeBinding(@NonNull RelativeLayout root,
            @NonNull ImageView chooseIcon, @NonNull TextView coinText,
            @NonNull TextView timeText) {
        this.root = root;
        this.chooseIcon = chooseIcon;
        this.coinText = coinText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SkillChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout_* attributes on the root are not applied; the
        // three-argument form supplies a container for that.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkillChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated RelativeLayout rather than parent because attachToRoot is false;
        // addView attaches it afterwards if asked.
        View root = inflater.inflate(R.layout.adapter_skill_choose_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkillChooseTimeBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up. Example: a missing tvCoin means ivChoose was found, id is
        // R.id.tvCoin at the break, and the exception text ends with its resource name.
        int id;
        missingId: {
            id = R.id.ivChoose;
            ImageView chooseIcon = ViewBindings.findChildViewById(rootView, R.id.ivChoose);
            if (chooseIcon == null) {
                break missingId;
            }

            id = R.id.tvCoin;
            TextView coinText = ViewBindings.findChildViewById(rootView, R.id.tvCoin);
            if (coinText == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView timeText = ViewBindings.findChildViewById(rootView, R.id.tvTime);
            if (timeText == null) {
                break missingId;
            }

            return new SkillChooseTimeBinding((RelativeLayout) rootView, chooseIcon, coinText,
                timeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
