/*
 * Gives typed access to the twenty-one child views of the dialog_room_free_gift_rank layout, whose
 * root is a RelativeLayout. inflate builds the view tree and hands the root to bind, which looks
 * up each child by id, one after another. bind either wraps them all with the root or throws,
 * naming the first id not found. The constructor is private and only bind calls it, so every field
 * of a returned binding is non-null. The set of fields must stay in step with the ids the layout
 * declares.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.group.HnSquareLayout;
import com.hn.library.view.loading.ZLoadingView;

public final class DialogRoomFreeGiftRankBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it but never searches for it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id iv, which in this layout is an HnSquareLayout; the same id is an ImageView
   * in dialog_test_crash, so the view type follows the layout, not the id.
   */
  @NonNull
  public final HnSquareLayout squareLayout;

  /**
   * Bound from mIvRankOne; rankUserOneImage below comes from the separate id mIvRankUserOne.
   */
  @NonNull
  public final FrescoImageView rankOneImage;

  @NonNull
  public final FrescoImageView rankUserOneImage;

  @NonNull
  public final LinearLayout nowLayout;

  @NonNull
  public final LinearLayout rankOneLayout;

  @NonNull
  public final LinearLayout rankUserOneLayout;

  /**
   * Bound from mRecycler; it is the only RecyclerView in this binding.
   */
  @NonNull
  public final RecyclerView rankRecycler;

  /**
   * Bound from mRlOne, the RelativeLayout counterpart of rankOneLayout, which comes from mLlOne.
   */
  @NonNull
  public final RelativeLayout rankOneContainer;

  /**
   * compareText and moreText are HnSkinTextView, while the other text fields are plain TextView.
   */
  @NonNull
  public final HnSkinTextView compareText;

  @NonNull
  public final HnSkinTextView moreText;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView nowHotText;

  @NonNull
  public final TextView nowRankNumText;

  @NonNull
  public final TextView nowRoomText;

  @NonNull
  public final TextView onlineNumText;

  @NonNull
  public final TextView rankOneText;

  @NonNull
  public final TextView rankUserOneText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Bound from mZLoadingView, the last id looked up in bind.
   */
  @NonNull
  public final ZLoadingView loadingView;

  private DialogRoomFreeGiftRankBinding(@NonNull RelativeLayout rootView,
      @NonNull HnSquareLayout squareLayout, @NonNull FrescoImageView rankOneImage,
      @NonNull FrescoImageView rankUserOneImage, @NonNull LinearLayout nowLayout,
      @NonNull LinearLayout rankOneLayout, @NonNull LinearLayout rankUserOneLayout,
      @NonNull RecyclerView rankRecycler, @NonNull RelativeLayout rankOneContainer,
      @NonNull HnSkinTextView compareText, @NonNull HnSkinTextView moreText,
      @NonNull TextView noText, @NonNull TextView nowHotText,
      @NonNull TextView nowRankNumText, @NonNull TextView nowRoomText,
      @NonNull TextView onlineNumText, @NonNull TextView rankOneText,
      @NonNull TextView rankUserOneText, @NonNull TextView ruleText,
      @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull ZLoadingView loadingView) {
    this.rootView = rootView;
    this.squareLayout = squareLayout;
    this.rankOneImage = rankOneImage;
    this.rankUserOneImage = rankUserOneImage;
    this.nowLayout = nowLayout;
    this.rankOneLayout = rankOneLayout;
    this.rankUserOneLayout = rankUserOneLayout;
    this.rankRecycler = rankRecycler;
    this.rankOneContainer = rankOneContainer;
    this.compareText = compareText;
    this.moreText = moreText;
    this.noText = noText;
    this.nowHotText = nowHotText;
    this.nowRankNumText = nowRankNumText;
    this.nowRoomText = nowRoomText;
    this.onlineNumText = onlineNumText;
    this.rankOneText = rankOneText;
    this.rankUserOneText = rankUserOneText;
    this.ruleText = ruleText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomFreeGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomFreeGiftRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the inflater derive the root's layout params
    // and still return the layout root; attaching follows as a separate step.
    View root = inflater.inflate(R.layout.dialog_room_free_gift_rank, parent, false);
    if (attachToParent) {
      // Reaching this with a null parent throws NullPointerException, so attachToParent set to
      // true requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomFreeGiftRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id below.
    int id;
    // The twenty-one lookups run in the order below; if mTvRule is the first one absent, the
    // seventeen views already found are dropped and the message names mTvRule alone.
    missingId: {
      // Whatever id was assigned last before a break is the one reported, so each id assignment
      // must stay directly before its lookup.
      id = R.id.iv;
      HnSquareLayout squareLayout = ViewBindings.findChildViewById(rootView, id);
      if (squareLayout == null) {
        break missingId;
      }

      id = R.id.mIvRankOne;
      FrescoImageView rankOneImage = ViewBindings.findChildViewById(rootView, id);
      if (rankOneImage == null) {
        break missingId;
      }

      id = R.id.mIvRankUserOne;
      FrescoImageView rankUserOneImage = ViewBindings.findChildViewById(rootView, id);
      if (rankUserOneImage == null) {
        break missingId;
      }

      id = R.id.mLlNow;
      LinearLayout nowLayout = ViewBindings.findChildViewById(rootView, id);
      if (nowLayout == null) {
        break missingId;
      }

      id = R.id.mLlOne;
      LinearLayout rankOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankOneLayout == null) {
        break missingId;
      }

      id = R.id.mLlUserOne;
      LinearLayout rankUserOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankUserOneLayout == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView rankRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rankRecycler == null) {
        break missingId;
      }

      id = R.id.mRlOne;
      RelativeLayout rankOneContainer = ViewBindings.findChildViewById(rootView, id);
      if (rankOneContainer == null) {
        break missingId;
      }

      id = R.id.mTvCompare;
      HnSkinTextView compareText = ViewBindings.findChildViewById(rootView, id);
      if (compareText == null) {
        break missingId;
      }

      id = R.id.mTvMore;
      HnSkinTextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.mTvNo;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.mTvNowHot;
      TextView nowHotText = ViewBindings.findChildViewById(rootView, id);
      if (nowHotText == null) {
        break missingId;
      }

      id = R.id.mTvNowRankNum;
      TextView nowRankNumText = ViewBindings.findChildViewById(rootView, id);
      if (nowRankNumText == null) {
        break missingId;
      }

      id = R.id.mTvNowRoom;
      TextView nowRoomText = ViewBindings.findChildViewById(rootView, id);
      if (nowRoomText == null) {
        break missingId;
      }

      id = R.id.mTvOnlineNum;
      TextView onlineNumText = ViewBindings.findChildViewById(rootView, id);
      if (onlineNumText == null) {
        break missingId;
      }

      id = R.id.mTvRankOne;
      TextView rankOneText = ViewBindings.findChildViewById(rootView, id);
      if (rankOneText == null) {
        break missingId;
      }

      id = R.id.mTvRankUserOne;
      TextView rankUserOneText = ViewBindings.findChildViewById(rootView, id);
      if (rankUserOneText == null) {
        break missingId;
      }

      id = R.id.mTvRule;
      TextView ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.mZLoadingView;
      ZLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Arguments are positional, and ten of them share TextView while two share HnSkinTextView,
      // so swapping two of the same type still compiles but binds the wrong views. The root cast
      // throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogRoomFreeGiftRankBinding((RelativeLayout) rootView, squareLayout,
          rankOneImage, rankUserOneImage, nowLayout, rankOneLayout, rankUserOneLayout, rankRecycler,
          rankOneContainer, compareText, moreText, noText, nowHotText, nowRankNumText, nowRoomText,
          onlineNumText, rankOneText, rankUserOneText, ruleText, timeText, titleText, loadingView);
    }
    // getResourceName turns the stored id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
