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

import annotation.NonNull2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds R.layout.activity_live_room_message; all fourteen child views are required, and no
 * instance exists unless each is found.
 */
public final class LiveRoomMessageBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final FrescoImageView bgImage;

  @NonNull2
  public final AppCompatImageButton backButton;

  @NonNull2
  public final FrescoImageView roomCoverImage;

  @NonNull2
  public final FrescoImageView roomHostHeadImage;

  @NonNull2
  public final HnLoadingLayout loadingLayout;

  @NonNull2
  public final HnMeaRecyclerView adminRecycler;

  @NonNull2
  public final HnMeaRecyclerView blackRecycler;

  @NonNull2
  public final SVGAImageView roomBgSvga;

  @NonNull2
  public final Toolbar toolbar;

  @NonNull2
  public final TextView roomCollectText;

  @NonNull2
  public final TextView roomIdText;

  @NonNull2
  public final TextView roomNameText;

  @NonNull2
  public final TextView roomNumText;

  @NonNull2
  public final View topView;

  private LiveRoomMessageBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 FrescoImageView bgImage, @NonNull2 AppCompatImageButton backButton,
      @NonNull2 FrescoImageView roomCoverImage, @NonNull2 FrescoImageView roomHostHeadImage,
      @NonNull2 HnLoadingLayout loadingLayout, @NonNull2 HnMeaRecyclerView adminRecycler,
      @NonNull2 HnMeaRecyclerView blackRecycler, @NonNull2 SVGAImageView roomBgSvga,
      @NonNull2 Toolbar toolbar, @NonNull2 TextView roomCollectText,
      @NonNull2 TextView roomIdText, @NonNull2 TextView roomNameText, @NonNull2 TextView roomNumText,
      @NonNull2 View topView) {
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
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LiveRoomMessageBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LiveRoomMessageBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only provides layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_live_room_message, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LiveRoomMessageBinding bind(@NonNull2 View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, which decides which id is named when several are missing.
      id = R.id.mIvBg;
      FrescoImageView bgImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.mIvBtnBack;
      // The view under mIvBtnBack must be an AppCompatImageButton or the cast throws
      // ClassCastException.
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
      // mRecyclerAdmin and mRecyclerBlack are separate ids and must both resolve to
      // HnMeaRecyclerView instances.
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

      id = R.id.mSVGARoomBg;
      SVGAImageView roomBgSvga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomBgSvga == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      // Toolbar here is the androidx appcompat class; a framework Toolbar under this id would fail
      // the cast.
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
      // topView is kept as a plain View, so any view type under mViewTop is accepted.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found; a different root type
      // throws ClassCastException here.
      return new LiveRoomMessageBinding((RelativeLayout) rootView, bgImage, backButton,
          roomCoverImage, roomHostHeadImage, loadingLayout, adminRecycler, blackRecycler,
          roomBgSvga, toolbar, roomCollectText, roomIdText, roomNameText, roomNumText, topView);
    }
    // Only the first id that failed is looked up and reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
