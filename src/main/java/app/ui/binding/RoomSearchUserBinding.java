/*
 * Wraps the adapter_room_search_user layout: a RelativeLayout root with two HnImageViews, a
 * FrescoImageView, an HnSkinTextView and a TextView under mTvOperation. Both inflate overloads
 * produce the view tree and pass its root to bind. bind finds each child by id and builds the
 * binding only when all five exist, and getRoot then returns that same root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.image.HnImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomSearchUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HnImageView ivCharmLv;

  @NonNull
  public final FrescoImageView ivImg;

  @NonNull
  public final HnImageView ivRichLv;

  @NonNull
  public final HnSkinTextView tvName;

  @NonNull
  public final TextView tvOperation;

  private RoomSearchUserBinding(@NonNull RelativeLayout rootView, @NonNull HnImageView ivCharmLv,
      @NonNull FrescoImageView ivImg, @NonNull HnImageView ivRichLv,
      @NonNull HnSkinTextView tvName, @NonNull TextView tvOperation) {
    this.rootView = rootView;
    this.ivCharmLv = ivCharmLv;
    this.ivImg = ivImg;
    this.ivRichLv = ivRichLv;
    this.tvName = tvName;
    this.tvOperation = tvOperation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false here, so it returns the inflated root. The
    // optional attach happens next, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_room_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomSearchUserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // id always holds the id of the lookup in progress, so the code after the block can report
    // which child was missing without a second variable.
    missingId: {
      id = R.id.mIvCharmLv;
      HnImageView ivCharmLv = (HnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCharmLv == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      // Each cast names the expected view class. A view with the right id but a different class
      // ends in ClassCastException, not the missing-view exception.
      FrescoImageView ivImg = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.mIvRichLv;
      HnImageView ivRichLv = (HnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRichLv == null) {
        break missingId;
      }

      id = R.id.mTvName;
      HnSkinTextView tvName = (HnSkinTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.mTvOperation;
      TextView tvOperation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      // This is reached only when all five lookups returned views, which keeps every @NonNull
      // field true.
      return new RoomSearchUserBinding((RelativeLayout) rootView, ivCharmLv, ivImg, ivRichLv,
          tvName, tvOperation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
