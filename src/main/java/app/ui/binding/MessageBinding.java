/*
 * Provides typed handles for the fragment_message layout: a close image, a RecyclerView, a
 * PtrClassicFrameLayout, a notification LinearLayout and a ShapeTextView. inflate builds the tree
 * and passes it to bind. bind looks up each view by id and returns a binding only if all five are
 * found; otherwise it throws with the absent id's name. getRoot returns the LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hjq.shape.view.ShapeTextView;
import com.hn.library.refresh.PtrClassicFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final PtrClassicFrameLayout mRefresh;

  @NonNull
  public final LinearLayout mRlNotify;

  @NonNull
  public final ShapeTextView mTvNotifyOpen;

  private MessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvClose,
      @NonNull RecyclerView mRecycler, @NonNull PtrClassicFrameLayout mRefresh,
      @NonNull LinearLayout mRlNotify, @NonNull ShapeTextView mTvNotifyOpen) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mRecycler = mRecycler;
    this.mRefresh = mRefresh;
    this.mRlNotify = mRlNotify;
    this.mTvNotifyOpen = mTvNotifyOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only to build layout parameters; the addView below attaches the view when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one jumps to the error below.
    int id;
    // Lookups run in the order mIvClose, mRecycler, mRefresh, mRlNotify, mTvNotifyOpen; id keeps
    // the one in progress so the error can name it.
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      PtrClassicFrameLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRlNotify;
      LinearLayout mRlNotify = ViewBindings.findChildViewById(rootView, id);
      if (mRlNotify == null) {
        break missingId;
      }

      id = R.id.mTvNotifyOpen;
      ShapeTextView mTvNotifyOpen = ViewBindings.findChildViewById(rootView, id);
      if (mTvNotifyOpen == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all five children are found.
      return new MessageBinding((LinearLayout) rootView, mIvClose, mRecycler, mRefresh, mRlNotify,
          mTvNotifyOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If, for instance, only mTvNotifyOpen is absent, id is R.id.mTvNotifyOpen and the message
    // ends with its package:id/mTvNotifyOpen name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
