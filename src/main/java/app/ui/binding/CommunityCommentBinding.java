/*
 * Wraps an inflated bbs_activity_community_comment layout and hands out typed references to its
 * seven required child views. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up every child by ID and constructs the object only when all of them are present,
 * otherwise it throws. All fields are final and set once, so callers read them directly instead of
 * repeating view lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.view.image.HnImageView;

public final class CommunityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HnImageView ivEmoji;

  @NonNull
  public final HnLoadingLayout mHnLoadingLayout;

  @NonNull
  public final LinearLayout mLLInput;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final PtrClassicFrameLayout mRefresh;

  @NonNull
  public final TextView mTvMsg;

  @NonNull
  public final TextView mTvSend;

  /**
   * Private so that bind is the only path to an instance, which keeps every field non-null.
   */
  private CommunityCommentBinding(@NonNull LinearLayout rootView, @NonNull HnImageView ivEmoji,
      @NonNull HnLoadingLayout mHnLoadingLayout, @NonNull LinearLayout mLLInput,
      @NonNull RecyclerView mRecycler, @NonNull PtrClassicFrameLayout mRefresh,
      @NonNull TextView mTvMsg, @NonNull TextView mTvSend) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
    this.mHnLoadingLayout = mHnLoadingLayout;
    this.mLLInput = mLLInput;
    this.mRecycler = mRecycler;
    this.mRefresh = mRefresh;
    this.mTvMsg = mTvMsg;
    this.mTvSend = mTvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params for the root view, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent is used only
    // to build layout params, and the view returned is the inflated root rather than the parent;
    // attaching happens below.
    View root = inflater.inflate(R.layout.bbs_activity_community_comment, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent here throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup stores its ID in id before searching, so leaving this labelled block leaves id
    // pointing at exactly the view that failed. For example, if mLLInput is absent, the checks
    // stop at the third lookup and the message names R.id.mLLInput.
    missingId: {
      id = R.id.iv_emoji;
      HnImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.mHnLoadingLayout;
      HnLoadingLayout mHnLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHnLoadingLayout == null) {
        break missingId;
      }

      id = R.id.mLLInput;
      LinearLayout mLLInput = ViewBindings.findChildViewById(rootView, id);
      if (mLLInput == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      PtrClassicFrameLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mTvMsg;
      TextView mTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (mTvMsg == null) {
        break missingId;
      }

      id = R.id.mTvSend;
      TextView mTvSend = ViewBindings.findChildViewById(rootView, id);
      if (mTvSend == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new CommunityCommentBinding((LinearLayout) rootView, ivEmoji, mHnLoadingLayout,
          mLLInput, mRecycler, mRefresh, mTvMsg, mTvSend);
    }
    // Only reached through a break, so id holds a real resource ID and its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
