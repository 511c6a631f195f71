/*
 * Binds dialog_room_admin_fun, a LinearLayout root holding five required TextViews. inflate
 * produces the tree and passes it to bind, which finds each TextView by id in declaration order
 * and throws on the first one it cannot find. As a result, a returned binding has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class RoomAdminFunDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five text fields are final and assigned once in the constructor; each points to a view
   * inside rootView's tree.
   */
  @NonNull
  public final TextView mTvAdmin;

  @NonNull
  public final TextView mTvBlack;

  @NonNull
  public final TextView mTvCanChat;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvKickOut;

  private RoomAdminFunDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvAdmin,
      @NonNull TextView mTvBlack, @NonNull TextView mTvCanChat, @NonNull TextView mTvCancel,
      @NonNull TextView mTvKickOut) {
    this.rootView = rootView;
    this.mTvAdmin = mTvAdmin;
    this.mTvBlack = mTvBlack;
    this.mTvCanChat = mTvCanChat;
    this.mTvCancel = mTvCancel;
    this.mTvKickOut = mTvKickOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomAdminFunDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomAdminFunDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's type decide the root's layout
    // params, while attaching is left to the check below.
    View root = inflater.inflate(R.layout.dialog_room_admin_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomAdminFunDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order matches the constructor's parameter order; when several ids are missing,
      // only the first, here mTvAdmin, is reported.
      id = R.id.mTvAdmin;
      TextView mTvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (mTvAdmin == null) {
        break missingId;
      }

      id = R.id.mTvBlack;
      TextView mTvBlack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBlack == null) {
        break missingId;
      }

      id = R.id.mTvCanChat;
      TextView mTvCanChat = ViewBindings.findChildViewById(rootView, id);
      if (mTvCanChat == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      // A layout that has every other id but lacks mTvKickOut still fails here after four
      // successful lookups, and the views already found are dropped.
      id = R.id.mTvKickOut;
      TextView mTvKickOut = ViewBindings.findChildViewById(rootView, id);
      if (mTvKickOut == null) {
        break missingId;
      }

      return new RoomAdminFunDialogBinding((LinearLayout) rootView, mTvAdmin, mTvBlack, mTvCanChat,
          mTvCancel, mTvKickOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
