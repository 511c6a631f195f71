/*
 * Holds typed references to the views of the activity_music_search layout, whose root is a
 * KeyboardLayout. Both inflate methods build the view tree and pass it to bind. bind looks up each
 * required child by id and builds the holder only when all three are found. If any one is absent,
 * it throws an exception naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnEditText;
import com.hn.library.view.group.KeyboardLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMusicSearchBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind fills it by casting rootView itself, not by
   * a child lookup.
   */
  @NonNull
  private final KeyboardLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final HnEditText searchInput;

  @NonNull
  public final RelativeLayout topRow;

  private ActivityMusicSearchBinding(@NonNull KeyboardLayout root, @NonNull ImageView back,
      @NonNull HnEditText searchInput, @NonNull RelativeLayout topRow) {
    this.root = root;
    this.back = back;
    this.searchInput = searchInput;
    this.topRow = topRow;
  }

  @Override
  @NonNull
  public KeyboardLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMusicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that parent
    // without attaching it. Attaching, if asked for, happens on the next line, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_music_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still holding that
    // lookup's id, while a full match returns from inside. The order is ivBack, mEtSearch,
    // rlPkDialogTop.
    missingId: {
      id = R.id.ivBack;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.mEtSearch;
      HnEditText searchInput = (HnEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.rlPkDialogTop;
      RelativeLayout topRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topRow == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a KeyboardLayout.
      return new ActivityMusicSearchBinding((KeyboardLayout) rootView, back, searchInput, topRow);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
