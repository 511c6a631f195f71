/*
 * Inflates the dialog_gift_scrawl layout, or wraps an existing tree, and holds typed references to
 * a GraffitiDrawView, a page indicator, a ViewPager, a RecyclerView, a loading layout and the
 * surrounding buttons, labels and containers. Both inflate overloads end in bind, which checks
 * twenty ids in declaration order and builds the binding only when all of them resolve. The first
 * null lookup aborts with an exception naming that id. The root LinearLayout is reachable twice,
 * through getRoot and through llRoot, and both refer to the same view.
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
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.indicator.CirclePageIndicator;
import com.bellenor.live.ui.gift.biganim.scrawl.GraffitiDrawView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftScrawlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final GraffitiDrawView graffitiView;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final FrescoImageView ivUserHead;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerMic;

  @NonNull
  public final RelativeLayout rlMic;

  @NonNull
  public final RelativeLayout rlMicAll;

  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final HnSkinTextView tvCoin;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNeedNum;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvToRecharge;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewSelect;

  @NonNull
  public final ViewPager vpBackpack;

  /**
   * The parameter order must match the argument order of the single call in bind. Several adjacent
   * parameters share a type, such as the TextViews from tvHint to tvUserName, so swapping two
   * would still compile but bind the wrong views.
   */
  private GiftScrawlBinding(@NonNull LinearLayout root,
      @NonNull GraffitiDrawView graffitiView,
      @NonNull CirclePageIndicator indicator, @NonNull ImageView ivUndo,
      @NonNull ImageView ivDelete, @NonNull FrescoImageView ivUserHead,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llUser,
      @NonNull HnLoadingLayout loadingLayout, @NonNull RecyclerView recyclerMic,
      @NonNull RelativeLayout rlMic, @NonNull RelativeLayout rlMicAll,
      @NonNull SuperTextView tvCancel, @NonNull HnSkinTextView tvCoin, @NonNull TextView tvHint,
      @NonNull TextView tvNeedNum, @NonNull TextView tvSelectAll, @NonNull TextView tvSend,
      @NonNull TextView tvToRecharge, @NonNull TextView tvUserName, @NonNull View viewSelect,
      @NonNull ViewPager vpBackpack) {
    this.root = root;
    this.graffitiView = graffitiView;
    this.indicator = indicator;
    this.ivUndo = ivUndo;
    this.ivDelete = ivDelete;
    this.ivUserHead = ivUserHead;
    this.llRoot = llRoot;
    this.llUser = llUser;
    this.loadingLayout = loadingLayout;
    this.recyclerMic = recyclerMic;
    this.rlMic = rlMic;
    this.rlMicAll = rlMicAll;
    this.tvCancel = tvCancel;
    this.tvCoin = tvCoin;
    this.tvHint = tvHint;
    this.tvNeedNum = tvNeedNum;
    this.tvSelectAll = tvSelectAll;
    this.tvSend = tvSend;
    this.tvToRecharge = tvToRecharge;
    this.tvUserName = tvUserName;
    this.viewSelect = viewSelect;
    this.vpBackpack = vpBackpack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GiftScrawlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftScrawlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout params, and the addView
    // below runs only on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_gift_scrawl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftScrawlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mGraffitiDrawView;
      // The lookup's type is inferred from the variable, so an id placed on a view of another
      // class throws ClassCastException here instead of reaching the missing-view message.
      GraffitiDrawView graffitiView = ViewBindings.findChildViewById(rootView, id);
      if (graffitiView == null) {
        break missingId;
      }

      id = R.id.mIndicatorBackpack;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // ivUndo is filled from the id mIvCheXiao; the field and the id differ, so a layout edit has
      // to be matched against the id, not the field name.
      id = R.id.mIvCheXiao;
      ImageView ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.mIvDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.mIvUserHead;
      FrescoImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      // This cast sits midway through the lookups, so a root that is not a LinearLayout throws
      // ClassCastException here after the first five children were found, and no later id is
      // checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.mLlUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.mLoadingLayout;
      // Found by id as a descendant, unlike CommunityListBinding, where the loading layout is the
      // root itself.
      HnLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerMic;
      RecyclerView recyclerMic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMic == null) {
        break missingId;
      }

      id = R.id.mRlMic;
      RelativeLayout rlMic = ViewBindings.findChildViewById(rootView, id);
      if (rlMic == null) {
        break missingId;
      }

      id = R.id.mRlMicAll;
      RelativeLayout rlMicAll = ViewBindings.findChildViewById(rootView, id);
      if (rlMicAll == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      SuperTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.mTvCoin;
      // The inferred cast requires the view at mTvCoin to be an HnSkinTextView; a plain TextView
      // with that id throws ClassCastException.
      HnSkinTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.mTvNeedNum;
      TextView tvNeedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedNum == null) {
        break missingId;
      }

      id = R.id.mTvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.mTvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.mTvToRecharge;
      TextView tvToRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvToRecharge == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.mViewSelect;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      id = R.id.mVpBackpack;
      ViewPager vpBackpack = ViewBindings.findChildViewById(rootView, id);
      if (vpBackpack == null) {
        break missingId;
      }

      // The root is cast again for the constructor; it already passed the same cast for llRoot, so
      // root and llRoot end up as the same object.
      return new GiftScrawlBinding((LinearLayout) rootView, graffitiView, indicator, ivUndo,
          ivDelete, ivUserHead, llRoot, llUser, loadingLayout, recyclerMic, rlMic, rlMicAll,
          tvCancel, tvCoin, tvHint, tvNeedNum, tvSelectAll, tvSend, tvToRecharge, tvUserName,
          viewSelect, vpBackpack);
    }
    // id keeps the value of the failed lookup; with mTvSend and mVpBackpack both absent, only
    // mTvSend is reported because checking stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
