/*
 * Holds typed references to the views of the activity_hear_beat_hint_ear_call layout, so callers
 * can reach them without doing their own lookups. Either inflate overload builds the layout and
 * passes the new root to bind. bind finds six required children by id and constructs the instance;
 * it can also be called directly on a view tree that is already inflated. Every field is final and
 * set once in the constructor, so a binding stays tied to the view tree it was made from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HearBeatHintEarCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView orderAccompanyTypeText;

  private HearBeatHintEarCallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull RelativeLayout bgLayout,
      @NonNull TextView agreeText, @NonNull TextView userNameText, @NonNull View topView,
      @NonNull TextView tvLabel, @NonNull TextView orderAccompanyTypeText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.bgLayout = bgLayout;
    this.agreeText = agreeText;
    this.userNameText = userNameText;
    this.topView = topView;
    this.tvLabel = tvLabel;
    this.orderAccompanyTypeText = orderAccompanyTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HearBeatHintEarCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HearBeatHintEarCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attaching is done by hand below. The parent
    // therefore only supplies layout params here. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_hear_beat_hint_ear_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HearBeatHintEarCallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a LinearLayout, before any child is
      // searched.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.mLlBg;
      // findChildViewById looks below the root, not at the root itself, and returns null when no
      // descendant has the id. A view that exists but has another type fails the cast with
      // ClassCastException instead.
      RelativeLayout bgLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.mTvAgree;
      TextView agreeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      TextView userNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.mViewTop;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvOrderAccompanyType;
      TextView orderAccompanyTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderAccompanyTypeText == null) {
        break missingId;
      }

      return new HearBeatHintEarCallBinding((LinearLayout) rootView, rootLayout, bgLayout,
          agreeText, userNameText, topView, tvLabel, orderAccompanyTypeText);
    }
    // Reached only through a break. For example, if mTvAgree is absent, id still holds
    // R.id.mTvAgree, the message names it, and the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
