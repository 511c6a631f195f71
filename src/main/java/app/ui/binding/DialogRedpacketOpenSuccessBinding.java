/*
 * Binds the five required children of dialog_redpacket_open_success to typed fields under a
 * LinearLayout root. inflate builds the tree and hands its root to bind. bind looks up each child
 * in declaration order and calls the private constructor only if all of them are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.HnRelativeLayout;

public final class DialogRedpacketOpenSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  /**
   * mIvImg and mRlBg use library view types, and the lookup result is assigned straight to them,
   * so the layout must declare matching classes under those ids.
   */
  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mLookGift;

  @NonNull
  public final HnRelativeLayout mRlBg;

  @NonNull
  public final TextView mTvName;

  private DialogRedpacketOpenSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvClose, @NonNull FrescoImageView mIvImg,
      @NonNull ImageView mLookGift, @NonNull HnRelativeLayout mRlBg,
      @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mIvImg = mIvImg;
    this.mLookGift = mLookGift;
    this.mRlBg = mRlBg;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedpacketOpenSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; addView does it when requested, which needs parent to be
   * non-null.
   */
  @NonNull
  public static DialogRedpacketOpenSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_redpacket_open_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedpacketOpenSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out with id still naming that view; for example, a missing
    // mLookGift stops the search after mIvClose and mIvImg were found.
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mLookGift;
      ImageView mLookGift = ViewBindings.findChildViewById(rootView, id);
      if (mLookGift == null) {
        break missingId;
      }

      id = R.id.mRlBg;
      HnRelativeLayout mRlBg = ViewBindings.findChildViewById(rootView, id);
      if (mRlBg == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogRedpacketOpenSuccessBinding((LinearLayout) rootView, mIvClose, mIvImg,
          mLookGift, mRlBg, mTvName);
    }
    // The resource name of the failing id becomes part of the NullPointerException message, so the
    // error shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
