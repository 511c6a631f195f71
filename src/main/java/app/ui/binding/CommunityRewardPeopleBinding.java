package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.HnSquareLayout;

import annotation.NonNull2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View holder for bbs_adapter_community_reward_people. It is built only after all seven child
 * views are found, so no field is ever null.
 */
public final class CommunityRewardPeopleBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final FrescoImageView headImage;

  @NonNull2
  public final FrescoImageView imageView;

  @NonNull2
  public final ImageView rankImage;

  @NonNull2
  public final HnSquareLayout headLayout;

  @NonNull2
  public final TextView giftNameText;

  @NonNull2
  public final TextView nameText;

  @NonNull2
  public final TextView numberText;

  private CommunityRewardPeopleBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 FrescoImageView headImage, @NonNull2 FrescoImageView imageView,
      @NonNull2 ImageView rankImage, @NonNull2 HnSquareLayout headLayout,
      @NonNull2 TextView giftNameText, @NonNull2 TextView nameText,
      @NonNull2 TextView numberText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.imageView = imageView;
    this.rankImage = rankImage;
    this.headLayout = headLayout;
    this.giftNameText = giftNameText;
    this.nameText = nameText;
    this.numberText = numberText;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static CommunityRewardPeopleBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds to parent only when asked. Passing true with a null
   * parent throws from addView.
   */
  @NonNull2
  public static CommunityRewardPeopleBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbs_adapter_community_reward_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in declaration order. The first one that is missing ends the block, and
   * its id is reported.
   */
  @NonNull2
  public static CommunityRewardPeopleBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      id = R.id.mIvHead;
      FrescoImageView headImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.mIvImage;
      FrescoImageView imageView = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mIvRank;
      ImageView rankImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rankImage == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      HnSquareLayout headLayout = (HnSquareLayout) ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.mTvGiftName;
      TextView giftNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftNameText == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.mTvNumber;
      TextView numberText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type throws ClassCastException here.
      return new CommunityRewardPeopleBinding((RelativeLayout) rootView, headImage, imageView,
          rankImage, headLayout, giftNameText, nameText, numberText);
    }
    // This is reached only through a break, so id is always the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
