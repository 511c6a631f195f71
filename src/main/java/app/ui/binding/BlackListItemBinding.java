/*
 * Gives typed access to the views of one row built from the adapter_black_list layout: an avatar,
 * a name text, two level icons and a remove text. inflate creates the row and always hands it to
 * bind. bind looks up each child by id in a fixed order and builds the binding only if all five
 * are present. Holding the binding lets a caller reuse the same references without repeated id
 * searches.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.image.HnImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BlackListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView charmLevelIcon;

  @NonNull
  public final FrescoImageView avatar;

  @NonNull
  public final HnImageView richLevelIcon;

  @NonNull
  public final HnSkinTextView nameText;

  @NonNull
  public final TextView removeText;

  private BlackListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView charmLevelIcon,
      @NonNull FrescoImageView avatar, @NonNull HnImageView richLevelIcon,
      @NonNull HnSkinTextView nameText, @NonNull TextView removeText) {
    this.rootView = rootView;
    this.charmLevelIcon = charmLevelIcon;
    this.avatar = avatar;
    this.richLevelIcon = richLevelIcon;
    this.nameText = nameText;
    this.removeText = removeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so no container's layout params apply until
    // the caller adds the row somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so the failure path can report which view is absent.
    // If mIvCharmLv and mIvImg are found but mIvRichLv is not, the message carries the resource
    // name of mIvRichLv, and the last two lookups never run.
    int id;
    missingId: {
      id = R.id.mIvCharmLv;
      ImageView charmLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (charmLevelIcon == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.mIvRichLv;
      HnImageView richLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (richLevelIcon == null) {
        break missingId;
      }

      id = R.id.mTvName;
      HnSkinTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.mTvRemove;
      TextView removeText = ViewBindings.findChildViewById(rootView, id);
      if (removeText == null) {
        break missingId;
      }

      return new BlackListItemBinding((LinearLayout) rootView, charmLevelIcon, avatar,
          richLevelIcon, nameText, removeText);
    }
    // getResourceName turns the numeric id into its full resource name so the error shows which
    // view the layout lacks. This runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
