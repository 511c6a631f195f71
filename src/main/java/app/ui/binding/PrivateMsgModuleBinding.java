/*
 * Binds the fifteen required child views of a private message module layout, rooted in a
 * RelativeLayout, into final typed fields. inflate builds the layout and passes its root to bind.
 * bind resolves the children one at a time in declaration order, stops at the first absent one and
 * throws with that view's resource name, and otherwise hands all of them to the private
 * constructor. A binding never changes once built, so it is tied to the one view tree it came
 * from, and re-inflating needs a new binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;

public final class PrivateMsgModuleBinding implements ViewBinding {
    /**
     * Top-level RelativeLayout of the module, exposed through getRoot.
     */
    @NonNull
    private final RelativeLayout root;

    /**
     * Bound from the id ivHeader rather than an id matching the field name, so searches in the
     * layout must use that id.
     */
    @NonNull
    public final FrescoImageView avatarImage;

    /**
     * Looked up under the id loading; like avatarImage, the field name differs from the layout id.
     */
    @NonNull
    public final HnLoadingLayout loadLayout;

    @NonNull
    public final ImageView noUserImage;

    @NonNull
    public final FrescoImageView userHeadImage;

    @NonNull
    public final LinearLayout richMsgLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView topUserContentText;

    @NonNull
    public final TextView topUserNameText;

    /**
     * Comes from the id ptr_refresh, the same id used for the refresh layout in
     * SkillManagerBinding.
     */
    @NonNull
    public final PtrClassicFrameLayout refreshLayout;

    @NonNull
    public final LinearLayout topMessageLayout;

    @NonNull
    public final TextView nameText;

    /**
     * Typed as QMUISpanTouchFixTextView, so the layout must declare that class at tvRichInfo; a
     * plain TextView there would fail the typed assignment in bind.
     */
    @NonNull
    public final QMUISpanTouchFixTextView richInfoText;

    @NonNull
    public final ViewFlipper messageFlipper;

    /**
     * Declared as plain View, so any view type at viewTemp satisfies the lookup and only its
     * presence is checked.
     */
    @NonNull
    public final View tempView;

    /**
     * Same as tempView, for the id viewTemp2.
     */
    @NonNull
    public final View tempView2;

    /**
     * Private so that bind is the only way to construct an instance, which is what guarantees each
     * field was found non-null.
     */
    private PrivateMsgModuleBinding(@NonNull RelativeLayout root,
            @NonNull FrescoImageView avatarImage, @NonNull HnLoadingLayout loadLayout,
            @NonNull ImageView noUserImage, @NonNull FrescoImageView userHeadImage,
            @NonNull LinearLayout richMsgLayout, @NonNull RecyclerView recyclerView,
            @NonNull TextView topUserContentText, @NonNull TextView topUserNameText,
            @NonNull PtrClassicFrameLayout refreshLayout,
            @NonNull LinearLayout topMessageLayout, @NonNull TextView nameText,
            @NonNull QMUISpanTouchFixTextView richInfoText,
            @NonNull ViewFlipper messageFlipper, @NonNull View tempView,
            @NonNull View tempView2) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.loadLayout = loadLayout;
        this.noUserImage = noUserImage;
        this.userHeadImage = userHeadImage;
        this.richMsgLayout = richMsgLayout;
        this.recyclerView = recyclerView;
        this.topUserContentText = topUserContentText;
        this.topUserNameText = topUserNameText;
        this.refreshLayout = refreshLayout;
        this.topMessageLayout = topMessageLayout;
        this.nameText = nameText;
        this.richInfoText = richInfoText;
        this.messageFlipper = messageFlipper;
        this.tempView = tempView;
        this.tempView2 = tempView2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static PrivateMsgModuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent; the caller adds getRoot wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivateMsgModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches manually after a detached inflate so parent can still supply layout params;
        // parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.newcore_private_msg_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivateMsgModuleBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            // id is set before every lookup so the code after the block knows which one failed;
            // the fifteen checks run in this fixed order.
            id = R.id.ivHeader;
            FrescoImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.loading;
            HnLoadingLayout loadLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadLayout == null) {
                break missingId;
            }

            id = R.id.mIvTopNoUser;
            ImageView noUserImage = ViewBindings.findChildViewById(rootView, id);
            if (noUserImage == null) {
                break missingId;
            }

            id = R.id.mIvTopUserHead;
            FrescoImageView userHeadImage = ViewBindings.findChildViewById(rootView, id);
            if (userHeadImage == null) {
                break missingId;
            }

            id = R.id.mLlRichMsg;
            LinearLayout richMsgLayout = ViewBindings.findChildViewById(rootView, id);
            if (richMsgLayout == null) {
                break missingId;
            }

            id = R.id.mRecycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.mTvTopUserContent;
            TextView topUserContentText = ViewBindings.findChildViewById(rootView, id);
            if (topUserContentText == null) {
                break missingId;
            }

            id = R.id.mTvTopUserName;
            TextView topUserNameText = ViewBindings.findChildViewById(rootView, id);
            if (topUserNameText == null) {
                break missingId;
            }

            id = R.id.ptr_refresh;
            PtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.topMessageLayout;
            LinearLayout topMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (topMessageLayout == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tvRichInfo;
            QMUISpanTouchFixTextView richInfoText = ViewBindings.findChildViewById(rootView, id);
            if (richInfoText == null) {
                break missingId;
            }

            id = R.id.vfMessage;
            ViewFlipper messageFlipper = ViewBindings.findChildViewById(rootView, id);
            if (messageFlipper == null) {
                break missingId;
            }

            // The two plain-View lookups come last, so a layout missing both a named widget and
            // viewTemp reports the widget.
            id = R.id.viewTemp;
            View tempView = ViewBindings.findChildViewById(rootView, id);
            if (tempView == null) {
                break missingId;
            }

            id = R.id.viewTemp2;
            View tempView2 = ViewBindings.findChildViewById(rootView, id);
            if (tempView2 == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a RelativeLayout.
            return new PrivateMsgModuleBinding((RelativeLayout) rootView, avatarImage, loadLayout,
                    noUserImage, userHeadImage, richMsgLayout, recyclerView, topUserContentText,
                    topUserNameText, refreshLayout, topMessageLayout, nameText, richInfoText,
                    messageFlipper, tempView, tempView2);
        }
        // A layout lacking vfMessage passes the first twelve checks, breaks at the thirteenth and
        // reports the full resource name of vfMessage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
