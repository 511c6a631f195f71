/*
 * Binds the views of the skill hint layout, whose root is a LinearLayout, into public final
 * fields. Callers either inflate the layout or pass an existing view to bind. bind resolves eleven
 * children by id in a fixed order and treats the root itself as orderTopContent. The first child
 * it cannot find stops the process with a NullPointerException that carries that child's resource
 * name, so no partly filled binding is ever returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.ExpandView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySkillHintEarCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 展开图标
   */
  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ExpandView evExpect;

  @NonNull
  public final FrescoImageView ivUserHeader;

  /**
   * Same object as the root returned by getRoot. bind fills it with a cast, not a lookup by id.
   */
  @NonNull
  public final LinearLayout orderTopContent;

  @NonNull
  public final RelativeLayout mLlBg;

  /**
   * 接受
   */
  @NonNull
  public final TextView mTvAgree;

  /**
   * 点
   */
  @NonNull
  public final TextView mTvDot;

  /**
   * 点名字
   */
  @NonNull
  public final TextView mTvDotName;

  /**
   * 个数
   */
  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvSkillName;

  @NonNull
  public final View mViewTop;

  @NonNull
  public final TextView tvOrderAccompanyType;

  private ActivitySkillHintEarCallBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandView evExpect, @NonNull ImageView ivExpand,
      @NonNull FrescoImageView ivUserHeader, @NonNull LinearLayout orderTopContent,
      @NonNull RelativeLayout mLlBg, @NonNull TextView mTvAgree, @NonNull TextView mTvDot,
      @NonNull TextView mTvDotName, @NonNull TextView mTvNum, @NonNull TextView mTvSkillName,
      @NonNull View mViewTop, @NonNull TextView tvOrderAccompanyType) {
    this.rootView = rootView;
    this.evExpect = evExpect;
    this.ivExpand = ivExpand;
    this.ivUserHeader = ivUserHeader;
    this.orderTopContent = orderTopContent;
    this.mLlBg = mLlBg;
    this.mTvAgree = mTvAgree;
    this.mTvDot = mTvDot;
    this.mTvDotName = mTvDotName;
    this.mTvNum = mTvNum;
    this.mTvSkillName = mTvSkillName;
    this.mViewTop = mViewTop;
    this.tvOrderAccompanyType = tvOrderAccompanyType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillHintEarCallBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form that passes a null parent and no attaching. The root view is left
    // detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillHintEarCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the parent shape the root's layout
    // params. The optional addView then attaches it at most once. A null parent combined with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_skill_hint_ear_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillHintEarCallBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, skipping the
    // constructor. id is reassigned before each search, so it always names the lookup that just
    // ran.
    missingId: {
      id = R.id.evExpect;
      ExpandView evExpect = ViewBindings.findChildViewById(rootView, id);
      if (evExpect == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivUserHeader;
      FrescoImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here. In that case evExpect,
      // ivExpand and ivUserHeader have already been found.
      LinearLayout orderTopContent = (LinearLayout) rootView;

      id = R.id.mLlBg;
      RelativeLayout mLlBg = ViewBindings.findChildViewById(rootView, id);
      if (mLlBg == null) {
        break missingId;
      }

      id = R.id.mTvAgree;
      TextView mTvAgree = ViewBindings.findChildViewById(rootView, id);
      if (mTvAgree == null) {
        break missingId;
      }

      id = R.id.mTvDot;
      TextView mTvDot = ViewBindings.findChildViewById(rootView, id);
      if (mTvDot == null) {
        break missingId;
      }

      id = R.id.mTvDotName;
      TextView mTvDotName = ViewBindings.findChildViewById(rootView, id);
      if (mTvDotName == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvSkillName;
      TextView mTvSkillName = ViewBindings.findChildViewById(rootView, id);
      if (mTvSkillName == null) {
        break missingId;
      }

      id = R.id.mViewTop;
      View mViewTop = ViewBindings.findChildViewById(rootView, id);
      if (mViewTop == null) {
        break missingId;
      }

      id = R.id.tvOrderAccompanyType;
      TextView tvOrderAccompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAccompanyType == null) {
        break missingId;
      }

      // The constructor's parameter order, evExpect before ivExpand, differs from the field
      // declaration order. Arguments must follow the parameter list, not the field list.
      return new ActivitySkillHintEarCallBinding((LinearLayout) rootView, evExpect, ivExpand,
          ivUserHeader, orderTopContent, mLlBg, mTvAgree, mTvDot, mTvDotName, mTvNum,
          mTvSkillName, mViewTop, tvOrderAccompanyType);
    }
    // For example, if mTvNum is the first view not found, every earlier lookup has succeeded and
    // the message names mTvNum's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
