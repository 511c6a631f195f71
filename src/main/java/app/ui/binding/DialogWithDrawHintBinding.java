/*
 * Provides typed access to the four TextView children of dialog_with_draw_hint under a
 * LinearLayout root. Both inflate overloads end in bind. bind finds each child by id and passes
 * them to the private constructor, or throws naming the first id it cannot resolve.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class DialogWithDrawHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four public fields are TextView and none of them is the root, which is reached only
   * through getRoot.
   */
  @NonNull
  public final TextView mTvLeft;

  @NonNull
  public final TextView mTvRight;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintMoney;

  private DialogWithDrawHintBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvLeft,
      @NonNull TextView mTvRight, @NonNull TextView tvHint, @NonNull TextView tvHintMoney) {
    this.rootView = rootView;
    this.mTvLeft = mTvLeft;
    this.mTvRight = mTvRight;
    this.tvHint = tvHint;
    this.tvHintMoney = tvHintMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithDrawHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithDrawHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_with_draw_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithDrawHintBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each break leaves id at the failing lookup; with tvHint absent, mTvLeft and mTvRight are
    // found first, and the message names the tvHint id.
    missingId: {
      id = R.id.mTvLeft;
      TextView mTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (mTvLeft == null) {
        break missingId;
      }

      id = R.id.mTvRight;
      TextView mTvRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvRight == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHintMoney;
      TextView tvHintMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvHintMoney == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new DialogWithDrawHintBinding((LinearLayout) rootView, mTvLeft, mTvRight, tvHint,
          tvHintMoney);
    }
    // getResourceName renders the failing id as package:type/entry for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
