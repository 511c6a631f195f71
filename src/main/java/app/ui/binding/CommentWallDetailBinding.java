/*
 * Gives typed access to the views of the activity_comfession_wall_detail screen, whose root is an
 * HnLoadingLayout. Under it sit an emoji icon, a bottom bar with a message text and a send text, a
 * PtrClassicFrameLayout pull-to-refresh container and a RecyclerView. Both inflate methods funnel
 * into bind, which resolves every child by ID in a fixed order and throws on the first that is
 * missing. The root is exposed twice, through getRoot and through mRootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentWallDetailBinding implements ViewBinding {
    @NonNull
    private final HnLoadingLayout rootView;

    @NonNull
    public final ImageView ivEmoji;

    /**
     * Holds the same object as rootView, because bind passes the cast root into both constructor
     * slots.
     */
    @NonNull
    public final HnLoadingLayout mRootView;

    @NonNull
    public final RelativeLayout mLlBottom;

    @NonNull
    public final TextView mTvChatMsg;

    @NonNull
    public final TextView mTvSend;

    @NonNull
    public final PtrClassicFrameLayout ptrRefresh;

    @NonNull
    public final RecyclerView recyclerview;

    private CommentWallDetailBinding(@NonNull HnLoadingLayout rootView2, @NonNull ImageView ivEmoji2, @NonNull HnLoadingLayout mRootView2, @NonNull RelativeLayout mLlBottom2, @NonNull TextView mTvChatMsg2, @NonNull TextView mTvSend2, @NonNull PtrClassicFrameLayout ptrRefresh2, @NonNull RecyclerView recyclerview2) {
        this.rootView = rootView2;
        this.ivEmoji = ivEmoji2;
        this.mRootView = mRootView2;
        this.mLlBottom = mLlBottom2;
        this.mTvChatMsg = mTvChatMsg2;
        this.mTvSend = mTvSend2;
        this.ptrRefresh = ptrRefresh2;
        this.recyclerview = recyclerview2;
    }

    @Override
    @NonNull
    public HnLoadingLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommentWallDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated view gets no parent layout params and stays detached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CommentWallDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that bind receives the layout root itself; when
        // attachToParent is true, the view is added by hand and parent must not be null.
        View root = inflater.inflate(R.layout.activity_comfession_wall_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentWallDetailBinding bind(@NonNull View rootView2) {
        // id is reassigned before each lookup so the thrown message names the view that was being
        // searched when the chain broke, for example R.id.ptr_refresh if the refresh container is
        // missing.
        int id = R.id.iv_emoji;
        ImageView ivEmoji2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_emoji);
        if (ivEmoji2 != null) {
            // The cast is made only after iv_emoji is found; a root of any other type throws
            // ClassCastException rather than the missing-view exception.
            HnLoadingLayout mRootView2 = (HnLoadingLayout) rootView2;
            id = R.id.mLlBottom;
            RelativeLayout mLlBottom2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, R.id.mLlBottom);
            if (mLlBottom2 != null) {
                id = R.id.mTvChatMsg;
                TextView mTvChatMsg2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.mTvChatMsg);
                if (mTvChatMsg2 != null) {
                    id = R.id.mTvSend;
                    TextView mTvSend2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.mTvSend);
                    if (mTvSend2 != null) {
                        id = R.id.ptr_refresh;
                        PtrClassicFrameLayout ptrRefresh2 = (PtrClassicFrameLayout) ViewBindings.findChildViewById(rootView2, R.id.ptr_refresh);
                        if (ptrRefresh2 != null) {
                            id = R.id.recyclerview;
                            RecyclerView recyclerview2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.recyclerview);
                            if (recyclerview2 != null) {
                                return new CommentWallDetailBinding(mRootView2, ivEmoji2, mRootView2, mLlBottom2, mTvChatMsg2, mTvSend2, ptrRefresh2, recyclerview2);
                            }
                        }
                    }
                }
            }
        }
        // Runs only when one of the six lookups returned null; getResourceName turns the numeric
        // id into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
