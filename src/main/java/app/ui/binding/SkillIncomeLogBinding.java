/*
 * Inflates the skill income log row layout and keeps typed references to an avatar image and five
 * texts for coin, name, skill, skill tag and time. Both inflate overloads hand the tree to bind,
 * which checks the six children in that order. It stops at the first absent one and throws naming
 * it; otherwise it casts the root to LinearLayout and builds the holder.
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

public final class SkillIncomeLogBinding implements ViewBinding {
    /**
     * Row root returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Avatar image found by id; no image is requested here.
     */
    @NonNull
    public final FrescoImageView avatar;
    @NonNull
    public final TextView coin;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView skill;
    @NonNull
    public final TextView skillTag;
    @NonNull
    public final TextView time;

    private SkillIncomeLogBinding(@NonNull LinearLayout rootView, @NonNull FrescoImageView avatar, @NonNull TextView coin, @NonNull TextView name,
                                  @NonNull TextView skill, @NonNull TextView skillTag, @NonNull TextView time) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.coin = coin;
        this.name = name;
        this.skill = skill;
        this.skillTag = skillTag;
        this.time = time;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkillIncomeLogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkillIncomeLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent only supplies layout params. The row is added to it below only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_skill_income_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkillIncomeLogBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view in id.
        int id;
        missingId: {
            // Each step sets id before searching so that, on a miss, the block exits with the id
            // of the exact view that was absent.
            id = R.id.mIvHead;
            FrescoImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.mTvCoin;
            TextView coin = ViewBindings.findChildViewById(rootView, id);
            if (coin == null) {
                break missingId;
            }

            id = R.id.mTvName;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.mTvSkill;
            TextView skill = ViewBindings.findChildViewById(rootView, id);
            if (skill == null) {
                break missingId;
            }

            id = R.id.mTvSkillTag;
            TextView skillTag = ViewBindings.findChildViewById(rootView, id);
            if (skillTag == null) {
                break missingId;
            }

            id = R.id.mTvTime;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // The cast happens after all six lookups, so a wrong root type is reported only when
            // every child exists.
            return new SkillIncomeLogBinding((LinearLayout) rootView, avatar, coin, name, skill,
                    skillTag, time);
        }
        // For example, if only the time text is missing, id holds its id and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
