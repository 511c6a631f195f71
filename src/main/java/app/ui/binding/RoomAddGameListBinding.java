/*
 * Binds the activity_hn_room_add_game_list layout, whose root is a RelativeLayout, to typed
 * fields: a back button, a loading layout, a title bar, a RecyclerView and two text views. inflate
 * delegates to bind, which resolves the six child ids in a fixed order and stops at the first one
 * it cannot find. An instance exists only after all six lookups succeed, so each public field is
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;

import androidx.viewbinding.ViewBindings;

public final class RoomAddGameListBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootLayout;

  @androidx.annotation.NonNull
  public final AppCompatImageButton ibBack;

  @androidx.annotation.NonNull
  public final HnLoadingLayout loading;

  @androidx.annotation.NonNull
  public final RelativeLayout titleRoot;

  @androidx.annotation.NonNull
  public final RecyclerView gameList;

  @androidx.annotation.NonNull
  public final TextView addCustomText;

  @androidx.annotation.NonNull
  public final AppCompatTextView managerText;

  private RoomAddGameListBinding(@androidx.annotation.NonNull RelativeLayout rootLayout,
      @androidx.annotation.NonNull AppCompatImageButton ibBack, @androidx.annotation.NonNull HnLoadingLayout loading,
      @androidx.annotation.NonNull RelativeLayout titleRoot, @androidx.annotation.NonNull RecyclerView gameList,
      @androidx.annotation.NonNull TextView addCustomText, @androidx.annotation.NonNull AppCompatTextView managerText) {
    this.rootLayout = rootLayout;
    this.ibBack = ibBack;
    this.loading = loading;
    this.titleRoot = titleRoot;
    this.gameList = gameList;
    this.addCustomText = addCustomText;
    this.managerText = managerText;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static RoomAddGameListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params for the root, and the view is
    // returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RoomAddGameListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself rather than
    // the parent, which bind needs for its cast. The view is then added by hand, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_hn_room_add_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RoomAddGameListBinding bind(@androidx.annotation.NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run in this order, and each failure breaks out with id naming the view just
    // sought. The exception therefore reports only the first missing id: a layout lacking both
    // tvAddCustom and tvManager fails naming tvAddCustom.
    missingId: {
      id = R.id.ibBack;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.loading;
      HnLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rlTitleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.rvGameList;
      // findChildViewById takes its return type from this declaration. A view found under this id
      // but of another class throws ClassCastException at the assignment instead of reaching the
      // null check.
      RecyclerView gameList = ViewBindings.findChildViewById(rootView, id);
      if (gameList == null) {
        break missingId;
      }

      id = R.id.tvAddCustom;
      TextView addCustomText = ViewBindings.findChildViewById(rootView, id);
      if (addCustomText == null) {
        break missingId;
      }

      id = R.id.tvManager;
      AppCompatTextView managerText = ViewBindings.findChildViewById(rootView, id);
      if (managerText == null) {
        break missingId;
      }

      return new RoomAddGameListBinding((RelativeLayout) rootView, ibBack, loading, titleRoot,
          gameList, addCustomText, managerText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
