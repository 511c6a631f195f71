/*
 * Gives typed access to the views of the dialog_user_knighthood layout, whose top view is a
 * LinearLayout. inflate builds the tree and passes its root to bind. bind looks up eight child
 * views by id, takes llContainer from the root itself, and throws naming the first id it cannot
 * find. As a result, getRoot() and llContainer return the same object, and a returned binding
 * holds no null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.MaxHeightView;

public final class UserKnighthoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Filled from the resource id mIvClose, so the field name and the resource name differ.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrescoImageView mIvLv;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RelativeLayout mRlClick;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvFailure;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final MaxHeightView maxView;

  /**
   * Private; only bind calls it, once every lookup has succeeded.
   */
  private UserKnighthoodBinding(@NonNull LinearLayout root, @NonNull ImageView ivClose,
      @NonNull FrescoImageView mIvLv, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView mRecycler, @NonNull RelativeLayout mRlClick,
      @NonNull TextView mTvContent, @NonNull TextView mTvFailure, @NonNull TextView mTvTitle,
      @NonNull MaxHeightView maxView) {
    this.root = root;
    this.ivClose = ivClose;
    this.mIvLv = mIvLv;
    this.llContainer = llContainer;
    this.mRecycler = mRecycler;
    this.mRlClick = mRlClick;
    this.mTvContent = mTvContent;
    this.mTvFailure = mTvFailure;
    this.mTvTitle = mTvTitle;
    this.maxView = maxView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserKnighthoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserKnighthoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind expects.
    // parent, if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_user_knighthood, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserKnighthoodBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.mIvClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mIvLv;
      FrescoImageView mIvLv = ViewBindings.findChildViewById(rootView, id);
      if (mIvLv == null) {
        break missingId;
      }

      // The root doubles as llContainer, so there is no lookup or break here. A root that is not a
      // LinearLayout throws ClassCastException at this cast.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRlClick;
      RelativeLayout mRlClick = ViewBindings.findChildViewById(rootView, id);
      if (mRlClick == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvFailure;
      TextView mTvFailure = ViewBindings.findChildViewById(rootView, id);
      if (mTvFailure == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.maxView;
      MaxHeightView maxView = ViewBindings.findChildViewById(rootView, id);
      if (maxView == null) {
        break missingId;
      }

      // rootView is passed twice, once as root and once as llContainer.
      return new UserKnighthoodBinding((LinearLayout) rootView, ivClose, mIvLv, llContainer,
          mRecycler, mRlClick, mTvContent, mTvFailure, mTvTitle, maxView);
    }
    // Runs only after a break; id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
