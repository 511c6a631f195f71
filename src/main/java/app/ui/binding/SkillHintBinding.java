/*
 * Binds the skill hint layout. Its LinearLayout root is exposed both through getRoot and through
 * the public rootLayout field, together with nine required child views: a Fresco image, a
 * RelativeLayout background, six TextViews and a plain top view. inflate delegates to bind, which
 * looks up the children in order and throws through missingId at the first missing id. bind casts
 * the root once and passes that one reference for both root parameters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

/**
 * Binding：技能提示（activity_skill_hint）
 * 字段与 XML id 的对应：
 *  - 根 LinearLayout → {@code root} 与 {@code rootLayout}
 *  - ivUserHeader → {@code userHeader}（FrescoImageView）
 *  - mLlBg → {@code background}
 *  - mTvAgree → {@code agree}
 *  - mTvDot → {@code dot}
 *  - mTvDotName → {@code dotName}
 *  - mTvNum → {@code num}
 *  - mTvSkillName → {@code skillName}
 *  - mViewTop → {@code topView}
 *  - tvOrderAccompanyType → {@code accompanyType}
 */
public final class SkillHintBinding implements ViewBinding {
    /**
     * Private, exposed through getRoot with the return type narrowed to LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final FrescoImageView userHeader;

    @NonNull
    public final RelativeLayout background;

    @NonNull
    public final TextView agree;

    @NonNull
    public final TextView dot;

    @NonNull
    public final TextView dotName;

    @NonNull
    public final TextView num;

    @NonNull
    public final TextView skillName;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView accompanyType;

    /** 与根布局是同一个 LinearLayout。 */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Parameter order differs from field declaration order: rootLayout comes third, right after
     * userHeader. A positional call must follow this signature rather than the field list.
     */
    private SkillHintBinding(@NonNull LinearLayout root, @NonNull FrescoImageView userHeader,
                             @NonNull LinearLayout rootLayout,
                             @NonNull RelativeLayout background, @NonNull TextView agree, @NonNull TextView dot,
                             @NonNull TextView dotName, @NonNull TextView num, @NonNull TextView skillName,
                             @NonNull View topView, @NonNull TextView accompanyType) {
        this.root = root;
        this.userHeader = userHeader;
        this.rootLayout = rootLayout;
        this.background = background;
        this.agree = agree;
        this.dot = dot;
        this.dotName = dotName;
        this.num = num;
        this.skillName = skillName;
        this.topView = topView;
        this.accompanyType = accompanyType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SkillHintBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the root detached with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkillHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the LinearLayout root itself, which bind casts; with
        // true it would return parent.
        View root = inflater.inflate(R.layout.activity_skill_hint, parent, false);
        // Taking this branch requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkillHintBinding bind(@NonNull View rootView) {
        // Checks run in this order, and only the first missing id is reported.
        int id;
        id = R.id.ivUserHeader;
        FrescoImageView userHeader = ViewBindings.findChildViewById(rootView, id);
        if (userHeader == null) throw missingId(rootView, id);
        // The root is cast after the ivUserHeader check. A missing ivUserHeader is therefore
        // reported as NullPointerException before a non-LinearLayout root can raise
        // ClassCastException. Every later failure happens after the cast.
        LinearLayout aroot = (LinearLayout) rootView;
        id = R.id.mLlBg;
        RelativeLayout background = ViewBindings.findChildViewById(rootView, id);
        if (background == null) throw missingId(rootView, id);
        id = R.id.mTvAgree;
        TextView agree = ViewBindings.findChildViewById(rootView, id);
        if (agree == null) throw missingId(rootView, id);
        id = R.id.mTvDot;
        TextView dot = ViewBindings.findChildViewById(rootView, id);
        if (dot == null) throw missingId(rootView, id);
        id = R.id.mTvDotName;
        TextView dotName = ViewBindings.findChildViewById(rootView, id);
        if (dotName == null) throw missingId(rootView, id);
        id = R.id.mTvNum;
        TextView num = ViewBindings.findChildViewById(rootView, id);
        if (num == null) throw missingId(rootView, id);
        id = R.id.mTvSkillName;
        TextView skillName = ViewBindings.findChildViewById(rootView, id);
        if (skillName == null) throw missingId(rootView, id);
        id = R.id.mViewTop;
        // topView is typed as plain View, so any view class with id mViewTop passes without a cast
        // failure.
        View topView = ViewBindings.findChildViewById(rootView, id);
        if (topView == null) throw missingId(rootView, id);
        id = R.id.tvOrderAccompanyType;
        TextView accompanyType = ViewBindings.findChildViewById(rootView, id);
        if (accompanyType == null) throw missingId(rootView, id);
        // Passing aroot in both root slots is what makes getRoot() and rootLayout the identical
        // object. No lookup exists for rootLayout, so the layout needs no id for it.
        return new SkillHintBinding(aroot, userHeader, aroot, background, agree, dot, dotName, num, skillName, topView, accompanyType);
    }

    /**
     * Returned rather than thrown so callers end each branch with throw. The stack trace is filled
     * in here at construction.
     */
    static NullPointerException missingId(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
