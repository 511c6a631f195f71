/*
 * Binds the fragment_search layout under a LinearLayout root: a RecyclerView for tags, a delete
 * image, a history RelativeLayout, a loading container, a pull-to-refresh frame and a second
 * RecyclerView. inflate builds the tree and hands it to bind, which finds six children by id in a
 * fixed order and keeps them in public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as a RecyclerView and filled from mFlowTag. It and recycler are different views with
   * different ids.
   */
  @NonNull
  public final RecyclerView flowTag;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Found by the id mLoading below the root. In bindings whose root is the loading container, the
   * root itself is used; here this is a child view.
   */
  @NonNull
  public final HnLoadingLayout loading;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final PtrClassicFrameLayout refresh;

  /**
   * Filled from mRlHistory. The field name differs from the id by more than the dropped m prefix.
   */
  @NonNull
  public final RelativeLayout historyLayout;

  private FragmentSearchBinding(@NonNull LinearLayout root, @NonNull RecyclerView flowTag,
      @NonNull ImageView ivDelete, @NonNull HnLoadingLayout loading,
      @NonNull RecyclerView recycler, @NonNull PtrClassicFrameLayout refresh,
      @NonNull RelativeLayout historyLayout) {
    this.root = root;
    this.flowTag = flowTag;
    this.ivDelete = ivDelete;
    this.loading = loading;
    this.recycler = recycler;
    this.refresh = refresh;
    this.historyLayout = historyLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is the addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves the failing id for the message. With
    // mRecycler missing, flowTag, ivDelete and loading are found, the error names mRecycler, and
    // mRefresh and mRlHistory are never searched.
    missingId: {
      id = R.id.mFlowTag;
      RecyclerView flowTag = ViewBindings.findChildViewById(rootView, id);
      if (flowTag == null) {
        break missingId;
      }

      id = R.id.mIvDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.mLoading;
      HnLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      PtrClassicFrameLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.mRlHistory;
      RelativeLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. flowTag and recycler are both
      // RecyclerView, so swapping them would still compile and silently bind the wrong views.
      return new FragmentSearchBinding((LinearLayout) rootView, flowTag, ivDelete, loading,
          recycler, refresh, historyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
