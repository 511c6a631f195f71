/*
 * Binds the device-change verification layout to typed view references. inflate builds the view
 * tree and passes its root to bind. bind looks up the five required children by ID and either
 * returns a binding holding them all or throws a NullPointerException naming the first one absent.
 * getRoot returns the root that bind received, so the layout's top element must be a
 * RelativeLayout.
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
import com.hn.library.view.edit.SplitEditText;

public final class ChangeDeviceVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final SplitEditText codeInput;

  @NonNull
  public final TextView timeCountText;

  @NonNull
  public final TextView verifyHintText;

  @NonNull
  public final TextView verifyTitleText;

  private ChangeDeviceVerifyBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView backIcon, @NonNull SplitEditText codeInput,
      @NonNull TextView timeCountText, @NonNull TextView verifyHintText,
      @NonNull TextView verifyTitleText) {
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.codeInput = codeInput;
    this.timeCountText = timeCountText;
    this.verifyHintText = verifyHintText;
    this.verifyTitleText = verifyTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChangeDeviceVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeDeviceVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root; the parent is
    // still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_hn_change_device_verify, parent, false);
    // The parent must be non-null when attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeDeviceVerifyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.splitEditText;
      SplitEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.tvTimeCount;
      TextView timeCountText = ViewBindings.findChildViewById(rootView, id);
      if (timeCountText == null) {
        break missingId;
      }

      id = R.id.tvVerifyHint;
      TextView verifyHintText = ViewBindings.findChildViewById(rootView, id);
      if (verifyHintText == null) {
        break missingId;
      }

      id = R.id.tvVerifyTitle;
      TextView verifyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (verifyTitleText == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ChangeDeviceVerifyBinding((RelativeLayout) rootView, backIcon, codeInput,
          timeCountText, verifyHintText, verifyTitleText);
    }
    // id still holds the ID of the failing lookup, for example R.id.tvTimeCount when only that
    // view is absent, and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
