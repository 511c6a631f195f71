/*
 * Holds typed references to the activity_edit_user_mount layout: a RelativeLayout root with a
 * RecyclerView, a head RelativeLayout, a hint TextView and an SVGAImageView. Either inflate
 * overload creates the tree detached and hands it to bind. bind resolves the four children in
 * order and fails fast on the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditUserMountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final TextView mRlHint;

  @NonNull
  public final SVGAImageView mSVGAImage;

  private EditUserMountBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mRecycler, @NonNull RelativeLayout mRlHead,
      @NonNull TextView mRlHint, @NonNull SVGAImageView mSVGAImage) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.mRlHead = mRlHead;
    this.mRlHint = mRlHint;
    this.mSVGAImage = mSVGAImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static EditUserMountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditUserMountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here rather than by the inflater, so a true value with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_edit_user_mount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditUserMountBinding bind(@NonNull View rootView) {
    // Resolve each required child view in order; report the first missing id.
    int id;
    missingId: {
      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      RelativeLayout mRlHead = ViewBindings.findChildViewById(rootView, id);
      if (mRlHead == null) {
        break missingId;
      }

      id = R.id.mRlHint;
      TextView mRlHint = ViewBindings.findChildViewById(rootView, id);
      if (mRlHint == null) {
        break missingId;
      }

      id = R.id.mSVGAImage;
      SVGAImageView mSVGAImage = ViewBindings.findChildViewById(rootView, id);
      if (mSVGAImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here, and only
      // after all four lookups succeed.
      return new EditUserMountBinding((RelativeLayout) rootView, mRecycler, mRlHead, mRlHint,
          mSVGAImage);
    }
    // id is the last value assigned before the break, for example R.id.mSVGAImage when only the
    // SVGA view is absent, and getResourceName turns it into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
