/*
 * Holds typed references to the views of one community voice-post item, whose root is a
 * LinearLayout. inflate builds the item's view tree and hands the root to bind. bind looks up each
 * child id in a fixed order and stops at the first one that is absent, throwing
 * NullPointerException with that id's resource name. The root itself doubles as voiceContainer, so
 * getRoot() and voiceContainer return the same object. All fields are final and set once in the
 * private constructor, so a binding never changes which views it points to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView admin;

  @NonNull
  public final QMUISpanTouchFixTextView content;

  @NonNull
  public final FrescoImageView headWear;

  @NonNull
  public final FrescoImageView image;

  @NonNull
  public final HnSkinTextView name;

  @NonNull
  public final ImageView report;

  @NonNull
  public final ImageView voiceAnim;

  @NonNull
  public final LinearLayout voiceContainer;

  @NonNull
  public final HnSkinTextView time;

  @NonNull
  public final TextView voiceLength;

  @NonNull
  public final ImageView voicePlay;

  @NonNull
  public final RelativeLayout voiceClick;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView zanNum;

  /**
   * Parameters follow the field declaration order, and bind passes its arguments in that same
   * order. When adding a view, update both together: many arguments share a type, so a swapped
   * pair would still compile.
   */
  private CommunityVoiceBinding(@NonNull LinearLayout root, @NonNull TextView admin,
      @NonNull QMUISpanTouchFixTextView content, @NonNull FrescoImageView headWear,
      @NonNull FrescoImageView image, @NonNull HnSkinTextView name, @NonNull ImageView report,
      @NonNull ImageView voiceAnim, @NonNull LinearLayout voiceContainer,
      @NonNull HnSkinTextView time, @NonNull TextView voiceLength, @NonNull ImageView voicePlay,
      @NonNull RelativeLayout voiceClick, @NonNull View divider, @NonNull RelativeLayout header,
      @NonNull TextView zanNum) {
    this.root = root;
    this.admin = admin;
    this.content = content;
    this.headWear = headWear;
    this.image = image;
    this.name = name;
    this.report = report;
    this.voiceAnim = voiceAnim;
    this.voiceContainer = voiceContainer;
    this.time = time;
    this.voiceLength = voiceLength;
    this.voicePlay = voicePlay;
    this.voiceClick = voiceClick;
    this.divider = divider;
    this.header = header;
    this.zanNum = zanNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommunityVoiceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the alphabetical order of their id names. When several views are missing,
    // only the first one in that order appears in the message.
    missingId: {
      // Each step stores the id before searching, so the break leaves the failing id in id for the
      // message below.
      id = R.id.mIvHeadWear;
      FrescoImageView headWear = ViewBindings.findChildViewById(rootView, id);
      if (headWear == null) {
        break missingId;
      }

      id = R.id.mIvImag;
      FrescoImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mIvVoiceAnim;
      ImageView voiceAnim = ViewBindings.findChildViewById(rootView, id);
      if (voiceAnim == null) {
        break missingId;
      }

      id = R.id.mIvVoicePlay;
      ImageView voicePlay = ViewBindings.findChildViewById(rootView, id);
      if (voicePlay == null) {
        break missingId;
      }

      // There is no lookup here because the root view is itself the voice container and cannot be
      // missing. A root of any other type fails with ClassCastException.
      LinearLayout voiceContainer = (LinearLayout) rootView;

      id = R.id.mRlHeader;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mRlVoiceClick;
      RelativeLayout voiceClick = ViewBindings.findChildViewById(rootView, id);
      if (voiceClick == null) {
        break missingId;
      }

      id = R.id.mTvAdmin;
      TextView admin = ViewBindings.findChildViewById(rootView, id);
      if (admin == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      QMUISpanTouchFixTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.mTvName;
      HnSkinTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.mTvReport;
      ImageView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      HnSkinTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.mTvVoiceLong;
      TextView voiceLength = ViewBindings.findChildViewById(rootView, id);
      if (voiceLength == null) {
        break missingId;
      }

      id = R.id.mTvZanNum;
      TextView zanNum = ViewBindings.findChildViewById(rootView, id);
      if (zanNum == null) {
        break missingId;
      }

      id = R.id.mline;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new CommunityVoiceBinding((LinearLayout) rootView, admin, content, headWear, image,
          name, report, voiceAnim, voiceContainer, time, voiceLength, voicePlay, voiceClick, divider,
          header, zanNum);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, so the message
    // names the layout's view rather than a number. The block label and this local share a name
    // but live in separate Java namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CommunityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets the inflater give the root the parent's layout
    // params without adding it. Attaching is done separately below.
    View root = inflater.inflate(R.layout.adapter_community_voice, parent, false);
    if (attachToParent) {
      // This branch is reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }
}
