/*
 * Exposes the sixteen required child views of activity_mine_sign_and_task, rooted at a
 * NestedScrollView, as final public fields. Callers get an instance through inflate, which creates
 * the tree and defers to bind. They can also call bind directly on a view tree already inflated
 * from this layout. bind searches each id in field order and stops at the first one that is
 * absent, so a binding is never produced with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.view.group.HnSquareLayout;

public final class SignAndTaskBinding implements ViewBinding {
  /**
   * Private, and getRoot returns it typed as NestedScrollView, narrowing the ViewBinding contract.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout mFlExchange;

  @NonNull
  public final AppCompatImageButton mIvFinish;

  @NonNull
  public final FrescoImageView mIvHead;

  @NonNull
  public final FrescoImageView mIvHeadWear;

  /**
   * Typed RelativeLayout, and the assignment in bind casts the found view, so any other class at
   * this id throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout mLlTitle;

  @NonNull
  public final HnMeaRecyclerView mRecycler;

  @NonNull
  public final HnMeaRecyclerView mRecyclerTaskDay;

  @NonNull
  public final HnMeaRecyclerView mRecyclerTaskNew;

  @NonNull
  public final HnSquareLayout mRlHead;

  @NonNull
  public final RelativeLayout mRlIntegral;

  @NonNull
  public final SuperTextView mTvIntegralDetail;

  @NonNull
  public final TextView mTvIntegralNum;

  @NonNull
  public final TextView mTvNewUser;

  @NonNull
  public final TextView mTvOneDay;

  @NonNull
  public final TextView mTvSign;

  /**
   * Plain View, needing a cast for anything beyond View methods.
   */
  @NonNull
  public final View mViewTop;

  /**
   * Private, and reached only from bind once all sixteen lookups have returned non-null.
   */
  private SignAndTaskBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout mFlExchange, @NonNull AppCompatImageButton mIvFinish,
      @NonNull FrescoImageView mIvHead, @NonNull FrescoImageView mIvHeadWear,
      @NonNull RelativeLayout mLlTitle, @NonNull HnMeaRecyclerView mRecycler,
      @NonNull HnMeaRecyclerView mRecyclerTaskDay,
      @NonNull HnMeaRecyclerView mRecyclerTaskNew, @NonNull HnSquareLayout mRlHead,
      @NonNull RelativeLayout mRlIntegral, @NonNull SuperTextView mTvIntegralDetail,
      @NonNull TextView mTvIntegralNum, @NonNull TextView mTvNewUser,
      @NonNull TextView mTvOneDay, @NonNull TextView mTvSign, @NonNull View mViewTop) {
    this.rootView = rootView;
    this.mFlExchange = mFlExchange;
    this.mIvFinish = mIvFinish;
    this.mIvHead = mIvHead;
    this.mIvHeadWear = mIvHeadWear;
    this.mLlTitle = mLlTitle;
    this.mRecycler = mRecycler;
    this.mRecyclerTaskDay = mRecyclerTaskDay;
    this.mRecyclerTaskNew = mRecyclerTaskNew;
    this.mRlHead = mRlHead;
    this.mRlIntegral = mRlIntegral;
    this.mTvIntegralDetail = mTvIntegralDetail;
    this.mTvIntegralNum = mTvIntegralNum;
    this.mTvNewUser = mTvNewUser;
    this.mTvOneDay = mTvOneDay;
    this.mTvSign = mTvSign;
    this.mViewTop = mViewTop;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignAndTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no parent to build params from, so
    // the caller supplies params when attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignAndTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can generate layout params. Keeping attach false makes
    // inflate return the new root, which bind expects, and addView then attaches it. A true flag
    // with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_mine_sign_and_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignAndTaskBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id.
    int id;
    // For example, if mTvOneDay and mViewTop are both absent, bind throws naming mTvOneDay, since
    // the lookups before it succeed and the search stops at the first failure.
    missingId: {
      FrameLayout mFlExchange = ViewBindings.findChildViewById(rootView, R.id.mFlExchange);
      if (mFlExchange == null) {
        id = R.id.mFlExchange;
        break missingId;
      }
      // The field is the AppCompat subclass, so a plain ImageButton at this id would fail the
      // cast.
      AppCompatImageButton mIvFinish = ViewBindings.findChildViewById(rootView, R.id.mIvFinish);
      if (mIvFinish == null) {
        id = R.id.mIvFinish;
        break missingId;
      }
      FrescoImageView mIvHead = ViewBindings.findChildViewById(rootView, R.id.mIvHead);
      if (mIvHead == null) {
        id = R.id.mIvHead;
        break missingId;
      }
      FrescoImageView mIvHeadWear = ViewBindings.findChildViewById(rootView, R.id.mIvHeadWear);
      if (mIvHeadWear == null) {
        id = R.id.mIvHeadWear;
        break missingId;
      }
      RelativeLayout mLlTitle = ViewBindings.findChildViewById(rootView, R.id.mLlTitle);
      if (mLlTitle == null) {
        id = R.id.mLlTitle;
        break missingId;
      }
      HnMeaRecyclerView mRecycler = ViewBindings.findChildViewById(rootView, R.id.mRecycler);
      if (mRecycler == null) {
        id = R.id.mRecycler;
        break missingId;
      }
      // Each lookup searches beneath rootView and yields null when nothing carries the id, and
      // that null is the signal that ends the block.
      HnMeaRecyclerView mRecyclerTaskDay = ViewBindings.findChildViewById(rootView, R.id.mRecyclerTaskDay);
      if (mRecyclerTaskDay == null) {
        id = R.id.mRecyclerTaskDay;
        break missingId;
      }
      HnMeaRecyclerView mRecyclerTaskNew = ViewBindings.findChildViewById(rootView, R.id.mRecyclerTaskNew);
      if (mRecyclerTaskNew == null) {
        id = R.id.mRecyclerTaskNew;
        break missingId;
      }
      HnSquareLayout mRlHead = ViewBindings.findChildViewById(rootView, R.id.mRlHead);
      if (mRlHead == null) {
        id = R.id.mRlHead;
        break missingId;
      }
      RelativeLayout mRlIntegral = ViewBindings.findChildViewById(rootView, R.id.mRlIntegral);
      if (mRlIntegral == null) {
        id = R.id.mRlIntegral;
        break missingId;
      }
      SuperTextView mTvIntegralDetail = ViewBindings.findChildViewById(rootView, R.id.mTvIntegralDetail);
      if (mTvIntegralDetail == null) {
        id = R.id.mTvIntegralDetail;
        break missingId;
      }
      TextView mTvIntegralNum = ViewBindings.findChildViewById(rootView, R.id.mTvIntegralNum);
      if (mTvIntegralNum == null) {
        id = R.id.mTvIntegralNum;
        break missingId;
      }
      TextView mTvNewUser = ViewBindings.findChildViewById(rootView, R.id.mTvNewUser);
      if (mTvNewUser == null) {
        id = R.id.mTvNewUser;
        break missingId;
      }
      TextView mTvOneDay = ViewBindings.findChildViewById(rootView, R.id.mTvOneDay);
      if (mTvOneDay == null) {
        id = R.id.mTvOneDay;
        break missingId;
      }
      TextView mTvSign = ViewBindings.findChildViewById(rootView, R.id.mTvSign);
      if (mTvSign == null) {
        id = R.id.mTvSign;
        break missingId;
      }
      View mViewTop = ViewBindings.findChildViewById(rootView, R.id.mViewTop);
      if (mViewTop == null) {
        id = R.id.mViewTop;
        break missingId;
      }
      // Reached only with all sixteen references non-null. The NestedScrollView cast fails with
      // ClassCastException if bind was given some other root.
      return new SignAndTaskBinding((NestedScrollView) rootView, mFlExchange, mIvFinish, mIvHead,
          mIvHeadWear, mLlTitle, mRecycler, mRecyclerTaskDay, mRecyclerTaskNew, mRlHead, mRlIntegral,
          mTvIntegralDetail, mTvIntegralNum, mTvNewUser, mTvOneDay, mTvSign, mViewTop);
    }
    // Turns the integer id into its qualified name, for example package:id/mTvOneDay, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
