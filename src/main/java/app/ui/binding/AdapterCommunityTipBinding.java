/*
 * Binds a RelativeLayout item layout with one image and three text views for a community tip.
 * inflate creates the view tree and passes it to bind. bind finds each child by id and builds the
 * binding only when all four are present. Otherwise it throws a NullPointerException that names
 * the first missing one.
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

public final class AdapterCommunityTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final TextView mTvCommunityNum;

  @NonNull
  public final TextView mTvCommunityType;

  @NonNull
  public final TextView mTvTip;

  private AdapterCommunityTipBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull TextView mTvCommunityNum,
      @NonNull TextView mTvCommunityType, @NonNull TextView mTvTip) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mTvCommunityNum = mTvCommunityNum;
    this.mTvCommunityType = mTvCommunityType;
    this.mTvTip = mTvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommunityTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommunityTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. It is added to only when attachToParent is
    // true, and then it must be non-null.
    View root = inflater.inflate(R.layout.adapter_community_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommunityTipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. If both mTvTip and mTvCommunityType are missing, only
    // mTvCommunityType is reported, because it is searched first.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mTvCommunityNum;
      TextView mTvCommunityNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommunityNum == null) {
        break missingId;
      }

      id = R.id.mTvCommunityType;
      TextView mTvCommunityType = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommunityType == null) {
        break missingId;
      }

      id = R.id.mTvTip;
      TextView mTvTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvTip == null) {
        break missingId;
      }

      return new AdapterCommunityTipBinding((RelativeLayout) rootView, mIvImg, mTvCommunityNum,
          mTvCommunityType, mTvTip);
    }
    // Reached only after a break, with id set to the child that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
