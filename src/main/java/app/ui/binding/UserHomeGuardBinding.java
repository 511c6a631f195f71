/*
 * Binds the adapter_user_home_guard layout: a RelativeLayout root, a FrescoImageView and three
 * TextViews. inflate inflates it detached, adds it to the parent only on request, and hands the
 * root to bind. bind resolves mIvMyHead, mTvCoin, mTvMyName and mTvMyRankNum in that order and
 * constructs the binding only when all four exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code adapter_user_home_guard.xml}
 */
public final class UserHomeGuardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All four child fields are final and set once, so a holder can keep the binding and update the
   * views without repeating lookups.
   */
  @NonNull
  public final FrescoImageView myHead;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView myName;

  @NonNull
  public final TextView myRankNum;

  private UserHomeGuardBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView myHead, @NonNull TextView coin, @NonNull TextView myName,
      @NonNull TextView myRankNum) {
    this.rootView = rootView;
    this.myHead = myHead;
    this.coin = coin;
    this.myName = myName;
    this.myRankNum = myRankNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is this layout's own
    // RelativeLayout. attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_user_home_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeGuardBinding bind(@NonNull View rootView) {
    int id;
    // With mTvCoin absent, for example, mIvMyHead is found, id becomes R.id.mTvCoin, the block is
    // left, and the last two IDs are never searched.
    missingId: {
      id = R.id.mIvMyHead;
      FrescoImageView myHead = ViewBindings.findChildViewById(rootView, id);
      if (myHead == null) {
        break missingId;
      }

      id = R.id.mTvCoin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.mTvMyName;
      TextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.mTvMyRankNum;
      TextView myRankNum = ViewBindings.findChildViewById(rootView, id);
      if (myRankNum == null) {
        break missingId;
      }

      return new UserHomeGuardBinding((RelativeLayout) rootView, myHead, coin, myName, myRankNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
