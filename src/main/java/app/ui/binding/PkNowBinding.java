/*
 * Binds the fragment_pk_now layout, a RelativeLayout tree whose children come largely in pairs
 * named blue and red (head images, result images, names, numbers, RecyclerViews), plus shared
 * progress, countdown and control views. The inflate overloads create the tree and pass it to
 * bind. bind walks twenty-six required child ids in a fixed order and builds the binding only when
 * every one resolves. One more field, rootLayout, is not a child at all but the root view itself,
 * so getRoot() and rootLayout refer to the same object. All fields are final and set once by the
 * private constructor.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.opensource.svgaplayer.SVGAImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PkNowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * Like mIvRedHead, this field is a FrescoImageView, so both casts in bind need that widget class
   * or a subclass in the layout.
   */
  @NonNull
  public final FrescoImageView mIvBlueHead;

  @NonNull
  public final ImageView mIvBluePkResult;

  @NonNull
  public final ImageView mIvCloseSpeaker;

  @NonNull
  public final FrescoImageView mIvRedHead;

  @NonNull
  public final ImageView mIvRedPkResult;

  @NonNull
  public final RelativeLayout mRlAvatar;

  @NonNull
  public final RelativeLayout mRlNum;

  /**
   * Typed as SVGAImageView, so the view under this id must be that class or a subclass, or bind
   * fails with ClassCastException at its cast.
   */
  @NonNull
  public final SVGAImageView mSVGAProgress;

  @NonNull
  public final TextView mTvBlueName;

  @NonNull
  public final TextView mTvBlueNum;

  @NonNull
  public final TextView mTvBottom;

  @NonNull
  public final TextView mTvRedName;

  @NonNull
  public final TextView mTvRedNum;

  @NonNull
  public final View mViewBlue;

  @NonNull
  public final View mViewRed;

  @NonNull
  public final RelativeLayout recordLayout;

  @NonNull
  public final RelativeLayout rlBlueHead;

  @NonNull
  public final RelativeLayout rlRedHead;

  /**
   * Same object as root. bind assigns it from rootView without a lookup, so it can never be the
   * cause of the missing-view exception.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The RecyclerViews for each side are exposed bare. bind sets no adapter or layout manager, so
   * the caller must supply both.
   */
  @NonNull
  public final RecyclerView rvBlueConsume;

  @NonNull
  public final RecyclerView rvRedConsume;

  @NonNull
  public final TextView tvCurrentText;

  @NonNull
  public final TextView tvYellowCountDown;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Private, so instances come only from bind, which passes every argument non-null after its
   * checks, matching the NonNull annotations on the fields.
   */
  private PkNowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExpand,
      @NonNull LinearLayout llProgress, @NonNull FrescoImageView mIvBlueHead,
      @NonNull ImageView mIvBluePkResult, @NonNull ImageView mIvCloseSpeaker,
      @NonNull FrescoImageView mIvRedHead, @NonNull ImageView mIvRedPkResult,
      @NonNull RelativeLayout mRlAvatar, @NonNull RelativeLayout mRlNum,
      @NonNull SVGAImageView mSVGAProgress, @NonNull TextView mTvBlueName,
      @NonNull TextView mTvBlueNum, @NonNull TextView mTvBottom, @NonNull TextView mTvRedName,
      @NonNull TextView mTvRedNum, @NonNull View mViewBlue, @NonNull View mViewRed,
      @NonNull RelativeLayout recordLayout, @NonNull RelativeLayout rlBlueHead,
      @NonNull RelativeLayout rlRedHead, @NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView rvBlueConsume, @NonNull RecyclerView rvRedConsume,
      @NonNull TextView tvCurrentText, @NonNull TextView tvYellowCountDown, @NonNull View viewLeft,
      @NonNull View viewRight) {
    // root and rootLayout receive the same RelativeLayout from bind. Nothing here copies or wraps
    // the views.
    this.root = rootView;
    this.ivExpand = ivExpand;
    this.llProgress = llProgress;
    this.mIvBlueHead = mIvBlueHead;
    this.mIvBluePkResult = mIvBluePkResult;
    this.mIvCloseSpeaker = mIvCloseSpeaker;
    this.mIvRedHead = mIvRedHead;
    this.mIvRedPkResult = mIvRedPkResult;
    this.mRlAvatar = mRlAvatar;
    this.mRlNum = mRlNum;
    this.mSVGAProgress = mSVGAProgress;
    this.mTvBlueName = mTvBlueName;
    this.mTvBlueNum = mTvBlueNum;
    this.mTvBottom = mTvBottom;
    this.mTvRedName = mTvRedName;
    this.mTvRedNum = mTvRedNum;
    this.mViewBlue = mViewBlue;
    this.mViewRed = mViewRed;
    this.recordLayout = recordLayout;
    this.rlBlueHead = rlBlueHead;
    this.rlRedHead = rlRedHead;
    this.rootLayout = rootLayout;
    this.rvBlueConsume = rvBlueConsume;
    this.rvRedConsume = rvRedConsume;
    this.tvCurrentText = tvCurrentText;
    this.tvYellowCountDown = tvYellowCountDown;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * This convenience overload uses no parent and no attaching, so layout_ attributes on the
   * layout's root are not turned into layout parameters.
   */
  @NonNull
  public static PkNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs. Attaching, if asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pk_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkNowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // All lookups live in this labeled block. Each failed one breaks out with id still holding the
    // failed resource, and the lone success path returns inside the block.
    missingId: {
      // Order matters only for the error: with several views missing, the message names whichever
      // comes first in this sequence, starting here.
      id = R.id.ivExpand;
      ImageView ivExpand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      // This child is cast to LinearLayout, while the root and the other layout holders
      // (mRlAvatar, mRlNum, recordLayout, rlBlueHead, rlRedHead) are RelativeLayouts.
      id = R.id.llProgress;
      LinearLayout llProgress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.mIvBlueHead;
      FrescoImageView mIvBlueHead = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (mIvBlueHead == null) {
        break missingId;
      }

      id = R.id.mIvBluePkResult;
      ImageView mIvBluePkResult = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mIvBluePkResult == null) {
        break missingId;
      }

      id = R.id.mIvCloseSpeaker;
      ImageView mIvCloseSpeaker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mIvCloseSpeaker == null) {
        break missingId;
      }

      id = R.id.mIvRedHead;
      FrescoImageView mIvRedHead = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (mIvRedHead == null) {
        break missingId;
      }

      id = R.id.mIvRedPkResult;
      ImageView mIvRedPkResult = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mIvRedPkResult == null) {
        break missingId;
      }

      id = R.id.mRlAvatar;
      RelativeLayout mRlAvatar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mRlAvatar == null) {
        break missingId;
      }

      id = R.id.mRlNum;
      RelativeLayout mRlNum = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mRlNum == null) {
        break missingId;
      }

      id = R.id.mSVGAProgress;
      SVGAImageView mSVGAProgress = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (mSVGAProgress == null) {
        break missingId;
      }

      id = R.id.mTvBlueName;
      TextView mTvBlueName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTvBlueName == null) {
        break missingId;
      }

      id = R.id.mTvBlueNum;
      TextView mTvBlueNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTvBlueNum == null) {
        break missingId;
      }

      id = R.id.mTvBottom;
      TextView mTvBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTvBottom == null) {
        break missingId;
      }

      id = R.id.mTvRedName;
      TextView mTvRedName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTvRedName == null) {
        break missingId;
      }

      id = R.id.mTvRedNum;
      TextView mTvRedNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mTvRedNum == null) {
        break missingId;
      }

      id = R.id.mViewBlue;
      // This is a plain View lookup with no cast, so any widget class under this id satisfies it;
      // only absence fails.
      View mViewBlue = ViewBindings.findChildViewById(rootView, id);
      if (mViewBlue == null) {
        break missingId;
      }

      id = R.id.mViewRed;
      View mViewRed = ViewBindings.findChildViewById(rootView, id);
      if (mViewRed == null) {
        break missingId;
      }

      id = R.id.recordLayout;
      RelativeLayout recordLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.rlBlueHead;
      RelativeLayout rlBlueHead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBlueHead == null) {
        break missingId;
      }

      id = R.id.rlRedHead;
      RelativeLayout rlRedHead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRedHead == null) {
        break missingId;
      }

      // The root view itself serves as rootLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // id is overwritten here before the next possible break, so the rootLayout step, which sets
      // no id, cannot leave a stale id in the message.
      id = R.id.rvBlueConsume;
      RecyclerView rvBlueConsume = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBlueConsume == null) {
        break missingId;
      }

      id = R.id.rvRedConsume;
      RecyclerView rvRedConsume = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRedConsume == null) {
        break missingId;
      }

      id = R.id.tvCurrentText;
      TextView tvCurrentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentText == null) {
        break missingId;
      }

      id = R.id.tvYellowCountDown;
      TextView tvYellowCountDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYellowCountDown == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewRight;
      // This is the last lookup; passing it means every required id resolved.
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // A complete tree passes all twenty-six checks and reaches this constructor. The rootView
      // cast here and the one for rootLayout both require a RelativeLayout root.
      return new PkNowBinding((RelativeLayout) rootView, ivExpand, llProgress, mIvBlueHead,
          mIvBluePkResult, mIvCloseSpeaker, mIvRedHead, mIvRedPkResult, mRlAvatar, mRlNum,
          mSVGAProgress, mTvBlueName, mTvBlueNum, mTvBottom, mTvRedName, mTvRedNum, mViewBlue,
          mViewRed, recordLayout, rlBlueHead, rlRedHead, rootLayout, rvBlueConsume, rvRedConsume,
          tvCurrentText, tvYellowCountDown, viewLeft, viewRight);
    }
    // Example: if rvRedConsume is the first id not found, id equals R.id.rvRedConsume here, and
    // getResourceName turns it into the package-qualified name shown in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
