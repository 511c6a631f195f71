/*
 * Inflates or binds the newcore_public_msg_module layout and keeps its LinearLayout root with
 * twelve child views: a FragmentContainerView, two RecyclerViews, an EditText, text and image
 * views and several containers. bind looks each one up by id in a fixed order and builds the
 * object only when all are present. The first missing id ends the search and is reported in a
 * NullPointerException. Callers then reach each view through its public final field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

/**
 * Immutable; fields are set once by the private constructor, which only bind calls.
 */
public final class PublicMsgModuleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Typed as FragmentContainerView, so the view with R.id.emotionFragmentHost must be an
     * instance of that class or bind fails with ClassCastException.
     */
    @NonNull
    public final FragmentContainerView emotionFragmentHost;

    @NonNull
    public final ImageView ivAllRoom;

    /**
     * Names here differ from the layout ids: inputLayout is R.id.lLInput, allRoomLayout
     * R.id.llAllRoom, contentEdit R.id.mEtContent, emojiIcon R.id.mIvEmoji and contentLayout
     * R.id.mLlContent.
     */
    @NonNull
    public final LinearLayout inputLayout;

    @NonNull
    public final LinearLayout allRoomLayout;

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final ImageView emojiIcon;

    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * fastRecycler and msgRecycler share a type, so only their ids tell them apart:
     * R.id.mRecyclerFast and R.id.mRecyclerMsg.
     */
    @NonNull
    public final RecyclerView fastRecycler;

    @NonNull
    public final RecyclerView msgRecycler;

    /**
     * bottomContainer comes from R.id.mRlBottomContainer, sendText from R.id.mTvSend and inputLift
     * from R.id.publicMsgInputLift.
     */
    @NonNull
    public final RelativeLayout bottomContainer;

    @NonNull
    public final TextView sendText;

    @NonNull
    public final FrameLayout inputLift;

    /**
     * Parameter order must match the call in bind; several pairs share a type, such as the two
     * RecyclerViews and the two RelativeLayouts, so a swap would compile silently.
     */
    private PublicMsgModuleBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentContainerView emotionFragmentHost, @NonNull ImageView ivAllRoom,
            @NonNull LinearLayout inputLayout, @NonNull LinearLayout allRoomLayout,
            @NonNull EditText contentEdit, @NonNull ImageView emojiIcon,
            @NonNull RelativeLayout contentLayout, @NonNull RecyclerView fastRecycler,
            @NonNull RecyclerView msgRecycler, @NonNull RelativeLayout bottomContainer,
            @NonNull TextView sendText, @NonNull FrameLayout inputLift) {
        this.root = rootView;
        this.emotionFragmentHost = emotionFragmentHost;
        this.ivAllRoom = ivAllRoom;
        this.inputLayout = inputLayout;
        this.allRoomLayout = allRoomLayout;
        this.contentEdit = contentEdit;
        this.emojiIcon = emojiIcon;
        this.contentLayout = contentLayout;
        this.fastRecycler = fastRecycler;
        this.msgRecycler = msgRecycler;
        this.bottomContainer = bottomContainer;
        this.sendText = sendText;
        this.inputLift = inputLift;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PublicMsgModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublicMsgModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; attaching afterwards keeps the bound root the same in both
        // cases and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.newcore_public_msg_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublicMsgModuleBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one breaks out to report its id.
        int id;
        // The label collects every failed lookup; because id is updated before each lookup, the
        // value after a break is the id of the first missing view.
        missingId: {
            id = R.id.emotionFragmentHost;
            FragmentContainerView emotionFragmentHost = ViewBindings.findChildViewById(rootView, id);
            if (emotionFragmentHost == null) {
                break missingId;
            }

            id = R.id.ivAllRoom;
            ImageView ivAllRoom = ViewBindings.findChildViewById(rootView, id);
            if (ivAllRoom == null) {
                break missingId;
            }

            id = R.id.lLInput;
            LinearLayout lLInput = ViewBindings.findChildViewById(rootView, id);
            if (lLInput == null) {
                break missingId;
            }

            id = R.id.llAllRoom;
            LinearLayout llAllRoom = ViewBindings.findChildViewById(rootView, id);
            if (llAllRoom == null) {
                break missingId;
            }

            id = R.id.mEtContent;
            EditText mEtContent = ViewBindings.findChildViewById(rootView, id);
            if (mEtContent == null) {
                break missingId;
            }

            id = R.id.mIvEmoji;
            ImageView mIvEmoji = ViewBindings.findChildViewById(rootView, id);
            if (mIvEmoji == null) {
                break missingId;
            }

            id = R.id.mLlContent;
            RelativeLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
            if (mLlContent == null) {
                break missingId;
            }

            id = R.id.mRecyclerFast;
            RecyclerView mRecyclerFast = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerFast == null) {
                break missingId;
            }

            id = R.id.mRecyclerMsg;
            RecyclerView mRecyclerMsg = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerMsg == null) {
                break missingId;
            }

            id = R.id.mRlBottomContainer;
            RelativeLayout mRlBottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (mRlBottomContainer == null) {
                break missingId;
            }

            id = R.id.mTvSend;
            TextView mTvSend = ViewBindings.findChildViewById(rootView, id);
            if (mTvSend == null) {
                break missingId;
            }

            id = R.id.publicMsgInputLift;
            FrameLayout publicMsgInputLift = ViewBindings.findChildViewById(rootView, id);
            if (publicMsgInputLift == null) {
                break missingId;
            }

            // Only reached after all twelve lookups returned non-null; the cast requires a
            // LinearLayout root.
            return new PublicMsgModuleBinding((LinearLayout) rootView, emotionFragmentHost, ivAllRoom,
                    lLInput, llAllRoom, mEtContent, mIvEmoji, mLlContent, mRecyclerFast, mRecyclerMsg,
                    mRlBottomContainer, mTvSend, publicMsgInputLift);
        }
        // getResourceName turns the int id into a name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
