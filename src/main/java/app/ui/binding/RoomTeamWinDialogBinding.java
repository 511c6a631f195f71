/*
 * Binds the dialog_room_team_win layout, exposing its RelativeLayout root and six named children:
 * two ImageViews, a FrescoImageView, a RecyclerView, a nested RelativeLayout and a TextView.
 * inflate builds the tree and calls bind. bind resolves every child by id before constructing a
 * binding whose fields are final, or throws if any child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class RoomTeamWinDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivtop;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final FrescoImageView mIvImgOne;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RelativeLayout mRlOne;

  @NonNull
  public final TextView mTvNameOne;

  private RoomTeamWinDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivtop,
      @NonNull ImageView mIvClose, @NonNull FrescoImageView mIvImgOne,
      @NonNull RecyclerView mRecycler, @NonNull RelativeLayout mRlOne,
      @NonNull TextView mTvNameOne) {
    this.rootView = rootView;
    this.ivtop = ivtop;
    this.mIvClose = mIvClose;
    this.mIvImgOne = mIvImgOne;
    this.mRecycler = mRecycler;
    this.mRlOne = mRlOne;
    this.mTvNameOne = mTvNameOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomTeamWinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from its XML attributes and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomTeamWinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and addView below is the only attach step, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_room_team_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomTeamWinDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Children are checked in the order ivtop, mIvClose, mIvImgOne, mRecycler, mRlOne, mTvNameOne.
    // The first null leaves id on that child, so with mIvClose missing the message names mIvClose
    // even if later views are missing too.
    missingId: {
      id = R.id.ivtop;
      ImageView ivtop = ViewBindings.findChildViewById(rootView, id);
      if (ivtop == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvImgOne;
      FrescoImageView mIvImgOne = ViewBindings.findChildViewById(rootView, id);
      if (mIvImgOne == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      // The search covers only the descendants of this root, so the same id used in another
      // layout's tree does not interfere.
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRlOne;
      RelativeLayout mRlOne = ViewBindings.findChildViewById(rootView, id);
      if (mRlOne == null) {
        break missingId;
      }

      id = R.id.mTvNameOne;
      TextView mTvNameOne = ViewBindings.findChildViewById(rootView, id);
      if (mTvNameOne == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is what backs the @NonNull on
      // every field.
      return new RoomTeamWinDialogBinding((RelativeLayout) rootView, ivtop, mIvClose, mIvImgOne,
          mRecycler, mRlOne, mTvNameOne);
    }
    // Converts the numeric id to its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
