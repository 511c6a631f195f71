/*
 * Binds adapter_skill_order_receiving_log, whose LinearLayout root contains a FrescoImageView, a
 * nested LinearLayout and nine TextViews, to final fields, with the root also exposed as
 * container. The two inflate overloads inflate that layout and pass its root to bind, which looks
 * up each child by id in a fixed order and builds the binding only when all eleven are present. A
 * missing child ends the lookups at once with a NullPointerException carrying its resource name.
 * Every field is final and non-null, so the view references never change after construction.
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

public final class SkillOrderReceivingLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrescoImageView head;

  /**
   * Same object as root, cast directly in bind rather than looked up, so it is never the cause of
   * a missing-id error.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Found by the id mLlFun among the root's children, so unlike container it is a separate view
   * from the root.
   */
  @NonNull
  public final LinearLayout funLayout;

  @NonNull
  public final TextView accompanyTime;

  @NonNull
  public final TextView accompanyType;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final TextView skillTime;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView orderNum;

  /**
   * Takes thirteen references in the order bind passes them; since nine share the TextView type,
   * swapping two of those arguments would compile yet bind the wrong views.
   */
  private SkillOrderReceivingLogBinding(@NonNull LinearLayout root, @NonNull FrescoImageView head,
      @NonNull LinearLayout container, @NonNull LinearLayout funLayout,
      @NonNull TextView accompanyTime, @NonNull TextView accompanyType,
      @NonNull TextView leftText, @NonNull TextView rightText, @NonNull TextView skillName,
      @NonNull TextView skillTime, @NonNull TextView state, @NonNull TextView userName,
      @NonNull TextView orderNum) {
    this.root = root;
    this.head = head;
    this.container = container;
    this.funLayout = funLayout;
    this.accompanyTime = accompanyTime;
    this.accompanyType = accompanyType;
    this.leftText = leftText;
    this.rightText = rightText;
    this.skillName = skillName;
    this.skillTime = skillTime;
    this.state = state;
    this.userName = userName;
    this.orderNum = orderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkillOrderReceivingLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillOrderReceivingLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attachment is done separately so the
    // same path serves both attachToParent values.
    View root = inflater.inflate(R.layout.adapter_skill_order_receiving_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillOrderReceivingLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Eleven lookups run from mIvHead to tvOrderNum; for example, if only mTvState and tvOrderNum
    // are absent, the eight lookups before mTvState succeed and the error names mTvState.
    missingId: {
      id = R.id.mIvHead;
      FrescoImageView head = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      // Casting rootView ties this binding to a LinearLayout root; the same cast is repeated for
      // root in the constructor call below.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.mLlFun;
      LinearLayout funLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (funLayout == null) {
        break missingId;
      }

      id = R.id.mTvAccompanyTime;
      TextView accompanyTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accompanyTime == null) {
        break missingId;
      }

      id = R.id.mTvAccompanyType;
      TextView accompanyType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accompanyType == null) {
        break missingId;
      }

      id = R.id.mTvLeft;
      TextView leftText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.mTvRight;
      TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.mTvSkillName;
      TextView skillName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skillName == null) {
        break missingId;
      }

      id = R.id.mTvSkillTime;
      TextView skillTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skillTime == null) {
        break missingId;
      }

      id = R.id.mTvState;
      TextView state = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView orderNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      return new SkillOrderReceivingLogBinding((LinearLayout) rootView, head, container, funLayout,
          accompanyTime, accompanyType, leftText, rightText, skillName, skillTime, state, userName,
          orderNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
