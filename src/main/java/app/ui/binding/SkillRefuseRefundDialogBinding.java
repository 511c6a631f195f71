/*
 * Binds the dialog_skill_refuse_refund_reason layout, a LinearLayout root, to six child views: an
 * HnLoadingLayout, an ImageView, a RecyclerView, two TextViews and a PtrClassicFrameLayout.
 * Callers get a binding either from inflate, which inflates the layout and passes its root to
 * bind, or from bind on a tree that already exists. bind checks the ids in a fixed order and
 * throws on the first one that is absent, so a binding never holds a missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public final class SkillRefuseRefundDialogBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot(), which returns the same LinearLayout that bind
   * passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HnLoadingLayout loading;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView mTvSure;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  /**
   * Called only from bind, after all six lookups have succeeded.
   */
  private SkillRefuseRefundDialogBinding(@NonNull LinearLayout rootView,
      @NonNull HnLoadingLayout loading, @NonNull ImageView mIvClose,
      @NonNull RecyclerView mRecycler, @NonNull TextView mTvSure, @NonNull TextView mTvTitle,
      @NonNull PtrClassicFrameLayout ptrRefresh) {
    this.rootView = rootView;
    this.loading = loading;
    this.mIvClose = mIvClose;
    this.mRecycler = mRecycler;
    this.mTvSure = mTvSure;
    this.mTvTitle = mTvTitle;
    this.ptrRefresh = ptrRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillRefuseRefundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillRefuseRefundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below, so true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_skill_refuse_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillRefuseRefundDialogBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so a missing one is named in the exception.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one is missing;
      // loading is checked first.
      id = R.id.loading;
      HnLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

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

      id = R.id.mTvSure;
      TextView mTvSure = ViewBindings.findChildViewById(rootView, id);
      if (mTvSure == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The same ptr_refresh id that FragmentValneNixBinding looks up, mapped to the camel-case
      // field ptrRefresh.
      id = R.id.ptr_refresh;
      PtrClassicFrameLayout ptrRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ptrRefresh == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new SkillRefuseRefundDialogBinding((LinearLayout) rootView, loading, mIvClose,
          mRecycler, mTvSure, mTvTitle, ptrRefresh);
    }
    // Reached only through a break; id is the first view not found, turned into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
