/*
 * Binds R.layout.dialog_my_level_explan_charm, whose root must be a RelativeLayout, exposing
 * closeImage from R.id.ivClose and contentText from R.id.tvContent. Either inflate overload
 * inflates the layout and calls bind. bind looks up both ids in that order, throws naming the
 * first one missing, and otherwise builds the binding through the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyLevelExplanCharmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView contentText;

  private MyLevelExplanCharmBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLevelExplanCharmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLevelExplanCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false, so the returned view is the layout root, and
    // attaching is done afterwards by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.dialog_my_level_explan_charm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLevelExplanCharmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // ivClose is checked before tvContent, so if both are absent the message names R.id.ivClose.
    missingId: {
      id = R.id.ivClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException at this cast.
      return new MyLevelExplanCharmBinding((RelativeLayout) rootView, closeImage, contentText);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id does not belong to
    // these resources, which replaces the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
