/*
 * Binds adapter_room_rank_love, whose ShapeRelativeLayout root contains a divider, an included
 * content view, a gift image, left and right head images and four text views. inflate builds the
 * tree from the layout and hands it to bind. bind finds nine children by id in declaration order
 * and casts the root. The result is either a binding with every reference non-null or a
 * NullPointerException naming the first absent id. Fields are final and set once in the private
 * constructor, so a binding keeps pointing at the tree it was bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**

* ViewBinding for {@code adapter_room_rank_love}
*/


public final class RoomRankLoveItemBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout root;

  @NonNull
  public final View centetDivide;

  /**
   * Held as a plain View; nothing in this binding resolves the views inside it.
   */
  @NonNull
  public final View includeContent;

  @NonNull
  public final FrescoImageView ivGift;

  @NonNull
  public final FrescoImageView ivHeadLeft;

  @NonNull
  public final FrescoImageView ivHeadRight;

  @NonNull
  public final ShapeRelativeLayout rootView;

  /**
   * Bound to id mTv, the only text field whose id is not its field name with an m prefix.
   */
  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherName;

  private RoomRankLoveItemBinding(@NonNull ShapeRelativeLayout root,
      @NonNull View centetDivide, @NonNull View includeContent, @NonNull FrescoImageView ivGift,
      @NonNull FrescoImageView ivHeadLeft, @NonNull FrescoImageView ivHeadRight,
      @NonNull ShapeRelativeLayout rootView, @NonNull TextView tvText, @NonNull TextView tvHint,
      @NonNull TextView tvName, @NonNull TextView tvOtherName) {
    this.root = root;
    this.centetDivide = centetDivide;
    this.includeContent = includeContent;
    this.ivGift = ivGift;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadRight = ivHeadRight;
    this.rootView = rootView;
    this.tvText = tvText;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvOtherName = tvOtherName;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomRankLoveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRankLoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the inflated root. It is added to the
    // parent below only when attachToParent is true, and a null parent at that point fails at
    // addView.
    View root = inflater.inflate(R.layout.adapter_room_rank_love, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRankLoveItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.centetDivide;
      View centetDivide = ViewBindings.findChildViewById(rootView, id);
      if (centetDivide == null) {
        break missingId;
      }

      id = R.id.mIncludeContent;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }

      id = R.id.mIvGift;
      FrescoImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.mIvHeadLeft;
      FrescoImageView ivHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadLeft == null) {
        break missingId;
      }

      id = R.id.mIvHeadRight;
      FrescoImageView ivHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadRight == null) {
        break missingId;
      }

      // The cast is placed after five lookups. If any of those fails, the NullPointerException is
      // thrown before a wrong root type could raise ClassCastException.
      ShapeRelativeLayout rootView2 = (ShapeRelativeLayout) rootView;

      id = R.id.mTv;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.mTvOtherName;
      TextView tvOtherName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherName == null) {
        break missingId;
      }

      // The same root object is passed twice. It becomes both the private root used by getRoot and
      // the public rootView.
      return new RoomRankLoveItemBinding((ShapeRelativeLayout) rootView, centetDivide, includeContent,
          ivGift, ivHeadLeft, ivHeadRight, rootView2, tvText, tvHint, tvName, tvOtherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
