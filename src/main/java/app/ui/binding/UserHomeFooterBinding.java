/*
 * Binds bbs_adapter_community_type_userhome_footer, a LinearLayout root holding an
 * HnMeaRecyclerView and three TextViews, to final fields. inflate inflates the layout, attaches it
 * only on request and calls bind; bind resolves the four children by id and either returns a
 * complete binding or throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.recycler.HnMeaRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserHomeFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Declared with its concrete type, so callers reach that class's own methods without casting.
   */
  @NonNull
  public final HnMeaRecyclerView recycler;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView giftNum;

  @NonNull
  public final TextView zanNum;

  private UserHomeFooterBinding(@NonNull LinearLayout root, @NonNull HnMeaRecyclerView recycler,
      @NonNull TextView commentNum, @NonNull TextView giftNum, @NonNull TextView zanNum) {
    this.root = root;
    this.recycler = recycler;
    this.commentNum = commentNum;
    this.giftNum = giftNum;
    this.zanNum = zanNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserHomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater, so a
    // true value needs a non-null parent.
    View root = inflater.inflate(R.layout.bbs_adapter_community_type_userhome_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order is mRecyclerTip, mTvCommentNum, mTvGiftNum, mTvZanNum; if the recycler view is
    // missing, the three text views are never looked up.
    missingId: {
      id = R.id.mRecyclerTip;
      HnMeaRecyclerView recycler = (HnMeaRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.mTvCommentNum;
      TextView commentNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.mTvGiftNum;
      TextView giftNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.mTvZanNum;
      TextView zanNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zanNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, matching the return type of getRoot.
      return new UserHomeFooterBinding((LinearLayout) rootView, recycler, commentNum, giftNum,
          zanNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
