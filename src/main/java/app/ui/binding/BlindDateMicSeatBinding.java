/*
 * Gives typed access to the views of the fragment_blind_date_mic_seat layout, whose top view is a
 * LinearLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up eight child views by id in a fixed order. It returns a binding only when all eight are
 * found; otherwise it throws, naming the first id it could not find. Every field is final and set
 * once in the private constructor, so a returned binding never holds a null view.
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

public final class BlindDateMicSeatBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final HnImageView mIvBlindHint;

  @NonNull
  public final HnMeaRecyclerView mRecyclerLeft;

  @NonNull
  public final HnMeaRecyclerView mRecyclerRight;

  @NonNull
  public final TextView mTvHostWaitNum;

  @NonNull
  public final TextView mTvStepOne;

  @NonNull
  public final TextView mTvStepThree;

  @NonNull
  public final TextView mTvStepTwo;

  @NonNull
  public final TextView mTvUserJoin;

  /**
   * Private so that instances come only from bind, after every view has been checked.
   */
  private BlindDateMicSeatBinding(@NonNull LinearLayout root,
      @NonNull HnImageView mIvBlindHint, @NonNull HnMeaRecyclerView mRecyclerLeft,
      @NonNull HnMeaRecyclerView mRecyclerRight, @NonNull TextView mTvHostWaitNum,
      @NonNull TextView mTvStepOne, @NonNull TextView mTvStepThree,
      @NonNull TextView mTvStepTwo, @NonNull TextView mTvUserJoin) {
    this.root = root;
    this.mIvBlindHint = mIvBlindHint;
    this.mRecyclerLeft = mRecyclerLeft;
    this.mRecyclerRight = mRecyclerRight;
    this.mTvHostWaitNum = mTvHostWaitNum;
    this.mTvStepOne = mTvStepOne;
    this.mTvStepThree = mTvStepThree;
    this.mTvStepTwo = mTvStepTwo;
    this.mTvUserJoin = mTvUserJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BlindDateMicSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlindDateMicSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Passing false keeps
    // inflate returning the layout's own root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_blind_date_mic_seat, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlindDateMicSeatBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.mIvBlindHint;
      // findChildViewById returns null when no view with this id exists below rootView. The id
      // variable keeps the value just tried, so the error names it.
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

      id = R.id.mTvHostWaitNum;
      TextView mTvHostWaitNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvHostWaitNum == null) {
        break missingId;
      }

      id = R.id.mTvStepOne;
      TextView mTvStepOne = ViewBindings.findChildViewById(rootView, id);
      if (mTvStepOne == null) {
        break missingId;
      }

      id = R.id.mTvStepThree;
      TextView mTvStepThree = ViewBindings.findChildViewById(rootView, id);
      if (mTvStepThree == null) {
        break missingId;
      }

      id = R.id.mTvStepTwo;
      TextView mTvStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (mTvStepTwo == null) {
        break missingId;
      }

      id = R.id.mTvUserJoin;
      TextView mTvUserJoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserJoin == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new BlindDateMicSeatBinding((LinearLayout) rootView, mIvBlindHint, mRecyclerLeft,
          mRecyclerRight, mTvHostWaitNum, mTvStepOne, mTvStepThree, mTvStepTwo, mTvUserJoin);
    }
    // getResourceName turns the numeric id into its full resource name, so if only mTvStepTwo is
    // absent the message ends in id/mTvStepTwo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
