/*
 * Binds the adapter_fans_group_join layout, a RelativeLayout root with a header image and a name
 * text view. inflate builds the tree and hands it to bind. bind finds ivHeader and tvFansUserName
 * in that order and throws an exception naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 粉丝团加入
 */
public final class WelviLioJoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final FrescoImageView headerImage;

  @NonNull
  public final TextView nameText;

  private WelviLioJoinBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FrescoImageView headerImage, @NonNull TextView nameText) {
    this.rootLayout = rootLayout;
    this.headerImage = headerImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WelviLioJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelviLioJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent lends layout params only. The branch below adds the
    // view when asked.
    View root = inflater.inflate(R.layout.adapter_fans_group_join, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelviLioJoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivHeader;
      FrescoImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }
      id = R.id.tvFansUserName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      // The root is cast only after both lookups pass, so a wrong root type never masks a missing
      // child.
      return new WelviLioJoinBinding((RelativeLayout) rootView, headerImage, nameText);
    }
    // Example: if ivHeader is missing, tvFansUserName is never looked up and the message names
    // ivHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
