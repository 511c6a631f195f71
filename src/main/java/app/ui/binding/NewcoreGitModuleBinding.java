/*
 * Binds newcore_git_module to typed fields: a FrameLayout root holding an AnimView, a
 * RelativeLayout, two FrameLayouts, a RoomGiftLayout, and a LinearLayout strip with two
 * GiftFrameLayouts. inflate creates the tree and calls bind, which looks up seven ids in a fixed
 * order and takes the root itself as rootFrame. The result is either an instance with all nine
 * fields set or a NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.tencent.qgame.animplayer.AnimView;
import com.bellenor.live.room.view.RoomGiftLayout;
import com.bellenor.live.ui.gift.anim.GiftFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewcoreGitModuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnimView bigMp4Anim;

  @NonNull
  public final RelativeLayout bigSvgaLayout;

  @NonNull
  public final FrameLayout enterRoomLayout;

  /**
   * The root view itself, obtained without any id lookup.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final FrameLayout mountLayout;

  @NonNull
  public final RoomGiftLayout smallFlyGift;

  @NonNull
  public final LinearLayout stripLayout;

  @NonNull
  public final GiftFrameLayout stripFrame1;

  @NonNull
  public final GiftFrameLayout stripFrame2;

  /**
   * Four parameters are FrameLayouts and are matched only by position, so their order must match
   * the call in bind.
   */
  private NewcoreGitModuleBinding(@NonNull FrameLayout rootView, @NonNull AnimView bigMp4Anim,
      @NonNull RelativeLayout bigSvgaLayout, @NonNull FrameLayout enterRoomLayout,
      @NonNull FrameLayout rootFrame, @NonNull FrameLayout mountLayout,
      @NonNull RoomGiftLayout smallFlyGift, @NonNull LinearLayout stripLayout,
      @NonNull GiftFrameLayout stripFrame1, @NonNull GiftFrameLayout stripFrame2) {
    this.rootView = rootView;
    this.bigMp4Anim = bigMp4Anim;
    this.bigSvgaLayout = bigSvgaLayout;
    this.enterRoomLayout = enterRoomLayout;
    this.rootFrame = rootFrame;
    this.mountLayout = mountLayout;
    this.smallFlyGift = smallFlyGift;
    this.stripLayout = stripLayout;
    this.stripFrame1 = stripFrame1;
    this.stripFrame2 = stripFrame2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewcoreGitModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewcoreGitModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, then calls addView only when attachToParent is true;
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.newcore_git_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewcoreGitModuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first null, leaving id at that view's id; e.g. a missing giftAnimMount
    // leaves the strip ids unchecked, and the message names giftAnimMount.
    missingId: {
      id = R.id.giftAnimBigMp4;
      AnimView bigMp4Anim = ViewBindings.findChildViewById(rootView, id);
      if (bigMp4Anim == null) {
        break missingId;
      }

      id = R.id.giftAnimBigSvga;
      RelativeLayout bigSvgaLayout = ViewBindings.findChildViewById(rootView, id);
      if (bigSvgaLayout == null) {
        break missingId;
      }

      id = R.id.giftAnimEnterRoom;
      FrameLayout enterRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterRoomLayout == null) {
        break missingId;
      }

      // The root is taken as rootFrame without a lookup. Because this comes after three lookups, a
      // missing giftAnimBigMp4, giftAnimBigSvga or giftAnimEnterRoom throws before the cast, and a
      // root that is not a FrameLayout throws ClassCastException here.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.giftAnimMount;
      FrameLayout mountLayout = ViewBindings.findChildViewById(rootView, id);
      if (mountLayout == null) {
        break missingId;
      }

      id = R.id.giftAnimSmallFly;
      RoomGiftLayout smallFlyGift = ViewBindings.findChildViewById(rootView, id);
      if (smallFlyGift == null) {
        break missingId;
      }

      id = R.id.giftAnimStrip;
      LinearLayout stripLayout = ViewBindings.findChildViewById(rootView, id);
      if (stripLayout == null) {
        break missingId;
      }

      id = R.id.giftAnimStripFrame1;
      GiftFrameLayout stripFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (stripFrame1 == null) {
        break missingId;
      }

      id = R.id.giftAnimStripFrame2;
      GiftFrameLayout stripFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (stripFrame2 == null) {
        break missingId;
      }

      // rootFrame is passed both as the root and as the rootFrame field, so getRoot and rootFrame
      // return the same view.
      return new NewcoreGitModuleBinding(rootFrame, bigMp4Anim, bigSvgaLayout, enterRoomLayout,
          rootFrame, mountLayout, smallFlyGift, stripLayout, stripFrame1, stripFrame2);
    }
    // Only the seven looked-up ids can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
