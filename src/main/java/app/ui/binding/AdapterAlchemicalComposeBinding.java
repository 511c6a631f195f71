package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of adapter_alchemical_compose. The root is exposed twice, as rootLayout through
 * getRoot and as the public container field.
 */
public final class AdapterAlchemicalComposeBinding implements c_2 {
  @b0_2
  private final RelativeLayout rootLayout;

  @b0_2
  public final FrescoImageView giftImage;

  @b0_2
  public final RelativeLayout rlGiftName;

  @b0_2
  public final RelativeLayout rlResult;

  @b0_2
  public final RelativeLayout container;

  @b0_2
  public final RecyclerView composeList;

  @b0_2
  public final TextView alchemicalConsume;

  @b0_2
  public final TextView coinUnit;

  @b0_2
  public final TextView giftCoin;

  @b0_2
  public final TextView giftName;

  @b0_2
  public final View viewClick;

  private AdapterAlchemicalComposeBinding(@b0_2 RelativeLayout rootLayout,
      @b0_2 FrescoImageView giftImage, @b0_2 RelativeLayout rlGiftName,
      @b0_2 RelativeLayout rlResult, @b0_2 RelativeLayout container,
      @b0_2 RecyclerView composeList, @b0_2 TextView alchemicalConsume,
      @b0_2 TextView coinUnit, @b0_2 TextView giftCoin, @b0_2 TextView giftName,
      @b0_2 View viewClick) {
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
  @b0_2
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @b0_2
  public static AdapterAlchemicalComposeBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static AdapterAlchemicalComposeBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets it supply layout params without adding the view.
    View root = inflater.inflate(R.layout.adapter_alchemical_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static AdapterAlchemicalComposeBinding bind(@b0_2 View rootView) {
    int id;
    // Nine required children are checked in order; the first null ends the block and skips
    // construction.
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

      // Container needs no lookup since it is the root, so it sits between lookups without
      // touching id.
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
      // Looked up as a plain View, so any view type with this ID is accepted.
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      return new AdapterAlchemicalComposeBinding((RelativeLayout) rootView, giftImage, rlGiftName,
          rlResult, container, composeList, alchemicalConsume, coinUnit, giftCoin, giftName,
          viewClick);
    }
    // Turns the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
