/*
 * Wraps the dialog_room_vol layout and gives typed access to its two add and two reduce image
 * buttons and its two range seek bars. Both inflate overloads end in bind, which finds each child
 * by id in a fixed order and either builds the holder or throws, naming the first id it could not
 * find. getRoot returns the LinearLayout to show, and the public final fields are set once and
 * never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;
import com.hn.library.view.seekbar.RangeSeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRoomVolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMusicVolAdd;

  @NonNull
  public final ImageView ivMusicVolAdd2;

  @NonNull
  public final ImageView ivMusicVolReduce;

  @NonNull
  public final ImageView ivMusicVolReduce2;

  @NonNull
  public final RangeSeekBar sbMusic;

  @NonNull
  public final RangeSeekBar sbPeople;

  /**
   * Called only from bind, after all six lookups returned non-null, so none of the fields is ever
   * null.
   */
  private DialogRoomVolBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMusicVolAdd, @NonNull ImageView ivMusicVolAdd2,
      @NonNull ImageView ivMusicVolReduce, @NonNull ImageView ivMusicVolReduce2,
      @NonNull RangeSeekBar sbMusic, @NonNull RangeSeekBar sbPeople) {
    this.rootView = rootView;
    this.ivMusicVolAdd = ivMusicVolAdd;
    this.ivMusicVolAdd2 = ivMusicVolAdd2;
    this.ivMusicVolReduce = ivMusicVolReduce;
    this.ivMusicVolReduce2 = ivMusicVolReduce2;
    this.sbMusic = sbMusic;
    this.sbPeople = sbPeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomVolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomVolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params, and it makes inflate return the
    // inflated view rather than the parent, which is what bind needs. Attaching is then done by
    // hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_room_vol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomVolBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // Since id is set before each search, a break leaves it on the failed view. For example, if
    // sbMusic is not found, the later sbPeople lookup is skipped and the message names sbMusic.
    missingId: {
      id = R.id.ivMusicVolAdd;
      ImageView ivMusicVolAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicVolAdd == null) {
        break missingId;
      }

      id = R.id.ivMusicVolAdd2;
      ImageView ivMusicVolAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicVolAdd2 == null) {
        break missingId;
      }

      id = R.id.ivMusicVolReduce;
      ImageView ivMusicVolReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicVolReduce == null) {
        break missingId;
      }

      id = R.id.ivMusicVolReduce2;
      ImageView ivMusicVolReduce2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicVolReduce2 == null) {
        break missingId;
      }

      id = R.id.sbMusic;
      RangeSeekBar sbMusic = ViewBindings.findChildViewById(rootView, id);
      if (sbMusic == null) {
        break missingId;
      }

      id = R.id.sbPeople;
      RangeSeekBar sbPeople = ViewBindings.findChildViewById(rootView, id);
      if (sbPeople == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new DialogRoomVolBinding((LinearLayout) rootView, ivMusicVolAdd, ivMusicVolAdd2,
          ivMusicVolReduce, ivMusicVolReduce2, sbMusic, sbPeople);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
