/*
 * Binds the footer_community_item_zy layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id and either builds the holder or
 * throws, naming the first id it could not find. The LinearLayout root also fills the rootLayout
 * field, so getRoot and rootLayout return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FooterCommunityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHotTitle;

  @NonNull
  public final RecyclerView recyclerTag;

  /**
   * Same object as getRoot's result. bind takes it by casting the root rather than by an id
   * lookup, so it can never be the one reported missing.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rlTitleContent;

  private FooterCommunityItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHotTitle,
      @NonNull RecyclerView recyclerTag, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout rlTitleContent) {
    this.rootView = rootView;
    this.ivHotTitle = ivHotTitle;
    this.recyclerTag = recyclerTag;
    this.rootLayout = rootLayout;
    this.rlTitleContent = rlTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterCommunityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root rather than the
    // parent, while a non-null parent still supplies its layout params. Attaching is then done by
    // hand, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_community_item_zy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterCommunityItemBinding bind(@NonNull View rootView) {
    int id;
    // After each assignment, id holds the lookup just made, so a break leaves it naming the child
    // that came back null. For example, a layout without mRecyclerTag exits with id equal to
    // R.id.mRecyclerTag.
    missingId: {
      id = R.id.mIvHotTitle;
      ImageView ivHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivHotTitle == null) {
        break missingId;
      }

      id = R.id.mRecyclerTag;
      RecyclerView recyclerTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTag == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.mRlTitleContent;
      LinearLayout rlTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleContent == null) {
        break missingId;
      }

      return new FooterCommunityItemBinding((LinearLayout) rootView, ivHotTitle, recyclerTag,
          rootLayout, rlTitleContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
