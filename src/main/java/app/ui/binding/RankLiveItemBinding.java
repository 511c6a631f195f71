/*
 * Binds the adapter_rank_live_new item layout: a RelativeLayout root with two image views, four
 * text views and a nested RelativeLayout for the name. inflate creates the tree and bind resolves
 * each child by id and wraps them. Callers then set images and text through the public fields.
 * Construction is all or nothing: either every field refers to a found view, or bind throws naming
 * the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class RankLiveItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout root;

  /**
   * Both image fields share the FrescoImageView type and are told apart only by their ids, mIvGIF
   * and mIvImage.
   */
  @androidx.annotation.NonNull
  public final FrescoImageView gifImage;

  @androidx.annotation.NonNull
  public final FrescoImageView picImage;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final TextView numText;

  @androidx.annotation.NonNull
  public final TextView rankText;

  @androidx.annotation.NonNull
  public final RelativeLayout nameLayout;

  @androidx.annotation.NonNull
  public final TextView livingText;

  /**
   * Private and reached only through bind, which supplies the root and all seven children in this
   * order.
   */
  private RankLiveItemBinding(@androidx.annotation.NonNull RelativeLayout root,
      @androidx.annotation.NonNull FrescoImageView gifImage, @androidx.annotation.NonNull FrescoImageView picImage,
      @androidx.annotation.NonNull TextView nameText, @androidx.annotation.NonNull TextView numText,
      @androidx.annotation.NonNull TextView rankText, @androidx.annotation.NonNull RelativeLayout nameLayout,
      @androidx.annotation.NonNull TextView livingText) {
    this.root = root;
    this.gifImage = gifImage;
    this.picImage = picImage;
    this.nameText = nameText;
    this.numText = numText;
    this.rankText = rankText;
    this.nameLayout = nameLayout;
    this.livingText = livingText;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static RankLiveItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RankLiveItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout params. Attach is forced false so that root is the
    // item itself, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.adapter_rank_live_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RankLiveItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Lookups run in field order. If, say, mIvGIF, mIvImage and mTvName are found but mTvNum is
    // not, id equals R.id.mTvNum at the break, and mTvRank, rlName and tvLiving are never
    // searched.
    missingId: {
      id = R.id.mIvGIF;
      FrescoImageView gifImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.mIvImage;
      FrescoImageView picImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView nameText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView numText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.mTvRank;
      TextView rankText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.rlName;
      RelativeLayout nameLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.tvLiving;
      TextView livingText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (livingText == null) {
        break missingId;
      }

      return new RankLiveItemBinding((RelativeLayout) rootView, gifImage, picImage, nameText,
          numText, rankText, nameLayout, livingText);
    }
    // Resolves the failing int id to its full resource name, so the NullPointerException message
    // identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
