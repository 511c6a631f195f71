/*
 * Binds the activity_my_charm layout, whose root is a HnLoadingLayout, to twelve typed fields:
 * layouts, images, a RecyclerView, a SeekBar and two TextViews. Both inflate overloads end in
 * bind, which finds the children in a fixed order and throws at the first one that is missing. The
 * contentLayout field is not a separate child. It is the root itself, so contentLayout and getRoot
 * return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;

public final class MyCharmBinding implements ViewBinding {
    @NonNull
    private final HnLoadingLayout rootView;

    /**
     * mLlContent receives the same object as rootView. The parameter named frameExplain2 is the
     * view found under the layoutLevelCard id.
     */
    private MyCharmBinding(@NonNull HnLoadingLayout rootView,
                           @NonNull FrameLayout frameExplain,
                           @NonNull LinearLayout frameExplain2,
                           @NonNull LinearLayout layoutProfileHeader,
                           @NonNull FrescoImageView mIvImg,
                           @NonNull ImageView mIvLevel,
                           @NonNull ImageView mIvLvLeft,
                           @NonNull ImageView mIvLvRight,
                           @NonNull HnLoadingLayout mLlContent,
                           @NonNull RecyclerView mRecycler,
                           @NonNull SeekBar mSeekBar,
                           @NonNull TextView mTvName,
                           @NonNull TextView mTvNeed) {
        this.rootView = rootView;
        this.frameExplain = frameExplain;
        layoutLevelCard = frameExplain2;
        this.layoutProfileHeader = layoutProfileHeader;
        avatarImage = mIvImg;
        levelIcon = mIvLevel;
        levelLeftIcon = mIvLvLeft;
        levelRightIcon = mIvLvRight;
        contentLayout = mLlContent;
        recyclerView = mRecycler;
        seekBar = mSeekBar;
        nameText = mTvName;
        needText = mTvNeed;
    }

    @NonNull
    public final FrameLayout frameExplain;

    /**
     * Holds the view bound from the layoutLevelCard id, which bind keeps in the local named
     * frameExplain2.
     */
    @NonNull
    public final LinearLayout layoutLevelCard;

    @NonNull
    public final LinearLayout layoutProfileHeader;

    @NonNull
    public final FrescoImageView avatarImage;

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final ImageView levelLeftIcon;

    @NonNull
    public final ImageView levelRightIcon;

    /**
     * Always the same instance as the root, because bind fills it by casting the root rather than
     * by a child lookup.
     */
    @NonNull
    public final HnLoadingLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView needText;

    @Override
    @NonNull
    public HnLoadingLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyCharmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyCharmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root to the parent afterwards only when asked.
        // attachToParent set to true with a null parent throws NullPointerException at the add.
        View view = inflater.inflate(R.layout.activity_my_charm, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MyCharmBinding bind(@NonNull View root) {
        // id is updated before each findChildViewById call. If a lookup returns null, id names
        // that view in the exception.
        int id;
        id = R.id.frameExplain;
        FrameLayout frameExplain = ViewBindings.findChildViewById(root, id);
        if (frameExplain != null) {
            id = R.id.layoutLevelCard;
            LinearLayout frameExplain2 = ViewBindings.findChildViewById(root, id);
            if (frameExplain2 != null) {
                id = R.id.layoutProfileHeader;
                LinearLayout layoutProfileHeader = ViewBindings.findChildViewById(root, id);
                if (layoutProfileHeader != null) {
                    id = R.id.mIvImg;
                    FrescoImageView mIvImg = ViewBindings.findChildViewById(root, id);
                    if (mIvImg != null) {
                        id = R.id.mIvLevel;
                        ImageView mIvLevel = ViewBindings.findChildViewById(root, id);
                        if (mIvLevel != null) {
                            id = R.id.mIvLvLeft;
                            ImageView mIvLvLeft = ViewBindings.findChildViewById(root, id);
                            if (mIvLvLeft != null) {
                                id = R.id.mIvLvRight;
                                ImageView mIvLvRight = ViewBindings.findChildViewById(root, id);
                                if (mIvLvRight != null) {
                                    // Needs no lookup and no id change. If the root is not a
                                    // HnLoadingLayout, the cast throws ClassCastException at this
                                    // point, before mRecycler is searched.
                                    HnLoadingLayout mLlContent = (HnLoadingLayout) root;
                                    // findChildViewById searches only the root's children and
                                    // their descendants, which is why the root has to be taken by
                                    // the cast above instead.
                                    id = R.id.mRecycler;
                                    RecyclerView mRecycler = ViewBindings.findChildViewById(root, id);
                                    if (mRecycler != null) {
                                        id = R.id.mSeekBar;
                                        SeekBar mSeekBar = ViewBindings.findChildViewById(root, id);
                                        if (mSeekBar != null) {
                                            id = R.id.mTvName;
                                            TextView mTvName = ViewBindings.findChildViewById(root, id);
                                            if (mTvName != null) {
                                                id = R.id.mTvNeed;
                                                TextView mTvNeed = ViewBindings.findChildViewById(root, id);
                                                if (mTvNeed != null) {
                                                    // Reached only after all eleven child lookups have
                                                    // returned non-null views.
                                                    return new MyCharmBinding((HnLoadingLayout) root, frameExplain, frameExplain2, layoutProfileHeader, mIvImg, mIvLevel, mIvLvLeft, mIvLvRight, mLlContent, mRecycler, mSeekBar, mTvName, mTvNeed);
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
        // Here id holds the first missing view's id. For example, if mSeekBar is absent, the
        // mTvName and mTvNeed lookups never run and the message names mSeekBar.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
