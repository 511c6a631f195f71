/*
 * Binds the adapter_room_music_add_local item layout to its check image and name text, giving
 * calling code typed access to both after a single inflate or bind call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

/**
 * @Description 本地音乐列表项
 */

public final class MusicAddLocalItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final ImageView checkImage;

  @androidx.annotation.NonNull
  public final TextView nameText;

  /**
   * Reached only from bind, so both view arguments are known to be present.
   */
  private MusicAddLocalItemBinding(@androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull ImageView checkImage, @androidx.annotation.NonNull TextView nameText) {
    this.root = root;
    this.checkImage = checkImage;
    this.nameText = nameText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static MusicAddLocalItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MusicAddLocalItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to true the inflater would return the parent instead of the item's root, so
    // attaching is done separately below. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.adapter_room_music_add_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MusicAddLocalItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // If ivCheck is missing, the break happens with id set to R.id.ivCheck, and mTvNameItem is
    // never looked up.
    missingId: {
      id = R.id.ivCheck;
      ImageView checkImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.mTvNameItem;
      TextView nameText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after both
      // children were found.
      return new MusicAddLocalItemBinding((LinearLayout) rootView, checkImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
