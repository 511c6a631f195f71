/*
 * Binds the fragment_join_fans_group layout, whose root is an HnLoadingLayout, to typed fields for
 * that root, a PtrClassicFrameLayout and a RecyclerView. inflate builds the tree and hands it to
 * bind, or callers bind an existing tree. bind casts the root, looks up the two children by id,
 * and either returns the full instance or throws naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public final class JoinWelviLioBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final PtrClassicFrameLayout mRefresh;

  @NonNull
  public final RecyclerView rvFansList;

  private JoinWelviLioBinding(@NonNull HnLoadingLayout rootView,
      @NonNull HnLoadingLayout loadingLayout, @NonNull PtrClassicFrameLayout mRefresh,
      @NonNull RecyclerView rvFansList) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.mRefresh = mRefresh;
    this.rvFansList = rvFansList;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinWelviLioBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with no parent: nothing is attached, and no container layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinWelviLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand after an unattached inflate, so that the return value is
    // the layout root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_join_fans_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinWelviLioBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // loadingLayout is the root itself, so the root is cast, not looked up. Both fields then
      // refer to one object, and a root of another type throws ClassCastException before any
      // lookup.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      // mRefresh is looked up before rvFansList. If both are absent, mRefresh is the id reported.
      id = R.id.mRefresh;
      PtrClassicFrameLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.rvFansList;
      RecyclerView rvFansList = ViewBindings.findChildViewById(rootView, id);
      if (rvFansList == null) {
        break missingId;
      }

      return new JoinWelviLioBinding((HnLoadingLayout) rootView, loadingLayout, mRefresh,
          rvFansList);
    }
    // Builds the package:type/name text from the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
