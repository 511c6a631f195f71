/*
 * Binds the fragment_call_voice_call layout, a ConstraintLayout root with two head containers,
 * three Fresco image views, three constraint Groups, five ImageViews, four SVGAImageViews and four
 * TextViews. bind resolves these twenty-one children one by one in a fixed order, uses the root
 * itself as mainLayout, and throws at the first missing id, naming it. The private constructor is
 * called only after every lookup succeeds, so all twenty-two public fields are non-null in a
 * returned binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * 根据布局文件fragment_call_voice_call.xml生成的视图绑定类
 */
public final class VoiceCallFragmentBinding implements ViewBinding {
  /**
   * rootLayout and mainLayout hold the same object, since bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout bossHeadContainer;

  @NonNull
  public final ConstraintLayout normalHeadContainer;

  /**
   * Not looked up by id. bind casts the root into it, so changes made through mainLayout affect
   * the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FrescoImageView bossHead;

  @NonNull
  public final FrescoImageView normalHead;

  /**
   * Each Group is a ConstraintLayout helper. Changing its visibility changes the visibility of
   * every view it references in the layout, not just the Group itself.
   */
  @NonNull
  public final Group callEndGroup;

  @NonNull
  public final Group continueWaitingGroup;

  @NonNull
  public final Group leaveGroup;

  @NonNull
  public final ImageView callEndIcon;

  @NonNull
  public final ImageView continueWaitingIcon;

  @NonNull
  public final ImageView continueWaitingTextIcon;

  /**
   * Declared as FrescoImageView while the neighbouring icon fields are plain ImageViews. bind
   * looks it up under iv_leave.
   */
  @NonNull
  public final FrescoImageView leaveIcon;

  @NonNull
  public final ImageView leaveTextIcon;

  @NonNull
  public final ImageView phoneIcon;

  /**
   * The four SVGAImageView fields are found under ids starting with svg_. bind only locates them
   * and does not load or start any animation.
   */
  @NonNull
  public final SVGAImageView connectionSuccessAnim;

  @NonNull
  public final SVGAImageView loveHeadAnim;

  @NonNull
  public final SVGAImageView loveUpAnim;

  @NonNull
  public final SVGAImageView xindiantuAnim;

  @NonNull
  public final TextView callEndTimeText;

  @NonNull
  public final TextView callTitleText;

  @NonNull
  public final TextView callWaitingTimeText;

  @NonNull
  public final TextView continueWaitingTimeText;

  private VoiceCallFragmentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout bossHeadContainer, @NonNull ConstraintLayout normalHeadContainer,
      @NonNull ConstraintLayout mainLayout, @NonNull FrescoImageView bossHead,
      @NonNull FrescoImageView normalHead, @NonNull Group callEndGroup,
      @NonNull Group continueWaitingGroup, @NonNull Group leaveGroup,
      @NonNull ImageView callEndIcon, @NonNull ImageView continueWaitingIcon,
      @NonNull ImageView continueWaitingTextIcon, @NonNull FrescoImageView leaveIcon,
      @NonNull ImageView leaveTextIcon, @NonNull ImageView phoneIcon,
      @NonNull SVGAImageView connectionSuccessAnim, @NonNull SVGAImageView loveHeadAnim,
      @NonNull SVGAImageView loveUpAnim, @NonNull SVGAImageView xindiantuAnim,
      @NonNull TextView callEndTimeText, @NonNull TextView callTitleText,
      @NonNull TextView callWaitingTimeText, @NonNull TextView continueWaitingTimeText) {
    this.rootLayout = rootLayout;
    this.bossHeadContainer = bossHeadContainer;
    this.normalHeadContainer = normalHeadContainer;
    this.mainLayout = mainLayout;
    this.bossHead = bossHead;
    this.normalHead = normalHead;
    this.callEndGroup = callEndGroup;
    this.continueWaitingGroup = continueWaitingGroup;
    this.leaveGroup = leaveGroup;
    this.callEndIcon = callEndIcon;
    this.continueWaitingIcon = continueWaitingIcon;
    this.continueWaitingTextIcon = continueWaitingTextIcon;
    this.leaveIcon = leaveIcon;
    this.leaveTextIcon = leaveTextIcon;
    this.phoneIcon = phoneIcon;
    this.connectionSuccessAnim = connectionSuccessAnim;
    this.loveHeadAnim = loveHeadAnim;
    this.loveUpAnim = loveUpAnim;
    this.xindiantuAnim = xindiantuAnim;
    this.callEndTimeText = callEndTimeText;
    this.callTitleText = callTitleText;
    this.callWaitingTimeText = callWaitingTimeText;
    this.continueWaitingTimeText = continueWaitingTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VoiceCallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceCallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attach false, so the returned view is the ConstraintLayout root
    // that bind casts. addView follows only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_call_voice_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceCallFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so after a break id names the first absent view. For
    // example, a layout missing both iv_phone and tv_call_title reports iv_phone, because it is
    // searched earlier.
    missingId: {
      id = R.id.cl_boss_head_container;
      ConstraintLayout bossHeadContainer = ViewBindings.findChildViewById(rootView, id);
      if (bossHeadContainer == null) {
        break missingId;
      }

      id = R.id.cl_normal_head_container;
      ConstraintLayout normalHeadContainer = ViewBindings.findChildViewById(rootView, id);
      if (normalHeadContainer == null) {
        break missingId;
      }

      // The root fills mainLayout without any id check, between the container lookups and the head
      // lookups. A root that is not a ConstraintLayout throws ClassCastException here, before the
      // remaining children are searched.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.fiv_boss_head;
      FrescoImageView bossHead = ViewBindings.findChildViewById(rootView, id);
      if (bossHead == null) {
        break missingId;
      }

      id = R.id.fiv_normal_head;
      FrescoImageView normalHead = ViewBindings.findChildViewById(rootView, id);
      if (normalHead == null) {
        break missingId;
      }

      // The Groups are looked up like ordinary children, since a Group is a View in the hierarchy
      // with its own id.
      id = R.id.group_call_end;
      Group callEndGroup = ViewBindings.findChildViewById(rootView, id);
      if (callEndGroup == null) {
        break missingId;
      }

      id = R.id.group_continue_waiting;
      Group continueWaitingGroup = ViewBindings.findChildViewById(rootView, id);
      if (continueWaitingGroup == null) {
        break missingId;
      }

      id = R.id.group_leave;
      Group leaveGroup = ViewBindings.findChildViewById(rootView, id);
      if (leaveGroup == null) {
        break missingId;
      }

      id = R.id.iv_call_end;
      ImageView callEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (callEndIcon == null) {
        break missingId;
      }

      id = R.id.iv_continue_waiting;
      ImageView continueWaitingIcon = ViewBindings.findChildViewById(rootView, id);
      if (continueWaitingIcon == null) {
        break missingId;
      }

      id = R.id.iv_continue_waiting_text;
      ImageView continueWaitingTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (continueWaitingTextIcon == null) {
        break missingId;
      }

      id = R.id.iv_leave;
      FrescoImageView leaveIcon = ViewBindings.findChildViewById(rootView, id);
      if (leaveIcon == null) {
        break missingId;
      }

      id = R.id.iv_leave_text;
      ImageView leaveTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (leaveTextIcon == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      // Animation views are checked after all image views. If iv_phone is present but
      // svg_connection_success is absent, id is R.id.svg_connection_success at the break.
      id = R.id.svg_connection_success;
      SVGAImageView connectionSuccessAnim = ViewBindings.findChildViewById(rootView, id);
      if (connectionSuccessAnim == null) {
        break missingId;
      }

      id = R.id.svg_love_head;
      SVGAImageView loveHeadAnim = ViewBindings.findChildViewById(rootView, id);
      if (loveHeadAnim == null) {
        break missingId;
      }

      id = R.id.svg_love_up;
      SVGAImageView loveUpAnim = ViewBindings.findChildViewById(rootView, id);
      if (loveUpAnim == null) {
        break missingId;
      }

      id = R.id.svg_xindiantu;
      SVGAImageView xindiantuAnim = ViewBindings.findChildViewById(rootView, id);
      if (xindiantuAnim == null) {
        break missingId;
      }

      id = R.id.tv_call_end_time;
      TextView callEndTimeText = ViewBindings.findChildViewById(rootView, id);
      if (callEndTimeText == null) {
        break missingId;
      }

      id = R.id.tv_call_title;
      TextView callTitleText = ViewBindings.findChildViewById(rootView, id);
      if (callTitleText == null) {
        break missingId;
      }

      id = R.id.tv_call_waiting_time;
      TextView callWaitingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (callWaitingTimeText == null) {
        break missingId;
      }

      id = R.id.tv_continue_waiting_time;
      TextView continueWaitingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (continueWaitingTimeText == null) {
        break missingId;
      }

      // Reached only after all twenty-one children are non-null. The arguments must follow the
      // constructor's parameter order, and several parameters share a type, such as the four
      // TextViews, so a swap would still compile and bind the wrong views.
      return new VoiceCallFragmentBinding((ConstraintLayout) rootView, bossHeadContainer,
          normalHeadContainer, mainLayout, bossHead, normalHead, callEndGroup,
          continueWaitingGroup, leaveGroup, callEndIcon, continueWaitingIcon,
          continueWaitingTextIcon, leaveIcon, leaveTextIcon, phoneIcon, connectionSuccessAnim,
          loveHeadAnim, loveUpAnim, xindiantuAnim, callEndTimeText, callTitleText,
          callWaitingTimeText, continueWaitingTimeText);
    }
    // getResourceName gives the qualified resource name, in the form package:id/name, for the id
    // left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
