/*
 * Binds the views of one adapter_room_gift layout, whose root is a LinearLayout, to six typed
 * fields: an image and five text views. inflate builds the tree and calls bind. bind fetches the
 * children by id one after another and constructs the object only when none is missing; otherwise
 * it throws a NullPointerException with the missing view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomGiftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final TextView mTvIncomeName;

  @NonNull
  public final TextView mTvIncomeNum;

  @NonNull
  public final TextView mTvSendName;

  @NonNull
  public final TextView mTvSendNum;

  @NonNull
  public final TextView mTvTime;

  /**
   * Private, and called only from bind once all six lookups are non-null.
   */
  private RoomGiftItemBinding(@NonNull LinearLayout rootView, @NonNull FrescoImageView mIvImg,
      @NonNull TextView mTvIncomeName, @NonNull TextView mTvIncomeNum,
      @NonNull TextView mTvSendName, @NonNull TextView mTvSendNum, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mTvIncomeName = mTvIncomeName;
    this.mTvIncomeNum = mTvIncomeNum;
    this.mTvSendName = mTvSendName;
    this.mTvSendNum = mTvSendNum;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here matters: with true the inflater would return parent instead of the new root,
    // and bind would search the wrong tree, so attaching is done by addView below.
    View root = inflater.inflate(R.layout.adapter_room_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomGiftItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    // The labeled block lets any failed lookup leave with break, bypassing the return so that only
    // the code after the block builds the error.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mTvIncomeName;
      TextView mTvIncomeName = ViewBindings.findChildViewById(rootView, id);
      if (mTvIncomeName == null) {
        break missingId;
      }

      id = R.id.mTvIncomeNum;
      TextView mTvIncomeNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvIncomeNum == null) {
        break missingId;
      }

      id = R.id.mTvSendName;
      TextView mTvSendName = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendName == null) {
        break missingId;
      }

      id = R.id.mTvSendNum;
      TextView mTvSendNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendNum == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new RoomGiftItemBinding((LinearLayout) rootView, mIvImg, mTvIncomeName, mTvIncomeNum,
          mTvSendName, mTvSendNum, mTvTime);
    }
    // With both mTvSendName and mTvTime absent, the message names mTvSendName: id was last set
    // before its lookup, and the later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
