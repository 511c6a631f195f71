/*
 * Holds typed references to the views of the room guard rank layout, whose root is an
 * HnLoadingLayout. Both inflate methods end in bind, which looks up each required child by id and
 * hands the results to the private constructor. If a child is absent, the lookup stops at that gap
 * and throws a NullPointerException naming the id, so a constructed binding has every reference
 * set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRoomGuardRankBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  @NonNull
  public final FrescoImageView mIvHostHead;

  @NonNull
  public final HnLoadingLayout loading;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final PtrClassicFrameLayout mRefresh;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final RelativeLayout mRlHost;

  @NonNull
  public final TextView mTvAdd;

  @NonNull
  public final TextView mTvGuardNum;

  @NonNull
  public final TextView mTvHostName;

  private ActivityRoomGuardRankBinding(@NonNull HnLoadingLayout rootView,
      @NonNull FrescoImageView mIvHostHead, @NonNull HnLoadingLayout loading,
      @NonNull RecyclerView mRecycler, @NonNull PtrClassicFrameLayout mRefresh,
      @NonNull RelativeLayout mRlHead, @NonNull RelativeLayout mRlHost, @NonNull TextView mTvAdd,
      @NonNull TextView mTvGuardNum, @NonNull TextView mTvHostName) {
    this.rootView = rootView;
    this.mIvHostHead = mIvHostHead;
    this.loading = loading;
    this.mRecycler = mRecycler;
    this.mRefresh = mRefresh;
    this.mRlHead = mRlHead;
    this.mRlHost = mRlHost;
    this.mTvAdd = mTvAdd;
    this.mTvGuardNum = mTvGuardNum;
    this.mTvHostName = mTvHostName;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomGuardRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from any container until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomGuardRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout attributes are resolved against it, while
    // attaching waits for the next step. When attachToParent is true, parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_room_guard_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomGuardRankBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and breaks out of this
    // block, id still holds the missing view's id.
    missingId: {
      id = R.id.mIvHostHead;
      FrescoImageView mIvHostHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHostHead == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not an HnLoadingLayout fails
      // here with a ClassCastException instead of the missing-view error.
      HnLoadingLayout loading = (HnLoadingLayout) rootView;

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

      id = R.id.mRlHead;
      RelativeLayout mRlHead = ViewBindings.findChildViewById(rootView, id);
      if (mRlHead == null) {
        break missingId;
      }

      id = R.id.mRlHost;
      RelativeLayout mRlHost = ViewBindings.findChildViewById(rootView, id);
      if (mRlHost == null) {
        break missingId;
      }

      id = R.id.mTvAdd;
      TextView mTvAdd = ViewBindings.findChildViewById(rootView, id);
      if (mTvAdd == null) {
        break missingId;
      }

      id = R.id.mTvGuardNum;
      TextView mTvGuardNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvGuardNum == null) {
        break missingId;
      }

      id = R.id.mTvHostName;
      TextView mTvHostName = ViewBindings.findChildViewById(rootView, id);
      if (mTvHostName == null) {
        break missingId;
      }

      return new ActivityRoomGuardRankBinding((HnLoadingLayout) rootView, mIvHostHead, loading,
          mRecycler, mRefresh, mRlHead, mRlHost, mTvAdd, mTvGuardNum, mTvHostName);
    }
    // Reached only through a break. For example, if mRecycler is absent, id equals R.id.mRecycler
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
