/*
 * Binds the lucky bag rule dialog layout to typed fields; its ConstraintLayout root holds four
 * guidelines, two header rows and two lists. bind checks the eight children by id in a fixed
 * order: guidelines first, then headers, then lists. It builds the instance only when every one is
 * found. The first absent id ends the search and is reported in a NullPointerException, and the
 * root is cast only at construction time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveRoomLuckyBagRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The four Guideline fields are bound like any other view. Removing a guideline from the layout
   * makes bind throw, even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline exchangeLeftGuide;

  @NonNull
  public final Guideline exchangeRightGuide;

  @NonNull
  public final Guideline giftLeftGuide;

  @NonNull
  public final Guideline giftRightGuide;

  @NonNull
  public final LinearLayout exchangeHeader;

  @NonNull
  public final LinearLayout giftHeader;

  /**
   * giftList and exchangeList are bound as RecyclerViews only; this class sets no adapter or
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView giftList;

  @NonNull
  public final RecyclerView exchangeList;

  private LiveRoomLuckyBagRuleBinding(@NonNull ConstraintLayout root,
      @NonNull Guideline exchangeLeftGuide, @NonNull Guideline exchangeRightGuide,
      @NonNull Guideline giftLeftGuide, @NonNull Guideline giftRightGuide,
      @NonNull LinearLayout exchangeHeader, @NonNull LinearLayout giftHeader,
      @NonNull RecyclerView giftList, @NonNull RecyclerView exchangeList) {
    this.root = root;
    this.exchangeLeftGuide = exchangeLeftGuide;
    this.exchangeRightGuide = exchangeRightGuide;
    this.giftLeftGuide = giftLeftGuide;
    this.giftRightGuide = giftRightGuide;
    this.exchangeHeader = exchangeHeader;
    this.giftHeader = giftHeader;
    this.giftList = giftList;
    this.exchangeList = exchangeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveRoomLuckyBagRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomLuckyBagRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the ConstraintLayout root itself, which bind
    // expects. Attaching, when asked for, is done separately and throws on a null parent.
    View root = inflater.inflate(R.layout.dialog_live_room_lucky_bag_rule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomLuckyBagRuleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is read only on the failure path.
    int id;
    // A break leaves the block with id unchanged. For example, if rv_gift is absent after the six
    // views before it are found, the message names rv_gift and rv_gift_exchange is never checked.
    missingId: {
      id = R.id.guide_gift_exchange_left;
      Guideline exchangeLeftGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (exchangeLeftGuide == null) {
        break missingId;
      }

      id = R.id.guide_gift_exchange_right;
      Guideline exchangeRightGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (exchangeRightGuide == null) {
        break missingId;
      }

      id = R.id.guide_gift_left;
      Guideline giftLeftGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (giftLeftGuide == null) {
        break missingId;
      }

      id = R.id.guide_gift_right;
      Guideline giftRightGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (giftRightGuide == null) {
        break missingId;
      }

      id = R.id.ll_gift_exchange_header;
      LinearLayout exchangeHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (exchangeHeader == null) {
        break missingId;
      }

      id = R.id.ll_gift_header;
      LinearLayout giftHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftHeader == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView giftList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (giftList == null) {
        break missingId;
      }

      id = R.id.rv_gift_exchange;
      RecyclerView exchangeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeList == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after all eight
      // children are found.
      return new LiveRoomLuckyBagRuleBinding((ConstraintLayout) rootView, exchangeLeftGuide,
          exchangeRightGuide, giftLeftGuide, giftRightGuide, exchangeHeader, giftHeader, giftList,
          exchangeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
