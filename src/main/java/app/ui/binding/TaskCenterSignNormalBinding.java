/*
 * Binds a RelativeLayout item with two ImageViews, a LinearLayout and two TextViews, named for
 * coin, sign success, sign layout, coin text and day text. inflate creates the layout and passes
 * the root to bind, which looks up the five children in field order and only then builds the
 * binding; the private constructor just stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaskCenterSignNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView coinImage;

  @NonNull
  public final ImageView signSuccessImage;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView dayText;

  private TaskCenterSignNormalBinding(@NonNull RelativeLayout root,
      @NonNull ImageView coinImage, @NonNull ImageView signSuccessImage,
      @NonNull LinearLayout signLayout, @NonNull TextView coinText, @NonNull TextView dayText) {
    this.root = root;
    this.coinImage = coinImage;
    this.signSuccessImage = signSuccessImage;
    this.signLayout = signLayout;
    this.coinText = coinText;
    this.dayText = dayText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaskCenterSignNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskCenterSignNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflater layout params to use while attaching is left to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_task_center_sign_nomal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCenterSignNormalBinding bind(@NonNull View rootView) {
    int id;
    // id carries the id being searched, so the break reports the first absent view; e.g. with
    // mIvCoin and mIvSignSuccess present but mSignLayout missing, the message names mSignLayout
    // and mTvCoin and mTvDay are never checked.
    missingId: {
      id = R.id.mIvCoin;
      ImageView coinImage = ViewBindings.findChildViewById(rootView, id);
      if (coinImage == null) {
        break missingId;
      }

      id = R.id.mIvSignSuccess;
      ImageView signSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (signSuccessImage == null) {
        break missingId;
      }

      id = R.id.mSignLayout;
      LinearLayout signLayout = ViewBindings.findChildViewById(rootView, id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.mTvCoin;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.mTvDay;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      // Cast last: a non-RelativeLayout root throws ClassCastException only after all five
      // children are found.
      return new TaskCenterSignNormalBinding((RelativeLayout) rootView, coinImage, signSuccessImage,
          signLayout, coinText, dayText);
    }
    // The missing-view failure is a NullPointerException, so a caller that wants to catch it must
    // catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
