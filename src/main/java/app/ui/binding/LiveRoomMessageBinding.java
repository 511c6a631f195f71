/*
 * Binds the activity_live_room_message layout, whose root is a RelativeLayout, to fourteen typed
 * child fields. The children include image views, a loading layout, two recycler views, an SVGA
 * view, a toolbar, four text views and a plain top view. Either inflate overload inflates the
 * layout unattached and hands the root to bind, which must find every child or it throws. getRoot
 * is the only way to reach the root, because no public field holds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveRoomMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView bgImage;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final FrescoImageView roomCoverImage;

  @NonNull
  public final FrescoImageView roomHostHeadImage;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final HnMeaRecyclerView adminRecycler;

  @NonNull
  public final HnMeaRecyclerView blackRecycler;

  @NonNull
  public final SVGAImageView roomBgSvga;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView roomCollectText;

  @NonNull
  public final TextView roomIdText;

  @NonNull
  public final TextView roomNameText;

  @NonNull
  public final TextView roomNumText;

  @NonNull
  public final View topView;

  private LiveRoomMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView bgImage, @NonNull AppCompatImageButton backButton,
      @NonNull FrescoImageView roomCoverImage, @NonNull FrescoImageView roomHostHeadImage,
      @NonNull HnLoadingLayout loadingLayout, @NonNull HnMeaRecyclerView adminRecycler,
      @NonNull HnMeaRecyclerView blackRecycler, @NonNull SVGAImageView roomBgSvga,
      @NonNull Toolbar toolbar, @NonNull TextView roomCollectText,
      @NonNull TextView roomIdText, @NonNull TextView roomNameText, @NonNull TextView roomNumText,
      @NonNull View topView) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.backButton = backButton;
    this.roomCoverImage = roomCoverImage;
    this.roomHostHeadImage = roomHostHeadImage;
    this.loadingLayout = loadingLayout;
    this.adminRecycler = adminRecycler;
    this.blackRecycler = blackRecycler;
    this.roomBgSvga = roomBgSvga;
    this.toolbar = toolbar;
    this.roomCollectText = roomCollectText;
    this.roomIdText = roomIdText;
    this.roomNameText = roomNameText;
    this.roomNumText = roomNumText;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is built without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; attaching, if requested, is done by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_room_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Unlike files that bind the root as a field, this one does not cast the root first. A root
      // that is not a RelativeLayout therefore fails only at the constructor call, after all
      // fourteen lookups succeed.
      id = R.id.mIvBg;
      // Each cast fails with ClassCastException rather than the missing-view exception if a view
      // with this id exists but has another type.
      FrescoImageView bgImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.mIvBtnBack;
      AppCompatImageButton backButton =
          (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.mIvRoomCover;
      FrescoImageView roomCoverImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomCoverImage == null) {
        break missingId;
      }

      id = R.id.mIvRoomHostHead;
      FrescoImageView roomHostHeadImage =
          (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomHostHeadImage == null) {
        break missingId;
      }

      id = R.id.mLoading;
      HnLoadingLayout loadingLayout = (HnLoadingLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerAdmin;
      HnMeaRecyclerView adminRecycler =
          (HnMeaRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (adminRecycler == null) {
        break missingId;
      }

      id = R.id.mRecyclerBlack;
      HnMeaRecyclerView blackRecycler =
          (HnMeaRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (blackRecycler == null) {
        break missingId;
      }

      // The lookups are independent of each other; their order only decides which id is reported
      // when several are missing. For example, if mSVGARoomBg and mToolbar are both absent, only
      // mSVGARoomBg is named.
      id = R.id.mSVGARoomBg;
      SVGAImageView roomBgSvga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomBgSvga == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.mTvRoomCollect;
      TextView roomCollectText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomCollectText == null) {
        break missingId;
      }

      id = R.id.mTvRoomID;
      TextView roomIdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomIdText == null) {
        break missingId;
      }

      id = R.id.mTvRoomName;
      TextView roomNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomNameText == null) {
        break missingId;
      }

      id = R.id.mTvRoomNum;
      TextView roomNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomNumText == null) {
        break missingId;
      }

      id = R.id.mViewTop;
      // The last lookup; if it succeeds, every local holds a non-null view and the constructor
      // receives them in field order.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new LiveRoomMessageBinding((RelativeLayout) rootView, bgImage, backButton,
          roomCoverImage, roomHostHeadImage, loadingLayout, adminRecycler, blackRecycler,
          roomBgSvga, toolbar, roomCollectText, roomIdText, roomNameText, roomNumText, topView);
    }
    // Only a break reaches this point, and id then holds the resource id of the first child that
    // was not found; getResourceName turns it into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
