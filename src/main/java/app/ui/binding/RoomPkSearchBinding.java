/*
 * Binds the activity_hn_room_pk_search layout, whose root is a KeyboardLayout, to fields for an
 * ImageView, an HnEditText and a RelativeLayout. inflate creates the tree detached, optionally
 * attaches it and delegates to bind. bind checks ivBack, mEtSearch and rlPkDialogTop in that order
 * and throws a NullPointerException naming the first one missing.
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

public final class RoomPkSearchBinding implements ViewBinding {
  @NonNull
  private final KeyboardLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final HnEditText mEtSearch;

  @NonNull
  public final RelativeLayout rlPkDialogTop;

  /**
   * Private, so instances only come from bind, which has verified every argument first.
   */
  private RoomPkSearchBinding(@NonNull KeyboardLayout rootView, @NonNull ImageView ivBack,
      @NonNull HnEditText mEtSearch, @NonNull RelativeLayout rlPkDialogTop) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mEtSearch = mEtSearch;
    this.rlPkDialogTop = rlPkDialogTop;
  }

  @NonNull
  @Override
  public KeyboardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomPkSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomPkSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent only provides layout parameters here; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_hn_room_pk_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomPkSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mEtSearch;
      HnEditText mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.rlPkDialogTop;
      RelativeLayout rlPkDialogTop = ViewBindings.findChildViewById(rootView, id);
      if (rlPkDialogTop == null) {
        break missingId;
      }

      // The cast runs after the three lookups. A non-KeyboardLayout root with all children present
      // throws ClassCastException, while one missing a child reports that child first.
      return new RoomPkSearchBinding((KeyboardLayout) rootView, ivBack, mEtSearch, rlPkDialogTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
