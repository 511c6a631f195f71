/*
 * Holds typed references to the LinearLayout root of the dialog_personality_bubble layout, a
 * RoundButton, an inner LinearLayout, a RecyclerView and an HnSkinTextView. Both inflate overloads
 * go through bind. bind looks up mButLv, mLlBuy, mRecycler and mTvPriceAndDay in that order and
 * throws a NullPointerException naming the first missing one. The root is exposed twice, through
 * getRoot and as rootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.roundbutton.RoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PersonalityBubbleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton levelButton;

  @NonNull
  public final LinearLayout buyLayout;

  /**
   * The same object as rootView, not a separate child, so a change made through either field
   * affects the one root view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final HnSkinTextView priceAndDayText;

  /**
   * bind passes the same reference for rootView and rootLayout.
   */
  private PersonalityBubbleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton levelButton, @NonNull LinearLayout buyLayout,
      @NonNull LinearLayout rootLayout, @NonNull RecyclerView recycler,
      @NonNull HnSkinTextView priceAndDayText) {
    this.rootView = rootView;
    this.levelButton = levelButton;
    this.buyLayout = buyLayout;
    this.rootLayout = rootLayout;
    this.recycler = recycler;
    this.priceAndDayText = priceAndDayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalityBubbleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalityBubbleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout's own root; parent, if present, only supplies layout params
    // before the optional addView.
    View root = inflater.inflate(R.layout.dialog_personality_bubble, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalityBubbleDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.mButLv;
      RoundButton levelButton = ViewBindings.findChildViewById(rootView, id);
      if (levelButton == null) {
        break missingId;
      }

      id = R.id.mLlBuy;
      LinearLayout buyLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyLayout == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by an id lookup, so it can never produce a
      // missing-id error. A root of another type throws ClassCastException here, before mRecycler
      // is even searched.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.mRecycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.mTvPriceAndDay;
      HnSkinTextView priceAndDayText = ViewBindings.findChildViewById(rootView, id);
      if (priceAndDayText == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail once the earlier one has passed.
      return new PersonalityBubbleDialogBinding((LinearLayout) rootView, levelButton, buyLayout,
          rootLayout, recycler, priceAndDayText);
    }
    // Example: if mTvPriceAndDay is absent, id still holds R.id.mTvPriceAndDay from the last
    // lookup, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
