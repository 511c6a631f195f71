/*
 * Binds the views of the user home guard layout, whose root is a LinearLayout. A caller inflates
 * the layout, or passes an already inflated view, and reads the children through the public
 * fields. bind searches for ten children by id and throws a NullPointerException with the resource
 * name of the first one it cannot find. The constructor runs only once every search has succeeded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserHomeGuardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found as a child by id, not taken from the root, so it is a separate view from getRoot.
   */
  @NonNull
  public final HnLoadingLayout loading;

  @NonNull
  public final AppCompatImageButton mIvBack;

  @NonNull
  public final FrescoImageView mIvMyHead;

  @NonNull
  public final RelativeLayout mRlMine;

  @NonNull
  public final TextView mTvMyName;

  @NonNull
  public final TextView mTvMyRankNum;

  @NonNull
  public final TextView mTvSend;

  @NonNull
  public final View mViewTop;

  @NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityUserHomeGuardBinding(@NonNull LinearLayout rootView,
      @NonNull HnLoadingLayout loading, @NonNull AppCompatImageButton mIvBack,
      @NonNull FrescoImageView mIvMyHead, @NonNull RelativeLayout mRlMine,
      @NonNull TextView mTvMyName, @NonNull TextView mTvMyRankNum, @NonNull TextView mTvSend,
      @NonNull View mViewTop, @NonNull PtrClassicFrameLayout ptrRefresh,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.loading = loading;
    this.mIvBack = mIvBack;
    this.mIvMyHead = mIvMyHead;
    this.mRlMine = mRlMine;
    this.mTvMyName = mTvMyName;
    this.mTvMyRankNum = mTvMyRankNum;
    this.mTvSend = mTvSend;
    this.mViewTop = mViewTop;
    this.ptrRefresh = ptrRefresh;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHomeGuardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHomeGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled manually after inflation instead of by the inflater. Passing
    // attachToParent true with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_user_home_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHomeGuardBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leads to the error path. id keeps the value
    // of the lookup that failed.
    missingId: {
      id = R.id.loading;
      HnLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      AppCompatImageButton mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mIvMyHead;
      FrescoImageView mIvMyHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvMyHead == null) {
        break missingId;
      }

      id = R.id.mRlMine;
      RelativeLayout mRlMine = ViewBindings.findChildViewById(rootView, id);
      if (mRlMine == null) {
        break missingId;
      }

      id = R.id.mTvMyName;
      TextView mTvMyName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMyName == null) {
        break missingId;
      }

      id = R.id.mTvMyRankNum;
      TextView mTvMyRankNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvMyRankNum == null) {
        break missingId;
      }

      id = R.id.mTvSend;
      TextView mTvSend = ViewBindings.findChildViewById(rootView, id);
      if (mTvSend == null) {
        break missingId;
      }

      id = R.id.mViewTop;
      View mViewTop = ViewBindings.findChildViewById(rootView, id);
      if (mViewTop == null) {
        break missingId;
      }

      // The resource id is ptr_refresh, while the field is ptrRefresh. Searching the layout for
      // the field name will not find the view.
      id = R.id.ptr_refresh;
      PtrClassicFrameLayout ptrRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ptrRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A root of another type throws a ClassCastException
      // only after all ten children have been found.
      return new ActivityUserHomeGuardBinding((LinearLayout) rootView, loading, mIvBack, mIvMyHead,
          mRlMine, mTvMyName, mTvMyRankNum, mTvSend, mViewTop, ptrRefresh, recyclerview);
    }
    // getResourceName turns the numeric id into its full package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
