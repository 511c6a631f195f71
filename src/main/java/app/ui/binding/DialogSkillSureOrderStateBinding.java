/*
 * Binds R.layout.dialog_skill_sure_order_state, a RelativeLayout root holding four TextViews, an
 * HnSkinTextView and a Space, to public fields. inflate loads the layout unattached, optionally
 * adds it to a parent, and calls bind. bind checks the six children one after another and builds
 * the binding only if none is missing; on the first absent child it throws with that child's
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 订单状态弹窗
 */
public final class DialogSkillSureOrderStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView iknowText;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final TextView waitText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final HnSkinTextView stateText;

  @NonNull
  public final Space space;

  /**
   * Private, so instances exist only through bind, with all seven views already known to be
   * non-null.
   */
  private DialogSkillSureOrderStateBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView iknowText, @NonNull TextView sureText, @NonNull TextView waitText,
      @NonNull TextView hintText, @NonNull HnSkinTextView stateText, @NonNull Space space) {
    this.rootLayout = rootLayout;
    this.iknowText = iknowText;
    this.sureText = sureText;
    this.waitText = waitText;
    this.hintText = hintText;
    this.stateText = stateText;
    this.space = space;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogSkillSureOrderStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkillSureOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout root itself, as bind requires.
    // A non-null parent only contributes layout params here.
    View root = inflater.inflate(R.layout.dialog_skill_sure_order_state, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkillSureOrderStateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order matters for error reporting: mIvIknow, mIvSure, mIvWait, mTvHint, mTvState, space. If
    // mIvWait and space are both absent, only mIvWait is named.
    missingId: {
      id = R.id.mIvIknow;
      TextView iknowText = ViewBindings.findChildViewById(rootView, id);
      if (iknowText == null) {
        break missingId;
      }

      id = R.id.mIvSure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.mIvWait;
      TextView waitText = ViewBindings.findChildViewById(rootView, id);
      if (waitText == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.mTvState;
      HnSkinTextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      // The Space is required just like the visible views; a layout without it fails binding.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found. A different root type
      // raises ClassCastException.
      return new DialogSkillSureOrderStateBinding((RelativeLayout) rootView, iknowText, sureText,
          waitText, hintText, stateText, space);
    }
    // id still holds the id of the failed lookup when the labelled block is left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
