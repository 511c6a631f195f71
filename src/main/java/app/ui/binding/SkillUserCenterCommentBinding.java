/*
 * Binds the adapter_skill_user_center_comment layout into typed public fields. Its LinearLayout
 * root holds images, texts, a plain View and an HnMeaRecyclerView. The inflate methods build the
 * tree and pass it to bind, which finds eight children by id in a fixed order and feeds them to
 * the private constructor, after which each field is final and non-null. bind throws a
 * NullPointerException naming the first id it cannot find, so a layout change that drops or
 * renames one of these ids shows up at binding time rather than later.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnMeaRecyclerView;

public final class SkillUserCenterCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Only bind calls this, and every argument has already been checked for null.
     */
    private SkillUserCenterCommentBinding(@NonNull LinearLayout rootLayout,
            @NonNull ImageView commentLevelImage, @NonNull FrescoImageView headImage,
            @NonNull HnMeaRecyclerView tipRecycler, @NonNull TextView contentText,
            @NonNull TextView levelText, @NonNull TextView nameText, @NonNull TextView timeText,
            @NonNull View lineView) {
        this.rootLayout = rootLayout;
        this.commentLevelImage = commentLevelImage;
        this.headImage = headImage;
        this.tipRecycler = tipRecycler;
        this.contentText = contentText;
        this.levelText = levelText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.lineView = lineView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SkillUserCenterCommentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // The labelled block lets each failed lookup jump straight to the error path, with id
        // naming that view. For example, if mTvLv is absent, the lookups for mTvName, mTvTime and
        // mViewLine never run.
        missingId: {
            ImageView commentLevelImage;
            id = R.id.mIvCommentLv;
            commentLevelImage = ViewBindings.findChildViewById(rootView, id);
            if (commentLevelImage == null) {
                break missingId;
            }

            FrescoImageView headImage;
            id = R.id.mIvHead;
            headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            HnMeaRecyclerView tipRecycler;
            id = R.id.mTipRecycler;
            tipRecycler = ViewBindings.findChildViewById(rootView, id);
            if (tipRecycler == null) {
                break missingId;
            }

            TextView contentText;
            id = R.id.mTvContent;
            contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            TextView levelText;
            id = R.id.mTvLv;
            levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }

            TextView nameText;
            id = R.id.mTvName;
            nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            TextView timeText;
            id = R.id.mTvTime;
            timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // This is the last lookup, so its absence is reported only when all seven earlier ids
            // were found.
            View lineView;
            id = R.id.mViewLine;
            lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            // The root cast runs only after all eight lookups succeed, and it throws
            // ClassCastException for a non-LinearLayout root.
            return new SkillUserCenterCommentBinding((LinearLayout) rootView, commentLevelImage,
                    headImage, tipRecycler, contentText, levelText, nameText, timeText, lineView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SkillUserCenterCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkillUserCenterCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters. Attaching is done
        // by addView below and requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_skill_user_center_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public final ImageView commentLevelImage;

    @NonNull
    public final FrescoImageView headImage;

    /**
     * This binding only exposes the list view and sets no adapter or layout manager on it.
     */
    @NonNull
    public final HnMeaRecyclerView tipRecycler;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final View lineView;
}
