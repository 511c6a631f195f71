package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dudubj.gmy.R;

/**
 * Binding for a merge-style layout: the root view is the parent it was inflated into, so no child
 * views are looked up.
 */
public final class BubbleSmallGifRoomBinding implements androidx.viewbinding.ViewBinding {

  @annotation.NonNull2
  private final View rootView;

  private BubbleSmallGifRoomBinding(@annotation.NonNull2 View rootView) {
    this.rootView = rootView;
  }

  @annotation.NonNull2
  public static BubbleSmallGifRoomBinding bind(@annotation.NonNull2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BubbleSmallGifRoomBinding(rootView);
  }

  @annotation.NonNull2
  public static BubbleSmallGifRoomBinding inflate(@annotation.NonNull2 LayoutInflater inflater,
      @annotation.NonNull2 ViewGroup parent) {
    // A parent is required because this layout has no root of its own to bind to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the layout's children straight into the
    // parent, which then serves as the root.
    inflater.inflate(R.layout.layout_bubble_small_gif_room, parent);
    return bind(parent);
  }

  @Override
  @annotation.NonNull2
  public View getRoot() {
    return rootView;
  }
}
