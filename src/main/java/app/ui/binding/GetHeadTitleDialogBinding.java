package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of dialog_get_head_title; the root is a RelativeLayout that also serves as
 * contentLayout.
 */
public final class GetHeadTitleDialogBinding implements c_2 {
  @b0_2
  private final RelativeLayout root;

  @b0_2
  public final ImageView animIcon;

  @b0_2
  public final FrescoImageView headTitleImage;

  @b0_2
  public final RelativeLayout contentLayout;

  /**
   * Declared as an ImageView even though its id is mTvClose; the cast follows the declared type,
   * not the name.
   */
  @b0_2
  public final ImageView closeIcon;

  @b0_2
  public final TextView settingText;

  private GetHeadTitleDialogBinding(@b0_2 RelativeLayout root,
      @b0_2 ImageView animIcon, @b0_2 FrescoImageView headTitleImage,
      @b0_2 RelativeLayout contentLayout, @b0_2 ImageView closeIcon,
      @b0_2 TextView settingText) {
    this.root = root;
    this.animIcon = animIcon;
    this.headTitleImage = headTitleImage;
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
    this.settingText = settingText;
  }

  @Override
  @b0_2
  public RelativeLayout getRoot() {
    return root;
  }

  @b0_2
  public static GetHeadTitleDialogBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static GetHeadTitleDialogBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_get_head_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static GetHeadTitleDialogBinding bind(@b0_2 View rootView) {
    int id;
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

      // Taken from the root, not found by id; id still holds mIvHeadTitle at this point.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.mTvClose;
      // A view with this id that is not an ImageView throws ClassCastException rather than the
      // missing-view message.
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.mTvToSetting;
      TextView settingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as contentLayout, so both fields point to the same
      // view.
      return new GetHeadTitleDialogBinding((RelativeLayout) rootView, animIcon, headTitleImage,
          contentLayout, closeIcon, settingText);
    }
    // id names the first of the four looked-up views that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
