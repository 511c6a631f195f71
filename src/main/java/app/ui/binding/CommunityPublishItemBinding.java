/*
 * Inflates or wraps the bbs_adapter_community_publish layout, whose root is an HnSquareLayout, and
 * exposes its HnImageView ivDelete and FrescoImageView ivImage. Construction runs from inflate to
 * bind to the private constructor, and bind builds an instance only once both children are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.HnSquareLayout;
import com.hn.library.view.image.HnImageView;

public final class CommunityPublishItemBinding implements ViewBinding {
  @NonNull
  private final HnSquareLayout root;

  @NonNull
  public final HnImageView ivDelete;

  @NonNull
  public final FrescoImageView ivImage;

  private CommunityPublishItemBinding(@NonNull HnSquareLayout root,
      @NonNull HnImageView ivDelete, @NonNull FrescoImageView ivImage) {
    this.root = root;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public HnSquareLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommunityPublishItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityPublishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout attributes be read for
    // that parent type while the view stays detached until the explicit addView below.
    View root = inflater.inflate(R.layout.bbs_adapter_community_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPublishItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mIvDelete;
      // findChildViewById is generic, so the declared type HnImageView is the cast target; a child
      // under mIvDelete of another class throws ClassCastException here instead of breaking out.
      HnImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.mIvImage;
      FrescoImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new CommunityPublishItemBinding((HnSquareLayout) rootView, ivDelete, ivImage);
    }
    // getResourceName turns the int id into its package:type/entry name; for example, with
    // mIvDelete present and mIvImage absent, id still holds mIvImage's id when the block is left,
    // so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
