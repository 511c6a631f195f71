/*
 * Wraps a root view for the layout_bubble_small_gif_room layout, which has no views that need
 * lookups. inflate adds the layout's views to the given parent and binds that parent itself, so
 * getRoot returns the caller's parent rather than a newly inflated view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dudubj.gmy.R;

public final class BubbleSmallGifRoomBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final View rootView;

  private BubbleSmallGifRoomBinding(@androidx.annotation.NonNull View rootView) {
    this.rootView = rootView;
  }

  @androidx.annotation.NonNull
  public static BubbleSmallGifRoomBinding bind(@androidx.annotation.NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BubbleSmallGifRoomBinding(rootView);
  }

  @androidx.annotation.NonNull
  public static BubbleSmallGifRoomBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so there is no separate
    // root to bind and parent is bound instead.
    inflater.inflate(R.layout.layout_bubble_small_gif_room, parent);
    return bind(parent);
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }
}
