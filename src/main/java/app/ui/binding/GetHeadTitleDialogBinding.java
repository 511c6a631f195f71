/*
 * Binds the head-title dialog layout, with two icons, an image and a text action inside a
 * RelativeLayout root, to typed fields. bind finds each child by id in a fixed order.
 * contentLayout is not looked up: it is the root itself, so it and getRoot return the same view. A
 * missing child stops the search, and bind throws NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GetHeadTitleDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView animIcon;

  @NonNull
  public final FrescoImageView headTitleImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView settingText;

  private GetHeadTitleDialogBinding(@NonNull RelativeLayout root,
      @NonNull ImageView animIcon, @NonNull FrescoImageView headTitleImage,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView closeIcon,
      @NonNull TextView settingText) {
    this.root = root;
    this.animIcon = animIcon;
    this.headTitleImage = headTitleImage;
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
    this.settingText = settingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GetHeadTitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetHeadTitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_get_head_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetHeadTitleDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the failure path below can report exactly which view was
    // absent. For example, if mIvHeadTitle is missing, mIvAnim has already been found and the
    // message names mIvHeadTitle.
    missingId: {
      id = R.id.mIvAnim;
      ImageView animIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (animIcon == null) {
        break missingId;
      }

      id = R.id.mIvHeadTitle;
      FrescoImageView headTitleImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (headTitleImage == null) {
        break missingId;
      }

      // A cast of the root, not a child search. A root of another type throws ClassCastException
      // before closeIcon is looked up.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.mTvClose;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.mTvToSetting;
      TextView settingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      return new GetHeadTitleDialogBinding((RelativeLayout) rootView, animIcon, headTitleImage,
          contentLayout, closeIcon, settingText);
    }
    // getResourceName returns the full package:type/name form of the id, which is appended to the
    // fixed prefix to form the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
