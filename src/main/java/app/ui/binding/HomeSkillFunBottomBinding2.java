/*
 * Binds adapter_home_skill_fun_bottom: the HnRelativeLayout root is kept both as root and as
 * contentLayout, while two image views and two text views are found by id. inflate creates the
 * tree and delegates to bind. bind resolves the ids in the order mIvImg, mIvState, mTvContent,
 * mTvTitle and throws on the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.HnRelativeLayout;
import com.hn.library.view.image.HnImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding to give you the adapter_home_skill_fun_bottom.xml as-is but with easier access to the
 * views inside contained in them if any have IDs assigned to them.
 */
public final class HomeSkillFunBottomBinding2 implements ViewBinding {
  @NonNull
  private final HnRelativeLayout root;

  @NonNull
  public final FrescoImageView coverImage;

  @NonNull
  public final HnImageView stateImage;

  /**
   * Refers to the same HnRelativeLayout instance that getRoot returns.
   */
  @NonNull
  public final HnRelativeLayout contentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  private HomeSkillFunBottomBinding2(@NonNull final HnRelativeLayout root,
      @NonNull final FrescoImageView coverImage, @NonNull final HnImageView stateImage,
      @NonNull final HnRelativeLayout contentLayout, @NonNull final TextView contentText,
      @NonNull final TextView titleText) {
    this.root = root;
    this.coverImage = coverImage;
    this.stateImage = stateImage;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public HnRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeSkillFunBottomBinding2 inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSkillFunBottomBinding2 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root instead of parent, and that root
    // is what bind must receive. If attaching was asked for, it follows through addView.
    final View root = inflater.inflate(R.layout.adapter_home_skill_fun_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSkillFunBottomBinding2 bind(@NonNull final View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mIvImg;
      final FrescoImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.mIvState;
      final HnImageView stateImage = ViewBindings.findChildViewById(rootView, id);
      if (stateImage == null) {
        break missingId;
      }

      // The root is taken by cast rather than found, because findChildViewById looks only at
      // descendants. Because this cast sits between the lookups, a root of the wrong type throws
      // ClassCastException after mIvImg and mIvState are found but before the text views are
      // checked.
      final HnRelativeLayout contentLayout = (HnRelativeLayout) rootView;

      // If mTvContent is present but mTvTitle is absent, id ends at mTvTitle and that name is
      // reported.
      id = R.id.mTvContent;
      final TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new HomeSkillFunBottomBinding2((HnRelativeLayout) rootView, coverImage, stateImage,
          contentLayout, contentText, titleText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
