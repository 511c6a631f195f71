/*
 * Binds the adapter_skill_level_child_item row's background image and two text views under a
 * LinearLayout root. Both inflate overloads end in bind, which can also wrap an existing view.
 * bind checks the three children in order and either returns the holder or throws, naming the
 * first ID that was not found.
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
import com.hn.library.fresco.FrescoImageView;

public final class ItemSkillLevelChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrescoImageView bgIcon;
    @NonNull
    public final TextView levelName;
    @NonNull
    public final TextView value;

    private ItemSkillLevelChildBinding(@NonNull LinearLayout rootView2, @NonNull FrescoImageView bgIcon2, @NonNull TextView levelName2, @NonNull TextView value2) {
        this.rootView = rootView2;
        this.bgIcon = bgIcon2;
        this.levelName = levelName2;
        this.value = value2;
    }

    @NonNull
    public static ItemSkillLevelChildBinding bind(@NonNull View rootView2) {
        // Lookups run in the order ivBgIcon, tvLevelName, tvValue. If ivBgIcon is found but
        // tvLevelName is not, i is R.id.tvLevelName at the throw.
        int i = R.id.ivBgIcon;
        FrescoImageView bgIcon2 = (FrescoImageView) ViewBindings.findChildViewById(rootView2, R.id.ivBgIcon);
        if (bgIcon2 != null) {
            i = R.id.tvLevelName;
            TextView levelName2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvLevelName);
            if (levelName2 != null) {
                i = R.id.tvValue;
                TextView value2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvValue);
                if (value2 != null) {
                    // The root is cast to LinearLayout, so a different root type fails with
                    // ClassCastException.
                    return new ItemSkillLevelChildBinding((LinearLayout) rootView2, bgIcon2, levelName2, value2);
                }
            }
        }
        // Resolves the tracked ID to a readable resource name for the exception.
        String resourceName = rootView2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemSkillLevelChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSkillLevelChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the returned view is the row and not the parent.
        View root = inflater.inflate(R.layout.adapter_skill_level_child_item, parent, false);
        if (attachToParent) {
            // Callers that pass true must give a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that was passed to bind.
        return this.rootView;
    }
}
