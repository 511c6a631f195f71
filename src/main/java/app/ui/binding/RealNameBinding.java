/*
 * Binds the real-name form layout under a LinearLayout root: name and card inputs, an agreement
 * checkbox, front, hand and reverse images with matching relative-layout containers plus a hand
 * hint image, an image row, a tab layout, a Space, and commit and rule texts. The inflate
 * overloads produce a view tree and hand its root to bind, which looks up fifteen required
 * children by id in a fixed order. Only when all are found does it call the private constructor,
 * so every public field of a returned instance is non-null; the first absent child aborts with a
 * NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.tab.CommonTabLayout;
import com.hn.library.view.edit.HnEditText;
import com.hn.library.view.group.HnRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RealNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CheckBox agreeBox;

  @NonNull
  public final HnEditText cardInput;

  @NonNull
  public final HnEditText nameInput;

  @NonNull
  public final FrescoImageView frontImage;

  @NonNull
  public final FrescoImageView handImage;

  @NonNull
  public final FrescoImageView handHintImage;

  @NonNull
  public final FrescoImageView reverseImage;

  /**
   * A LinearLayout found under mLlImage, a separate view from the root LinearLayout.
   */
  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final HnRelativeLayout frontLayout;

  @NonNull
  public final HnRelativeLayout handLayout;

  @NonNull
  public final HnRelativeLayout reverseLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final Space emptySpace;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView ruleText;

  /**
   * Private; only bind calls it, after every child argument has passed its null check.
   */
  private RealNameBinding(@NonNull LinearLayout root, @NonNull CheckBox agreeBox,
      @NonNull HnEditText cardInput, @NonNull HnEditText nameInput,
      @NonNull FrescoImageView frontImage, @NonNull FrescoImageView handImage,
      @NonNull FrescoImageView handHintImage, @NonNull FrescoImageView reverseImage,
      @NonNull LinearLayout imageLayout, @NonNull HnRelativeLayout frontLayout,
      @NonNull HnRelativeLayout handLayout, @NonNull HnRelativeLayout reverseLayout,
      @NonNull CommonTabLayout tabLayout, @NonNull Space emptySpace,
      @NonNull TextView commitText, @NonNull TextView ruleText) {
    this.root = root;
    this.agreeBox = agreeBox;
    this.cardInput = cardInput;
    this.nameInput = nameInput;
    this.frontImage = frontImage;
    this.handImage = handImage;
    this.handHintImage = handHintImage;
    this.reverseImage = reverseImage;
    this.imageLayout = imageLayout;
    this.frontLayout = frontLayout;
    this.handLayout = handLayout;
    this.reverseLayout = reverseLayout;
    this.tabLayout = tabLayout;
    this.emptySpace = emptySpace;
    this.commitText = commitText;
    this.ruleText = ruleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root, not parent; attaching, when asked,
    // happens below, and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealNameBinding bind(@NonNull View rootView) {
    int id;
    // Left with id holding the first required view that is missing.
    missingId: {
      // Each step sets id before the lookup, so a break leaves id on the view just searched for;
      // the casts assume the declared widget classes and throw ClassCastException if the layout
      // puts another class under that id.
      id = R.id.mCbAgree;
      CheckBox agreeBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (agreeBox == null) {
        break missingId;
      }

      id = R.id.mEtCard;
      HnEditText cardInput = (HnEditText) ViewBindings.findChildViewById(rootView, id);
      if (cardInput == null) {
        break missingId;
      }

      id = R.id.mEtName;
      HnEditText nameInput = (HnEditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.mIvFront;
      FrescoImageView frontImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (frontImage == null) {
        break missingId;
      }

      id = R.id.mIvHand;
      FrescoImageView handImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (handImage == null) {
        break missingId;
      }

      id = R.id.mIvHandHint;
      FrescoImageView handHintImage =
          (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (handHintImage == null) {
        break missingId;
      }

      id = R.id.mIvReverse;
      FrescoImageView reverseImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (reverseImage == null) {
        break missingId;
      }

      id = R.id.mLlImage;
      LinearLayout imageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.mRlFront;
      HnRelativeLayout frontLayout = (HnRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (frontLayout == null) {
        break missingId;
      }

      id = R.id.mRlHand;
      HnRelativeLayout handLayout = (HnRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (handLayout == null) {
        break missingId;
      }

      id = R.id.mRlReverse;
      HnRelativeLayout reverseLayout =
          (HnRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reverseLayout == null) {
        break missingId;
      }

      id = R.id.mSlidTab;
      CommonTabLayout tabLayout = (CommonTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.mSpaceEmpty;
      // A Space is also a required view: if mSpaceEmpty is removed from the layout, bind fails
      // here even though a Space draws nothing.
      Space emptySpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
        break missingId;
      }

      id = R.id.mTvCommit;
      TextView commitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.mTvRule;
      TextView ruleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the root is cast here, after the
      // checks, so a missing child is reported before any root type mismatch.
      return new RealNameBinding((LinearLayout) rootView, agreeBox, cardInput, nameInput,
          frontImage, handImage, handHintImage, reverseImage, imageLayout, frontLayout, handLayout,
          reverseLayout, tabLayout, emptySpace, commitText, ruleText);
    }
    // Example: if the layout lacks mIvHandHint but has mCbAgree through mIvHand, five lookups
    // succeed, id ends as R.id.mIvHandHint and getResourceName supplies the text appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
