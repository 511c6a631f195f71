/*
 * Binds the personality head-title dialog layout, a LinearLayout root holding a RoundButton, a
 * FrescoImageView, an inner LinearLayout and an HnSkinTextView. The inflate methods create the
 * tree and call bind, which looks up the four children by id in order. It throws for the first one
 * missing and constructs the binding only when all are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.roundbutton.RoundButton;

/**
 * ViewBinding for {@link R.layout#dialog_personality_head_title}
 */
public final class PersonalityHeadTitleDialogBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  /**
   * Bound from the id mButLv, a name that differs from the field name.
   */
  @NonNull
  public final RoundButton btnLv;

  @NonNull
  public final FrescoImageView ivFrame;

  @NonNull
  public final LinearLayout llBuy;

  /**
   * The same object as root. bind casts rootView once for this field and again for the
   * constructor's first argument.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final HnSkinTextView tvPriceAndDay;

  private PersonalityHeadTitleDialogBinding(@NonNull final LinearLayout root,
      @NonNull final RoundButton btnLv, @NonNull final FrescoImageView ivFrame,
      @NonNull final LinearLayout llBuy, @NonNull final LinearLayout rootLayout,
      @NonNull final HnSkinTextView tvPriceAndDay) {
    this.root = root;
    this.btnLv = btnLv;
    this.ivFrame = ivFrame;
    this.llBuy = llBuy;
    this.rootLayout = rootLayout;
    this.tvPriceAndDay = tvPriceAndDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.root;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static PersonalityHeadTitleDialogBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link
   * NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static PersonalityHeadTitleDialogBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // parent gives the root its layout params, but the root is attached only by the explicit
    // addView below.
    final View root = inflater.inflate(R.layout.dialog_personality_head_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an inflated view to a {@link PersonalityHeadTitleDialogBinding}. Throw {@link
   * NullPointerException} if {@code rootView} is null.
   */
  @NonNull
  public static PersonalityHeadTitleDialogBinding bind(@NonNull final View rootView) {
    int id;
    // Labeled block. A null lookup breaks out with id still set to the id just searched, so the
    // exception names the exact view that is missing.
    missingId: {
      id = R.id.mButLv;
      final RoundButton btnLv = ViewBindings.findChildViewById(rootView, id);
      if (btnLv == null) {
        break missingId;
      }

      id = R.id.mIvFrame;
      final FrescoImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.mLlBuy;
      final LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      // This cast does not touch id. If mTvPriceAndDay is then missing, the message still
      // correctly reports mTvPriceAndDay, because id is set just before that lookup.
      final LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.mTvPriceAndDay;
      final HnSkinTextView tvPriceAndDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAndDay == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views.
      return new PersonalityHeadTitleDialogBinding((LinearLayout) rootView, btnLv, ivFrame, llBuy,
          rootLayout, tvPriceAndDay);
    }
    // Only a break reaches here, so id is always one of the four lookup ids.
    final String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
