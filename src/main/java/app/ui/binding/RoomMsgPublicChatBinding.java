/*
 * Binds the dialog_room_msg_public_chat layout: a LinearLayout root holding a back image, a
 * sliding tab strip, a ViewPager and a plain top view. inflate builds the tree and hands it to
 * bind. bind looks up each of the four children by id in order and builds the binding only when
 * all are present. A missing child produces a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.tab.SlidingTabLayout;

public final class RoomMsgPublicChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout mSlidTab;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * Declared as a plain View, so a view of any type with id viewTop satisfies the lookup; the
   * typed fields would instead fail with ClassCastException on a type mismatch.
   */
  @NonNull
  public final View viewTop;

  private RoomMsgPublicChatBinding(@NonNull LinearLayout root, @NonNull ImageView ivBack,
      @NonNull SlidingTabLayout mSlidTab, @NonNull ViewPager mViewPager,
      @NonNull View viewTop) {
    this.root = root;
    this.ivBack = ivBack;
    this.mSlidTab = mSlidTab;
    this.mViewPager = mViewPager;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomMsgPublicChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMsgPublicChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind needs; attaching,
    // when asked, comes next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_room_msg_public_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMsgPublicChatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mSlidTab;
      SlidingTabLayout mSlidTab = ViewBindings.findChildViewById(rootView, id);
      if (mSlidTab == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only if all four lookups return views; rootView must be a LinearLayout for this
      // cast to succeed.
      return new RoomMsgPublicChatBinding((LinearLayout) rootView, ivBack, mSlidTab, mViewPager,
          viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
