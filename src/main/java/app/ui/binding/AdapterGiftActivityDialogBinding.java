/*
 * Binds a LinearLayout gift item layout holding an animation image, an item image and a name text.
 * The inflate overloads funnel into bind. bind looks up all three children in order, then builds
 * the binding. If any is missing, it throws a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterGiftActivityDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvAnim;

  /**
   * //图片
   */
  @NonNull
  public final FrescoImageView mIvItemImg;

  /**
   * //名字
   */
  @NonNull
  public final TextView mTvItemName;

  private AdapterGiftActivityDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvAnim, @NonNull FrescoImageView mIvItemImg,
      @NonNull TextView mTvItemName) {
    this.rootView = rootView;
    this.mIvAnim = mIvAnim;
    this.mIvItemImg = mIvItemImg;
    this.mTvItemName = mTvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGiftActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGiftActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView runs when attachToParent is true and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_gift_activity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGiftActivityDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a failed lookup leaves id pointing at the missing view
    // when the block is exited.
    missingId: {
      id = R.id.mIvAnim;
      ImageView mIvAnim = ViewBindings.findChildViewById(rootView, id);
      if (mIvAnim == null) {
        break missingId;
      }

      id = R.id.mIvItemImg;
      FrescoImageView mIvItemImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvItemImg == null) {
        break missingId;
      }

      id = R.id.mTvItemName;
      TextView mTvItemName = ViewBindings.findChildViewById(rootView, id);
      if (mTvItemName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Any other root type throws a ClassCastException even
      // though all three children were found.
      return new AdapterGiftActivityDialogBinding((LinearLayout) rootView, mIvAnim, mIvItemImg,
          mTvItemName);
    }
    // For example, a layout without mIvItemImg stops after mIvAnim succeeds, and the message
    // carries mIvItemImg's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
