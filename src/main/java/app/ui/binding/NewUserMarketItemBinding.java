/*
 * Binds one RelativeLayout list item holding two FrescoImageView images, a play ImageView, text
 * views for name, content, online state, sex and age and a long value, a voice layout, a nested
 * RecyclerView and two plain divider-like views. inflate creates the layout and forwards its root
 * to bind, which resolves all thirteen child views by id and only then builds the binding, so
 * every field is non-null once construction succeeds. The private constructor only stores the
 * references it is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewUserMarketItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * homeLine and lineView are typed as plain View, so only generic View operations such as
   * visibility are available without a cast.
   */
  @NonNull
  public final View homeLine;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final FrescoImageView animImage;

  @NonNull
  public final FrescoImageView headImage;

  @NonNull
  public final LinearLayout sexLayout;

  @NonNull
  public final TextView longText;

  @NonNull
  public final TextView onlineText;

  @NonNull
  public final TextView sexAndAgeText;

  @NonNull
  public final RelativeLayout voiceLayout;

  /**
   * skillList gets no adapter or layout manager here; the caller must supply both before it shows
   * items.
   */
  @NonNull
  public final RecyclerView skillList;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View lineView;

  private NewUserMarketItemBinding(@NonNull RelativeLayout root, @NonNull View homeLine,
      @NonNull ImageView playImage, @NonNull FrescoImageView animImage,
      @NonNull FrescoImageView headImage, @NonNull LinearLayout sexLayout,
      @NonNull TextView longText, @NonNull TextView onlineText,
      @NonNull TextView sexAndAgeText, @NonNull RelativeLayout voiceLayout,
      @NonNull RecyclerView skillList, @NonNull TextView contentText,
      @NonNull TextView nameText, @NonNull View lineView) {
    this.root = root;
    this.homeLine = homeLine;
    this.playImage = playImage;
    this.animImage = animImage;
    this.headImage = headImage;
    this.sexLayout = sexLayout;
    this.longText = longText;
    this.onlineText = onlineText;
    this.sexAndAgeText = sexAndAgeText;
    this.voiceLayout = voiceLayout;
    this.skillList = skillList;
    this.contentText = contentText;
    this.nameText = nameText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewUserMarketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserMarketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build layout params for it while attaching is left to addView; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_new_user_market_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserMarketItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when one returns null and breaks out, id names
    // exactly that view. Checks stop at the first failure: if both mTvOnline and vLine are absent,
    // only mTvOnline is reported.
    missingId: {
      id = R.id.homeLine;
      View homeLine = ViewBindings.findChildViewById(rootView, id);
      if (homeLine == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.mIvAnim;
      FrescoImageView animImage = ViewBindings.findChildViewById(rootView, id);
      if (animImage == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.mLlSex;
      LinearLayout sexLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexLayout == null) {
        break missingId;
      }

      id = R.id.mTvLong;
      TextView longText = ViewBindings.findChildViewById(rootView, id);
      if (longText == null) {
        break missingId;
      }

      id = R.id.mTvOnline;
      TextView onlineText = ViewBindings.findChildViewById(rootView, id);
      if (onlineText == null) {
        break missingId;
      }

      id = R.id.mTvSexAndAge;
      TextView sexAndAgeText = ViewBindings.findChildViewById(rootView, id);
      if (sexAndAgeText == null) {
        break missingId;
      }

      id = R.id.rlVoice;
      RelativeLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.rvSkill;
      RecyclerView skillList = ViewBindings.findChildViewById(rootView, id);
      if (skillList == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // findChildViewById searches only under rootView, so the same tvName id used in other
      // layouts does not interfere with this lookup.
      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.vLine;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new NewUserMarketItemBinding((RelativeLayout) rootView, homeLine, playImage, animImage,
          headImage, sexLayout, longText, onlineText, sexAndAgeText, voiceLayout, skillList,
          contentText, nameText, lineView);
    }
    // getResourceName turns the int id into its package:type/name form for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
