/*
 * Binds the item_cs_message_user layout, a LinearLayout root with an avatar ImageView and a
 * content TextView. inflate builds the tree and hands its root to bind. bind finds both children
 * by id and either returns the holder or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCsMessageUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TextView tvContent;

  private ItemCsMessageUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUserAvatar, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCsMessageUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are dropped; a list or container
    // attaching it later supplies its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCsMessageUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the item root. Adding it to the parent happens only
    // on request, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_cs_message_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCsMessageUserBinding bind(@NonNull View rootView) {
    int id;
    // The avatar is checked before the text, so if a layout lacks both, the error names
    // ivUserAvatar.
    missingId: {
      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both children are found; a different root type
      // throws ClassCastException here.
      return new ItemCsMessageUserBinding((LinearLayout) rootView, ivUserAvatar, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
