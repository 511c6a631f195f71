/*
 * Binds the adapter_search_tip layout to an image view and four text views under a RelativeLayout
 * root. Both inflate methods and direct callers of bind go through the same lookup chain. That
 * chain fills locals one at a time, leaves its labeled block at the first null and throws a
 * NullPointerException naming that id. The private constructor therefore only ever receives
 * non-null views, and getRoot returns the root passed to it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class SearchTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvTipFirst;

  private SearchTipBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImageView mIvImg,
      @NonNull TextView mTvContent, @NonNull TextView mTvName, @NonNull TextView mTvNum,
      @NonNull TextView mTvTipFirst) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mTvContent = mTvContent;
    this.mTvName = mTvName;
    this.mTvNum = mTvNum;
    this.mTvTipFirst = mTvTipFirst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is not attached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root instead of a parent, which the cast in bind
    // needs.
    View root = inflater.inflate(R.layout.adapter_search_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order mIvImg, mTvContent, mTvName, mTvNum, mTvTipFirst, and that order
    // decides which id is reported when several are missing. For example, if mTvContent and mTvNum
    // are both absent, the message names id/mTvContent.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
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

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvTipFirst;
      TextView mTvTipFirst = ViewBindings.findChildViewById(rootView, id);
      if (mTvTipFirst == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any root type other than RelativeLayout.
      return new SearchTipBinding((RelativeLayout) rootView, mIvImg, mTvContent, mTvName, mTvNum,
          mTvTipFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
