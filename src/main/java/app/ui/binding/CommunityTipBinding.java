/*
 * Binds the adapter_community_tip_all layout, a RelativeLayout root with a FrescoImageView and
 * three TextViews, to typed final fields. inflate builds the view tree and calls bind; bind finds
 * the four children by id in a fixed order and either returns a fully populated instance or throws
 * a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrescoImageView ivImg;

  @NonNull
  public final TextView tvCommunityType;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvCommunityNum;

  private CommunityTipBinding(@NonNull RelativeLayout root, @NonNull FrescoImageView ivImg,
      @NonNull TextView tvCommunityType, @NonNull TextView tvTip,
      @NonNull TextView tvCommunityNum) {
    this.root = root;
    this.ivImg = ivImg;
    this.tvCommunityType = tvCommunityType;
    this.tvTip = tvTip;
    this.tvCommunityNum = tvCommunityNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommunityTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but never attached here, so the root gets layout
    // params from parent; attaching is done by addView below, and attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.adapter_community_tip_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so a break leaves id on the missing view; with
    // mTvTip and tvCommunityNum both absent, mTvTip is reported because it is checked first.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView ivImg = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.mTvCommunityType;
      TextView tvCommunityType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityType == null) {
        break missingId;
      }

      id = R.id.mTvTip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvCommunityNum;
      TextView tvCommunityNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityNum == null) {
        break missingId;
      }

      return new CommunityTipBinding((RelativeLayout) rootView, ivImg, tvCommunityType, tvTip,
          tvCommunityNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
