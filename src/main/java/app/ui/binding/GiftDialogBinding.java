/*
 * Holds typed references to the views of the dialog_gift layout, so callers reach its children
 * without repeated lookups. A caller either uses one of the inflate overloads, which both end in
 * bind, or passes an already inflated tree straight to bind. bind finds 31 children by id under
 * the root in a fixed order and reuses the root itself as a 32nd view. It builds the binding only
 * when every child is found, and otherwise throws naming the first missing id. Every field is
 * final and set once by the private constructor, and getRoot returns the top LinearLayout to
 * display.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.progressbar.progress.MagicProgressCircle;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.image.HnImageView;

/**
 * 礼物展示对话框
 */
public final class GiftDialogBinding implements ViewBinding {
  /**
   * The top-level view of the inflated tree, reachable only through getRoot; bind casts the passed
   * root to LinearLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrescoImageView fivGiftLogo;

  @NonNull
  public final HnImageView mIvSelectNum;

  @NonNull
  public final FrescoImageView mIvUserHead;

  @NonNull
  public final RelativeLayout mLlDoubleHit;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same object, and a change made through one shows through the other.
   */
  @NonNull
  public final LinearLayout mLlGiftContainer;

  @NonNull
  public final LinearLayout mLlSendNum;

  @NonNull
  public final LinearLayout mLlUser;

  @NonNull
  public final HnLoadingLayout mLoadingLayout;

  @NonNull
  public final MagicProgressCircle mProgressCircle;

  @NonNull
  public final ProgressBar mProgressLoading;

  @NonNull
  public final RecyclerView mRecyclerBackpack;

  @NonNull
  public final RecyclerView mRecyclerBackpackIndicator;

  @NonNull
  public final RecyclerView mRecyclerMic;

  @NonNull
  public final RelativeLayout mRlMic;

  @NonNull
  public final RelativeLayout mRlTop;

  @NonNull
  public final SlidingTabLayout mSlidTab;

  @NonNull
  public final TextView mTvBackpack;

  @NonNull
  public final HnSkinTextView mTvCoin;

  @NonNull
  public final TextView mTvDoubleHit;

  @NonNull
  public final TextView mTvSend;

  /**
   * Typed as EditText, so its content can be changed by the user and not only from code.
   */
  @NonNull
  public final EditText mTvSendNum;

  @NonNull
  public final TextView mTvToExchange;

  @NonNull
  public final TextView mTvToRecharge;

  @NonNull
  public final TextView mTvToScrawl;

  @NonNull
  public final TextView mTvToSendAll;

  @NonNull
  public final TextView mTvUserName;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final RelativeLayout rlHintRoot;

  @NonNull
  public final RelativeLayout rlMicRoot;

  @NonNull
  public final TextView tvHintText;

  @NonNull
  public final TextView tvMicAll;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Private, so every instance comes from bind, which passes only views it has checked for null;
   * that is what keeps the NonNull annotations on the fields true. Many parameters share a type,
   * so the argument order in bind must match this parameter order exactly, because a swap would
   * still compile.
   */
  private GiftDialogBinding(@NonNull LinearLayout root, @NonNull FrescoImageView fivGiftLogo,
      @NonNull HnImageView mIvSelectNum, @NonNull FrescoImageView mIvUserHead,
      @NonNull RelativeLayout mLlDoubleHit, @NonNull LinearLayout mLlGiftContainer,
      @NonNull LinearLayout mLlSendNum, @NonNull LinearLayout mLlUser,
      @NonNull HnLoadingLayout mLoadingLayout, @NonNull MagicProgressCircle mProgressCircle,
      @NonNull ProgressBar mProgressLoading, @NonNull RecyclerView mRecyclerBackpack,
      @NonNull RecyclerView mRecyclerBackpackIndicator, @NonNull RecyclerView mRecyclerMic,
      @NonNull RelativeLayout mRlMic, @NonNull RelativeLayout mRlTop,
      @NonNull SlidingTabLayout mSlidTab, @NonNull TextView mTvBackpack,
      @NonNull HnSkinTextView mTvCoin, @NonNull TextView mTvDoubleHit,
      @NonNull TextView mTvSend, @NonNull EditText mTvSendNum,
      @NonNull TextView mTvToExchange, @NonNull TextView mTvToRecharge,
      @NonNull TextView mTvToScrawl, @NonNull TextView mTvToSendAll,
      @NonNull TextView mTvUserName, @NonNull ViewPager mViewPager,
      @NonNull RelativeLayout rlHintRoot, @NonNull RelativeLayout rlMicRoot,
      @NonNull TextView tvHintText, @NonNull TextView tvMicAll,
      @NonNull TextView tvQuestion) {
    this.root = root;
    this.fivGiftLogo = fivGiftLogo;
    this.mIvSelectNum = mIvSelectNum;
    this.mIvUserHead = mIvUserHead;
    this.mLlDoubleHit = mLlDoubleHit;
    this.mLlGiftContainer = mLlGiftContainer;
    this.mLlSendNum = mLlSendNum;
    this.mLlUser = mLlUser;
    this.mLoadingLayout = mLoadingLayout;
    this.mProgressCircle = mProgressCircle;
    this.mProgressLoading = mProgressLoading;
    this.mRecyclerBackpack = mRecyclerBackpack;
    this.mRecyclerBackpackIndicator = mRecyclerBackpackIndicator;
    this.mRecyclerMic = mRecyclerMic;
    this.mRlMic = mRlMic;
    this.mRlTop = mRlTop;
    this.mSlidTab = mSlidTab;
    this.mTvBackpack = mTvBackpack;
    this.mTvCoin = mTvCoin;
    this.mTvDoubleHit = mTvDoubleHit;
    this.mTvSend = mTvSend;
    this.mTvSendNum = mTvSendNum;
    this.mTvToExchange = mTvToExchange;
    this.mTvToRecharge = mTvToRecharge;
    this.mTvToScrawl = mTvToScrawl;
    this.mTvToSendAll = mTvToSendAll;
    this.mTvUserName = mTvUserName;
    this.mViewPager = mViewPager;
    this.rlHintRoot = rlHintRoot;
    this.rlMicRoot = rlMicRoot;
    this.tvHintText = tvHintText;
    this.tvMicAll = tvMicAll;
    this.tvQuestion = tvQuestion;
  }

  /**
   * Returns the LinearLayout that was passed to bind; after inflate this is the freshly inflated
   * layout root, the view to hand to a dialog or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and the view is left detached; the caller must attach getRoot() itself.
   */
  @NonNull
  public static GiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * view. A non-null parent with attachToParent false still lets the inflater build layout
   * parameters of that parent's type without adding the view.
   */
  @NonNull
  public static GiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent; attaching is done separately below, so bind always receives the dialog root.
    View root = inflater.inflate(R.layout.dialog_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout and which holds every required id beneath
   * it; ViewBindings.findChildViewById searches only below rootView, not rootView itself. Because
   * lookups run in a fixed order, when several ids are absent the exception names only the first,
   * for example fivGiftLogo before mTvSend.
   */
  @NonNull
  public static GiftDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    // The labelled block stands in for nested ifs. Any break jumps past it with id still holding
    // the id just tried, while a full pass returns from inside and never reaches the throw.
    missingId: {
      id = R.id.fivGiftLogo;
      FrescoImageView fivGiftLogo = ViewBindings.findChildViewById(rootView, id);
      if (fivGiftLogo == null) {
        break missingId;
      }

      id = R.id.mIvSelectNum;
      HnImageView mIvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelectNum == null) {
        break missingId;
      }

      id = R.id.mIvUserHead;
      FrescoImageView mIvUserHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvUserHead == null) {
        break missingId;
      }

      id = R.id.mLlDoubleHit;
      RelativeLayout mLlDoubleHit = ViewBindings.findChildViewById(rootView, id);
      if (mLlDoubleHit == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup or null check is needed. If rootView is not
      // a LinearLayout, a ClassCastException is thrown here instead of the missing-id exception.
      LinearLayout mLlGiftContainer = (LinearLayout) rootView;

      id = R.id.mLlSendNum;
      LinearLayout mLlSendNum = ViewBindings.findChildViewById(rootView, id);
      if (mLlSendNum == null) {
        break missingId;
      }

      id = R.id.mLlUser;
      LinearLayout mLlUser = ViewBindings.findChildViewById(rootView, id);
      if (mLlUser == null) {
        break missingId;
      }

      id = R.id.mLoadingLayout;
      HnLoadingLayout mLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingLayout == null) {
        break missingId;
      }

      id = R.id.mProgressCircle;
      MagicProgressCircle mProgressCircle = ViewBindings.findChildViewById(rootView, id);
      if (mProgressCircle == null) {
        break missingId;
      }

      id = R.id.mProgressLoading;
      ProgressBar mProgressLoading = ViewBindings.findChildViewById(rootView, id);
      if (mProgressLoading == null) {
        break missingId;
      }

      id = R.id.mRecyclerBackpack;
      RecyclerView mRecyclerBackpack = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerBackpack == null) {
        break missingId;
      }

      id = R.id.mRecyclerBackpackIndicator;
      RecyclerView mRecyclerBackpackIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerBackpackIndicator == null) {
        break missingId;
      }

      id = R.id.mRecyclerMic;
      RecyclerView mRecyclerMic = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerMic == null) {
        break missingId;
      }

      id = R.id.mRlMic;
      RelativeLayout mRlMic = ViewBindings.findChildViewById(rootView, id);
      if (mRlMic == null) {
        break missingId;
      }

      id = R.id.mRlTop;
      RelativeLayout mRlTop = ViewBindings.findChildViewById(rootView, id);
      if (mRlTop == null) {
        break missingId;
      }

      id = R.id.mSlidTab;
      SlidingTabLayout mSlidTab = ViewBindings.findChildViewById(rootView, id);
      if (mSlidTab == null) {
        break missingId;
      }

      id = R.id.mTvBackpack;
      TextView mTvBackpack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBackpack == null) {
        break missingId;
      }

      id = R.id.mTvCoin;
      HnSkinTextView mTvCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoin == null) {
        break missingId;
      }

      id = R.id.mTvDoubleHit;
      TextView mTvDoubleHit = ViewBindings.findChildViewById(rootView, id);
      if (mTvDoubleHit == null) {
        break missingId;
      }

      id = R.id.mTvSend;
      TextView mTvSend = ViewBindings.findChildViewById(rootView, id);
      if (mTvSend == null) {
        break missingId;
      }

      id = R.id.mTvSendNum;
      EditText mTvSendNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendNum == null) {
        break missingId;
      }

      id = R.id.mTvToExchange;
      TextView mTvToExchange = ViewBindings.findChildViewById(rootView, id);
      if (mTvToExchange == null) {
        break missingId;
      }

      id = R.id.mTvToRecharge;
      TextView mTvToRecharge = ViewBindings.findChildViewById(rootView, id);
      if (mTvToRecharge == null) {
        break missingId;
      }

      id = R.id.mTvToScrawl;
      TextView mTvToScrawl = ViewBindings.findChildViewById(rootView, id);
      if (mTvToScrawl == null) {
        break missingId;
      }

      id = R.id.mTvToSendAll;
      TextView mTvToSendAll = ViewBindings.findChildViewById(rootView, id);
      if (mTvToSendAll == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      TextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserName == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.rlHintRoot;
      RelativeLayout rlHintRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlHintRoot == null) {
        break missingId;
      }

      id = R.id.rlMicRoot;
      RelativeLayout rlMicRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlMicRoot == null) {
        break missingId;
      }

      id = R.id.tvHintText;
      TextView tvHintText = ViewBindings.findChildViewById(rootView, id);
      if (tvHintText == null) {
        break missingId;
      }

      id = R.id.tvMicAll;
      TextView tvMicAll = ViewBindings.findChildViewById(rootView, id);
      if (tvMicAll == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Reached only after all 31 lookups succeed; rootView is cast again for the root field, so
      // root and mLlGiftContainer hold the same reference.
      return new GiftDialogBinding((LinearLayout) rootView, fivGiftLogo, mIvSelectNum, mIvUserHead,
          mLlDoubleHit, mLlGiftContainer, mLlSendNum, mLlUser, mLoadingLayout, mProgressCircle,
          mProgressLoading, mRecyclerBackpack, mRecyclerBackpackIndicator, mRecyclerMic, mRlMic,
          mRlTop, mSlidTab, mTvBackpack, mTvCoin, mTvDoubleHit, mTvSend, mTvSendNum, mTvToExchange,
          mTvToRecharge, mTvToScrawl, mTvToSendAll, mTvUserName, mViewPager, rlHintRoot, rlMicRoot,
          tvHintText, tvMicAll, tvQuestion);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message shows which view the layout lacks rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing required view as a NullPointerException; the inflate overloads do not
    // catch it, so it reaches their caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
