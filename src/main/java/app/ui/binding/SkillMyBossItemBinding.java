/*
 * Gives typed access to one adapter_skill_my_boss_item layout: its RelativeLayout root, an image
 * and four text views. Each inflate overload inflates the layout and passes the root to bind. bind
 * finds the children by id in declaration order and returns the binding only if none is null;
 * otherwise it throws a NullPointerException with the missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillMyBossItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderCoin;

  @NonNull
  public final TextView tvOrderNum;

  /**
   * Private; bind calls it once all five child lookups have returned views.
   */
  private SkillMyBossItemBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImageView mIvImg,
      @NonNull TextView tvChat, @NonNull TextView tvName, @NonNull TextView tvOrderCoin,
      @NonNull TextView tvOrderNum) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.tvChat = tvChat;
    this.tvName = tvName;
    this.tvOrderCoin = tvOrderCoin;
    this.tvOrderNum = tvOrderNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillMyBossItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillMyBossItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return parent rather than the new root, so
    // false is passed and addView below handles attachToParent; that branch needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_skill_my_boss_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillMyBossItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    // Any null result exits this block at once, so the children after it are not looked up.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderCoin;
      TextView tvOrderCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCoin == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new SkillMyBossItemBinding((RelativeLayout) rootView, mIvImg, tvChat, tvName,
          tvOrderCoin, tvOrderNum);
    }
    // For example, if tvOrderCoin is missing, id was set to R.id.tvOrderCoin before its lookup,
    // and the message reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
