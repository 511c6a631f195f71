/*
 * Binds the fragment_user_home_gift_child layout, a RelativeLayout with an HnLoadingLayout and a
 * RecyclerView. Unlike LiveRoomRankBinding2, the loading layout here is a child found by id, not
 * the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;

/**
 * 根据布局文件fragment_user_home_gift_child.xml生成的视图绑定类
 */
public final class UserHomeGiftChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Found by the id mLoadLayout and distinct from the root, which bind casts to RelativeLayout.
   */
  @NonNull
  public final HnLoadingLayout loadLayout;

  @NonNull
  public final RecyclerView recycler;

  private UserHomeGiftChildBinding(@NonNull RelativeLayout rootLayout,
      @NonNull HnLoadingLayout loadLayout, @NonNull RecyclerView recycler) {
    this.rootLayout = rootLayout;
    this.loadLayout = loadLayout;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static UserHomeGiftChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeGiftChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attach is false here. addView then runs
    // only when attachToParent is true, and a null parent would fail there.
    View root = inflater.inflate(R.layout.fragment_user_home_gift_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeGiftChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mLoadLayout is checked first. If it is present but rvGet is not, id holds R.id.rvGet at
      // the break and the message names rvGet.
      id = R.id.mLoadLayout;
      HnLoadingLayout loadLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadLayout == null) {
        break missingId;
      }

      id = R.id.rvGet;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new UserHomeGiftChildBinding((RelativeLayout) rootView, loadLayout, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
