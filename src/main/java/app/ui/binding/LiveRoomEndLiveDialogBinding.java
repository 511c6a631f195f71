/*
 * Binds the layout dialog_live_room_end_live_commond to its LinearLayout root and four required
 * children: the ImageView ivClose, the RecyclerView mRecycler and two TextViews. Construction goes
 * only through bind, reached directly or via inflate, which checks all four lookups before calling
 * the private constructor.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveRoomEndLiveDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view handed to bind, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView tvEndLiveTextTitle;

  @NonNull
  public final TextView tvLiveDuration;

  private LiveRoomEndLiveDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView mRecycler, @NonNull TextView tvEndLiveTextTitle,
      @NonNull TextView tvLiveDuration) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mRecycler = mRecycler;
    this.tvEndLiveTextTitle = tvEndLiveTextTitle;
    this.tvLiveDuration = tvLiveDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomEndLiveDialogBinding bind(@NonNull View rootView) {
    // Last id attempted; it is read only on the failure path to build the exception message.
    int id;
    id = R.id.ivClose;
    ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivClose);
    if (ivClose != null) {
      id = R.id.mRecycler;
      RecyclerView mRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.mRecycler);
      if (mRecycler != null) {
        id = R.id.tvEndLiveTextTitle;
        TextView tvEndLiveTextTitle = (TextView) ViewBindings.findChildViewById(rootView,
            R.id.tvEndLiveTextTitle);
        if (tvEndLiveTextTitle != null) {
          id = R.id.tvLiveDuration;
          TextView tvLiveDuration = (TextView) ViewBindings.findChildViewById(rootView,
              R.id.tvLiveDuration);
          if (tvLiveDuration != null) {
            return new LiveRoomEndLiveDialogBinding((LinearLayout) rootView, ivClose, mRecycler,
                tvEndLiveTextTitle, tvLiveDuration);
          }
        }
      }
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LiveRoomEndLiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root. The layout_width
    // and layout_height set on the root element are therefore dropped until some container assigns
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomEndLiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_room_end_live_commond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
