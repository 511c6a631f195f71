/*
 * Binds dialog_new_market_order, a LinearLayout root holding ten required children: an ImageView,
 * an EditText, a FrescoImageView and seven TextViews. Both inflate overloads end in bind, which
 * looks the children up one by one in a fixed order and constructs the binding only if every
 * lookup succeeds. On the first miss it throws NullPointerException carrying that view's resource
 * name. A layout edit that drops or renames an ID therefore fails here at bind time, not later at
 * first use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class NewMarketOrderBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * The binding holds the view, not its text, so current input is read through mEdSign.getText()
   * at the time it is needed.
   */
  @NonNull
  public final EditText mEdSign;

  @NonNull
  public final FrescoImageView mIvHead;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvSkillType;

  @NonNull
  public final TextView tvSkillUnit;

  @NonNull
  public final TextView tvSure;

  /**
   * Private constructor with bind as its only caller, which is how every public field is kept
   * non-null.
   */
  private NewMarketOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull EditText mEdSign, @NonNull FrescoImageView mIvHead, @NonNull TextView mTvNum,
      @NonNull TextView tvCoinName, @NonNull TextView tvCoinNum, @NonNull TextView tvSkillName,
      @NonNull TextView tvSkillType, @NonNull TextView tvSkillUnit, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.mEdSign = mEdSign;
    this.mIvHead = mIvHead;
    this.mTvNum = mTvNum;
    this.tvCoinName = tvCoinName;
    this.tvCoinNum = tvCoinNum;
    this.tvSkillName = tvSkillName;
    this.tvSkillType = tvSkillType;
    this.tvSkillUnit = tvSkillUnit;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMarketOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no container is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMarketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it is needed only when attachToParent is true, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.dialog_new_market_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMarketOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Every check writes id first and then searches, so the break carries the ID of the failed
    // view. A layout missing only tvCoinNum, for instance, passes five checks and breaks on the
    // sixth.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.mEdSign;
      EditText mEdSign = ViewBindings.findChildViewById(rootView, id);
      if (mEdSign == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.tvCoinName;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tvCoinNum;
      TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tvSkillName;
      TextView tvSkillName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tvSkillType;
      TextView tvSkillType = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillType == null) {
        break missingId;
      }

      id = R.id.tvSkillUnit;
      TextView tvSkillUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillUnit == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException, even after
      // all ten children were found.
      return new NewMarketOrderBinding((LinearLayout) rootView, ivCancel, mEdSign, mIvHead, mTvNum,
          tvCoinName, tvCoinNum, tvSkillName, tvSkillType, tvSkillUnit, tvSure);
    }
    // Resolves the numeric ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
