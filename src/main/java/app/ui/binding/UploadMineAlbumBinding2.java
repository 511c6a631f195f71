/*
 * Binds the adapter_upload_mine_album layout: an HnSquareLayout root holding a FrescoImageView
 * photo, a select ImageView, a state TextView and a plain background View. The inflate overloads
 * inflate that layout and pass it to bind. bind checks the four ids in order and returns an
 * instance only when all are present. If any is missing, bind throws a NullPointerException naming
 * the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.HnSquareLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UploadMineAlbumBinding2 implements ViewBinding {
  @NonNull
  private final HnSquareLayout rootView;

  @NonNull
  public final FrescoImageView photoView;

  @NonNull
  public final ImageView selectView;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final View bgView;

  /**
   * Receives only views already found by bind, so every field is non-null.
   */
  private UploadMineAlbumBinding2(@NonNull HnSquareLayout rootView,
      @NonNull FrescoImageView photoView, @NonNull ImageView selectView,
      @NonNull TextView stateText, @NonNull View bgView) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.selectView = selectView;
    this.stateText = stateText;
    this.bgView = bgView;
  }

  @Override
  @NonNull
  public HnSquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadMineAlbumBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadMineAlbumBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only. The addView below attaches it when requested
    // and needs a non-null parent then.
    View root = inflater.inflate(R.layout.adapter_upload_mine_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadMineAlbumBinding2 bind(@NonNull View rootView) {
    int id;
    // Search order is mIvPhoto, mIvSelect, mTvState, mViewBg. For example, with only mViewBg
    // absent, the first three lookups succeed and the message names mViewBg.
    missingId: {
      id = R.id.mIvPhoto;
      // The view with id mIvPhoto must be a FrescoImageView or a subclass, or the assignment
      // throws ClassCastException.
      FrescoImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.mIvSelect;
      ImageView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.mTvState;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.mViewBg;
      // bgView is typed as a plain View, so any view type under mViewBg is accepted.
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // The cast requires the layout root to be an HnSquareLayout.
      return new UploadMineAlbumBinding2((HnSquareLayout) rootView, photoView, selectView,
          stateText, bgView);
    }
    // id still holds the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
