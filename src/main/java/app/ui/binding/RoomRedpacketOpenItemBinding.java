/*
 * Binds layout adapter_item_room_public_chat_redpacket_open, whose RelativeLayout root holds
 * eleven required children: image views, text views, a LinearLayout, a SuperTextView and
 * HnSkinTextView instances. inflate creates the tree, attaches it to a parent only when asked, and
 * passes the root to bind. bind finds each child by id in the same order as the fields are
 * declared and stops at the first one missing. It then throws a NullPointerException naming that
 * id, so callers only ever get a binding whose fields are all set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;

public final class RoomRedpacketOpenItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like every field here, this is assigned once in the private constructor and never
     * reassigned. It points into the bound view tree rather than copying any view state.
     */
    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView mIvAdmin;

    @NonNull
    public final ImageView mIvGoodNumber;

    @NonNull
    public final ImageView mIvGuradType;

    /**
     * Typed HnSkinTextView, not ImageView, so only methods of that text view type apply to it.
     */
    @NonNull
    public final HnSkinTextView mIvNewUser;

    @NonNull
    public final FrescoImageView mIvUserHead;

    @NonNull
    public final LinearLayout mLlName;

    @NonNull
    public final SuperTextView mTvBg;

    @NonNull
    public final TextView mTvContent;

    @NonNull
    public final HnSkinTextView mTvName;

    @NonNull
    public final TextView mTvOpenType;

    /**
     * Private, so instances come only from bind, which has already checked that each argument is
     * non-null.
     */
    private RoomRedpacketOpenItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
            @NonNull ImageView mIvAdmin, @NonNull ImageView mIvGoodNumber,
            @NonNull ImageView mIvGuradType, @NonNull HnSkinTextView mIvNewUser,
            @NonNull FrescoImageView mIvUserHead, @NonNull LinearLayout mLlName,
            @NonNull SuperTextView mTvBg, @NonNull TextView mTvContent,
            @NonNull HnSkinTextView mTvName, @NonNull TextView mTvOpenType) {
        this.rootView = rootView;
        this.iv = iv;
        this.mIvAdmin = mIvAdmin;
        this.mIvGoodNumber = mIvGoodNumber;
        this.mIvGuradType = mIvGuradType;
        this.mIvNewUser = mIvNewUser;
        this.mIvUserHead = mIvUserHead;
        this.mLlName = mLlName;
        this.mTvBg = mTvBg;
        this.mTvContent = mTvContent;
        this.mTvName = mTvName;
        this.mTvOpenType = mTvOpenType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomRedpacketOpenItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root must be added to a
        // hierarchy by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomRedpacketOpenItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root. A non-null parent is still
        // used to build the root's LayoutParams.
        View root = inflater.inflate(R.layout.adapter_item_room_public_chat_redpacket_open, parent, false);
        // Adding the view here instead of through inflate keeps the return value the layout root
        // that bind expects. A null parent with the flag set fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomRedpacketOpenItemBinding bind(@NonNull View rootView) {
        int id;
        // All eleven lookups share this block. Whichever returns null first breaks out with id
        // naming it, and later ids are not checked.
        missingId: {
            // Each lookup's result is assigned to a typed local. If the layout gives this id a
            // view of another class, the assignment throws ClassCastException rather than taking
            // the missing-view path.
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.mIvAdmin;
            ImageView mIvAdmin = ViewBindings.findChildViewById(rootView, id);
            if (mIvAdmin == null) {
                break missingId;
            }

            id = R.id.mIvGoodNumber;
            ImageView mIvGoodNumber = ViewBindings.findChildViewById(rootView, id);
            if (mIvGoodNumber == null) {
                break missingId;
            }

            id = R.id.mIvGuradType;
            ImageView mIvGuradType = ViewBindings.findChildViewById(rootView, id);
            if (mIvGuradType == null) {
                break missingId;
            }

            id = R.id.mIvNewUser;
            HnSkinTextView mIvNewUser = ViewBindings.findChildViewById(rootView, id);
            if (mIvNewUser == null) {
                break missingId;
            }

            id = R.id.mIvUserHead;
            FrescoImageView mIvUserHead = ViewBindings.findChildViewById(rootView, id);
            if (mIvUserHead == null) {
                break missingId;
            }

            id = R.id.mLlName;
            LinearLayout mLlName = ViewBindings.findChildViewById(rootView, id);
            if (mLlName == null) {
                break missingId;
            }

            id = R.id.mTvBg;
            SuperTextView mTvBg = ViewBindings.findChildViewById(rootView, id);
            if (mTvBg == null) {
                break missingId;
            }

            id = R.id.mTvContent;
            TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
            if (mTvContent == null) {
                break missingId;
            }

            id = R.id.mTvName;
            HnSkinTextView mTvName = ViewBindings.findChildViewById(rootView, id);
            if (mTvName == null) {
                break missingId;
            }

            id = R.id.mTvOpenType;
            TextView mTvOpenType = ViewBindings.findChildViewById(rootView, id);
            if (mTvOpenType == null) {
                break missingId;
            }

            // Reached only when all eleven children were found. The root must be a RelativeLayout
            // for this cast to succeed.
            return new RoomRedpacketOpenItemBinding((RelativeLayout) rootView, iv, mIvAdmin,
                    mIvGoodNumber, mIvGuradType, mIvNewUser, mIvUserHead, mLlName, mTvBg,
                    mTvContent, mTvName, mTvOpenType);
        }
        // Only a break reaches this point, and it converts the numeric id into its resource name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
