/*
 * Binds the layout fragment_mall_treasure, whose root is a loading layout. bind takes that root as
 * loadingLayout, then looks up fourteen required child views one after another in the order
 * written. The first one missing ends the method with an exception naming its id. When all are
 * found, the constructor stores them with the root as final fields, so a returned binding never
 * holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.image.HnImageView;

public final class MallTreasureBinding2 implements ViewBinding {
  @NonNull
  private final com.hn.library.loadstate.HnLoadingLayout rootView;

  @NonNull
  public final ImageView backpackIcon;

  @NonNull
  public final HnSkinTextView coinText;

  /**
   * Filled from the id ll.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final RelativeLayout hintLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final FrescoImageView giftLogo;

  @NonNull
  public final com.hn.library.loadstate.HnLoadingLayout loadingLayout;

  @NonNull
  public final TextView rechargeText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final PtrClassicFrameLayout refreshLayout;

  /**
   * Filled from the id mTvSendNum. findChildViewById is generic, so the declared EditText type
   * decides the cast. A view of another type at that id throws ClassCastException on assignment.
   */
  @NonNull
  public final EditText sendNumInput;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final HnImageView selectNumIcon;

  @NonNull
  public final LinearLayout sendNumLayout;

  private MallTreasureBinding2(@NonNull com.hn.library.loadstate.HnLoadingLayout rootView,
      @NonNull ImageView backpackIcon, @NonNull HnSkinTextView coinText,
      @NonNull LinearLayout contentLayout, @NonNull TextView questionText,
      @NonNull RelativeLayout hintLayout, @NonNull TextView hintText,
      @NonNull FrescoImageView giftLogo, @NonNull com.hn.library.loadstate.HnLoadingLayout loadingLayout,
      @NonNull TextView rechargeText, @NonNull RecyclerView recycler,
      @NonNull PtrClassicFrameLayout refreshLayout, @NonNull EditText sendNumInput,
      @NonNull TextView sendText, @NonNull HnImageView selectNumIcon,
      @NonNull LinearLayout sendNumLayout) {
    this.rootView = rootView;
    this.backpackIcon = backpackIcon;
    this.coinText = coinText;
    this.contentLayout = contentLayout;
    this.questionText = questionText;
    this.hintLayout = hintLayout;
    this.hintText = hintText;
    this.giftLogo = giftLogo;
    this.loadingLayout = loadingLayout;
    this.rechargeText = rechargeText;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.sendNumInput = sendNumInput;
    this.sendText = sendText;
    this.selectNumIcon = selectNumIcon;
    this.sendNumLayout = sendNumLayout;
  }

  @Override
  @NonNull
  public com.hn.library.loadstate.HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallTreasureBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallTreasureBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching below requires it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mall_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallTreasureBinding2 bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // id is set before each lookup. For example, if fivGiftLogo through mTvSend are found but
    // mTvSendNum is absent, id holds mTvSendNum at the break and the later lookups never run.
    missingId: {
      id = R.id.fivGiftLogo;
      FrescoImageView giftLogo = ViewBindings.findChildViewById(rootView, id);
      if (giftLogo == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // loadingLayout is the root itself. Though taken between two lookups, it is a cast and can
      // never trigger the missing-view path; it throws ClassCastException if the root is another
      // type.
      com.hn.library.loadstate.HnLoadingLayout loadingLayout = (com.hn.library.loadstate.HnLoadingLayout) rootView;

      id = R.id.mIvBackpack;
      ImageView backpackIcon = ViewBindings.findChildViewById(rootView, id);
      if (backpackIcon == null) {
        break missingId;
      }

      id = R.id.mIvSelectNum;
      HnImageView selectNumIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectNumIcon == null) {
        break missingId;
      }

      id = R.id.mLlSendNum;
      LinearLayout sendNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendNumLayout == null) {
        break missingId;
      }

      id = R.id.mTvCoin;
      HnSkinTextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.mTvSend;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.mTvSendNum;
      EditText sendNumInput = ViewBindings.findChildViewById(rootView, id);
      if (sendNumInput == null) {
        break missingId;
      }

      id = R.id.mTvToRecharge;
      TextView rechargeText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeText == null) {
        break missingId;
      }

      // Typed lookup: the assignment to PtrClassicFrameLayout fails with ClassCastException if
      // ptr_refresh holds another view type.
      id = R.id.ptr_refresh;
      PtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rlHintRoot;
      RelativeLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.tvHintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not lookup order. Many share the type
      // TextView or LinearLayout, so swapping two would compile and bind the wrong views, and the
      // root and loadingLayout arguments are the same object.
      return new MallTreasureBinding2((com.hn.library.loadstate.HnLoadingLayout) rootView, backpackIcon,
          coinText, contentLayout, questionText, hintLayout, hintText, giftLogo, loadingLayout,
          rechargeText, recycler, refreshLayout, sendNumInput, sendText, selectNumIcon,
          sendNumLayout);
    }
    // Only reached by a break. getResourceName turns the failed id into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
