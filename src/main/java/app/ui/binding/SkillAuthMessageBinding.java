/*
 * Inflates the activity_skill_auth_message layout, or wraps one that is already inflated, and
 * exposes typed references to its image, voice, list, text and input views. Both inflate overloads
 * end in bind, which runs 21 lookups in field order and stops at the first one that finds nothing.
 * In that case bind throws a NullPointerException carrying that view's resource name. Otherwise it
 * casts the root to ScrollView and builds the binding, so every field of a returned binding is
 * non-null. The class has no state beyond these final view references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.image.HnImageView;

public final class SkillAuthMessageBinding implements ViewBinding {
    @NonNull
    private final ScrollView root;
    @NonNull
    
    public final ImageView ivLayer1;
    @NonNull
    
    public final ImageView ivLayer2;
    @NonNull
    
    public final FrescoImageView ivSkillImg;
    @NonNull
    
    public final FrescoImageView ivSkillImgHint;
    /**
     * ivVoiceAnim and ivVoicePlay are HnImageView, not plain ImageView, so the views under these
     * ids must be of that class or the lookup assignment throws a ClassCastException.
     */
    @NonNull
    
    public final HnImageView ivVoiceAnim;
    @NonNull
    
    public final HnImageView ivVoicePlay;
    @NonNull
    
    public final LinearLayout llSkillImage;
    @NonNull
    
    public final RecyclerView recycler;
    /**
     * Despite its prefix, rlSkillImg is a LinearLayout, while rlSkillVoice and rlVoiceRecord are
     * RelativeLayouts. Code that sets layout-specific params must use the declared types.
     */
    @NonNull
    
    public final LinearLayout rlSkillImg;
    @NonNull
    
    public final RelativeLayout rlSkillVoice;
    @NonNull
    
    public final RelativeLayout rlVoiceRecord;
    @NonNull
    
    public final TextView tvLong;
    @NonNull
    
    public final TextView tvNext;
    @NonNull
    
    public final TextView tvNoVoice;
    @NonNull
    
    public final TextView tvRemarkNum;
    @NonNull
    
    public final TextView tvSkillImgHint;
    @NonNull
    
    public final TextView tvTimeLone;
    /**
     * Typed EditText, so the view under mTvWordIntro accepts input. A plain TextView under that id
     * would fail the lookup with a ClassCastException.
     */
    @NonNull
    
    public final EditText tvWordIntro;
    /**
     * Filled from the id named tv.
     */
    @NonNull
    
    public final TextView tvMain;
    /**
     * tvHintText comes from id tvHintText and tvHint from id tvhint. The two ids differ by letter
     * case and a suffix, so keep them apart when renaming.
     */
    @NonNull
    
    public final TextView tvHintText;
    @NonNull
    
    public final TextView tvHint;

    /**
     * Private; bind calls it only after all 21 lookups succeed, with arguments in field order.
     */
    private SkillAuthMessageBinding(@NonNull ScrollView root, @NonNull ImageView ivLayer1,
            @NonNull ImageView ivLayer2, @NonNull FrescoImageView ivSkillImg,
            @NonNull FrescoImageView ivSkillImgHint, @NonNull HnImageView ivVoiceAnim, @NonNull HnImageView ivVoicePlay,
            @NonNull LinearLayout llSkillImage, @NonNull RecyclerView recycler,
            @NonNull LinearLayout rlSkillImg, @NonNull RelativeLayout rlSkillVoice,
            @NonNull RelativeLayout rlVoiceRecord, @NonNull TextView tvLong, @NonNull TextView tvNext,
            @NonNull TextView tvNoVoice, @NonNull TextView tvRemarkNum, @NonNull TextView tvSkillImgHint,
            @NonNull TextView tvTimeLone, @NonNull EditText tvWordIntro, @NonNull TextView tvMain,
            @NonNull TextView tvHintText, @NonNull TextView tvHint) {
        this.root = root;
        this.ivLayer1 = ivLayer1;
        this.ivLayer2 = ivLayer2;
        this.ivSkillImg = ivSkillImg;
        this.ivSkillImgHint = ivSkillImgHint;
        this.ivVoiceAnim = ivVoiceAnim;
        this.ivVoicePlay = ivVoicePlay;
        this.llSkillImage = llSkillImage;
        this.recycler = recycler;
        this.rlSkillImg = rlSkillImg;
        this.rlSkillVoice = rlSkillVoice;
        this.rlVoiceRecord = rlVoiceRecord;
        this.tvLong = tvLong;
        this.tvNext = tvNext;
        this.tvNoVoice = tvNoVoice;
        this.tvRemarkNum = tvRemarkNum;
        this.tvSkillImgHint = tvSkillImgHint;
        this.tvTimeLone = tvTimeLone;
        this.tvWordIntro = tvWordIntro;
        this.tvMain = tvMain;
        this.tvHintText = tvHintText;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static SkillAuthMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkillAuthMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for its layout params. Attaching is done separately below, so
        // bind always gets the ScrollView root and not the parent.
        View root = inflater.inflate(R.layout.activity_skill_auth_message, parent, false);
        // A null parent with this flag set fails in addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkillAuthMessageBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first missing view.
        int id;
        // Each step stores the id before searching, so a break always leaves id naming the lookup
        // that failed.
        missingId: {
            id = R.id.mIvLayer1;
            // findChildViewById is generic, so the view's class is checked at this assignment. A
            // view of the wrong class throws a ClassCastException rather than the missing-view
            // exception.
            ImageView ivLayer1 = ViewBindings.findChildViewById(rootView, id);
            if (ivLayer1 == null) {
                break missingId;
            }

            id = R.id.mIvLayer2;
            ImageView ivLayer2 = ViewBindings.findChildViewById(rootView, id);
            if (ivLayer2 == null) {
                break missingId;
            }

            id = R.id.mIvSkillImg;
            FrescoImageView ivSkillImg = ViewBindings.findChildViewById(rootView, id);
            if (ivSkillImg == null) {
                break missingId;
            }

            id = R.id.mIvSkillImgHint;
            FrescoImageView ivSkillImgHint = ViewBindings.findChildViewById(rootView, id);
            if (ivSkillImgHint == null) {
                break missingId;
            }

            id = R.id.mIvVoiceAnim;
            HnImageView ivVoiceAnim = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceAnim == null) {
                break missingId;
            }

            id = R.id.mIvVoicePlay;
            HnImageView ivVoicePlay = ViewBindings.findChildViewById(rootView, id);
            if (ivVoicePlay == null) {
                break missingId;
            }

            id = R.id.mLlSkillImage;
            LinearLayout llSkillImage = ViewBindings.findChildViewById(rootView, id);
            if (llSkillImage == null) {
                break missingId;
            }

            id = R.id.mRecycler;
            // A plain lookup. Nothing here attaches an adapter or a layout manager to the list.
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.mRlSkillImg;
            LinearLayout rlSkillImg = ViewBindings.findChildViewById(rootView, id);
            if (rlSkillImg == null) {
                break missingId;
            }

            id = R.id.mRlSkillVoice;
            RelativeLayout rlSkillVoice = ViewBindings.findChildViewById(rootView, id);
            if (rlSkillVoice == null) {
                break missingId;
            }

            id = R.id.mRlVoiceRecord;
            RelativeLayout rlVoiceRecord = ViewBindings.findChildViewById(rootView, id);
            if (rlVoiceRecord == null) {
                break missingId;
            }

            id = R.id.mTvLong;
            TextView tvLong = ViewBindings.findChildViewById(rootView, id);
            if (tvLong == null) {
                break missingId;
            }

            id = R.id.mTvNext;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.mTvNoVoice;
            TextView tvNoVoice = ViewBindings.findChildViewById(rootView, id);
            if (tvNoVoice == null) {
                break missingId;
            }

            id = R.id.mTvRemarkNum;
            TextView tvRemarkNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarkNum == null) {
                break missingId;
            }

            id = R.id.mTvSkillImgHint;
            TextView tvSkillImgHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSkillImgHint == null) {
                break missingId;
            }

            id = R.id.mTvTimeLone;
            TextView tvTimeLone = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeLone == null) {
                break missingId;
            }

            id = R.id.mTvWordIntro;
            EditText tvWordIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvWordIntro == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tvMain = ViewBindings.findChildViewById(rootView, id);
            if (tvMain == null) {
                break missingId;
            }

            id = R.id.tvHintText;
            TextView tvHintText = ViewBindings.findChildViewById(rootView, id);
            if (tvHintText == null) {
                break missingId;
            }

            id = R.id.tvhint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            // The root is cast only after every lookup. A root that is not a ScrollView passes all
            // 21 lookups and then throws a ClassCastException here.
            return new SkillAuthMessageBinding((ScrollView) rootView, ivLayer1, ivLayer2, ivSkillImg,
                ivSkillImgHint, ivVoiceAnim, ivVoicePlay, llSkillImage, recycler, rlSkillImg,
                rlSkillVoice, rlVoiceRecord, tvLong, tvNext, tvNoVoice, tvRemarkNum,
                tvSkillImgHint, tvTimeLone, tvWordIntro, tvMain, tvHintText, tvHint);
        }
        // Example: if everything through tvHintText is found but tvhint is missing, id still holds
        // tvhint's id. The message then ends with a name of the form package:id/tvhint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
