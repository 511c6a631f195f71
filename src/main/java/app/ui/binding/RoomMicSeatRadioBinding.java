/*
 * Binds the adapter_room_mic_seat_radio layout: a RelativeLayout root with eleven typed children,
 * among them two FrescoImageViews, a GifImageView, an SVGAImageView, an HnHeadWearContainerView
 * and three TextViews. Item code obtains the binding through inflate, which builds the tree and
 * forwards the root to bind, or calls bind on a view it already has. bind is the single place that
 * checks the layout's shape. Every field is set once in the private constructor and never
 * reassigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.HnHeadWearContainerView;
import com.hn.library.view.image.HnImageView;
import com.opensource.svgaplayer.SVGAImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

/**
 * ViewBinding for {@code adapter_room_mic_seat_radio.xml}
 */
public final class RoomMicSeatRadioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeMicIcon;

  @NonNull
  public final HnImageView guardLevel;

  /**
   * head and magical share the FrescoImageView type, so only their IDs, mIvHead and mIvMagical,
   * tell them apart. Swapping the IDs in the layout would still bind without error.
   */
  @NonNull
  public final FrescoImageView head;

  @NonNull
  public final HnHeadWearContainerView headWear;

  @NonNull
  public final FrescoImageView magical;

  @NonNull
  public final GifImageView micEmoji;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final SVGAImageView speakAnimation;

  @NonNull
  public final TextView heart;

  @NonNull
  public final TextView micName;

  @NonNull
  public final TextView timeCount;

  private RoomMicSeatRadioBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeMicIcon, @NonNull HnImageView guardLevel,
      @NonNull FrescoImageView head, @NonNull HnHeadWearContainerView headWear,
      @NonNull FrescoImageView magical, @NonNull GifImageView micEmoji,
      @NonNull RelativeLayout headLayout, @NonNull SVGAImageView speakAnimation,
      @NonNull TextView heart, @NonNull TextView micName, @NonNull TextView timeCount) {
    this.rootView = rootView;
    this.closeMicIcon = closeMicIcon;
    this.guardLevel = guardLevel;
    this.head = head;
    this.headWear = headWear;
    this.magical = magical;
    this.micEmoji = micEmoji;
    this.headLayout = headLayout;
    this.speakAnimation = speakAnimation;
    this.heart = heart;
    this.micName = micName;
    this.timeCount = timeCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMicSeatRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching, leaving the caller to add
    // the root wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMicSeatRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned view equal to this layout's
    // root. A null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.adapter_room_mic_seat_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMicSeatRadioBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so a break leaves id naming the missing view. The
    // eleven checks run in the order the fields are declared.
    missingId: {
      id = R.id.mIvCloseMic;
      ImageView closeMicIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeMicIcon == null) {
        break missingId;
      }

      id = R.id.mIvGuardLv;
      HnImageView guardLevel = ViewBindings.findChildViewById(rootView, id);
      if (guardLevel == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.mIvHeadWear;
      // findChildViewById takes its target type from the assignment, so an ID that points at a
      // different view class fails here with ClassCastException, not with the missing-view
      // message.
      HnHeadWearContainerView headWear = ViewBindings.findChildViewById(rootView, id);
      if (headWear == null) {
        break missingId;
      }

      id = R.id.mIvMagical;
      FrescoImageView magical = ViewBindings.findChildViewById(rootView, id);
      if (magical == null) {
        break missingId;
      }

      id = R.id.mIvMicEmoji;
      GifImageView micEmoji = ViewBindings.findChildViewById(rootView, id);
      if (micEmoji == null) {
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

      id = R.id.mTvHeart;
      TextView heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.mTvMicName;
      TextView micName = ViewBindings.findChildViewById(rootView, id);
      if (micName == null) {
        break missingId;
      }

      id = R.id.mTvTimeCount;
      TextView timeCount = ViewBindings.findChildViewById(rootView, id);
      if (timeCount == null) {
        break missingId;
      }

      return new RoomMicSeatRadioBinding((RelativeLayout) rootView, closeMicIcon, guardLevel, head,
          headWear, magical, micEmoji, headLayout, speakAnimation, heart, micName, timeCount);
    }
    // Only reached through a break. getResourceName resolves the stored ID to its full resource
    // name, so the NullPointerException message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
