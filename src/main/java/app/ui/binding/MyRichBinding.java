/*
 * Binds the activity_my_rich layout, an HnLoadingLayout root with eleven required descendants,
 * into a holder whose public fields expose them. bind walks the ids in a fixed nested order and
 * keeps the last id it tried in a local. If any lookup returns null, control falls out of the
 * nesting to a single throw that names that id, so the message identifies the first missing view.
 * The root, cast to HnLoadingLayout, is reused as both rootView and loadingLayout.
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

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.image.HnImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MyRichBinding implements ViewBinding {
    /**
     * This is the same object as loadingLayout, and getRoot returns it.
     */
    @NonNull private final HnLoadingLayout rootView;
    /**
     * frameExplain, levelCardLayout and profileHeaderLayout are bound from the ids frameExplain,
     * layoutLevelCard and layoutProfileHeader.
     */
    @NonNull public final FrameLayout frameExplain;
    @NonNull public final LinearLayout levelCardLayout;
    @NonNull public final LinearLayout profileHeaderLayout;
    /**
     * Field names differ from ids: avatarImage comes from mIvImg, levelImage from mIvLevel,
     * levelLeftImage from mIvLvLeft, and levelRightImage from mIvLvRight.
     */
    @NonNull public final FrescoImageView avatarImage;
    @NonNull public final ImageView levelImage;
    @NonNull public final HnImageView levelLeftImage;
    @NonNull public final ImageView levelRightImage;
    @NonNull public final HnLoadingLayout loadingLayout;
    /**
     * recycler, seekBar, nameText and needText come from mRecycler, mSeekBar, mTvName and mTvNeed.
     */
    @NonNull public final RecyclerView recycler;
    @NonNull public final SeekBar seekBar;
    @NonNull public final TextView nameText;
    @NonNull public final TextView needText;

    private MyRichBinding(
            @NonNull HnLoadingLayout rootView,
            @NonNull FrameLayout frameExplain,
            @NonNull LinearLayout levelCardLayout,
            @NonNull LinearLayout profileHeaderLayout,
            @NonNull FrescoImageView avatarImage,
            @NonNull ImageView levelImage,
            @NonNull HnImageView levelLeftImage,
            @NonNull ImageView levelRightImage,
            @NonNull HnLoadingLayout loadingLayout,
            @NonNull RecyclerView recycler,
            @NonNull SeekBar seekBar,
            @NonNull TextView nameText,
            @NonNull TextView needText
    ) {
        this.rootView = rootView;
        this.frameExplain = frameExplain;
        this.levelCardLayout = levelCardLayout;
        this.profileHeaderLayout = profileHeaderLayout;
        this.avatarImage = avatarImage;
        this.levelImage = levelImage;
        this.levelLeftImage = levelLeftImage;
        this.levelRightImage = levelRightImage;
        this.loadingLayout = loadingLayout;
        this.recycler = recycler;
        this.seekBar = seekBar;
        this.nameText = nameText;
        this.needText = needText;
    }

    @NonNull
    public static MyRichBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyRichBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params. Attaching happens through addView on the
        // next line, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_my_rich, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static MyRichBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the final throw can report it. For example, if
        // mIvLevel is missing, id still holds R.id.mIvLevel when control reaches the throw.
        int id = R.id.frameExplain;
        FrameLayout frameExplain = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (frameExplain != null) {
            id = R.id.layoutLevelCard;
            LinearLayout levelCardLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (levelCardLayout != null) {
                id = R.id.layoutProfileHeader;
                LinearLayout profileHeaderLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (profileHeaderLayout != null) {
                    id = R.id.mIvImg;
                    FrescoImageView avatarImage = (FrescoImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (avatarImage != null) {
                        id = R.id.mIvLevel;
                        ImageView levelImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (levelImage != null) {
                            id = R.id.mIvLvLeft;
                            // levelLeftImage must be an HnImageView, unlike its ImageView
                            // neighbours. A plain ImageView under mIvLvLeft fails with
                            // ClassCastException, not the missing-view message.
                            HnImageView levelLeftImage = (HnImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (levelLeftImage != null) {
                                id = R.id.mIvLvRight;
                                ImageView levelRightImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (levelRightImage != null) {
                                    // This root cast sits mid-chain, so a root that is not an
                                    // HnLoadingLayout fails with ClassCastException only after the
                                    // first seven views are found. It is not null-checked because
                                    // it is the view passed in.
                                    HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;
                                    id = R.id.mRecycler;
                                    RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (recycler != null) {
                                        id = R.id.mSeekBar;
                                        SeekBar seekBar = (SeekBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (seekBar != null) {
                                            id = R.id.mTvName;
                                            TextView nameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (nameText != null) {
                                                id = R.id.mTvNeed;
                                                TextView needText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (needText != null) {
                                                    return new MyRichBinding(loadingLayout, frameExplain, levelCardLayout, profileHeaderLayout, avatarImage, levelImage, levelLeftImage, levelRightImage, loadingLayout, recycler, seekBar, nameText, needText);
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

        // This is reached only when some lookup returned null. getResourceName expands the id held
        // at that moment into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public HnLoadingLayout getRoot() { return rootView; }
}
