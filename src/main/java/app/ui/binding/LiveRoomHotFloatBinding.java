/*
 * Binds the views of the pop_live_room_hot_float layout into one object with a ConstraintLayout
 * root, two TextViews and a plain View. Both inflate overloads end in bind. Callers can also call
 * bind directly on a view that already holds the layout. bind looks up each child by id and throws
 * if any is absent, so a returned binding always holds all three children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dudubj.gmy.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveRoomHotFloatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView nowText;

  @NonNull
  public final TextView upText;

  @NonNull
  public final View lineView;

  private LiveRoomHotFloatBinding(@NonNull ConstraintLayout root, @NonNull TextView nowText,
      @NonNull TextView upText, @NonNull View lineView) {
    this.root = root;
    this.nowText = nowText;
    this.upText = upText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveRoomHotFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomHotFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so the view is attached at most once, below.
    View root = inflater.inflate(R.layout.pop_live_room_hot_float, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent. The one-argument inflate always passes false,
      // so a null parent is fine there.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomHotFloatBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in id for the error message below.
    int id;
    missingId: {
      id = R.id.mTvNow;
      TextView nowText = ViewBindings.findChildViewById(rootView, id);
      if (nowText == null) {
        break missingId;
      }

      id = R.id.mTvUp;
      TextView upText = ViewBindings.findChildViewById(rootView, id);
      if (upText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new LiveRoomHotFloatBinding((ConstraintLayout) rootView, nowText, upText, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
