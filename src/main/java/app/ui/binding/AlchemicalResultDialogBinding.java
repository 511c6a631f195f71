/*
 * Wraps the views of the dialog_alchemical_result_success layout so callers get typed, non-null
 * references instead of repeated lookups. Callers either use an inflate overload, which builds the
 * view tree and passes it to bind, or call bind on a tree they already hold. bind looks up nine
 * children in a fixed order and uses the root itself as the content layout. It builds the
 * immutable binding only when every lookup succeeds; otherwise it throws, naming the first absent
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.HnRelativeLayout;

public final class AlchemicalResultDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView giftImage;

  @NonNull
  public final HnRelativeLayout centerLayout;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView cloud1;

  @NonNull
  public final ImageView cloud2;

  @NonNull
  public final ImageView cloud3;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView giftButton;

  @NonNull
  public final TextView hintText;

  private AlchemicalResultDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView giftImage, @NonNull HnRelativeLayout centerLayout,
      @NonNull ImageView bgImage, @NonNull ImageView cloud1, @NonNull ImageView cloud2,
      @NonNull ImageView cloud3, @NonNull ImageView titleImage,
      @NonNull RelativeLayout contentLayout, @NonNull TextView giftButton,
      @NonNull TextView hintText) {
    this.rootView = rootView;
    this.giftImage = giftImage;
    this.centerLayout = centerLayout;
    this.bgImage = bgImage;
    this.cloud1 = cloud1;
    this.cloud2 = cloud2;
    this.cloud3 = cloud3;
    this.titleImage = titleImage;
    this.contentLayout = contentLayout;
    this.giftButton = giftButton;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlchemicalResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlchemicalResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so the returned
    // view is the layout's own root rather than the parent; a given parent only supplies layout
    // params, and attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_alchemical_result_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlchemicalResultDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.fivGift;
      FrescoImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.hrlCenter;
      HnRelativeLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.ivBg1;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.ivCloud1;
      ImageView cloud1 = ViewBindings.findChildViewById(rootView, id);
      if (cloud1 == null) {
        break missingId;
      }

      id = R.id.ivCloud2;
      ImageView cloud2 = ViewBindings.findChildViewById(rootView, id);
      if (cloud2 == null) {
        break missingId;
      }

      id = R.id.ivCloud3;
      ImageView cloud3 = ViewBindings.findChildViewById(rootView, id);
      if (cloud3 == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // The root doubles as the content layout, so no lookup and no id update happen here; a root
      // of another type throws ClassCastException at this cast.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.tvGiftBtn;
      TextView giftButton = ViewBindings.findChildViewById(rootView, id);
      if (giftButton == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; the root type was already checked by
      // the earlier cast, so this cast cannot fail.
      return new AlchemicalResultDialogBinding((RelativeLayout) rootView, giftImage, centerLayout,
          bgImage, cloud1, cloud2, cloud3, titleImage, contentLayout, giftButton, hintText);
    }
    // Reached only through a break, with id still holding the last id tried; for example, a tree
    // with ivBg1 but no ivCloud1 reports the ivCloud1 resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
