/*
 * Binds the dialog_egg_winning_logs layout: a LinearLayout root holding an HnLoadingLayout, a
 * close ImageView, a RecyclerView and a PtrClassicFrameLayout. Instances come only from inflate or
 * bind; inflate creates the hierarchy and passes its root to bind, which resolves the four
 * children in a fixed order before the private constructor stores them in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public final class EggWinningLogsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final HnLoadingLayout loading;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final PtrClassicFrameLayout refreshLayout;

  private EggWinningLogsDialogBinding(@NonNull LinearLayout root,
      @NonNull HnLoadingLayout loading, @NonNull ImageView ivClose,
      @NonNull RecyclerView recycler, @NonNull PtrClassicFrameLayout refreshLayout) {
    this.root = root;
    this.loading = loading;
    this.ivClose = ivClose;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EggWinningLogsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no parent type to read the root's layout_ attributes
    // against, so those attributes take effect only once a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EggWinningLogsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the returned view is the layout root that bind expects;
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_egg_winning_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EggWinningLogsDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in the order loading, mIvClose, mRecycler, ptr_refresh, and the first null
    // leaves the block; if both mRecycler and ptr_refresh are absent, only mRecycler is reported.
    missingId: {
      id = R.id.loading;
      HnLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.ptr_refresh;
      PtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of the wrong type is reported only after all
      // four children were found.
      return new EggWinningLogsDialogBinding((LinearLayout) rootView, loading, ivClose, recycler,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
