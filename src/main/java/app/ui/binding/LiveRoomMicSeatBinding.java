/*
 * Gives typed access to the fourteen views of the adapter_live_room_mic_seat_normal layout, whose
 * root is a RelativeLayout. Callers either inflate the layout, optionally attaching it to a
 * parent, or pass an already inflated root to bind. Both paths end in bind, which finds every
 * required child in a fixed order and constructs the binding only when none is missing. The views
 * mix plain Android widgets with custom image, animation, text and button types, and each one is
 * checked against its field type as it is found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.HnHeadWearContainerView;
import com.hn.library.view.roundbutton.RoundButton;
import com.opensource.svgaplayer.SVGAImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * ViewBinding for {@code adapter_live_room_mic_seat_normal.xml} layout file.
 */
public final class LiveRoomMicSeatBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts its argument to that class; getRoot returns it with
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final ImageView closeMicImage;

  @NonNull
  public final FrescoImageView headImage;

  /**
   * Bound from R.id.mIvHeadWear. The caption item binding binds the same id as a FrescoImageView,
   * so the view class under an id depends on which layout is bound.
   */
  @NonNull
  public final HnHeadWearContainerView headWearContainer;

  @NonNull
  public final FrescoImageView magicalImage;

  @NonNull
  public final GifImageView micEmojiImage;

  @NonNull
  public final FrescoImageView shineImage;

  @NonNull
  public final LinearLayout nameLayout;

  /**
   * A RelativeLayout found beneath the root under R.id.mRlHead, distinct from rootView itself.
   */
  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final SVGAImageView speakAnimation;

  @NonNull
  public final RoundButton heartButton;

  @NonNull
  public final TextView micNameText;

  @NonNull
  public final SuperTextView micNumText;

  @NonNull
  public final TextView timeCountText;

  private LiveRoomMicSeatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView micIcon,
      @NonNull ImageView closeMicImage, @NonNull FrescoImageView headImage,
      @NonNull HnHeadWearContainerView headWearContainer, @NonNull FrescoImageView magicalImage,
      @NonNull GifImageView micEmojiImage, @NonNull FrescoImageView shineImage,
      @NonNull LinearLayout nameLayout, @NonNull RelativeLayout headLayout,
      @NonNull SVGAImageView speakAnimation, @NonNull RoundButton heartButton,
      @NonNull TextView micNameText, @NonNull SuperTextView micNumText,
      @NonNull TextView timeCountText) {
    this.rootView = rootView;
    this.micIcon = micIcon;
    this.closeMicImage = closeMicImage;
    this.headImage = headImage;
    this.headWearContainer = headWearContainer;
    this.magicalImage = magicalImage;
    this.micEmojiImage = micEmojiImage;
    this.shineImage = shineImage;
    this.nameLayout = nameLayout;
    this.headLayout = headLayout;
    this.speakAnimation = speakAnimation;
    this.heartButton = heartButton;
    this.micNameText = micNameText;
    this.micNumText = micNumText;
    this.timeCountText = timeCountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Every id is assigned before its lookup, so a break leaves id on the view that was missing, and
   * the lookups stop at the first null. The cast of rootView to RelativeLayout happens only after
   * all fourteen views are found. A root of another class with all children present therefore
   * throws ClassCastException, while one with a missing child throws the missing-view error first.
   */
  @NonNull
  public static LiveRoomMicSeatBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ivMicCp;
      ImageView micIcon = ViewBindings.findChildViewById(rootView, id);
      if (micIcon == null) {
        break missingId;
      }

      id = R.id.mIvCloseMic;
      ImageView closeMicImage = ViewBindings.findChildViewById(rootView, id);
      if (closeMicImage == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.mIvHeadWear;
      HnHeadWearContainerView headWearContainer = ViewBindings.findChildViewById(rootView, id);
      if (headWearContainer == null) {
        break missingId;
      }

      id = R.id.mIvMagical;
      FrescoImageView magicalImage = ViewBindings.findChildViewById(rootView, id);
      if (magicalImage == null) {
        break missingId;
      }

      id = R.id.mIvMicEmoji;
      GifImageView micEmojiImage = ViewBindings.findChildViewById(rootView, id);
      if (micEmojiImage == null) {
        break missingId;
      }

      id = R.id.mIvShine;
      FrescoImageView shineImage = ViewBindings.findChildViewById(rootView, id);
      if (shineImage == null) {
        break missingId;
      }

      id = R.id.mLlName;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.mSVGASpeak;
      SVGAImageView speakAnimation = ViewBindings.findChildViewById(rootView, id);
      if (speakAnimation == null) {
        break missingId;
      }

      // mTvHeart is bound as a RoundButton, not a TextView, so any change to that view's class in
      // the layout must be matched by the field type.
      id = R.id.mTvHeart;
      RoundButton heartButton = ViewBindings.findChildViewById(rootView, id);
      if (heartButton == null) {
        break missingId;
      }

      id = R.id.mTvMicName;
      TextView micNameText = ViewBindings.findChildViewById(rootView, id);
      if (micNameText == null) {
        break missingId;
      }

      id = R.id.mTvMicNum;
      SuperTextView micNumText = ViewBindings.findChildViewById(rootView, id);
      if (micNumText == null) {
        break missingId;
      }

      id = R.id.mTvTimeCount;
      TextView timeCountText = ViewBindings.findChildViewById(rootView, id);
      if (timeCountText == null) {
        break missingId;
      }

      return new LiveRoomMicSeatBinding((RelativeLayout) rootView, micIcon, closeMicImage,
          headImage, headWearContainer, magicalImage, micEmojiImage, shineImage, nameLayout,
          headLayout, speakAnimation, heartButton, micNameText, micNumText, timeCountText);
    }
    // getResourceName converts the numeric id into its package-qualified name; for example, the
    // name ends in id/mTvMicNum when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so no layout parameters come from a container and the root is
   * attached to nothing.
   */
  @NonNull
  public static LiveRoomMicSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomMicSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so that parent, when given, only supplies layout
    // parameters. Attaching is then done by addView, which keeps the returned root as the item
    // view rather than the parent.
    View root = inflater.inflate(R.layout.adapter_live_room_mic_seat_normal, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
