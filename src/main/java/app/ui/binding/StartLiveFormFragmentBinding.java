/*
 * Binds the newcore_start_live_form_fragment layout, exposing an EditText, an image view, a
 * recycler view, several layouts and text views as typed fields under a LinearLayout root. The
 * inflate overloads build the layout, optionally add it to a parent, and pass the root to bind.
 * bind checks fifteen ids in order and either builds the binding through the private constructor
 * or throws, naming the first missing id. Every field is final and set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.widget.NoScrollRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Unlike the loading-layout bindings, the root is not also stored in a public field here; getRoot
 * is the only way to reach it.
 */
public final class StartLiveFormFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout coverLayout;

    /**
     * The only field typed EditText; a plain TextView with this id in the layout would fail the
     * cast on assignment in bind.
     */
    @NonNull
    public final EditText etRoomTitle;

    @NonNull
    public final RelativeLayout guideCoverTitleArea;

    @NonNull
    public final FrescoImageView ivRoomCover;

    /**
     * Typed as a plain View, and its id comes from a library R class rather than the app's; see
     * the lookup in bind.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llReviewingPanel;

    @NonNull
    public final LinearLayout permissionTipLayout;

    @NonNull
    public final LinearLayout rowRoomTopic;

    /**
     * A custom RecyclerView subclass; the layout must declare this class or a subclass of it for
     * the assignment in bind to succeed.
     */
    @NonNull
    public final NoScrollRecyclerView rvReviewContacts;

    @NonNull
    public final LinearLayout telegramTopic;

    @NonNull
    public final TextView tvApplyingTip;

    @NonNull
    public final TextView tvPermissionTip;

    @NonNull
    public final TextView tvReviewingTip;

    @NonNull
    public final TextView tvRoomTelegram;

    @NonNull
    public final TextView tvRoomTopic;

    /**
     * Sixteen positional arguments with several TextView and LinearLayout parameters in a row, so
     * reordering the arguments in bind would compile but wire fields to the wrong views.
     */
    private StartLiveFormFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout coverLayout,
            @NonNull EditText etRoomTitle,
            @NonNull RelativeLayout guideCoverTitleArea,
            @NonNull FrescoImageView ivRoomCover,
            @NonNull View line,
            @NonNull LinearLayout llReviewingPanel,
            @NonNull LinearLayout permissionTipLayout,
            @NonNull LinearLayout rowRoomTopic,
            @NonNull NoScrollRecyclerView rvReviewContacts,
            @NonNull LinearLayout telegramTopic,
            @NonNull TextView tvApplyingTip,
            @NonNull TextView tvPermissionTip,
            @NonNull TextView tvReviewingTip,
            @NonNull TextView tvRoomTelegram,
            @NonNull TextView tvRoomTopic) {
        this.rootView = rootView;
        this.coverLayout = coverLayout;
        this.etRoomTitle = etRoomTitle;
        this.guideCoverTitleArea = guideCoverTitleArea;
        this.ivRoomCover = ivRoomCover;
        this.line = line;
        this.llReviewingPanel = llReviewingPanel;
        this.permissionTipLayout = permissionTipLayout;
        this.rowRoomTopic = rowRoomTopic;
        this.rvReviewContacts = rvReviewContacts;
        this.telegramTopic = telegramTopic;
        this.tvApplyingTip = tvApplyingTip;
        this.tvPermissionTip = tvPermissionTip;
        this.tvReviewingTip = tvReviewingTip;
        this.tvRoomTelegram = tvRoomTelegram;
        this.tvRoomTopic = tvRoomTopic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StartLiveFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StartLiveFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the LinearLayout root rather than parent, which
        // the cast in bind relies on.
        View root = inflater.inflate(R.layout.newcore_start_live_form_fragment, parent, false);
        // With attachToParent true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StartLiveFormFragmentBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // A null lookup breaks to the code after this block, where id still holds the id just
        // tried; for example, if tvPermissionTip is absent, eleven lookups pass and the message
        // names tvPermissionTip.
        missingId: {
            id = R.id.coverLayout;
            RelativeLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
            if (coverLayout == null) {
                break missingId;
            }

            id = R.id.etRoomTitle;
            EditText etRoomTitle = ViewBindings.findChildViewById(rootView, id);
            if (etRoomTitle == null) {
                break missingId;
            }

            id = R.id.guideCoverTitleArea;
            RelativeLayout guideCoverTitleArea = ViewBindings.findChildViewById(rootView, id);
            if (guideCoverTitleArea == null) {
                break missingId;
            }

            id = R.id.ivRoomCover;
            FrescoImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomCover == null) {
                break missingId;
            }

            // This id is read from a library's R class; the lookup succeeds only if that int
            // equals the id on the view in this layout, and a failure reports that library id's
            // name.
            id = com.hjq.shape.R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.llReviewingPanel;
            LinearLayout llReviewingPanel = ViewBindings.findChildViewById(rootView, id);
            if (llReviewingPanel == null) {
                break missingId;
            }

            id = R.id.permissionTipLayout;
            LinearLayout permissionTipLayout = ViewBindings.findChildViewById(rootView, id);
            if (permissionTipLayout == null) {
                break missingId;
            }

            id = R.id.rowRoomTopic;
            LinearLayout rowRoomTopic = ViewBindings.findChildViewById(rootView, id);
            if (rowRoomTopic == null) {
                break missingId;
            }

            id = R.id.rvReviewContacts;
            NoScrollRecyclerView rvReviewContacts = ViewBindings.findChildViewById(rootView, id);
            if (rvReviewContacts == null) {
                break missingId;
            }

            id = R.id.telegramTopic;
            LinearLayout telegramTopic = ViewBindings.findChildViewById(rootView, id);
            if (telegramTopic == null) {
                break missingId;
            }

            id = R.id.tvApplyingTip;
            TextView tvApplyingTip = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyingTip == null) {
                break missingId;
            }

            id = R.id.tvPermissionTip;
            TextView tvPermissionTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionTip == null) {
                break missingId;
            }

            id = R.id.tvReviewingTip;
            TextView tvReviewingTip = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewingTip == null) {
                break missingId;
            }

            id = R.id.tvRoomTelegram;
            TextView tvRoomTelegram = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomTelegram == null) {
                break missingId;
            }

            id = R.id.tvRoomTopic;
            TextView tvRoomTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomTopic == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; the root is cast to LinearLayout
            // only here, so a wrong root type surfaces only when every id is present.
            return new StartLiveFormFragmentBinding((LinearLayout) rootView, coverLayout, etRoomTitle, guideCoverTitleArea, ivRoomCover, line, llReviewingPanel, permissionTipLayout, rowRoomTopic, rvReviewContacts, telegramTopic, tvApplyingTip, tvPermissionTip, tvReviewingTip, tvRoomTelegram, tvRoomTopic);
        }
        // getResourceName yields the package:type/entry form of id, so the message names the view
        // id rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view always ends in this exception, so no binding with null fields is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
