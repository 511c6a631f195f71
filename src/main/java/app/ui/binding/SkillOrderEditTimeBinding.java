/*
 * Wraps the dialog_skill_order_edit_time layout: a LinearLayout root holding two TextViews and two
 * WheelPickViews that bind must find by id. inflate builds the tree and hands its root to bind.
 * bind checks the four ids in a fixed order and throws for the first missing one. Any instance
 * therefore holds all five views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.view.wheel.WheelPickView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillOrderEditTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvSure;

  @NonNull
  public final WheelPickView mWheelEndTime;

  @NonNull
  public final WheelPickView mWheelStartTime;

  /**
   * Private, so bind is the only caller and the views it receives have already been found.
   */
  private SkillOrderEditTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvCancel,
      @NonNull TextView mTvSure, @NonNull WheelPickView mWheelEndTime,
      @NonNull WheelPickView mWheelStartTime) {
    this.rootView = rootView;
    this.mTvCancel = mTvCancel;
    this.mTvSure = mTvSure;
    this.mWheelEndTime = mWheelEndTime;
    this.mWheelStartTime = mWheelStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillOrderEditTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillOrderEditTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_skill_order_edit_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillOrderEditTimeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      TextView mTvSure = ViewBindings.findChildViewById(rootView, id);
      if (mTvSure == null) {
        break missingId;
      }

      id = R.id.mWheelEndTime;
      // The end-time wheel is looked up before the start-time wheel, so if both are missing the
      // exception names mWheelEndTime.
      WheelPickView mWheelEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mWheelEndTime == null) {
        break missingId;
      }

      id = R.id.mWheelStartTime;
      WheelPickView mWheelStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mWheelStartTime == null) {
        break missingId;
      }

      // Note that the end-time wheel comes before the start-time wheel in this argument list too;
      // swapping them would bind each field to the other wheel without any error.
      return new SkillOrderEditTimeBinding((LinearLayout) rootView, mTvCancel, mTvSure,
          mWheelEndTime, mWheelStartTime);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
