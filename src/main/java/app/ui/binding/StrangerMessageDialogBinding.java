/*
 * Binds dialog_stranger_message to typed fields for an ImageView, an HnLoadingLayout, a TextView,
 * a PtrClassicFrameLayout and a RecyclerView under a LinearLayout root. The inflate overloads
 * build the tree and pass it to bind. bind resolves the five views in order and either returns a
 * complete binding or throws, naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StrangerMessageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final PtrClassicFrameLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private StrangerMessageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIcon, @NonNull HnLoadingLayout loadingLayout,
      @NonNull TextView nameText, @NonNull PtrClassicFrameLayout refreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.loadingLayout = loadingLayout;
    this.nameText = nameText;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StrangerMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrangerMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout parameters only. addView attaches the view
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_stranger_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrangerMessageDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so the code after the block can report which view
    // was missing.
    missingId: {
      id = R.id.ivBack;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // Here the loading layout is a descendant found under the ID loading, not the root, so it is
      // looked up like the others.
      id = R.id.loading;
      HnLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // If both ptr_refresh and recyclerview are absent, the earlier lookup stops the block and
      // only ptr_refresh is reported.
      id = R.id.ptr_refresh;
      PtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This line is reached only when all five lookups have succeeded. The cast requires a
      // LinearLayout root.
      return new StrangerMessageDialogBinding((LinearLayout) rootView, backIcon, loadingLayout,
          nameText, refreshLayout, recyclerView);
    }
    // For an absent mTvName, the message is the fixed prefix followed by the resource name ending
    // in id/mTvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
