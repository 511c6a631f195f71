/*
 * Wraps a guild rights layout whose only bound view is its ConstraintLayout root, so no children
 * are looked up. bind just checks and casts the root, and both inflate overloads route through it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dudubj.gmy.R;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class GuildRightsBinding2 implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    private GuildRightsBinding2(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static GuildRightsBinding2 bind(@NonNull View view) {
        // A null view fails here with a NullPointerException whose message is "rootView". A
        // non-ConstraintLayout view fails on the cast below instead.
        Objects.requireNonNull(view, "rootView");
        return new GuildRightsBinding2((ConstraintLayout) view);
    }

    @NonNull
    public static GuildRightsBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GuildRightsBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only informs layout params. Attaching it is left to the branch below and
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.adapter_guild_rights, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
