/*
 * Binds the adapter_item_room_public_chat_send_treasure_all layout, whose root is a LinearLayout,
 * to typed fields for a Fresco image, an HnMeaRecyclerView and four text views. inflate creates
 * the tree and hands its root to bind. bind looks up each child under the root, stops at the first
 * missing one and throws a NullPointerException that names it. Every field is final and set only
 * from checked lookups, so a built binding exposes non-null views tied to a single tree.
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
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnMeaRecyclerView;

public final class SendTreasureItemBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView mIvGift;

  @NonNull
  public final HnMeaRecyclerView mRecycler;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNameMic;

  @NonNull
  public final TextView mTvNum;

  private SendTreasureItemBinding(@NonNull LinearLayout rootView, @NonNull FrescoImageView mIvGift,
      @NonNull HnMeaRecyclerView mRecycler, @NonNull TextView mTvContent,
      @NonNull TextView mTvName, @NonNull TextView mTvNameMic, @NonNull TextView mTvNum) {
    this.rootView = rootView;
    this.mIvGift = mIvGift;
    this.mRecycler = mRecycler;
    this.mTvContent = mTvContent;
    this.mTvName = mTvName;
    this.mTvNameMic = mTvNameMic;
    this.mTvNum = mTvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendTreasureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a container before it can
    // be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendTreasureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's LinearLayout root, which bind
    // casts.
    View root = inflater.inflate(R.layout.adapter_item_room_public_chat_send_treasure_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendTreasureItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for every failed lookup: break skips the constructor call
    // and lands on the error code with id still holding the id that failed.
    missingId: {
      id = R.id.mIvGift;
      FrescoImageView mIvGift = ViewBindings.findChildViewById(rootView, id);
      if (mIvGift == null) {
        break missingId;
      }

      // The recycler view is only located here; nothing in this class sets its adapter or layout
      // manager.
      id = R.id.mRecycler;
      HnMeaRecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNameMic;
      TextView mTvNameMic = ViewBindings.findChildViewById(rootView, id);
      if (mTvNameMic == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      // Reached only when all six children were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new SendTreasureItemBinding((LinearLayout) rootView, mIvGift, mRecycler, mTvContent,
          mTvName, mTvNameMic, mTvNum);
    }
    // For example, a layout that lacks mTvNameMic yields "Missing required view with ID:
    // <package>:id/mTvNameMic".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
