package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import annotation.NonNull2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the skill chat show item; container is the root view itself, so container and getRoot()
 * return the same object.
 */
public final class SkillChatShowBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout root;

  @NonNull2
  public final FrescoImageView img;

  @NonNull2
  public final RelativeLayout container;

  @NonNull2
  public final TextView coinName;

  @NonNull2
  public final TextView down;

  @NonNull2
  public final TextView skillName;

  @NonNull2
  public final TextView skillPrice;

  private SkillChatShowBinding(@NonNull2 RelativeLayout root, @NonNull2 FrescoImageView img,
      @NonNull2 RelativeLayout container, @NonNull2 TextView coinName, @NonNull2 TextView down,
      @NonNull2 TextView skillName, @NonNull2 TextView skillPrice) {
    this.root = root;
    this.img = img;
    this.container = container;
    this.coinName = coinName;
    this.down = down;
    this.skillName = skillName;
    this.skillPrice = skillPrice;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull2
  public static SkillChatShowBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static SkillChatShowBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a null parent with attachToParent true would throw below.
    View root = inflater.inflate(R.layout.adapter_skill_chat_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static SkillChatShowBinding bind(@NonNull2 View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each failed lookup leaves with id set to that view, so the error names the first missing
    // child.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView img = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so no id check is needed and no break is possible
      // here.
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

      // Root is passed twice, once as root and once as container.
      return new SkillChatShowBinding((RelativeLayout) rootView, img, container, coinName, down,
          skillName, skillPrice);
    }
    // Only reached after a break, so id names a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
