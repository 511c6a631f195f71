/*
 * Binds the ten child views of the adapter_skill_gold_child_item layout, whose root is a
 * RelativeLayout, to typed final fields. Either inflate overload inflates the layout and hands its
 * root to bind. bind looks up each id in order and builds the binding only if all ten are present;
 * the first missing id becomes the text of a NullPointerException. Fields are set once, so one
 * binding matches one inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillGoldChildItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. The layout's top element must be a RelativeLayout, because bind casts
     * to it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final FrescoImageView mIvHead;

    /**
     * Typed as SuperTextView; a view of another type under mSpTvOnline fails at its assignment in
     * bind with ClassCastException.
     */
    @NonNull
    public final SuperTextView mSpTvOnline;

    @NonNull
    public final TextView mTvSexAndAge;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPro;

    @NonNull
    public final TextView tvSayHello;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvTag1;

    @NonNull
    public final TextView tvTag2;

    /**
     * Private, so instances come only from bind, where every argument has been null-checked.
     */
    private SkillGoldChildItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llInfo,
            @NonNull FrescoImageView mIvHead, @NonNull SuperTextView mSpTvOnline,
            @NonNull TextView mTvSexAndAge, @NonNull TextView tvName, @NonNull TextView tvPro,
            @NonNull TextView tvSayHello, @NonNull TextView tvSign, @NonNull TextView tvTag1,
            @NonNull TextView tvTag2) {
        this.rootView = rootView;
        this.llInfo = llInfo;
        this.mIvHead = mIvHead;
        this.mSpTvOnline = mSpTvOnline;
        this.mTvSexAndAge = mTvSexAndAge;
        this.tvName = tvName;
        this.tvPro = tvPro;
        this.tvSayHello = tvSayHello;
        this.tvSign = tvSign;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkillGoldChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout parameters are not resolved and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkillGoldChildItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the result is the RelativeLayout itself. A given parent
        // is used only for layout parameters, and addView below attaches the root when asked.
        View root = inflater.inflate(R.layout.adapter_skill_gold_child_item, parent, false);
        if (attachToParent) {
            // With attachToParent true and parent null, this throws NullPointerException before
            // any lookup.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkillGoldChildItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // For example, if llInfo, mIvHead and mSpTvOnline are found but mTvSexAndAge is not, the
        // fourth check breaks out with id equal to R.id.mTvSexAndAge, and that name appears in the
        // exception.
        missingId: {
            id = R.id.llInfo;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.mIvHead;
            FrescoImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
            if (mIvHead == null) {
                break missingId;
            }

            id = R.id.mSpTvOnline;
            SuperTextView mSpTvOnline = ViewBindings.findChildViewById(rootView, id);
            if (mSpTvOnline == null) {
                break missingId;
            }

            id = R.id.mTvSexAndAge;
            TextView mTvSexAndAge = ViewBindings.findChildViewById(rootView, id);
            if (mTvSexAndAge == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPro;
            TextView tvPro = ViewBindings.findChildViewById(rootView, id);
            if (tvPro == null) {
                break missingId;
            }

            id = R.id.tvSayHello;
            TextView tvSayHello = ViewBindings.findChildViewById(rootView, id);
            if (tvSayHello == null) {
                break missingId;
            }

            id = R.id.tvSign;
            TextView tvSign = ViewBindings.findChildViewById(rootView, id);
            if (tvSign == null) {
                break missingId;
            }

            id = R.id.tvTag1;
            TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTag1 == null) {
                break missingId;
            }

            // Last check; passing it means all ten references are non-null.
            id = R.id.tvTag2;
            TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTag2 == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException, after
            // all lookups have passed.
            return new SkillGoldChildItemBinding((RelativeLayout) rootView, llInfo, mIvHead,
                    mSpTvOnline, mTvSexAndAge, tvName, tvPro, tvSayHello, tvSign, tvTag1, tvTag2);
        }
        // Reached only through a break; getResourceName turns the stored id into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
