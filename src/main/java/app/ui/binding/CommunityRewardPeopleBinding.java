/*
 * Binds one row layout, bbs_adapter_community_reward_people, to typed fields for seven views: two
 * FrescoImageView instances, a rank ImageView, an HnSquareLayout and three text views. inflate
 * creates the tree and passes its root to bind. bind collects the seven children by id and returns
 * a binding holding them together with the RelativeLayout root. If any child is absent, the search
 * stops with a NullPointerException. The fields are final and are set once in the private
 * constructor, so a returned binding never holds a null view.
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
import com.hn.library.view.group.HnSquareLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances, because the constructor is private; every public field refers to a
 * view inside the tree that getRoot returns.
 */
public final class CommunityRewardPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView headImage;

  @NonNull
  public final FrescoImageView imageView;

  @NonNull
  public final ImageView rankImage;

  @NonNull
  public final HnSquareLayout headLayout;

  @NonNull
  public final TextView giftNameText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  private CommunityRewardPeopleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView headImage, @NonNull FrescoImageView imageView,
      @NonNull ImageView rankImage, @NonNull HnSquareLayout headLayout,
      @NonNull TextView giftNameText, @NonNull TextView nameText,
      @NonNull TextView numberText) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityRewardPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout parameters and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityRewardPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: inflate(inflater, list, false) returns a root whose layout parameters come from
    // list but which is not yet its child; with true, the addView below makes it the last child of
    // list.
    View root = inflater.inflate(R.layout.bbs_adapter_community_reward_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityRewardPeopleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order head, image, rank, head layout, gift name, name, number. If mIvRank
    // is absent, id stays R.id.mIvRank, the last four views are skipped, and the exception names
    // that resource.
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

      // The cast requires the tree's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException even when every child was found.
      return new CommunityRewardPeopleBinding((RelativeLayout) rootView, headImage, imageView,
          rankImage, headLayout, giftNameText, nameText, numberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
