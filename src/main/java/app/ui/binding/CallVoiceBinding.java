/*
 * Wraps the voice-call screen layout so callers reach its sixteen named child views as typed final
 * fields instead of repeated lookups. Either inflate method builds the view and hands its root to
 * bind, or a caller passes an already inflated root to bind directly. bind finds every required
 * child and calls the private constructor only when all are present. A missing child stops
 * construction with a NullPointerException naming the first absent id, so a returned binding never
 * holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CallVoiceBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a view that bind has already
   * checked for null, so callers can use it without a null test.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout clCallContainer;

  @androidx.annotation.NonNull
  public final ConstraintLayout clCallStatusContainer;

  @androidx.annotation.NonNull
  public final ConstraintLayout clControlContainer;

  @androidx.annotation.NonNull
  public final ConstraintLayout clUserInfoContainer;

  @androidx.annotation.NonNull
  public final FrescoImageView fivUserHead;

  @androidx.annotation.NonNull
  public final ImageView ivDropped;

  @androidx.annotation.NonNull
  public final ImageView ivHandset;

  @androidx.annotation.NonNull
  public final ImageView ivMute;

  @androidx.annotation.NonNull
  public final ImageView ivTitle;

  @androidx.annotation.NonNull
  public final ImageView ivUserHeadStroke;

  @androidx.annotation.NonNull
  public final TextView tvDropped;

  @androidx.annotation.NonNull
  public final TextView tvHandset;

  @androidx.annotation.NonNull
  public final TextView tvMute;

  @androidx.annotation.NonNull
  public final TextView tvRightButton;

  @androidx.annotation.NonNull
  public final TextView tvTips;

  @androidx.annotation.NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only way in. It stores each argument as given and does no checks of
   * its own, relying on bind having rejected nulls.
   */
  private CallVoiceBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout clCallContainer,
      @androidx.annotation.NonNull ConstraintLayout clCallStatusContainer,
      @androidx.annotation.NonNull ConstraintLayout clControlContainer,
      @androidx.annotation.NonNull ConstraintLayout clUserInfoContainer, @androidx.annotation.NonNull FrescoImageView fivUserHead,
      @androidx.annotation.NonNull ImageView ivDropped, @androidx.annotation.NonNull ImageView ivHandset, @androidx.annotation.NonNull ImageView ivMute,
      @androidx.annotation.NonNull ImageView ivTitle, @androidx.annotation.NonNull ImageView ivUserHeadStroke,
      @androidx.annotation.NonNull TextView tvDropped, @androidx.annotation.NonNull TextView tvHandset, @androidx.annotation.NonNull TextView tvMute,
      @androidx.annotation.NonNull TextView tvRightButton, @androidx.annotation.NonNull TextView tvTips,
      @androidx.annotation.NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clCallContainer = clCallContainer;
    this.clCallStatusContainer = clCallStatusContainer;
    this.clControlContainer = clControlContainer;
    this.clUserInfoContainer = clUserInfoContainer;
    this.fivUserHead = fivUserHead;
    this.ivDropped = ivDropped;
    this.ivHandset = ivHandset;
    this.ivMute = ivMute;
    this.ivTitle = ivTitle;
    this.ivUserHeadStroke = ivUserHeadStroke;
    this.tvDropped = tvDropped;
    this.tvHandset = tvHandset;
    this.tvMute = tvMute;
    this.tvRightButton = tvRightButton;
    this.tvTips = tvTips;
    this.tvUserName = tvUserName;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout and returns the same root object that
   * bind received.
   */
  @androidx.annotation.NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent.
   */
  @androidx.annotation.NonNull
  public static CallVoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the voice-call layout and binds it. parent may be null only when attachToParent is
   * false, because with true the code calls parent.addView without a check.
   */
  @androidx.annotation.NonNull
  public static CallVoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies the layout params for the root. Attachment, when asked for, happens in the next
    // step.
    View root = inflater.inflate(R.layout.fragment_call_voice, parent, false);
    // Attaching happens before bind, so the view is already in the parent even if bind then throws
    // for a missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and builds the binding only when
   * all sixteen are found. For a view from another layout it throws rather than returning partly
   * filled fields.
   */
  @androidx.annotation.NonNull
  public static CallVoiceBinding bind(@androidx.annotation.NonNull View rootView) {
    // Always holds the id currently being looked up, so when a lookup fails and the block is left,
    // it names exactly the missing view.
    int id;
    // The labeled block lets each failed lookup jump to the error code below with one break,
    // skipping the return at its end.
    missingId: {
      // Lookups run in this order, so when several children are missing only the first is
      // reported. For example, a layout lacking both iv_mute and tv_tips throws for iv_mute.
      id = R.id.cl_call_container;
      ConstraintLayout clCallContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCallContainer == null) {
        break missingId;
      }

      id = R.id.cl_call_status_container;
      ConstraintLayout clCallStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCallStatusContainer == null) {
        break missingId;
      }

      id = R.id.cl_control_container;
      ConstraintLayout clControlContainer = ViewBindings.findChildViewById(rootView, id);
      if (clControlContainer == null) {
        break missingId;
      }

      id = R.id.cl_user_info_container;
      ConstraintLayout clUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.fiv_user_head;
      FrescoImageView fivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (fivUserHead == null) {
        break missingId;
      }

      id = R.id.iv_dropped;
      ImageView ivDropped = ViewBindings.findChildViewById(rootView, id);
      if (ivDropped == null) {
        break missingId;
      }

      id = R.id.iv_handset;
      ImageView ivHandset = ViewBindings.findChildViewById(rootView, id);
      if (ivHandset == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_user_head_stroke;
      ImageView ivUserHeadStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeadStroke == null) {
        break missingId;
      }

      id = R.id.tv_dropped;
      TextView tvDropped = ViewBindings.findChildViewById(rootView, id);
      if (tvDropped == null) {
        break missingId;
      }

      id = R.id.tv_handset;
      TextView tvHandset = ViewBindings.findChildViewById(rootView, id);
      if (tvHandset == null) {
        break missingId;
      }

      id = R.id.tv_mute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tv_right_button;
      TextView tvRightButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRightButton == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast of rootView here is where a root
      // of the wrong type throws.
      return new CallVoiceBinding((ConstraintLayout) rootView, clCallContainer, clCallStatusContainer, clControlContainer, clUserInfoContainer, fivUserHead, ivDropped, ivHandset, ivMute, ivTitle, ivUserHeadStroke, tvDropped, tvHandset, tvMute, tvRightButton, tvTips, tvUserName);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown without any dereference having failed; it marks the required view as absent from the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
