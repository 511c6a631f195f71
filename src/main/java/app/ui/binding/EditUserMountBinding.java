package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.opensource.svgaplayer.SVGAImageView;

import annotation.NonNull2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_edit_user_mount: a recycler, a header layout, a hint text view and an SVGA
 * image view, all required.
 */
public final class EditUserMountBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final RecyclerView mRecycler;

  @NonNull2
  public final RelativeLayout mRlHead;

  @NonNull2
  public final TextView mRlHint;

  @NonNull2
  public final SVGAImageView mSVGAImage;

  private EditUserMountBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 RecyclerView mRecycler, @NonNull2 RelativeLayout mRlHead,
      @NonNull2 TextView mRlHint, @NonNull2 SVGAImageView mSVGAImage) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.mRlHead = mRlHead;
    this.mRlHint = mRlHint;
    this.mSVGAImage = mSVGAImage;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static EditUserMountBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static EditUserMountBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only lends layout params; attaching is manual and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_user_mount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static EditUserMountBinding bind(@NonNull2 View rootView) {
    // Resolve each required child view in order; report the first missing id.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id naming the view that was not found.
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

      // The mRlHint id is expected to resolve to a TextView, despite its name.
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

      // The root must be a RelativeLayout; another root type fails at this cast after all lookups
      // succeed.
      return new EditUserMountBinding((RelativeLayout) rootView, mRecycler, mRlHead, mRlHint,
          mSVGAImage);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
