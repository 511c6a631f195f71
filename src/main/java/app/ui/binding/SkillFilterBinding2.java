/*
 * Binds the skill filter page, whose top element is a ScrollView, to typed references for its two
 * action buttons, three filter lists and a title. inflate builds the tree and hands it to bind.
 * bind looks the six views up by ID in a fixed order and either returns a binding or throws a
 * NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;

public final class SkillFilterBinding2 implements ViewBinding {
  /**
   * Named rootView like bind's parameter, but it is the field getRoot returns, holding the
   * ScrollView passed to the constructor.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SuperTextView resetButton;

  @NonNull
  public final SuperTextView sureButton;

  @NonNull
  public final RecyclerView coinPriceList;

  @NonNull
  public final RecyclerView priceList;

  @NonNull
  public final RecyclerView sexList;

  @NonNull
  public final TextView coinPriceTitle;

  private SkillFilterBinding2(@NonNull ScrollView rootView, @NonNull SuperTextView resetButton,
      @NonNull SuperTextView sureButton, @NonNull RecyclerView coinPriceList,
      @NonNull RecyclerView priceList, @NonNull RecyclerView sexList,
      @NonNull TextView coinPriceTitle) {
    this.rootView = rootView;
    this.resetButton = resetButton;
    this.sureButton = sureButton;
    this.coinPriceList = coinPriceList;
    this.priceList = priceList;
    this.sexList = sexList;
    this.coinPriceTitle = coinPriceTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillFilterBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillFilterBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ScrollView root itself, which bind then casts.
    View root = inflater.inflate(R.layout.page_skill_filter, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillFilterBinding2 bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mTvReset;
      SuperTextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      SuperTextView sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      // Each of the three filter lists has its own ID and check. If the coin price list is absent,
      // the price and sex lists are never looked up.
      id = R.id.rvFilterCoinPrice;
      RecyclerView coinPriceList = ViewBindings.findChildViewById(rootView, id);
      if (coinPriceList == null) {
        break missingId;
      }

      id = R.id.rvFilterPrice;
      RecyclerView priceList = ViewBindings.findChildViewById(rootView, id);
      if (priceList == null) {
        break missingId;
      }

      id = R.id.rvFilterSex;
      RecyclerView sexList = ViewBindings.findChildViewById(rootView, id);
      if (sexList == null) {
        break missingId;
      }

      id = R.id.tvCoinPriceTitle;
      TextView coinPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (coinPriceTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the page's top element is not a ScrollView.
      return new SkillFilterBinding2((ScrollView) rootView, resetButton, sureButton,
          coinPriceList, priceList, sexList, coinPriceTitle);
    }
    // id names the step that broke out of the block, for example R.id.tvCoinPriceTitle when every
    // other view is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
