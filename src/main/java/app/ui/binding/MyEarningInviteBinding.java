/*
 * Wraps the views of the activity_my_earning_invite layout as typed final fields: a LinearLayout
 * root holding a loading layout, a refresh frame, a RecyclerView and five TextViews. Callers can
 * inflate a new tree through the inflate overloads, which always end in bind, or pass an existing
 * tree straight to bind. bind looks up each required child by id and builds the instance only when
 * all eight are found; otherwise it throws, naming the first id that was absent. The fields are
 * set once in the constructor and never change afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances exist only through bind, and every public field is
 * therefore non-null once a caller holds one.
 */
public final class MyEarningInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HnLoadingLayout loadLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final PtrClassicFrameLayout refresh;

  @NonNull
  public final TextView tvAllEarningName;

  @NonNull
  public final TextView tvEarning;

  @NonNull
  public final TextView tvExchargeCoin;

  @NonNull
  public final TextView tvExchargeDiamond;

  @NonNull
  public final TextView tvWithdraw;

  private MyEarningInviteBinding(@NonNull LinearLayout rootView,
      @NonNull HnLoadingLayout loadLayout, @NonNull RecyclerView recycler,
      @NonNull PtrClassicFrameLayout refresh, @NonNull TextView tvAllEarningName,
      @NonNull TextView tvEarning, @NonNull TextView tvExchargeCoin,
      @NonNull TextView tvExchargeDiamond, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.loadLayout = loadLayout;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvAllEarningName = tvAllEarningName;
    this.tvEarning = tvEarning;
    this.tvExchargeCoin = tvExchargeCoin;
    this.tvExchargeDiamond = tvExchargeDiamond;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyEarningInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container; attachToParent
    // must stay false here, because the three-argument form would otherwise call addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyEarningInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the inflater can use parent to build layout
    // params while this method decides whether to add the view. A true attachToParent with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_earning_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyEarningInviteBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just searched, so
    // the code after it reports exactly that view. Lookups run in field order, so if both
    // mRecycler and mTvWithdraw are missing, only mRecycler is named.
    missingId: {
      id = R.id.mLoadLayout;
      HnLoadingLayout loadLayout = (HnLoadingLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadLayout == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      PtrClassicFrameLayout refresh = (PtrClassicFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.mTvAllEarningName;
      TextView tvAllEarningName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllEarningName == null) {
        break missingId;
      }

      id = R.id.mTvEarning;
      TextView tvEarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEarning == null) {
        break missingId;
      }

      id = R.id.mTvExchargeCoin;
      TextView tvExchargeCoin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExchargeCoin == null) {
        break missingId;
      }

      id = R.id.mTvExchargeDiamond;
      TextView tvExchargeDiamond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExchargeDiamond == null) {
        break missingId;
      }

      id = R.id.mTvWithdraw;
      TextView tvWithdraw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new MyEarningInviteBinding((LinearLayout) rootView, loadLayout, recycler, refresh,
          tvAllEarningName, tvEarning, tvExchargeCoin, tvExchargeDiamond, tvWithdraw);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
