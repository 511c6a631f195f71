/*
 * Binds the adapter_follow_msg layout, a LinearLayout root with a FrescoImageView and three
 * TextViews, to typed fields. bind finds mIvHead, mTvContent, mTvName and mTvTime by id in that
 * order and returns an instance only if all four exist; otherwise it throws NullPointerException
 * with the first missing id's resource name. The inflate overloads only create the root and defer
 * to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FollowMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrescoImageView ivHead;

  /**
   * Refers to the same LinearLayout object as root; both names reach the whole item.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private FollowMsgBinding(@NonNull LinearLayout root, @NonNull FrescoImageView ivHead,
      @NonNull LinearLayout layout, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.root = root;
    this.ivHead = ivHead;
    this.layout = layout;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FollowMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_follow_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mIvHead;
      FrescoImageView ivHead = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, because findChildViewById only searches below rootView;
      // placed after the mIvHead check, so a missing mIvHead is reported even when the root has
      // the wrong type.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.mTvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new FollowMsgBinding((LinearLayout) rootView, ivHead, layout, tvContent, tvName,
          tvTime);
    }
    // getResourceName turns the int id into its resource name for the message, e.g. a missing
    // mTvTime yields a name ending in mTvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
