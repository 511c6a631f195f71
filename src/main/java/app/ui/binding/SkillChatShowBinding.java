/*
 * Binds adapter_skill_chat_show, a RelativeLayout root with one FrescoImageView and four
 * TextViews, to final fields, and exposes the root a second time as container. inflate obtains the
 * view tree and defers to bind; bind resolves each child by id in a fixed order and throws a
 * NullPointerException naming the first one absent. Because the constructor is private, a binding
 * only exists when every field refers to a found view.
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

public final class SkillChatShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrescoImageView img;

  /**
   * Refers to the same RelativeLayout object as root; it is public, while root is reachable only
   * through getRoot.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView coinName;

  @NonNull
  public final TextView down;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final TextView skillPrice;

  private SkillChatShowBinding(@NonNull RelativeLayout root, @NonNull FrescoImageView img,
      @NonNull RelativeLayout container, @NonNull TextView coinName, @NonNull TextView down,
      @NonNull TextView skillName, @NonNull TextView skillPrice) {
    this.root = root;
    this.img = img;
    this.container = container;
    this.coinName = coinName;
    this.down = down;
    this.skillName = skillName;
    this.skillPrice = skillPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkillChatShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillChatShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params but never attached by the inflater;
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.adapter_skill_chat_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillChatShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView img = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // container needs no lookup because it is the root itself; this step cannot fail and does
      // not change id, so a later break still reports a child's id.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.mTvCoinName;
      TextView coinName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinName == null) {
        break missingId;
      }

      id = R.id.mTvDown;
      TextView down = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.mTvSkillName;
      TextView skillName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skillName == null) {
        break missingId;
      }

      id = R.id.mTvSkillPrice;
      TextView skillPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skillPrice == null) {
        break missingId;
      }

      return new SkillChatShowBinding((RelativeLayout) rootView, img, container, coinName, down,
          skillName, skillPrice);
    }
    // Reached only via break; id then holds the last value assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
