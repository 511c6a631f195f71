/*
 * Binds the fragment_team_mic_seat layout and gives typed final fields for its eleven required
 * children: one image view, two list views of the same type and eight text views. Instances are
 * built only by bind, which is reached directly or through either inflate overload. bind checks
 * all eleven IDs before it calls the private constructor, so every field of a returned instance is
 * non-null. The root must be a LinearLayout and is available only through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.view.image.HnImageView;

public final class TeamMicSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HnImageView mIvBlindHint;

  /**
   * mRecyclerLeft and mRecyclerRight share a type and differ only by ID, so the constructor and
   * bind must keep them in the same order or the two sides would be crossed.
   */
  @NonNull
  public final HnMeaRecyclerView mRecyclerLeft;

  @NonNull
  public final HnMeaRecyclerView mRecyclerRight;

  @NonNull
  public final TextView mTvCenterButton;

  @NonNull
  public final TextView mTvHostWaitNum;

  /**
   * The left and right name and power-number text views come in matching pairs, each with its own
   * ID, and bind requires all four.
   */
  @NonNull
  public final TextView mTvLeftName;

  @NonNull
  public final TextView mTvLeftPowerNum;

  @NonNull
  public final TextView mTvRestartHint;

  @NonNull
  public final TextView mTvRightName;

  @NonNull
  public final TextView mTvRightPowerNum;

  @NonNull
  public final TextView mTvUserJoin;

  /**
   * Assigns the arguments unchanged and without checks. bind passes the eleven child views only
   * after all its lookups succeed. Ten of them are TextViews or share the list type, so argument
   * order alone ties each view to its field.
   */
  private TeamMicSeatBinding(@NonNull LinearLayout rootView, @NonNull HnImageView mIvBlindHint,
      @NonNull HnMeaRecyclerView mRecyclerLeft, @NonNull HnMeaRecyclerView mRecyclerRight,
      @NonNull TextView mTvCenterButton, @NonNull TextView mTvHostWaitNum,
      @NonNull TextView mTvLeftName, @NonNull TextView mTvLeftPowerNum,
      @NonNull TextView mTvRestartHint, @NonNull TextView mTvRightName,
      @NonNull TextView mTvRightPowerNum, @NonNull TextView mTvUserJoin) {
    this.rootView = rootView;
    this.mIvBlindHint = mIvBlindHint;
    this.mRecyclerLeft = mRecyclerLeft;
    this.mRecyclerRight = mRecyclerRight;
    this.mTvCenterButton = mTvCenterButton;
    this.mTvHostWaitNum = mTvHostWaitNum;
    this.mTvLeftName = mTvLeftName;
    this.mTvLeftPowerNum = mTvLeftPowerNum;
    this.mTvRestartHint = mTvRestartHint;
    this.mTvRightName = mTvRightName;
    this.mTvRightPowerNum = mTvRightPowerNum;
    this.mTvUserJoin = mTvUserJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMicSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMicSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the separate addView attaches the root when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_team_mic_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMicSeatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The exit point for failed lookups: after a break, id holds the last ID searched for, the one
    // that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.mIvBlindHint;
      HnImageView mIvBlindHint = ViewBindings.findChildViewById(rootView, id);
      if (mIvBlindHint == null) {
        break missingId;
      }

      id = R.id.mRecyclerLeft;
      HnMeaRecyclerView mRecyclerLeft = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerLeft == null) {
        break missingId;
      }

      id = R.id.mRecyclerRight;
      HnMeaRecyclerView mRecyclerRight = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerRight == null) {
        break missingId;
      }

      id = R.id.mTvCenterButton;
      TextView mTvCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (mTvCenterButton == null) {
        break missingId;
      }

      id = R.id.mTvHostWaitNum;
      TextView mTvHostWaitNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvHostWaitNum == null) {
        break missingId;
      }

      id = R.id.mTvLeftName;
      TextView mTvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (mTvLeftName == null) {
        break missingId;
      }

      id = R.id.mTvLeftPowerNum;
      TextView mTvLeftPowerNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvLeftPowerNum == null) {
        break missingId;
      }

      id = R.id.mTvRestartHint;
      TextView mTvRestartHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvRestartHint == null) {
        break missingId;
      }

      id = R.id.mTvRightName;
      TextView mTvRightName = ViewBindings.findChildViewById(rootView, id);
      if (mTvRightName == null) {
        break missingId;
      }

      id = R.id.mTvRightPowerNum;
      TextView mTvRightPowerNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvRightPowerNum == null) {
        break missingId;
      }

      id = R.id.mTvUserJoin;
      TextView mTvUserJoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserJoin == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null; the LinearLayout cast throws
      // ClassCastException if the root is some other view type.
      return new TeamMicSeatBinding((LinearLayout) rootView, mIvBlindHint, mRecyclerLeft,
          mRecyclerRight, mTvCenterButton, mTvHostWaitNum, mTvLeftName, mTvLeftPowerNum,
          mTvRestartHint, mTvRightName, mTvRightPowerNum, mTvUserJoin);
    }
    // Example: with mTvLeftName missing, the five lookups before it succeed, the sixth breaks, and
    // the message ends with :id/mTvLeftName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
