/*
 * Binds a list item layout with a RelativeLayout root to seven required children: three
 * FrescoImageViews, three TextViews and one ImageView. Callers inflate through either inflate
 * overload or pass an existing tree to bind. bind resolves the children in a fixed order inside a
 * labeled block. Any lookup that returns null breaks out with that child's id, which becomes a
 * NullPointerException message. Only when all seven lookups succeed is the private constructor
 * reached, so every public field is non-null once an instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class HomeLiveChildItem4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvGIF;

  @NonNull
  public final FrescoImageView mIvImgGifLive;

  @NonNull
  public final FrescoImageView mIvImgLive;

  @NonNull
  public final TextView mTvNameLive;

  /**
   * Declared as ImageView, so the view found under R.id.mTvPkType must be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView mTvPkType;

  @NonNull
  public final TextView mTvUserNameLive;

  @NonNull
  public final TextView tvCategory;

  private HomeLiveChildItem4Binding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvGIF, @NonNull FrescoImageView mIvImgGifLive,
      @NonNull FrescoImageView mIvImgLive, @NonNull TextView mTvNameLive,
      @NonNull ImageView mTvPkType, @NonNull TextView mTvUserNameLive,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.mIvGIF = mIvGIF;
    this.mIvImgGifLive = mIvImgGifLive;
    this.mIvImgLive = mIvImgLive;
    this.mTvNameLive = mTvNameLive;
    this.mTvPkType = mTvPkType;
    this.mTvUserNameLive = mTvUserNameLive;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLiveChildItem4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout_ attributes produce no LayoutParams. The
    // container the caller adds it to must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLiveChildItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that attaching is done explicitly below; a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_home_live_child_item_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLiveChildItem4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The block exits either by returning a complete binding or by breaking. After a break, id
    // always names the child that was not found.
    missingId: {
      id = R.id.mIvGIF;
      FrescoImageView mIvGIF = ViewBindings.findChildViewById(rootView, id);
      if (mIvGIF == null) {
        break missingId;
      }

      id = R.id.mIvImgGifLive;
      FrescoImageView mIvImgGifLive = ViewBindings.findChildViewById(rootView, id);
      if (mIvImgGifLive == null) {
        break missingId;
      }

      id = R.id.mIvImgLive;
      FrescoImageView mIvImgLive = ViewBindings.findChildViewById(rootView, id);
      if (mIvImgLive == null) {
        break missingId;
      }

      id = R.id.mTvNameLive;
      TextView mTvNameLive = ViewBindings.findChildViewById(rootView, id);
      if (mTvNameLive == null) {
        break missingId;
      }

      id = R.id.mTvPkType;
      // The lookup's type comes from the assignment. A view that has this id but is not an
      // ImageView causes a ClassCastException here rather than the missing-view exception.
      ImageView mTvPkType = ViewBindings.findChildViewById(rootView, id);
      if (mTvPkType == null) {
        break missingId;
      }

      id = R.id.mTvUserNameLive;
      TextView mTvUserNameLive = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserNameLive == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new HomeLiveChildItem4Binding((RelativeLayout) rootView, mIvGIF, mIvImgGifLive,
          mIvImgLive, mTvNameLive, mTvPkType, mTvUserNameLive, tvCategory);
    }
    // Resolves the failing id to its resource name so the exception names the missing child, e.g.
    // tvCategory when the other six were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
