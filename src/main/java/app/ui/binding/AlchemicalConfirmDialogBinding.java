/*
 * Binds the dialog_alchemical_comfirm layout to typed fields: a cancel image, a confirm image and
 * a content text. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up the three views by id in a fixed order and builds the binding only when all are found;
 * otherwise it throws, naming the first missing id.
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

public final class AlchemicalConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final ImageView sureImage;

  @NonNull
  public final TextView contentText;

  private AlchemicalConfirmDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelImage, @NonNull ImageView sureImage,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.cancelImage = cancelImage;
    this.sureImage = sureImage;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlchemicalConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlchemicalConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the parent supplies the root's layout
    // parameters without adding the root yet; attachToParent true then adds it below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_alchemical_comfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlchemicalConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id naming that
    // view; the views after it are never looked up.
    missingId: {
      id = R.id.ivCancel;
      ImageView cancelImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.ivSure;
      ImageView sureImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sureImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new AlchemicalConfirmDialogBinding((RelativeLayout) rootView, cancelImage, sureImage,
          contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
