/*
 * Binds the pop_boss_order_message layout, whose root is a MaxWidthView, to eleven final
 * child-view fields: an edit icon, a function row, cancel and confirm texts, six skill text views
 * and a line image. inflate builds the view tree and passes its root to bind. bind checks the
 * eleven ids in a fixed order and either returns a fully populated binding or throws, naming the
 * first id it could not find. No field can be null after construction, so callers need no null
 * checks on them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.view.group.MaxWidthView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code that works with any binding can reach the root through getRoot.
 */
public final class PopBossOrderMessageBinding implements ViewBinding {
  @NonNull
  private final MaxWidthView root;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final LinearLayout funLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView skillPriceText;

  @NonNull
  public final TextView skillRemarkText;

  @NonNull
  public final TextView skillSexText;

  @NonNull
  public final TextView skillTimeText;

  @NonNull
  public final TextView skillTypeText;

  @NonNull
  public final TextView skillNameText;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final ImageView lineView;

  /**
   * Private. bind is the only caller, and it passes views it has already null-checked, in the same
   * order as the fields.
   */
  private PopBossOrderMessageBinding(@NonNull MaxWidthView root, @NonNull ImageView editIcon,
      @NonNull LinearLayout funLayout, @NonNull TextView cancelText,
      @NonNull TextView skillPriceText, @NonNull TextView skillRemarkText,
      @NonNull TextView skillSexText, @NonNull TextView skillTimeText,
      @NonNull TextView skillTypeText, @NonNull TextView skillNameText,
      @NonNull TextView sureText, @NonNull ImageView lineView) {
    this.root = root;
    this.editIcon = editIcon;
    this.funLayout = funLayout;
    this.cancelText = cancelText;
    this.skillPriceText = skillPriceText;
    this.skillRemarkText = skillRemarkText;
    this.skillSexText = skillSexText;
    this.skillTimeText = skillTimeText;
    this.skillTypeText = skillTypeText;
    this.skillNameText = skillNameText;
    this.sureText = sureText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public MaxWidthView getRoot() {
    return root;
  }

  @NonNull
  public static PopBossOrderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the root's own layout_ attributes are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBossOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed through, because inflating with
    // attach true would return the parent and bind needs the layout root itself. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.pop_boss_order_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBossOrderMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups stop at the first null, so when several ids are missing, only the earliest in this
      // order is reported.
      id = R.id.mIvEdit;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.mLlFun;
      LinearLayout funLayout = ViewBindings.findChildViewById(rootView, id);
      if (funLayout == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.mTvSkillPrice;
      TextView skillPriceText = ViewBindings.findChildViewById(rootView, id);
      if (skillPriceText == null) {
        break missingId;
      }

      id = R.id.mTvSkillRemark;
      TextView skillRemarkText = ViewBindings.findChildViewById(rootView, id);
      if (skillRemarkText == null) {
        break missingId;
      }

      id = R.id.mTvSkillSex;
      TextView skillSexText = ViewBindings.findChildViewById(rootView, id);
      if (skillSexText == null) {
        break missingId;
      }

      id = R.id.mTvSkillTime;
      TextView skillTimeText = ViewBindings.findChildViewById(rootView, id);
      if (skillTimeText == null) {
        break missingId;
      }

      id = R.id.mTvSkillType;
      TextView skillTypeText = ViewBindings.findChildViewById(rootView, id);
      if (skillTypeText == null) {
        break missingId;
      }

      id = R.id.mTvSkillname;
      TextView skillNameText = ViewBindings.findChildViewById(rootView, id);
      if (skillNameText == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      // Last of the eleven checks. The result is assigned to an ImageView, so a view of another
      // type under this id fails with ClassCastException rather than being reported as missing.
      id = R.id.mViewLine;
      ImageView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast fails with ClassCastException if
      // the layout root is not a MaxWidthView.
      return new PopBossOrderMessageBinding((MaxWidthView) rootView, editIcon, funLayout,
          cancelText, skillPriceText, skillRemarkText, skillSexText, skillTimeText, skillTypeText,
          skillNameText, sureText, lineView);
    }
    // For example, if mTvSkillPrice is absent after the first three ids were found, id is
    // R.id.mTvSkillPrice, and that resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
