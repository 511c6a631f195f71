/*
 * Gives typed access to the eleven child views of the adapter_room_mic_seat_order layout, whose
 * root is a RelativeLayout: head, close-mic and magical images, a GIF emoji, an animation view,
 * the name and head layouts, and heart, name, number and time-count texts. Callers obtain a
 * binding through either inflate overload, which inflates the layout and hands the root to bind,
 * or call bind on a view they already inflated. bind checks the children one at a time in a fixed
 * order and throws on the first one missing, so a returned binding never holds a null view. The
 * references are final and never reassigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.HnSquareLayout;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.droidsonroids.gif.GifImageView;

public final class RoomMicSeatOrderBinding implements ViewBinding {
  /**
   * The inflated root; unlike the children it is not looked up but cast from the view given to
   * bind.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView closeMic;

  @NonNull
  public final FrescoImageView head;

  @NonNull
  public final FrescoImageView magical;

  @NonNull
  public final GifImageView micEmoji;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final HnSquareLayout headLayout;

  @NonNull
  public final SVGAImageView speakAnimation;

  @NonNull
  public final TextView heartText;

  @NonNull
  public final TextView micNameText;

  @NonNull
  public final SuperTextView micNumText;

  @NonNull
  public final TextView timeCountText;

  /**
   * Private so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private RoomMicSeatOrderBinding(@NonNull RelativeLayout root, @NonNull ImageView closeMic,
      @NonNull FrescoImageView head, @NonNull FrescoImageView magical,
      @NonNull GifImageView micEmoji, @NonNull LinearLayout nameLayout,
      @NonNull HnSquareLayout headLayout, @NonNull SVGAImageView speakAnimation,
      @NonNull TextView heartText, @NonNull TextView micNameText,
      @NonNull SuperTextView micNumText, @NonNull TextView timeCountText) {
    this.root = root;
    this.closeMic = closeMic;
    this.head = head;
    this.magical = magical;
    this.micEmoji = micEmoji;
    this.nameLayout = nameLayout;
    this.headLayout = headLayout;
    this.speakAnimation = speakAnimation;
    this.heartText = heartText;
    this.micNameText = micNameText;
    this.micNumText = micNumText;
    this.timeCountText = timeCountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Uses no parent, so the inflated root carries no parent-derived layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static RoomMicSeatOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater lets the parent shape the root's layout parameters without
   * attaching it; attaching then happens only when attachToParent is true, which requires parent
   * to be non-null.
   */
  @NonNull
  public static RoomMicSeatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_room_mic_seat_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMicSeatOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and each sets id first, so if both mIvCloseMic and mIvHead
      // are missing, id still holds mIvCloseMic when the block is left and that is the id
      // reported.
      id = R.id.mIvCloseMic;
      ImageView closeMic = ViewBindings.findChildViewById(rootView, id);
      if (closeMic == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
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

      id = R.id.mLlName;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      HnSquareLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.mSVGASpeak;
      SVGAImageView speakAnimation = ViewBindings.findChildViewById(rootView, id);
      if (speakAnimation == null) {
        break missingId;
      }

      id = R.id.mTvHeart;
      TextView heartText = ViewBindings.findChildViewById(rootView, id);
      if (heartText == null) {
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

      // The cast to RelativeLayout comes only after all eleven lookups succeed, so a root of
      // another type fails here with ClassCastException rather than with the missing-view message.
      return new RoomMicSeatOrderBinding((RelativeLayout) rootView, closeMic, head, magical,
          micEmoji, nameLayout, headLayout, speakAnimation, heartText, micNameText, micNumText, timeCountText);
    }
    // Only reached by a break out of the labelled block; the message carries the resource name of
    // the id that was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
