/*
 * Binds activity_invite, a screen whose root is an HnLoadingLayout. It exposes two HnImageViews,
 * four LinearLayout sections, a recycler, a top HnRelativeLayout and four text views. The root
 * does double duty as both the binding's root and its mRecyclerLayout field, so getRoot() and
 * mRecyclerLayout return the same object. inflate builds the tree detached, optionally adds it to
 * the parent, then hands it to bind. bind checks each child in order and throws on the first one
 * that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.shape.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.view.group.HnRelativeLayout;
import com.hn.library.view.image.HnImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InviteBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  @NonNull
  public final HnImageView image;

  @NonNull
  public final HnImageView image2;

  @NonNull
  public final LinearLayout mLlData;

  @NonNull
  public final LinearLayout mLlEarning;

  @NonNull
  public final LinearLayout mLlPeople;

  @NonNull
  public final LinearLayout mLlRule;

  @NonNull
  public final HnLoadingLayout mRecyclerLayout;

  @NonNull
  public final HnMeaRecyclerView mRecycler;

  @NonNull
  public final HnRelativeLayout mRlTop;

  @NonNull
  public final TextView mTvEarning;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvPeople;

  @NonNull
  public final TextView mTvShare;

  private InviteBinding(@NonNull HnLoadingLayout rootView, @NonNull HnImageView image,
      @NonNull HnImageView image2, @NonNull LinearLayout mLlData,
      @NonNull LinearLayout mLlEarning, @NonNull LinearLayout mLlPeople,
      @NonNull LinearLayout mLlRule, @NonNull HnLoadingLayout mRecyclerLayout,
      @NonNull HnMeaRecyclerView mRecycler, @NonNull HnRelativeLayout mRlTop,
      @NonNull TextView mTvEarning, @NonNull TextView mTvHint, @NonNull TextView mTvPeople,
      @NonNull TextView mTvShare) {
    this.rootView = rootView;
    this.image = image;
    this.image2 = image2;
    this.mLlData = mLlData;
    this.mLlEarning = mLlEarning;
    this.mLlPeople = mLlPeople;
    this.mLlRule = mLlRule;
    this.mRecyclerLayout = mRecyclerLayout;
    this.mRecycler = mRecycler;
    this.mRlTop = mRlTop;
    this.mTvEarning = mTvEarning;
    this.mTvHint = mTvHint;
    this.mTvPeople = mTvPeople;
    this.mTvShare = mTvShare;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is written fully qualified because the R imported in this file is
    // com.hjq.shape.R. Inflation never attaches, so attachToParent true needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(com.dudubj.gmy.R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this labelled block, leaving id on the view that
    // failed so the error path can name it.
    missingId: {
      // Only this lookup takes its id from the imported com.hjq.shape.R. Every later id comes from
      // com.dudubj.gmy.R, and findChildViewById matches whichever view in the tree carries that
      // numeric value.
      id = R.id.image;
      HnImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.dudubj.gmy.R.id.image2;
      HnImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = com.dudubj.gmy.R.id.mLlData;
      LinearLayout mLlData = ViewBindings.findChildViewById(rootView, id);
      if (mLlData == null) {
        break missingId;
      }

      id = com.dudubj.gmy.R.id.mLlEarning;
      LinearLayout mLlEarning = ViewBindings.findChildViewById(rootView, id);
      if (mLlEarning == null) {
        break missingId;
      }

      id = com.dudubj.gmy.R.id.mLlPeople;
      LinearLayout mLlPeople = ViewBindings.findChildViewById(rootView, id);
      if (mLlPeople == null) {
        break missingId;
      }

      id = com.dudubj.gmy.R.id.mLlRule;
      LinearLayout mLlRule = ViewBindings.findChildViewById(rootView, id);
      if (mLlRule == null) {
        break missingId;
      }

      // No lookup is made for mRecyclerLayout, because the root itself is cast. A root that is not
      // an HnLoadingLayout throws ClassCastException here, after the first six children were
      // already found.
      HnLoadingLayout mRecyclerLayout = (HnLoadingLayout) rootView;

      id = com.dudubj.gmy.R.id.mRecycler;
      HnMeaRecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = com.dudubj.gmy.R.id.mRlTop;
      HnRelativeLayout mRlTop = ViewBindings.findChildViewById(rootView, id);
      if (mRlTop == null) {
        break missingId;
      }

      id = com.dudubj.gmy.R.id.mTvEarning;
      TextView mTvEarning = ViewBindings.findChildViewById(rootView, id);
      if (mTvEarning == null) {
        break missingId;
      }

      id = com.dudubj.gmy.R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = com.dudubj.gmy.R.id.mTvPeople;
      TextView mTvPeople = ViewBindings.findChildViewById(rootView, id);
      if (mTvPeople == null) {
        break missingId;
      }

      id = com.dudubj.gmy.R.id.mTvShare;
      TextView mTvShare = ViewBindings.findChildViewById(rootView, id);
      if (mTvShare == null) {
        break missingId;
      }

      // mRecyclerLayout is passed twice, once as the root and once as the field, which is why
      // getRoot() and mRecyclerLayout are the same view.
      return new InviteBinding(mRecyclerLayout, image, image2, mLlData, mLlEarning,
          mLlPeople, mLlRule, mRecyclerLayout, mRecycler, mRlTop, mTvEarning, mTvHint, mTvPeople,
          mTvShare);
    }
    // Example: mRlTop is missing while everything before it is present. id holds the mRlTop id, so
    // the message names mRlTop, and mTvEarning through mTvShare are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
