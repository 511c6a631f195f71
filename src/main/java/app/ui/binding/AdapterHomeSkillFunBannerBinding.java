/*
 * Holds typed references to the views of a banner item layout whose root is an HnRelativeLayout: a
 * ConvenientBanner, an image, a state icon, title and content labels, an inner RelativeLayout and
 * an SVGA border view. The inflate methods create the layout and hand it to bind. bind resolves
 * each child by id, fails on the first one absent, and then constructs the immutable instance.
 * mllBanner and the private root are the same object, so changes made through either one affect
 * the same view.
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
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.HnRelativeLayout;
import com.hn.library.view.image.HnImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class AdapterHomeSkillFunBannerBinding implements ViewBinding {
  @NonNull
  private final HnRelativeLayout rootView;

  @NonNull
  public final ConvenientBanner mBanner;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final HnImageView mIvState;

  /**
   * Same object as rootView. bind assigns it from the root rather than finding it by id.
   */
  @NonNull
  public final HnRelativeLayout mllBanner;

  @NonNull
  public final TextView mtvContent;

  @NonNull
  public final TextView mtvTitle;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final SVGAImageView svgaBorder;

  private AdapterHomeSkillFunBannerBinding(@NonNull HnRelativeLayout rootView,
      @NonNull ConvenientBanner mBanner, @NonNull FrescoImageView mIvImg,
      @NonNull HnImageView mIvState, @NonNull HnRelativeLayout mllBanner,
      @NonNull TextView mtvContent, @NonNull TextView mtvTitle,
      @NonNull RelativeLayout rlBanner, @NonNull SVGAImageView svgaBorder) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mIvImg = mIvImg;
    this.mIvState = mIvState;
    this.mllBanner = mllBanner;
    this.mtvContent = mtvContent;
    this.mtvTitle = mtvTitle;
    this.rlBanner = rlBanner;
    this.svgaBorder = svgaBorder;
  }

  @NonNull
  @Override
  public HnRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeSkillFunBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeSkillFunBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true, the root is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_skill_fun_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeSkillFunBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the offending value.
    missingId: {
      id = R.id.mBanner;
      ConvenientBanner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvState;
      HnImageView mIvState = ViewBindings.findChildViewById(rootView, id);
      if (mIvState == null) {
        break missingId;
      }

      // The root is used as is, so no lookup happens and id is not updated, and this view can
      // never trigger the missing-view error. If the root is not an HnRelativeLayout, a
      // ClassCastException is thrown here, before the later children are checked.
      HnRelativeLayout mllBanner = (HnRelativeLayout) rootView;

      // The field is named mtvContent while the id is mTvContent. Lookups go by the id, so the two
      // spellings do not have to match.
      id = R.id.mTvContent;
      TextView mtvContent = ViewBindings.findChildViewById(rootView, id);
      if (mtvContent == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtvTitle == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.svgaBorder;
      // Last check. Reaching the return means all seven lookups succeeded.
      SVGAImageView svgaBorder = ViewBindings.findChildViewById(rootView, id);
      if (svgaBorder == null) {
        break missingId;
      }

      return new AdapterHomeSkillFunBannerBinding((HnRelativeLayout) rootView, mBanner, mIvImg,
          mIvState, mllBanner, mtvContent, mtvTitle, rlBanner, svgaBorder);
    }
    // getResourceName turns the int id into a package:type/entry string for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
