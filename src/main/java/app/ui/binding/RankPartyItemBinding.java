/*
 * Binds the adapter_rank_party_or_live2 layout to typed fields: two Fresco image views, three text
 * views and a nested RelativeLayout, all under a RelativeLayout root. Callers either inflate
 * through one of the inflate methods or pass an existing root to bind. bind finds every child in
 * declaration order and builds the binding only when all of them are present. If a child is
 * missing, bind stops at the first gap with a NullPointerException carrying that child's resource
 * name, so it never returns a partially filled binding.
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
import com.hn.library.fresco.FrescoImageView;

public final class RankPartyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvGIF;

  @NonNull
  public final FrescoImageView mIvImage;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvRank;

  /**
   * A child container looked up under R.id.rlName; it is a separate view from the root.
   */
  @NonNull
  public final RelativeLayout rlName;

  private RankPartyItemBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImageView mIvGIF,
      @NonNull FrescoImageView mIvImage, @NonNull TextView mTvName, @NonNull TextView mTvNum,
      @NonNull TextView mTvRank, @NonNull RelativeLayout rlName) {
    this.rootView = rootView;
    this.mIvGIF = mIvGIF;
    this.mIvImage = mIvImage;
    this.mTvName = mTvName;
    this.mTvNum = mTvNum;
    this.mTvRank = mTvRank;
    this.rlName = rlName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankPartyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes from XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankPartyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards keeps root as the layout's
    // RelativeLayout rather than the parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.adapter_rank_party_or_live2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankPartyItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves the block with id set to the lookup that failed; only a pass through every
    // check reaches the return.
    missingId: {
      id = R.id.mIvGIF;
      FrescoImageView mIvGIF = ViewBindings.findChildViewById(rootView, id);
      if (mIvGIF == null) {
        break missingId;
      }

      id = R.id.mIvImage;
      FrescoImageView mIvImage = ViewBindings.findChildViewById(rootView, id);
      if (mIvImage == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvRank;
      TextView mTvRank = ViewBindings.findChildViewById(rootView, id);
      if (mTvRank == null) {
        break missingId;
      }

      id = R.id.rlName;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      // Reached only when all six children are non-null. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new RankPartyItemBinding((RelativeLayout) rootView, mIvGIF, mIvImage, mTvName, mTvNum,
          mTvRank, rlName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example id/mTvNum
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
