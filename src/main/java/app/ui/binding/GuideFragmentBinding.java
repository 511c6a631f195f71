/*
 * Binds the fragment_guide layout: a LinearLayout root and one required image view. inflate builds
 * the tree and hands it to bind, which finds the image by id and either returns a binding or
 * throws naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class GuideFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView mIvBannerImg;

  private GuideFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView mIvBannerImg) {
    this.rootView = rootView;
    this.mIvBannerImg = mIvBannerImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params
    // without adding the view; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.mIvBannerImg;
      // The lookup searches only below rootView and returns null for a missing id, which leads to
      // the exception below rather than a null field.
      FrescoImageView mIvBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBannerImg == null) {
        break missingId;
      }

      return new GuideFragmentBinding((LinearLayout) rootView, mIvBannerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
