/*
 * Binds the skill-order comment layout from dialog_skill_order_comment and exposes its fifteen
 * children. These are a CheckBox, an EditText, an ImageView, a FrescoImageView, a LinearLayout, a
 * RelativeLayout, three RadioButtons, a HnMeaRecyclerView, a RadioGroup and four text views.
 * inflate delegates to bind, which resolves the children by ID in one fixed order and hands them
 * to the private constructor. The first missing ID stops it with that ID's resource name, so every
 * field of a returned binding is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnMeaRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillOrderCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbNoPublic;

  @NonNull
  public final EditText edReason;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrescoImageView ivImg;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as RelativeLayout to match the mLlSubmit element; bind throws ClassCastException if that
   * element is another type.
   */
  @NonNull
  public final RelativeLayout llSubmit;

  @NonNull
  public final RadioButton rbBad;

  @NonNull
  public final RadioButton rbCommon;

  @NonNull
  public final RadioButton rbGood;

  @NonNull
  public final HnMeaRecyclerView recyclerTip;

  /**
   * Found under the ID mRg. The three radio button fields are resolved separately, so their
   * membership in this group comes from the layout, not from this class.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemarkNum;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvSubmit;

  private SkillOrderCommentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbNoPublic,
      @NonNull EditText edReason, @NonNull ImageView ivClose, @NonNull FrescoImageView ivImg,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout llSubmit,
      @NonNull RadioButton rbBad, @NonNull RadioButton rbCommon, @NonNull RadioButton rbGood,
      @NonNull HnMeaRecyclerView recyclerTip, @NonNull RadioGroup radioGroup,
      @NonNull TextView tvName, @NonNull TextView tvRemarkNum, @NonNull TextView tvSkillName,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cbNoPublic = cbNoPublic;
    this.edReason = edReason;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.llContent = llContent;
    this.llSubmit = llSubmit;
    this.rbBad = rbBad;
    this.rbCommon = rbCommon;
    this.rbGood = rbGood;
    this.recyclerTip = recyclerTip;
    this.radioGroup = radioGroup;
    this.tvName = tvName;
    this.tvRemarkNum = tvRemarkNum;
    this.tvSkillName = tvSkillName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree whose root gets no layout params from a parent, so the caller must
    // add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_skill_order_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillOrderCommentBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its resource name.
    int id;
    // Fifteen lookups run in field order and stop at the first null. For example, if mRbCommon is
    // absent, the seven views before it are found, the seven after it are never searched, and the
    // message names mRbCommon.
    missingId: {
      id = R.id.mCbNoPublic;
      CheckBox cbNoPublic = ViewBindings.findChildViewById(rootView, id);
      if (cbNoPublic == null) {
        break missingId;
      }

      id = R.id.mEdReason;
      EditText edReason = ViewBindings.findChildViewById(rootView, id);
      if (edReason == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      // The element with this ID must be a FrescoImageView or a subclass of it; otherwise the
      // assignment throws ClassCastException rather than the missing-view error.
      FrescoImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.mLlContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mLlSubmit;
      RelativeLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.mRbBad;
      RadioButton rbBad = ViewBindings.findChildViewById(rootView, id);
      if (rbBad == null) {
        break missingId;
      }

      id = R.id.mRbCommon;
      RadioButton rbCommon = ViewBindings.findChildViewById(rootView, id);
      if (rbCommon == null) {
        break missingId;
      }

      id = R.id.mRbGood;
      RadioButton rbGood = ViewBindings.findChildViewById(rootView, id);
      if (rbGood == null) {
        break missingId;
      }

      id = R.id.mRecyclerTip;
      HnMeaRecyclerView recyclerTip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTip == null) {
        break missingId;
      }

      id = R.id.mRg;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.mTvRemarkNum;
      TextView tvRemarkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkNum == null) {
        break missingId;
      }

      id = R.id.mTvSkillName;
      TextView tvSkillName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.mTvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, so their order must match the
      // constructor exactly. Swapping tvName and tvSkillName, or rbBad and rbGood, would still
      // compile but wire the wrong views.
      return new SkillOrderCommentBinding((LinearLayout) rootView, cbNoPublic, edReason, ivClose,
          ivImg, llContent, llSubmit, rbBad, rbCommon, rbGood, recyclerTip, radioGroup, tvName,
          tvRemarkNum, tvSkillName, tvSubmit);
    }
    // id still holds the failed lookup, because every break comes right after its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
