/*
 * Wraps one inflated home recommendation item and exposes six children found by id, plus the root
 * itself under the name containerLayout. inflate builds the tree from the layout resource and
 * hands it to bind. bind finds each child and throws, naming the first absent one, so a binding
 * exists only when every view is present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeRecommendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so callers can reach the root either through this field
   * or through getRoot.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView imgGifLive;

  @NonNull
  public final FrescoImageView imgLive;

  @NonNull
  public final ImageView rankTop;

  @NonNull
  public final FrescoImageView tagType;

  @NonNull
  public final TextView hotValue;

  @NonNull
  public final TextView nameLive;

  /**
   * The parameter order differs from the lookup order in bind and arguments are matched by
   * position, so a new view must go in the same slot in both this signature and the call at the
   * end of bind.
   */
  private HomeRecommendItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull ImageView imgGifLive,
      @NonNull FrescoImageView imgLive, @NonNull ImageView rankTop,
      @NonNull FrescoImageView tagType, @NonNull TextView hotValue,
      @NonNull TextView nameLive) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.imgGifLive = imgGifLive;
    this.imgLive = imgLive;
    this.rankTop = rankTop;
    this.tagType = tagType;
    this.hotValue = hotValue;
    this.nameLive = nameLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new item root, not the parent, before bind
    // searches it.
    View root = inflater.inflate(R.layout.adapter_home_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendItemBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ivRankTop;
      ImageView rankTop = ViewBindings.findChildViewById(rootView, id);
      if (rankTop == null) {
        break missingId;
      }

      id = R.id.ivTagType;
      FrescoImageView tagType = ViewBindings.findChildViewById(rootView, id);
      if (tagType == null) {
        break missingId;
      }

      // The container is the root itself, so it is taken by cast rather than by id. A root that is
      // not a LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.mIvImgGifLive;
      ImageView imgGifLive = ViewBindings.findChildViewById(rootView, id);
      if (imgGifLive == null) {
        break missingId;
      }

      id = R.id.mIvImgLive;
      FrescoImageView imgLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.mTvNameLive;
      TextView nameLive = ViewBindings.findChildViewById(rootView, id);
      if (nameLive == null) {
        break missingId;
      }

      id = R.id.tvHotValue;
      TextView hotValue = ViewBindings.findChildViewById(rootView, id);
      if (hotValue == null) {
        break missingId;
      }

      return new HomeRecommendItemBinding((LinearLayout) rootView, containerLayout, imgGifLive,
          imgLive, rankTop, tagType, hotValue, nameLive);
    }
    // This is reached only through a break. For example, if only tvHotValue is missing, the five
    // earlier lookups pass and the message names tvHotValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
