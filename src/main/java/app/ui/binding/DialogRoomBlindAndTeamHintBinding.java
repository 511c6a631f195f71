/*
 * Binds the dialog_room_blind_and_team_hint layout, whose root is a RelativeLayout, to three typed
 * child fields. inflate creates the layout and defers to bind. bind looks up mIvClose,
 * mLoadingLayout and mWebPro in that order and builds the binding only when all three are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.HnWebViewWithProgress;

import androidx.viewbinding.ViewBindings;

public final class DialogRoomBlindAndTeamHintBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Unlike the other fields, the root is not looked up by id. bind casts the view it is given, so
   * that view must be a RelativeLayout.
   */
  @androidx.annotation.NonNull
  private final RelativeLayout root;

  @androidx.annotation.NonNull
  public final ImageView ivClose;

  @androidx.annotation.NonNull
  public final HnLoadingLayout loadingLayout;

  @androidx.annotation.NonNull
  public final HnWebViewWithProgress webProgress;

  private DialogRoomBlindAndTeamHintBinding(@androidx.annotation.NonNull RelativeLayout root,
      @androidx.annotation.NonNull ImageView ivClose, @androidx.annotation.NonNull HnLoadingLayout loadingLayout,
      @androidx.annotation.NonNull HnWebViewWithProgress webProgress) {
    this.root = root;
    this.ivClose = ivClose;
    this.loadingLayout = loadingLayout;
    this.webProgress = webProgress;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static DialogRoomBlindAndTeamHintBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogRoomBlindAndTeamHintBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and the parent only supplies layout params. The addView
    // below attaches it, so the layout root is what reaches bind.
    View root = inflater.inflate(R.layout.dialog_room_blind_and_team_hint, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogRoomBlindAndTeamHintBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.mIvClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mLoadingLayout;
      HnLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // webProgress is read from id mWebPro. It is checked last, so it is reported only when
      // ivClose and loadingLayout were both found.
      id = R.id.mWebPro;
      HnWebViewWithProgress webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass. A root of the wrong type therefore
      // throws ClassCastException instead of the missing-view exception.
      return new DialogRoomBlindAndTeamHintBinding((RelativeLayout) rootView, ivClose, loadingLayout, webProgress);
    }
    // getResourceName gives the package:type/entry form, for example <package>:id/mLoadingLayout
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
