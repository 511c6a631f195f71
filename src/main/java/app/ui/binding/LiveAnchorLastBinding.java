/*
 * Binds the fragment_live_anchor_last layout, whose root is a ConstraintLayout, to typed fields
 * for two header images, a ranking list, two text views and a bottom view. inflate builds the
 * tree, optionally attaches it, and defers to bind. bind resolves the six children in a fixed
 * order and only then casts the root and builds the instance. If any child is missing, bind throws
 * instead of returning a partly filled binding, so every public field is non-null once an instance
 * exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveAnchorLastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrescoImageView ivHeader;

  @NonNull
  public final ImageView ivHeaderWear;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View viewBottom;

  private LiveAnchorLastBinding(@NonNull ConstraintLayout root,
      @NonNull FrescoImageView ivHeader, @NonNull ImageView ivHeaderWear,
      @NonNull RecyclerView rvRank, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull View viewBottom) {
    this.root = root;
    this.ivHeader = ivHeader;
    this.ivHeaderWear = ivHeaderWear;
    this.rvRank = rvRank;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveAnchorLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAnchorLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater attaching the root itself; addView below does that instead,
    // and it fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_live_anchor_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAnchorLastBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A break from this block skips the return and reaches the throw with id still set to the
    // lookup that failed. Lookups stop at the first miss, so if both tvName and tvNum were absent,
    // only tvName is reported.
    missingId: {
      id = R.id.ivHeader;
      FrescoImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivHeaderWear;
      ImageView ivHeaderWear = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderWear == null) {
        break missingId;
      }

      id = R.id.rvRank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a
      // ConstraintLayout raises ClassCastException rather than the missing-view error.
      return new LiveAnchorLastBinding((ConstraintLayout) rootView, ivHeader, ivHeaderWear, rvRank,
          tvName, tvNum, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
