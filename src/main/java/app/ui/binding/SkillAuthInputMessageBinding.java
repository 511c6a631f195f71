/*
 * Binds the activity_skill_auth_input_message layout, rooted in a HnLoadingLayout, to eighteen
 * typed fields: edit texts, images, voice-row layouts, a RecyclerView and several TextViews. Both
 * inflate overloads inflate the layout and pass its root to bind. bind resolves the children in
 * one fixed order, nesting a null check after each lookup. It builds the binding only when every
 * child is present; otherwise it throws with the first missing id. contentLayout is the root
 * itself rather than a child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;

public final class SkillAuthInputMessageBinding implements ViewBinding {
    @NonNull
    private final HnLoadingLayout rootView;

    /**
     * Private, so a binding exists only after bind has found all seventeen children. Each
     * parameter with an m, iv, rl or tv prefixed name is stored under a renamed field, and
     * mLlContent is the root.
     */
    private SkillAuthInputMessageBinding(@NonNull HnLoadingLayout rootView,
                                         @NonNull ImageView ivPlay,
                                         @NonNull EditText mEtName,
                                         @NonNull EditText mEtWx,
                                         @NonNull ImageView mIvAdd,
                                         @NonNull FrescoImageView mIvAnim,
                                         @NonNull FrescoImageView mIvImg,
                                         @NonNull LinearLayout mLlVoice,
                                         @NonNull HnLoadingLayout mLlContent,
                                         @NonNull RecyclerView mRecycler,
                                         @NonNull TextView mTvLong,
                                         @NonNull TextView mTvNoVoiceSign,
                                         @NonNull TextView mTvReason,
                                         @NonNull TextView mTvSave,
                                         @NonNull TextView mTvSign,
                                         @NonNull TextView mTvSoundType,
                                         @NonNull LinearLayout rlVoice,
                                         @NonNull TextView tv1,
                                         @NonNull TextView tv2) {
        this.rootView = rootView;
        // The field names differ from the layout ids. For example, playIcon comes from ivPlay,
        // wechatEdit from mEtWx, and firstText and secondText from tv1 and tv2.
        playIcon = ivPlay;
        nameEdit = mEtName;
        wechatEdit = mEtWx;
        addIcon = mIvAdd;
        animImage = mIvAnim;
        image = mIvImg;
        voiceLayout = mLlVoice;
        contentLayout = mLlContent;
        recyclerView = mRecycler;
        longText = mTvLong;
        noVoiceSignText = mTvNoVoiceSign;
        reasonText = mTvReason;
        saveText = mTvSave;
        signText = mTvSign;
        soundTypeText = mTvSoundType;
        voiceRowLayout = rlVoice;
        firstText = tv1;
        secondText = tv2;
    }

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final EditText wechatEdit;

    @NonNull
    public final ImageView addIcon;

    @NonNull
    public final FrescoImageView animImage;

    @NonNull
    public final FrescoImageView image;

    /**
     * Bound from the mLlVoice id. voiceRowLayout is a separate LinearLayout bound from rlVoice.
     */
    @NonNull
    public final LinearLayout voiceLayout;

    /**
     * Always the same object as the root, because bind fills it by casting the root.
     */
    @NonNull
    public final HnLoadingLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView longText;

    @NonNull
    public final TextView noVoiceSignText;

    @NonNull
    public final TextView reasonText;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final TextView signText;

    @NonNull
    public final TextView soundTypeText;

    @NonNull
    public final LinearLayout voiceRowLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @Override
    @NonNull
    public HnLoadingLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkillAuthInputMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkillAuthInputMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; when attachToParent is true the add below needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_skill_auth_input_message, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SkillAuthInputMessageBinding bind(@NonNull View root) {
        // Reassigned before each lookup so that the exception at the end can name whichever view
        // was missing.
        int id;
        id = R.id.ivPlay;
        ImageView ivPlay = ViewBindings.findChildViewById(root, id);
        if (ivPlay != null) {
            id = R.id.mEtName;
            EditText mEtName = ViewBindings.findChildViewById(root, id);
            if (mEtName != null) {
                id = R.id.mEtWx;
                EditText mEtWx = ViewBindings.findChildViewById(root, id);
                if (mEtWx != null) {
                    id = R.id.mIvAdd;
                    ImageView mIvAdd = ViewBindings.findChildViewById(root, id);
                    if (mIvAdd != null) {
                        id = R.id.mIvAnim;
                        FrescoImageView mIvAnim = ViewBindings.findChildViewById(root, id);
                        if (mIvAnim != null) {
                            id = R.id.mIvImg;
                            FrescoImageView mIvImg = ViewBindings.findChildViewById(root, id);
                            if (mIvImg != null) {
                                id = R.id.mLlVoice;
                                LinearLayout mLlVoice = ViewBindings.findChildViewById(root, id);
                                if (mLlVoice != null) {
                                    // Not looked up: the root is cast directly and id is left
                                    // unchanged. A root that is not a HnLoadingLayout throws
                                    // ClassCastException here, before mRecycler is searched.
                                    HnLoadingLayout mLlContent = (HnLoadingLayout) root;
                                    // Lookups search the root's descendants only, so the earlier
                                    // cast is the one way to reach the root. The remaining ten
                                    // lookups continue the same nested pattern.
                                    id = R.id.mRecycler;
                                    RecyclerView mRecycler = ViewBindings.findChildViewById(root, id);
                                    if (mRecycler != null) {
                                        id = R.id.mTvLong;
                                        TextView mTvLong = ViewBindings.findChildViewById(root, id);
                                        if (mTvLong != null) {
                                            id = R.id.mTvNoVoiceSign;
                                            TextView mTvNoVoiceSign = ViewBindings.findChildViewById(root, id);
                                            if (mTvNoVoiceSign != null) {
                                                id = R.id.mTvReason;
                                                TextView mTvReason = ViewBindings.findChildViewById(root, id);
                                                if (mTvReason != null) {
                                                    id = R.id.mTvSave;
                                                    TextView mTvSave = ViewBindings.findChildViewById(root, id);
                                                    if (mTvSave != null) {
                                                        id = R.id.mTvSign;
                                                        TextView mTvSign = ViewBindings.findChildViewById(root, id);
                                                        if (mTvSign != null) {
                                                            id = R.id.mTvSoundType;
                                                            TextView mTvSoundType = ViewBindings.findChildViewById(root, id);
                                                            if (mTvSoundType != null) {
                                                                id = R.id.rlVoice;
                                                                LinearLayout rlVoice = ViewBindings.findChildViewById(root, id);
                                                                if (rlVoice != null) {
                                                                    // tv1 and tv2 are the last two lookups. A missing
                                                                    // tv2 is reported only after all sixteen earlier
                                                                    // views were found.
                                                                    id = R.id.tv1;
                                                                    TextView tv1 = ViewBindings.findChildViewById(root, id);
                                                                    if (tv1 != null) {
                                                                        id = R.id.tv2;
                                                                        TextView tv2 = ViewBindings.findChildViewById(root, id);
                                                                        if (tv2 != null) {
                                                                            // Every lookup has returned non-null at this point,
                                                                            // so each field of the new binding is set. The root
                                                                            // is cast again for rootView.
                                                                            return new SkillAuthInputMessageBinding((HnLoadingLayout) root, ivPlay, mEtName, mEtWx, mIvAdd, mIvAnim, mIvImg, mLlVoice, mLlContent, mRecycler, mTvLong, mTvNoVoiceSign, mTvReason, mTvSave, mTvSign, mTvSoundType, rlVoice, tv1, tv2);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as one lookup fails. For example, a missing mTvReason stops the chain
        // there, id is R.id.mTvReason, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
