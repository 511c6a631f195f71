/*
 * Binds the voice-call screen layout to typed fields. inflate builds the view tree from
 * activity_call_voice and hands it to bind, which looks up twelve child views by id and stores
 * them with the root in one holder whose fields are all final. Callers can either inflate through
 * this class or pass an already inflated root to bind. In both paths bind either fills every field
 * or throws, so no field is null afterwards. The root must be a RelativeLayout, because bind casts
 * it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.ui.gift.anim.GiftFrameLayout;
import com.bellenor.live.ui.gift.biganim.BigGiftChannel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CallVoiceBinding2 implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from id mIvBg. Field names here differ from the layout ids (frame from mFrame,
   * bigGiftChannel from mBigGift, userHead from mIvUserHead), so search the layout by id, not by
   * field name.
   */
  @NonNull
  public final FrescoImageView bgImage;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final BigGiftChannel bigGiftChannel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTopHe;

  @NonNull
  public final GiftFrameLayout giftFrame1;

  @NonNull
  public final GiftFrameLayout giftFrame2;

  @NonNull
  public final TextView contentAndTime;

  @NonNull
  public final SuperTextView noticeHint;

  @NonNull
  public final TextView userName;

  @NonNull
  public final FrescoImageView userHead;

  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private CallVoiceBinding2(@NonNull RelativeLayout rootView, @NonNull FrescoImageView bgImage,
      @NonNull FrameLayout frame, @NonNull BigGiftChannel bigGiftChannel,
      @NonNull ImageView ivBack, @NonNull LinearLayout llTopHe,
      @NonNull GiftFrameLayout giftFrame1, @NonNull GiftFrameLayout giftFrame2,
      @NonNull TextView contentAndTime, @NonNull SuperTextView noticeHint,
      @NonNull TextView userName, @NonNull FrescoImageView userHead, @NonNull View viewBg) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.frame = frame;
    this.bigGiftChannel = bigGiftChannel;
    this.ivBack = ivBack;
    this.llTopHe = llTopHe;
    this.giftFrame1 = giftFrame1;
    this.giftFrame2 = giftFrame2;
    this.contentAndTime = contentAndTime;
    this.noticeHint = noticeHint;
    this.userName = userName;
    this.userHead = userHead;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallVoiceBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallVoiceBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, which is why false is passed here.
    View root = inflater.inflate(R.layout.activity_call_voice, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallVoiceBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first absent view. For example, if both mIvBg
    // and mTvUserName are missing, only mIvBg is named in the error.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llTopHe;
      LinearLayout llTopHe = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopHe == null) {
        break missingId;
      }

      id = R.id.mBigGift;
      BigGiftChannel bigGiftChannel = (BigGiftChannel) ViewBindings.findChildViewById(rootView, id);
      if (bigGiftChannel == null) {
        break missingId;
      }

      id = R.id.mFrame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.mGiftFrame1;
      GiftFrameLayout giftFrame1 = (GiftFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftFrame1 == null) {
        break missingId;
      }

      id = R.id.mGiftFrame2;
      GiftFrameLayout giftFrame2 = (GiftFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftFrame2 == null) {
        break missingId;
      }

      id = R.id.mIvBg;
      FrescoImageView bgImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.mIvUserHead;
      FrescoImageView userHead = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.mTvContentAndTime;
      TextView contentAndTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentAndTime == null) {
        break missingId;
      }

      id = R.id.mTvNoticeHint;
      SuperTextView noticeHint = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (noticeHint == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.mViewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the layout's top element
      // to be a RelativeLayout and throws ClassCastException otherwise.
      return new CallVoiceBinding2((RelativeLayout) rootView, bgImage, frame, bigGiftChannel,
          ivBack, llTopHe, giftFrame1, giftFrame2, contentAndTime, noticeHint, userName, userHead,
          viewBg);
    }
    // id still holds the last id tried, which is the missing one, and its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
