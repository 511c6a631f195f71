/*
 * Binds the views of the dialog_room_camption layout under a LinearLayout root: an EditText, a
 * loading layout, a pull-to-refresh frame, a RecyclerView and a text view tvSure. Both inflate
 * methods inflate that layout and finish in bind, which finds each child by id and fails fast on
 * the first absent one. The root is exposed twice, through getRoot and as llSelect. The binding
 * holds view references only; adapters, listeners and refresh handling are left to callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

/**
 * 房间弹窗
 */
public final class RoomCaptionDialogBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final EditText etSearch;

  @androidx.annotation.NonNull
  public final HnLoadingLayout loading;

  @androidx.annotation.NonNull
  public final LinearLayout llSelect;

  @androidx.annotation.NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  @androidx.annotation.NonNull
  public final RecyclerView rvCamption;

  @androidx.annotation.NonNull
  public final TextView tvSure;

  /**
   * Private; reached only from bind once all five child lookups have succeeded.
   */
  private RoomCaptionDialogBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull EditText etSearch,
      @androidx.annotation.NonNull HnLoadingLayout loading, @androidx.annotation.NonNull LinearLayout llSelect,
      @androidx.annotation.NonNull PtrClassicFrameLayout ptrRefresh, @androidx.annotation.NonNull RecyclerView rvCamption,
      @androidx.annotation.NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.loading = loading;
    this.llSelect = llSelect;
    this.ptrRefresh = ptrRefresh;
    this.rvCamption = rvCamption;
    this.tvSure = tvSure;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RoomCaptionDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.loading;
      HnLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // llSelect is not looked up; it is the root cast to LinearLayout, so llSelect and getRoot()
      // are the same object.
      LinearLayout llSelect = (LinearLayout) rootView;

      // The id resource is ptr_refresh while the field is ptrRefresh; a missing view is reported
      // under the resource name.
      id = R.id.ptr_refresh;
      PtrClassicFrameLayout ptrRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ptrRefresh == null) {
        break missingId;
      }

      id = R.id.rvCamption;
      // The view with id rvCamption must be a RecyclerView, or the assignment throws
      // ClassCastException.
      RecyclerView rvCamption = ViewBindings.findChildViewById(rootView, id);
      if (rvCamption == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new RoomCaptionDialogBinding((LinearLayout) rootView, etSearch, loading, llSelect,
          ptrRefresh, rvCamption, tvSure);
    }
    // Reached only through a break; id is the first of etSearch, loading, ptr_refresh, rvCamption,
    // tvSure that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static RoomCaptionDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RoomCaptionDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching is handled by the addView step below.
    View root = inflater.inflate(R.layout.dialog_room_camption, parent, false);
    // With attachToParent true and parent null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
