/*
 * Binds room_layout_camption: bind finds a RelativeLayout, a FrescoImageView, an ImageView and a
 * TextView under the LinearLayout root and keeps them in final fields. inflate creates the tree
 * and hands it to bind. bind checks the ids in the order hslCamption, mIvComption,
 * mIvComptionWear, tvNoCamption and throws on the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding to give you the room_layout_camption.xml as-is but with easier access to the
 * views inside contained in them if any have IDs assigned to them.
 */
public final class RoomCaptionBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout hslCaptionLayout;

  @NonNull
  public final FrescoImageView captionImage;

  @NonNull
  public final ImageView captionWearImage;

  @NonNull
  public final TextView noCaptionText;

  private RoomCaptionBinding(@NonNull final LinearLayout root,
      @NonNull final RelativeLayout hslCaptionLayout, @NonNull final FrescoImageView captionImage,
      @NonNull final ImageView captionWearImage, @NonNull final TextView noCaptionText) {
    this.root = root;
    this.hslCaptionLayout = hslCaptionLayout;
    this.captionImage = captionImage;
    this.captionWearImage = captionWearImage;
    this.noCaptionText = noCaptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomCaptionBinding inflate(@NonNull final LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to build params from and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomCaptionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Here parent only lends its layout params. Attaching is left to the addView below, so that
    // root remains the layout's own view.
    final View root = inflater.inflate(R.layout.room_layout_camption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomCaptionBinding bind(@NonNull final View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.hslCamption;
      final RelativeLayout hslCaptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (hslCaptionLayout == null) {
        break missingId;
      }

      // If hslCamption is present but mIvComption is absent, the other two ids are never searched
      // and the error names mIvComption.
      id = R.id.mIvComption;
      final FrescoImageView captionImage = ViewBindings.findChildViewById(rootView, id);
      if (captionImage == null) {
        break missingId;
      }

      id = R.id.mIvComptionWear;
      final ImageView captionWearImage = ViewBindings.findChildViewById(rootView, id);
      if (captionWearImage == null) {
        break missingId;
      }

      id = R.id.tvNoCamption;
      final TextView noCaptionText = ViewBindings.findChildViewById(rootView, id);
      if (noCaptionText == null) {
        break missingId;
      }

      // Every child is non-null here. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new RoomCaptionBinding((LinearLayout) rootView, hslCaptionLayout, captionImage,
          captionWearImage, noCaptionText);
    }
    // The numeric id is turned back into its package:type/entry resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
