/*
 * Binds bbs_adapter_community_type_userhome_image, a LinearLayout item with an image, a nested
 * list, and text and date labels. inflate builds the tree, and bind resolves nine children by id
 * in a fixed order, also keeping the root as container. The first id not found ends the labeled
 * block and becomes a NullPointerException naming it, so a binding is returned only when all nine
 * are present.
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
import com.hn.library.recycler.HnNoTouchMeaRecyclerView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;

public final class UserHomeImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final FrescoImageView imageOne;

    /**
     * bind assigns the root itself here, so this and getRoot() are the same LinearLayout.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final HnNoTouchMeaRecyclerView recycler;

    @NonNull
    public final QMUISpanTouchFixTextView contentText;

    @NonNull
    public final TextView contentMoreText;

    @NonNull
    public final TextView dayText;

    /**
     * Found under R.id.mTvMouth; the field name differs from the id.
     */
    @NonNull
    public final TextView monthText;

    /**
     * An ImageView even though its id is mTvReport; a view of another type under that id would
     * fail the generic assignment with ClassCastException.
     */
    @NonNull
    public final ImageView reportIcon;

    @NonNull
    public final HnSkinTextView timeText;

    @NonNull
    public final TextView yearText;

    private UserHomeImageBinding(@NonNull LinearLayout root,
            @NonNull FrescoImageView imageOne, @NonNull LinearLayout container,
            @NonNull HnNoTouchMeaRecyclerView recycler,
            @NonNull QMUISpanTouchFixTextView contentText,
            @NonNull TextView contentMoreText, @NonNull TextView dayText,
            @NonNull TextView monthText, @NonNull ImageView reportIcon,
            @NonNull HnSkinTextView timeText, @NonNull TextView yearText) {
        this.root = root;
        this.imageOne = imageOne;
        this.container = container;
        this.recycler = recycler;
        this.contentText = contentText;
        this.contentMoreText = contentMoreText;
        this.dayText = dayText;
        this.monthText = monthText;
        this.reportIcon = reportIcon;
        this.timeText = timeText;
        this.yearText = yearText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserHomeImageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the layout_* attributes on the root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserHomeImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated LinearLayout is returned for bind; attaching
        // happens through addView when asked.
        View root = inflater.inflate(R.layout.bbs_adapter_community_type_userhome_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserHomeImageBinding bind(@NonNull View rootView) {
        // Records the id of each lookup before it runs. Example: if mTvDay is missing, the four
        // lookups before it succeed, id is R.id.mTvDay at the break, and the views already found
        // are discarded with the exception.
        int id;
        missingId: {
            id = R.id.mIvImageOne;
            FrescoImageView imageOne = ViewBindings.findChildViewById(rootView, R.id.mIvImageOne);
            if (imageOne == null) {
                break missingId;
            }

            // Cast after the first lookup, so a root of the wrong type fails with
            // ClassCastException only if mIvImageOne was found; otherwise the NullPointerException
            // for that id comes first.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.mRecyclerItem;
            HnNoTouchMeaRecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.mRecyclerItem);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.mTvContent;
            QMUISpanTouchFixTextView contentText = ViewBindings.findChildViewById(rootView, R.id.mTvContent);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.mTvContentMore;
            TextView contentMoreText = ViewBindings.findChildViewById(rootView, R.id.mTvContentMore);
            if (contentMoreText == null) {
                break missingId;
            }

            id = R.id.mTvDay;
            TextView dayText = ViewBindings.findChildViewById(rootView, R.id.mTvDay);
            if (dayText == null) {
                break missingId;
            }

            id = R.id.mTvMouth;
            TextView monthText = ViewBindings.findChildViewById(rootView, R.id.mTvMouth);
            if (monthText == null) {
                break missingId;
            }

            id = R.id.mTvReport;
            ImageView reportIcon = ViewBindings.findChildViewById(rootView, R.id.mTvReport);
            if (reportIcon == null) {
                break missingId;
            }

            id = R.id.mTvTime;
            HnSkinTextView timeText = ViewBindings.findChildViewById(rootView, R.id.mTvTime);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.mTvYear;
            TextView yearText = ViewBindings.findChildViewById(rootView, R.id.mTvYear);
            if (yearText == null) {
                break missingId;
            }

            return new UserHomeImageBinding((LinearLayout) rootView, imageOne, container, recycler,
                contentText, contentMoreText, dayText, monthText, reportIcon, timeText, yearText);
        }
        // Converts the id to its full "package:id/entry" resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
