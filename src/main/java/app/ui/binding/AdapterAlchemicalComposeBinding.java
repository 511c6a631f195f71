/*
 * Binds the adapter_alchemical_compose layout to typed fields for a gift image, several text
 * views, two inner RelativeLayouts, a RecyclerView and a plain View under R.id.viewClick. inflate
 * creates the view and hands it to bind. bind looks up nine children by id in a fixed order,
 * throws an exception naming the first one that is missing, and otherwise builds the immutable
 * holder. The root view is exposed twice: through getRoot() and as the public container field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterAlchemicalComposeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final FrescoImageView giftImage;

  @NonNull
  public final RelativeLayout rlGiftName;

  @NonNull
  public final RelativeLayout rlResult;

  /**
   * Same object as rootLayout: bind assigns the root view here instead of looking it up, so this
   * field can never trigger the missing-view exception.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView composeList;

  @NonNull
  public final TextView alchemicalConsume;

  @NonNull
  public final TextView coinUnit;

  @NonNull
  public final TextView giftCoin;

  @NonNull
  public final TextView giftName;

  /**
   * Declared as plain View, so any view class placed under R.id.viewClick is accepted without a
   * cast.
   */
  @NonNull
  public final View viewClick;

  private AdapterAlchemicalComposeBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FrescoImageView giftImage, @NonNull RelativeLayout rlGiftName,
      @NonNull RelativeLayout rlResult, @NonNull RelativeLayout container,
      @NonNull RecyclerView composeList, @NonNull TextView alchemicalConsume,
      @NonNull TextView coinUnit, @NonNull TextView giftCoin, @NonNull TextView giftName,
      @NonNull View viewClick) {
    this.rootLayout = rootLayout;
    this.giftImage = giftImage;
    this.rlGiftName = rlGiftName;
    this.rlResult = rlResult;
    this.container = container;
    this.composeList = composeList;
    this.alchemicalConsume = alchemicalConsume;
    this.coinUnit = coinUnit;
    this.giftCoin = giftCoin;
    this.giftName = giftName;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterAlchemicalComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAlchemicalComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches; addView below attaches
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_alchemical_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAlchemicalComposeBinding bind(@NonNull View rootView) {
    int id;
    // Every id is written before its lookup, so after a break id identifies exactly the child that
    // was absent; with several absent, the earliest in this order wins.
    missingId: {
      id = R.id.fivGift;
      FrescoImageView giftImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.rlGiftName;
      RelativeLayout rlGiftName = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlGiftName == null) {
        break missingId;
      }

      id = R.id.rlResult;
      RelativeLayout rlResult = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlResult == null) {
        break missingId;
      }

      // No id is assigned and no lookup is done, so id still holds R.id.rlResult; the root is only
      // cast, and this step can fail with ClassCastException but never with the missing-view
      // exception.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.rvComposeGift;
      RecyclerView composeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (composeList == null) {
        break missingId;
      }

      id = R.id.tvAlchemicalConsume;
      TextView alchemicalConsume = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alchemicalConsume == null) {
        break missingId;
      }

      id = R.id.tvCoinUnit;
      TextView coinUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinUnit == null) {
        break missingId;
      }

      id = R.id.tvGiftCoin;
      TextView giftCoin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftCoin == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView giftName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.viewClick;
      // Unlike the other lookups this result is not cast, because the field type is View.
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; the root cast here repeats the one
      // made for container.
      return new AdapterAlchemicalComposeBinding((RelativeLayout) rootView, giftImage, rlGiftName,
          rlResult, container, composeList, alchemicalConsume, coinUnit, giftCoin, giftName,
          viewClick);
    }
    // Builds the message from the resource name of the id left by the break, e.g. a missing
    // rvComposeGift is reported by its full ":id/rvComposeGift" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
