/*
 * Binds a layout whose root is an HnLoadingLayout holding a bottom LinearLayout, an image, a list,
 * a SeekBar and seven text views. inflate builds it from the app layout resource and passes it to
 * bind, which checks the children in a fixed order and throws on the first missing id. The root is
 * not looked up: it is cast and stored both as the root and as the public loadingLayout field, so
 * either one reaches the same container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnMeaRecyclerView;

public final class MineKnighthoodFragmentBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Refers to the same object that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final FrescoImageView avatarImage;

  @NonNull
  public final HnMeaRecyclerView recycler;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView leftLevelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView needRichHintText;

  @NonNull
  public final TextView needRichNumText;

  @NonNull
  public final TextView privilegeNumText;

  @NonNull
  public final TextView richNumText;

  @NonNull
  public final TextView rightLevelText;

  private MineKnighthoodFragmentBinding(@NonNull HnLoadingLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull HnLoadingLayout loadingLayout,
      @NonNull FrescoImageView avatarImage, @NonNull HnMeaRecyclerView recycler,
      @NonNull SeekBar seekBar, @NonNull TextView leftLevelText, @NonNull TextView nameText,
      @NonNull TextView needRichHintText, @NonNull TextView needRichNumText,
      @NonNull TextView privilegeNumText, @NonNull TextView richNumText,
      @NonNull TextView rightLevelText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.loadingLayout = loadingLayout;
    this.avatarImage = avatarImage;
    this.recycler = recycler;
    this.seekBar = seekBar;
    this.leftLevelText = leftLevelText;
    this.nameText = nameText;
    this.needRichHintText = needRichHintText;
    this.needRichNumText = needRichNumText;
    this.privilegeNumText = privilegeNumText;
    this.richNumText = richNumText;
    this.rightLevelText = rightLevelText;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineKnighthoodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineKnighthoodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified app R, because the unqualified R in this
    // file is the imported library class.
    View root = inflater.inflate(com.dudubj.gmy.R.layout.fragment_mine_knighthood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineKnighthoodFragmentBinding bind(@NonNull View rootView) {
    int id;
    // For example, if bottom and mIvImg resolve but mRecycler does not, id is left at mRecycler's
    // value when the block is exited. The exception then names it, and the SeekBar and text
    // lookups never run.
    missingId: {
      // Unlike every later lookup, this id comes from the imported R class rather than the app's
      // own R. It is still matched against the ids present in the inflated tree.
      id = R.id.bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The root stands in for the loading layout without any lookup. This cast runs after bottom
      // is found but before the other children are checked, so a root of another class throws
      // ClassCastException even if later children are missing.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      id = com.dudubj.gmy.R.id.mIvImg;
      FrescoImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = com.dudubj.gmy.R.id.mRecycler;
      HnMeaRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = com.dudubj.gmy.R.id.mSeekBar;
      // The generic lookup casts at assignment, so a view under mSeekBar that is not a SeekBar
      // throws ClassCastException rather than breaking to the missing-id path.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = com.dudubj.gmy.R.id.mTvLeftLv;
      TextView leftLevelText = ViewBindings.findChildViewById(rootView, id);
      if (leftLevelText == null) {
        break missingId;
      }

      id = com.dudubj.gmy.R.id.mTvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = com.dudubj.gmy.R.id.mTvNeedRichHint;
      TextView needRichHintText = ViewBindings.findChildViewById(rootView, id);
      if (needRichHintText == null) {
        break missingId;
      }

      id = com.dudubj.gmy.R.id.mTvNeedRichNum;
      TextView needRichNumText = ViewBindings.findChildViewById(rootView, id);
      if (needRichNumText == null) {
        break missingId;
      }

      id = com.dudubj.gmy.R.id.mTvPrivilegeNum;
      TextView privilegeNumText = ViewBindings.findChildViewById(rootView, id);
      if (privilegeNumText == null) {
        break missingId;
      }

      id = com.dudubj.gmy.R.id.mTvRichNum;
      TextView richNumText = ViewBindings.findChildViewById(rootView, id);
      if (richNumText == null) {
        break missingId;
      }

      id = com.dudubj.gmy.R.id.mTvRightLv;
      TextView rightLevelText = ViewBindings.findChildViewById(rootView, id);
      if (rightLevelText == null) {
        break missingId;
      }

      // loadingLayout is passed twice, once as the root and once as the field, which makes the two
      // identical. The seven TextView arguments share a type, so their order alone decides which
      // view each field receives.
      return new MineKnighthoodFragmentBinding(loadingLayout, bottomLayout, loadingLayout,
          avatarImage, recycler, seekBar, leftLevelText, nameText, needRichHintText, needRichNumText,
          privilegeNumText, richNumText, rightLevelText);
    }
    // The message carries the full resource name of whichever id last failed, such as the package
    // followed by id/mTvRightLv when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
