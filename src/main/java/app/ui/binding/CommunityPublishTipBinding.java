/*
 * Gives typed access to the adapter_community_publish_tip layout: a LinearLayout root holding an
 * ImageView and a TextView that bind finds by id. Both inflate overloads create the tree and
 * finish in bind, so they and a direct call to bind share the same checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding to give you the adapter_community_publish_tip.xml as-is but with easier access to the
 * views inside contained in them if any have IDs assigned to them.
 */
public final class CommunityPublishTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView selectTipCloseImage;

  @NonNull
  public final TextView selectTipText;

  private CommunityPublishTipBinding(@NonNull final LinearLayout root,
      @NonNull final ImageView selectTipCloseImage, @NonNull final TextView selectTipText) {
    // Private, and only bind calls it, after both lookups have succeeded, so every field of a
    // built binding is non-null.
    this.root = root;
    this.selectTipCloseImage = selectTipCloseImage;
    this.selectTipText = selectTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommunityPublishTipBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityPublishTipBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params. attachToRoot stays
    // false so that the returned view is the row, not parent.
    final View root = inflater.inflate(R.layout.adapter_community_publish_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPublishTipBinding bind(@NonNull final View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      // If the close image is absent, the text view is never looked up and the error names
      // mIvSelectTipClose.
      id = R.id.mIvSelectTipClose;
      final ImageView selectTipCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (selectTipCloseImage == null) {
        break missingId;
      }

      id = R.id.mTvSelectTip;
      final TextView selectTipText = ViewBindings.findChildViewById(rootView, id);
      if (selectTipText == null) {
        break missingId;
      }

      // Both views exist at this point. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new CommunityPublishTipBinding((LinearLayout) rootView, selectTipCloseImage,
          selectTipText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
