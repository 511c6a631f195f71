/*
 * Wraps the inflated skill layout, whose root is a ScrollView, and exposes typed references to
 * fourteen views. Thirteen of them are children found by id in a fixed order. The fourteenth,
 * scrollView, is the root itself. Either inflate overload inflates the layout and hands its root
 * to bind, and bind can also take a view the caller already holds. bind returns a binding only
 * when every lookup succeeds; otherwise it throws, naming the first id it did not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySkillManitoExclusiveNewBinding implements ViewBinding {
    /**
     * Same object as scrollView, because both are filled from the single rootView passed to bind.
     */
    @NonNull
    private final ScrollView root;

    @NonNull
    public final TextView asdasd;

    @NonNull
    public final ImageView ivQuestion;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final FrescoImageView ivImg;

    @NonNull
    public final ImageView ivLvLeft;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final RelativeLayout rlScrollHead;

    @NonNull
    public final RecyclerView rvLevel;

    @NonNull
    public final RecyclerView rvLevelInfo;

    @NonNull
    public final RecyclerView rvQuestion;

    @NonNull
    public final RecyclerView rvService;

    /**
     * Not a child lookup: bind fills this field with the root, so it and getRoot return the same
     * ScrollView.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Found under the id tvtvtvttt. The field name does not match the id, so a search for one will
     * not turn up the other.
     */
    @NonNull
    public final TextView tvExtra;

    private ActivitySkillManitoExclusiveNewBinding(@NonNull ScrollView root,
            @NonNull TextView asdasd, @NonNull ImageView ivQuestion,
            @NonNull LinearLayout llName, @NonNull FrescoImageView ivImg,
            @NonNull ImageView ivLvLeft, @NonNull RelativeLayout rl1, @NonNull TextView tvName,
            @NonNull RelativeLayout rlScrollHead, @NonNull RecyclerView rvLevel,
            @NonNull RecyclerView rvLevelInfo, @NonNull RecyclerView rvQuestion,
            @NonNull RecyclerView rvService, @NonNull ScrollView scrollView,
            @NonNull TextView tvExtra) {
        this.root = root;
        this.asdasd = asdasd;
        this.ivQuestion = ivQuestion;
        this.llName = llName;
        this.ivImg = ivImg;
        this.ivLvLeft = ivLvLeft;
        this.rl1 = rl1;
        this.tvName = tvName;
        this.rlScrollHead = rlScrollHead;
        this.rvLevel = rvLevel;
        this.rvLevelInfo = rvLevelInfo;
        this.rvQuestion = rvQuestion;
        this.rvService = rvService;
        this.scrollView = scrollView;
        this.tvExtra = tvExtra;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySkillManitoExclusiveNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySkillManitoExclusiveNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the call returns the layout root and not the parent. A given
        // parent still provides layout params. When attachToParent is true, the next lines add the
        // root by hand, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_skill_manito_exclusive_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySkillManitoExclusiveNewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its id below.
        int id;
        missingId: {
            // Each lookup first stores its id in id, so a break leaves id on the view that was
            // missing. With several views absent, the earliest one in this order is the one
            // reported.
            id = R.id.asdasd;
            // findChildViewById looks only among the root's descendants and yields null when
            // nothing matches.
            TextView asdasd = ViewBindings.findChildViewById(rootView, id);
            if (asdasd == null) {
                break missingId;
            }

            id = R.id.ivQuestion;
            ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestion == null) {
                break missingId;
            }

            id = R.id.llName;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.mIvImg;
            FrescoImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.mIvLvLeft;
            ImageView ivLvLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLvLeft == null) {
                break missingId;
            }

            id = R.id.mRl1;
            RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.mTvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.rlScrollHead;
            RelativeLayout rlScrollHead = ViewBindings.findChildViewById(rootView, id);
            if (rlScrollHead == null) {
                break missingId;
            }

            // The four RecyclerViews are only located here. Adapters and layout managers are left
            // to whoever uses the binding.
            id = R.id.rvLevel;
            RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, id);
            if (rvLevel == null) {
                break missingId;
            }

            id = R.id.rvLevelInfo;
            RecyclerView rvLevelInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvLevelInfo == null) {
                break missingId;
            }

            id = R.id.rvQuestion;
            RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (rvQuestion == null) {
                break missingId;
            }

            id = R.id.rvService;
            RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
            if (rvService == null) {
                break missingId;
            }

            // Taken by cast because findChildViewById never matches the root itself. This runs
            // before the tvExtra lookup, so a root of another ViewGroup type fails here with
            // ClassCastException even if tvExtra is also missing.
            ScrollView scrollView = (ScrollView) rootView;

            id = R.id.tvtvtvttt;
            TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
            if (tvExtra == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; the root is passed twice, once as
            // root and once as scrollView.
            return new ActivitySkillManitoExclusiveNewBinding((ScrollView) rootView, asdasd, ivQuestion, llName, ivImg, ivLvLeft, rl1, tvName, rlScrollHead, rvLevel, rvLevelInfo, rvQuestion, rvService, scrollView, tvExtra);
        }
        // The id left over from the failed step is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
