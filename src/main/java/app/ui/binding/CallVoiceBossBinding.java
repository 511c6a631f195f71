/*
 * Holds typed references to the root and fourteen child views of the fragment_call_voice_boss
 * layout: four ConstraintLayouts, five ImageViews and five TextViews. A caller either inflates the
 * layout, which hands the new root straight to bind, or calls bind on a view tree it already has.
 * bind looks up every id before the private constructor runs. An instance therefore exists only
 * when all fourteen views were found, and its fields never change afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CallVoiceBossBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout, and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCallEndBtn;

  @NonNull
  public final ConstraintLayout clContinueWaitingBtn;

  @NonNull
  public final ConstraintLayout containerCallDroppedStatus;

  @NonNull
  public final ConstraintLayout containerCallEndStatus;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivChatText;

  @NonNull
  public final ImageView ivContinueWaitingText;

  @NonNull
  public final ImageView ivLeave;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvCallEndTime;

  @NonNull
  public final TextView tvCallEndTips;

  @NonNull
  public final TextView tvCallEndTitle;

  @NonNull
  public final TextView tvCallingTime;

  @NonNull
  public final TextView tvCoin;

  /**
   * Private, so bind is the only way to build an instance; it stores the views as given without
   * checking them, relying on bind having already thrown for any view it could not find.
   */
  private CallVoiceBossBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCallEndBtn, @NonNull ConstraintLayout clContinueWaitingBtn,
      @NonNull ConstraintLayout containerCallDroppedStatus,
      @NonNull ConstraintLayout containerCallEndStatus, @NonNull ImageView ivChat,
      @NonNull ImageView ivChatText, @NonNull ImageView ivContinueWaitingText,
      @NonNull ImageView ivLeave, @NonNull ImageView ivPhone, @NonNull TextView tvCallEndTime,
      @NonNull TextView tvCallEndTips, @NonNull TextView tvCallEndTitle,
      @NonNull TextView tvCallingTime, @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.clCallEndBtn = clCallEndBtn;
    this.clContinueWaitingBtn = clContinueWaitingBtn;
    this.containerCallDroppedStatus = containerCallDroppedStatus;
    this.containerCallEndStatus = containerCallEndStatus;
    this.ivChat = ivChat;
    this.ivChatText = ivChatText;
    this.ivContinueWaitingText = ivContinueWaitingText;
    this.ivLeave = ivLeave;
    this.ivPhone = ivPhone;
    this.tvCallEndTime = tvCallEndTime;
    this.tvCallEndTips = tvCallEndTips;
    this.tvCallEndTitle = tvCallEndTitle;
    this.tvCallingTime = tvCallingTime;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // After inflate this is the freshly inflated layout root, whether or not it was also added to
    // a parent.
    return rootView;
  }

  @NonNull
  public static CallVoiceBossBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so the layout_
    // attributes on the root element are dropped until a later addView supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallVoiceBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent only supplies layout params for
    // the root. Attaching by hand below keeps bind working on the layout root, since inflating
    // with attach set would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_call_voice_boss, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallVoiceBossBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.cl_call_end_btn;
      // Each lookup searches the views below rootView, and a null result leaves the block at once
      // without checking later ids. For example, if cl_call_end_btn is found but
      // cl_continue_waiting_btn is not, id holds cl_continue_waiting_btn at the break, and the
      // exception names that id.
      ConstraintLayout clCallEndBtn = ViewBindings.findChildViewById(rootView, id);
      if (clCallEndBtn == null) {
        break missingId;
      }

      id = R.id.cl_continue_waiting_btn;
      ConstraintLayout clContinueWaitingBtn = ViewBindings.findChildViewById(rootView, id);
      if (clContinueWaitingBtn == null) {
        break missingId;
      }

      id = R.id.container_call_dropped_status;
      ConstraintLayout containerCallDroppedStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerCallDroppedStatus == null) {
        break missingId;
      }

      id = R.id.container_call_end_status;
      ConstraintLayout containerCallEndStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerCallEndStatus == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_chat_text;
      ImageView ivChatText = ViewBindings.findChildViewById(rootView, id);
      if (ivChatText == null) {
        break missingId;
      }

      id = R.id.iv_continue_waiting_text;
      ImageView ivContinueWaitingText = ViewBindings.findChildViewById(rootView, id);
      if (ivContinueWaitingText == null) {
        break missingId;
      }

      id = R.id.iv_leave;
      ImageView ivLeave = ViewBindings.findChildViewById(rootView, id);
      if (ivLeave == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tv_call_end_time;
      TextView tvCallEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCallEndTime == null) {
        break missingId;
      }

      id = R.id.tv_call_end_tips;
      TextView tvCallEndTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCallEndTips == null) {
        break missingId;
      }

      id = R.id.tv_call_end_title;
      TextView tvCallEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_calling_time;
      TextView tvCallingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCallingTime == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new CallVoiceBossBinding((ConstraintLayout) rootView, clCallEndBtn,
          clContinueWaitingBtn, containerCallDroppedStatus, containerCallEndStatus, ivChat,
          ivChatText, ivContinueWaitingText, ivLeave, ivPhone, tvCallEndTime, tvCallEndTips,
          tvCallEndTitle, tvCallingTime, tvCoin);
    }
    // Turns the failing numeric id into its package:type/entry resource name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as an exception rather than as a null field, so code using the
    // public fields never has to null-check them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
