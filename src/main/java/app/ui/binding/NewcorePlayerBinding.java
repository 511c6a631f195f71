/*
 * Binds newcore_player_module, a LinearLayout holding a buffering ProgressBar and three text views
 * for hint, status and title. inflate builds the tree detached, adds it to the parent only if
 * asked, then calls bind. bind resolves the four children by id in order and returns the binding
 * only when all are present; otherwise it throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewcorePlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar newcorePlayerBuffering;

  @NonNull
  public final TextView newcorePlayerHint;

  @NonNull
  public final TextView newcorePlayerStatus;

  @NonNull
  public final TextView newcorePlayerTitle;

  private NewcorePlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar newcorePlayerBuffering, @NonNull TextView newcorePlayerHint,
      @NonNull TextView newcorePlayerStatus, @NonNull TextView newcorePlayerTitle) {
    this.rootView = rootView;
    this.newcorePlayerBuffering = newcorePlayerBuffering;
    this.newcorePlayerHint = newcorePlayerHint;
    this.newcorePlayerStatus = newcorePlayerStatus;
    this.newcorePlayerTitle = newcorePlayerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewcorePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout_ attributes and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewcorePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Passing attachToParent true with a null parent fails at addView
    // with NullPointerException.
    View root = inflater.inflate(R.layout.newcore_player_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewcorePlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The resource ids are snake_case, such as newcore_player_buffering, while the fields
      // holding the views are camelCase.
      id = R.id.newcore_player_buffering;
      ProgressBar newcorePlayerBuffering = ViewBindings.findChildViewById(rootView, id);
      if (newcorePlayerBuffering == null) {
        break missingId;
      }

      id = R.id.newcore_player_hint;
      TextView newcorePlayerHint = ViewBindings.findChildViewById(rootView, id);
      if (newcorePlayerHint == null) {
        break missingId;
      }

      id = R.id.newcore_player_status;
      TextView newcorePlayerStatus = ViewBindings.findChildViewById(rootView, id);
      if (newcorePlayerStatus == null) {
        break missingId;
      }

      id = R.id.newcore_player_title;
      TextView newcorePlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (newcorePlayerTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all four
      // children were found.
      return new NewcorePlayerBinding((LinearLayout) rootView, newcorePlayerBuffering,
          newcorePlayerHint, newcorePlayerStatus, newcorePlayerTitle);
    }
    // Example: the buffering bar and hint exist but status does not. id holds
    // newcore_player_status, so the exception names it and the title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
