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
  @c.b0_2
  private final LinearLayout rootView;

  @c.b0_2
  public final EditText etSearch;

  @c.b0_2
  public final HnLoadingLayout loading;

  @c.b0_2
  public final LinearLayout llSelect;

  @c.b0_2
  public final PtrClassicFrameLayout ptrRefresh;

  @c.b0_2
  public final RecyclerView rvCamption;

  @c.b0_2
  public final TextView tvSure;

  private RoomCaptionDialogBinding(@c.b0_2 LinearLayout rootView, @c.b0_2 EditText etSearch,
      @c.b0_2 HnLoadingLayout loading, @c.b0_2 LinearLayout llSelect,
      @c.b0_2 PtrClassicFrameLayout ptrRefresh, @c.b0_2 RecyclerView rvCamption,
      @c.b0_2 TextView tvSure) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.loading = loading;
    this.llSelect = llSelect;
    this.ptrRefresh = ptrRefresh;
    this.rvCamption = rvCamption;
    this.tvSure = tvSure;
  }

  @Override
  @c.b0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * llSelect is the root itself; etSearch, loading, ptrRefresh, rvCamption and tvSure are searched
   * among its descendants.
   */
  @c.b0_2
  public static RoomCaptionDialogBinding bind(@c.b0_2 View rootView) {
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

      // The root carries llSelect's id, so it is taken by cast; a root of another type throws
      // ClassCastException before ptr_refresh is checked.
      LinearLayout llSelect = (LinearLayout) rootView;

      // The field is ptrRefresh but the resource id is ptr_refresh; both names must change
      // together.
      id = R.id.ptr_refresh;
      PtrClassicFrameLayout ptrRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ptrRefresh == null) {
        break missingId;
      }

      id = R.id.rvCamption;
      RecyclerView rvCamption = ViewBindings.findChildViewById(rootView, id);
      if (rvCamption == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // getRoot and llSelect return the same LinearLayout instance.
      return new RoomCaptionDialogBinding((LinearLayout) rootView, etSearch, loading, llSelect,
          ptrRefresh, rvCamption, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @c.b0_2
  public static RoomCaptionDialogBinding inflate(@c.b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @c.b0_2
  public static RoomCaptionDialogBinding inflate(@c.b0_2 LayoutInflater inflater,
      @c.c0_2 ViewGroup parent, boolean attachToParent) {
    // Layout file dialog_room_camption and field rvCamption keep that spelling; renaming either
    // requires matching the resource names.
    View root = inflater.inflate(R.layout.dialog_room_camption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
