/*
 * Binds a layout with a LinearLayout root, two Fresco image views and two text views, all
 * required. Both inflate overloads return the result of bind. bind resolves the four ids in
 * declaration order and either builds the binding or throws naming the first id not found. A
 * layout that matches only in part never yields an instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuildSearchBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView logoImage;

  @NonNull
  public final FrescoImageView headImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameLogoText;

  private GuildSearchBinding2(@NonNull LinearLayout rootView, @NonNull FrescoImageView logoImage,
      @NonNull FrescoImageView headImage, @NonNull TextView nameText,
      @NonNull TextView nameLogoText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.headImage = headImage;
    this.nameText = nameText;
    this.nameLogoText = nameLogoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuildSearchBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuildSearchBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the parent, when given, only supplies layout params, and root stays
    // the inflated view. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adpater_guild_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuildSearchBinding2 bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup assigns id before searching. That is what lets the shared throw below report
      // the right name.
      id = R.id.ivLogo;
      FrescoImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvNameLogo;
      TextView nameLogoText = ViewBindings.findChildViewById(rootView, id);
      if (nameLogoText == null) {
        break missingId;
      }

      // This cast requires the top view of the layout to be a LinearLayout. Any other type throws
      // ClassCastException.
      return new GuildSearchBinding2((LinearLayout) rootView, logoImage, headImage, nameText,
          nameLogoText);
    }
    // Example: with ivLogo and mIvHead found but tvName missing, the break leaves id equal to
    // R.id.tvName and the exception names it. tvNameLogo is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
