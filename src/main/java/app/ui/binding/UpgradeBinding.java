/*
 * Binds the dialog_upgrade layout, a RelativeLayout root, to typed fields for a cancel image, a
 * content container, a card container and four text views. inflate builds the tree and defers to
 * bind, which resolves the seven children by id in order, then casts the root and calls the
 * private constructor. Any absent child ends in an exception naming its id. Some field names do
 * not follow their ids; for example, rlCard is found by R.id.rlrl.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dudubj.gmy.R;
import com.hn.library.view.group.HnRelativeLayout;
import com.hn.library.view.image.HnImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final HnImageView ivCancle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView pxDialogDescription;

  @NonNull
  public final TextView pxDialogOk;

  @NonNull
  public final HnRelativeLayout rlCard;

  @NonNull
  public final TextView tvNewVersion;

  private UpgradeBinding(@NonNull RelativeLayout root, @NonNull HnImageView ivCancle,
      @NonNull LinearLayout llContent, @NonNull TextView tvVersion,
      @NonNull TextView pxDialogDescription, @NonNull TextView pxDialogOk,
      @NonNull HnRelativeLayout rlCard, @NonNull TextView tvNewVersion) {
    this.root = root;
    this.ivCancle = ivCancle;
    this.llContent = llContent;
    this.tvVersion = tvVersion;
    this.pxDialogDescription = pxDialogDescription;
    this.pxDialogOk = pxDialogOk;
    this.rlCard = rlCard;
    this.tvNewVersion = tvNewVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static UpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while false postpones attaching. If attachToParent is
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A break leaves this block with id set to the first missing view's id, skipping the return;
    // lookups after that point are never tried.
    missingId: {
      id = R.id.mIvCancle;
      HnImageView ivCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.mLlContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mTvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.px_dialog_description;
      TextView pxDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (pxDialogDescription == null) {
        break missingId;
      }

      id = R.id.px_dialog_ok;
      TextView pxDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (pxDialogOk == null) {
        break missingId;
      }

      id = R.id.rlrl;
      // A view under rlrl that is not an HnRelativeLayout raises ClassCastException at this
      // assignment instead of the missing-view exception.
      HnRelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.tvNewVersion;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      // The root cast to RelativeLayout comes last, so it is checked only when all seven children
      // are present.
      return new UpgradeBinding((RelativeLayout) rootView, ivCancle, llContent, tvVersion,
          pxDialogDescription, pxDialogOk, rlCard, tvNewVersion);
    }
    // getResourceName gives the full resource name of the missing id, which is appended to the
    // message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
