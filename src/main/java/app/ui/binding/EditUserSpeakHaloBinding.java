/*
 * Wraps the activity_edit_user_speak_halo layout, whose root is a RelativeLayout, and holds five
 * descendant views in final fields. Both inflate overloads build the tree and pass its root to
 * bind, which can also take a tree inflated elsewhere. bind looks up each required view by id,
 * stops at the first missing one, and calls the private constructor only when all five are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.opensource.svgaplayer.SVGAImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditUserSpeakHaloBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final FrescoImageView ivHead;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final SVGAImageView svgaImage;

  private EditUserSpeakHaloBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FrescoImageView ivHead, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlHint,
      @NonNull SVGAImageView svgaImage) {
    this.rootLayout = rootLayout;
    this.ivHead = ivHead;
    this.recycler = recycler;
    this.rlHead = rlHead;
    this.rlHint = rlHint;
    this.svgaImage = svgaImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EditUserSpeakHaloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditUserSpeakHaloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with true it returns parent rather than
    // the layout root, and bind would then cast the wrong view; parent still supplies suitable
    // layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_edit_user_speak_halo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditUserSpeakHaloBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the view that
    // failed; with mIvHead present but mRecycler absent, the code below reports mRecycler.
    missingId: {
      id = R.id.mIvHead;
      FrescoImageView ivHead = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      RelativeLayout rlHead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.mRlHint;
      RelativeLayout rlHint = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHint == null) {
        break missingId;
      }

      id = R.id.mSVGAImage;
      SVGAImageView svgaImage = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout, and it
      // runs only after all five lookups succeed.
      return new EditUserSpeakHaloBinding((RelativeLayout) rootView, ivHead, recycler, rlHead,
          rlHint, svgaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
