/*
 * Binds the dialog_room_game_enter layout to an empty-state text and a game list RecyclerView
 * under a LinearLayout root. inflate builds the tree and calls bind, which resolves both views by
 * id. If either view is absent, bind throws a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomGameEnterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView gameListRecycler;

  private RoomGameEnterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyText, @NonNull RecyclerView gameListRecycler) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.gameListRecycler = gameListRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomGameEnterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomGameEnterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation; attaching happens below and only
    // when asked, so bind always starts from the inflated root.
    View root = inflater.inflate(R.layout.dialog_room_game_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomGameEnterDialogBinding bind(@NonNull View rootView) {
    int id;
    // mTvEmpty is searched before rvGameList. If both are absent, only R.id.mTvEmpty is reported,
    // because the first null breaks out at once.
    missingId: {
      id = R.id.mTvEmpty;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.rvGameList;
      RecyclerView gameListRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (gameListRecycler == null) {
        break missingId;
      }

      // Both views were found, so the binding holds the cast LinearLayout root, the text and the
      // list.
      return new RoomGameEnterDialogBinding((LinearLayout) rootView, emptyText, gameListRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
