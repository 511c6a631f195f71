/*
 * Maps the adapter_message_head layout: a RelativeLayout root with an HnImageView and two text
 * views, exposed as iconImage, msgText and numText. inflate creates the tree and delegates to
 * bind. bind resolves mIvIcon, mTvMsg and mTvNum in that order and either returns the holder or
 * throws for the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.view.image.HnImageView;

public final class MessageHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HnImageView iconImage;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView numText;

  private MessageHeadBinding(@NonNull RelativeLayout rootView, @NonNull HnImageView iconImage,
      @NonNull TextView msgText, @NonNull TextView numText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.msgText = msgText;
    this.numText = numText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params sized for parent. The view
    // joins parent only through addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_message_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageHeadBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.mIvIcon;
      HnImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.mTvMsg;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      return new MessageHeadBinding((RelativeLayout) rootView, iconImage, msgText, numText);
    }
    // This is only reached after a break, and id still holds the last id tried. For example, a
    // missing mTvMsg puts its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
