/*
 * Binds the report-image list item layout adapter_room_report_image to three image views under a
 * RelativeLayout root. inflate creates the tree without attaching it and passes it to bind, which
 * finds the add, delete and image views by id in that order. If any one is missing, bind throws a
 * NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.image.HnImageView;

/**
 * 房间举报图片列表项布局的视图绑定
 */
public final class RoomReportImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final HnImageView ivAddImage;

    @NonNull
    public final HnImageView ivDelete;

    @NonNull
    public final FrescoImageView ivImage;

    /**
     * Private; bind is the only caller, and it passes views it has already checked for null.
     */
    private RoomReportImageBinding(@NonNull RelativeLayout rootView, @NonNull HnImageView ivAddImage,
                                   @NonNull HnImageView ivDelete, @NonNull FrescoImageView ivImage) {
        this.rootView = rootView;
        this.ivAddImage = ivAddImage;
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomReportImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached item with no parent, leaving placement and layout params to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomReportImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflates detached even when attachToParent is true, so that addView below is the single
        // place the view is attached.
        View root = inflater.inflate(R.layout.adapter_room_report_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomReportImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mIvAddImage;
            HnImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
            if (ivAddImage == null) {
                break missingId;
            }

            id = R.id.mIvDelete;
            HnImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.mIvImage;
            FrescoImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // The root cast comes last and throws ClassCastException if the layout's root is not a
            // RelativeLayout.
            return new RoomReportImageBinding((RelativeLayout) rootView, ivAddImage, ivDelete, ivImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
