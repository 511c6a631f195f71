/*
 * Gives typed access to the views of the dialog_room_pk_search layout, whose root is a
 * KeyboardLayout. inflate builds the tree and passes its root to bind, which finds the back image,
 * the HnEditText search field and the top RelativeLayout by id. bind throws, naming the first
 * child not found. Every binding comes from bind, so none of its fields is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnEditText;
import com.hn.library.view.group.KeyboardLayout;

public final class DialogRoomPkSearchBinding implements ViewBinding {
  @NonNull
  private final KeyboardLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final HnEditText searchEdit;

  /**
   * Bound from rlPkDialogTop.
   */
  @NonNull
  public final RelativeLayout topLayout;

  private DialogRoomPkSearchBinding(@NonNull KeyboardLayout rootView,
      @NonNull ImageView backButton, @NonNull HnEditText searchEdit,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchEdit = searchEdit;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public KeyboardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomPkSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomPkSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_pk_search, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomPkSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id below.
    int id;
    // If ivBack and mEtSearch are both missing, id stays at ivBack and only that name is reported.
    missingId: {
      id = R.id.ivBack;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.mEtSearch;
      HnEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.rlPkDialogTop;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast to KeyboardLayout; any other root type throws ClassCastException here.
      return new DialogRoomPkSearchBinding((KeyboardLayout) rootView, backButton, searchEdit,
          topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
