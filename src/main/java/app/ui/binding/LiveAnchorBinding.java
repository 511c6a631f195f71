/*
 * Holds typed references to the views of fragment_live_anchor, whose root is a ConstraintLayout: a
 * FrescoImageView header, a second ImageView, a RecyclerView, three TextViews and a bottom View.
 * Both inflate overloads end in bind. bind resolves the seven children in a fixed order and either
 * returns a fully populated binding or throws, naming the first id it could not find. The holder
 * keeps no other state and does no work beyond these lookups.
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

public final class LiveAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrescoImageView ivHeader;

  @NonNull
  public final ImageView ivHeaderWear;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View viewBottom;

  private LiveAnchorBinding(@NonNull ConstraintLayout rootView, @NonNull FrescoImageView ivHeader,
      @NonNull ImageView ivHeaderWear, @NonNull RecyclerView rvRank,
      @NonNull TextView tvCountDown, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull View viewBottom) {
    this.root = rootView;
    this.ivHeader = ivHeader;
    this.ivHeaderWear = ivHeaderWear;
    this.rvRank = rvRank;
    this.tvCountDown = tvCountDown;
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
  public static LiveAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so inflation uses the parent for layout
    // parameters only, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_live_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAnchorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // In this labeled block, any failed lookup breaks out to the throw, while success returns from
    // inside. The code after the block therefore runs only for a missing view.
    missingId: {
      id = R.id.ivHeader;
      // The cast assumes the view with this id is a FrescoImageView. A different widget type under
      // the same id would throw ClassCastException rather than the missing-view exception.
      FrescoImageView ivHeader = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivHeaderWear;
      ImageView ivHeaderWear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderWear == null) {
        break missingId;
      }

      id = R.id.rvRank;
      RecyclerView rvRank = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root itself is not looked up but cast directly, so bind requires a ConstraintLayout
      // root.
      return new LiveAnchorBinding((ConstraintLayout) rootView, ivHeader, ivHeaderWear, rvRank,
          tvCountDown, tvName, tvNum, viewBottom);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
