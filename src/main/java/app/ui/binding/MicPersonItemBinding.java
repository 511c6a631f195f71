/*
 * Binds the item_mic_person layout: a RelativeLayout root with a FrescoImageView and three
 * TextViews. Inflation goes through bind, which looks up the four children by id and throws naming
 * the first one it does not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MicPersonItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView avatarImage;

  @NonNull
  public final TextView buildText;

  @NonNull
  public final TextView nameText;

  /**
   * Bound from id tdiv; bind looks it up second but passes it last to the constructor.
   */
  @NonNull
  public final TextView tdiv;

  /**
   * Three arguments are TextViews, so swapping buildText, nameText and tdiv would compile; bind
   * passes them by matching variable, not in lookup order.
   */
  private MicPersonItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView avatarImage, @NonNull TextView buildText,
      @NonNull TextView nameText, @NonNull TextView tdiv) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.buildText = buildText;
    this.nameText = nameText;
    this.tdiv = tdiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; adding to parent happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mic_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull  public static MicPersonItemBinding bind(@NonNull View rootView) {
    // Resolve each required child view in order; report the first missing id.
    int id;
    missingId: {
      id = R.id.mIvHead;
      FrescoImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tdiv;
      TextView tdiv = ViewBindings.findChildViewById(rootView, id);
      if (tdiv == null) {
        break missingId;
      }

      id = R.id.tvBuild;
      TextView buildText = ViewBindings.findChildViewById(rootView, id);
      if (buildText == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four lookups succeed.
      return new MicPersonItemBinding((RelativeLayout) rootView, avatarImage, buildText, nameText,
          tdiv);
    }
    // With mIvHead and tdiv present but tvBuild absent, id holds R.id.tvBuild, and getResourceName
    // turns it into the text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
