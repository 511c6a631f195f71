/*
 * Gives typed access to the views of the activity_my_earnings layout, whose root is a ScrollView
 * holding three HnLinearLayout rows and three TextViews. Both inflate overloads inflate that
 * layout and hand the result to bind. bind resolves the six children by id in a fixed order and
 * builds the binding only when all are found. The first id that cannot be found is turned into its
 * resource name and reported in a NullPointerException, so a returned binding never has a missing
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.view.group.HnLinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyEarningsBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final HnLinearLayout giftEarningLayout;

  @NonNull
  public final HnLinearLayout seoEarningLayout;

  @NonNull
  public final HnLinearLayout withdrawLogLayout;

  @NonNull
  public final TextView allEarningText;

  @NonNull
  public final TextView giftEarningText;

  @NonNull
  public final TextView seoEarningText;

  private MyEarningsBinding(@NonNull ScrollView root,
      @NonNull HnLinearLayout giftEarningLayout, @NonNull HnLinearLayout seoEarningLayout,
      @NonNull HnLinearLayout withdrawLogLayout, @NonNull TextView allEarningText,
      @NonNull TextView giftEarningText, @NonNull TextView seoEarningText) {
    this.root = root;
    this.giftEarningLayout = giftEarningLayout;
    this.seoEarningLayout = seoEarningLayout;
    this.withdrawLogLayout = withdrawLogLayout;
    this.allEarningText = allEarningText;
    this.giftEarningText = giftEarningText;
    this.seoEarningText = seoEarningText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static MyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The flag is honoured by the explicit addView, so bind runs on
    // the same root either way.
    View root = inflater.inflate(R.layout.activity_my_earnings, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyEarningsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in id for the error message below.
    int id;
    missingId: {
      // Lookups run in field order. If both mLlGiftEarning and mTvAllEarning are absent, only
      // mLlGiftEarning is named in the error, since the first break ends the block.
      id = R.id.mLlGiftEarning;
      HnLinearLayout giftEarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftEarningLayout == null) {
        break missingId;
      }

      id = R.id.mLlSeoEarning;
      HnLinearLayout seoEarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (seoEarningLayout == null) {
        break missingId;
      }

      id = R.id.mLlWithdrawLog;
      HnLinearLayout withdrawLogLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawLogLayout == null) {
        break missingId;
      }

      id = R.id.mTvAllEarning;
      TextView allEarningText = ViewBindings.findChildViewById(rootView, id);
      if (allEarningText == null) {
        break missingId;
      }

      id = R.id.mTvGiftEarning;
      TextView giftEarningText = ViewBindings.findChildViewById(rootView, id);
      if (giftEarningText == null) {
        break missingId;
      }

      id = R.id.mTvSeoEarning;
      TextView seoEarningText = ViewBindings.findChildViewById(rootView, id);
      if (seoEarningText == null) {
        break missingId;
      }

      return new MyEarningsBinding((ScrollView) rootView, giftEarningLayout, seoEarningLayout,
          withdrawLogLayout, allEarningText, giftEarningText, seoEarningText);
    }
    // Reached only by a break, so id holds the id of the one lookup that came back null.
    // getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
