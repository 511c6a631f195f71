/*
 * Binds the user info collection child screen, rooted in a ConstraintLayout that holds a
 * RecyclerView list and three TextViews. inflate builds the tree from the activity layout and
 * passes the root to bind. bind finds the list, title, selected-time and time views in that order
 * and throws NullPointerException with the resource name of the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserInfoCollectChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView selectedTime;

  @NonNull
  public final TextView time;

  /**
   * selectedTime and time are both TextViews in adjacent positions, so swapping them here or in
   * bind would compile but bind the wrong views.
   */
  private UserInfoCollectChildBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView, @NonNull TextView infoTitle,
      @NonNull TextView selectedTime, @NonNull TextView time) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.infoTitle = infoTitle;
    this.selectedTime = selectedTime;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserInfoCollectChildBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rvList;
      // bind only locates the RecyclerView and configures nothing on it, so the caller must attach
      // an adapter and a layout manager before it shows items.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectedTime;
      TextView selectedTime = ViewBindings.findChildViewById(rootView, id);
      if (selectedTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new UserInfoCollectChildBinding((ConstraintLayout) rootView, recyclerView, infoTitle,
          selectedTime, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UserInfoCollectChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoCollectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, parent must be non-null
    // for the add below.
    View root = inflater.inflate(R.layout.activity_user_info_collect_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
