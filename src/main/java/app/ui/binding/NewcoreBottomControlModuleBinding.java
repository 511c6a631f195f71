/*
 * Gives typed access to the newcore_bottom_control_module layout: seven HnImageView icons and two
 * LinearLayouts under a RelativeLayout root. inflate builds the tree and hands it to bind. bind
 * resolves nine ids in order and throws with the name of the first absent one; otherwise it passes
 * all views to the private constructor. No binding can be obtained with a field unset.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.view.image.HnImageView;

/**
 * A view binding for the layout resource {@code newcore_bottom_control_module.xml}.
 */
public final class NewcoreBottomControlModuleBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * The seven icon fields share the HnImageView type, so their constructor arguments could be
   * swapped without a compile error. bind passes them in the same order the constructor declares.
   */
  @NonNull
  public final HnImageView giftIcon;

  @NonNull
  public final HnImageView micIcon;

  @NonNull
  public final HnImageView moreIcon;

  @NonNull
  public final HnImageView myFarmIcon;

  @NonNull
  public final HnImageView privateMsgIcon;

  @NonNull
  public final HnImageView telegramIcon;

  /**
   * Bound to the id ivYueju.
   */
  @NonNull
  public final HnImageView yuejuIcon;

  /**
   * Bound to lLBottom, whose capitalisation differs from the other ids. publicChatLayout is the
   * only field whose name equals its id.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout publicChatLayout;

  /**
   * Private, so bind is the only path to a binding; it stores the views without checks.
   */
  private NewcoreBottomControlModuleBinding(@NonNull RelativeLayout root,
      @NonNull HnImageView giftIcon, @NonNull HnImageView micIcon,
      @NonNull HnImageView moreIcon, @NonNull HnImageView myFarmIcon,
      @NonNull HnImageView privateMsgIcon, @NonNull HnImageView telegramIcon,
      @NonNull HnImageView yuejuIcon, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout publicChatLayout) {
    this.root = root;
    this.giftIcon = giftIcon;
    this.micIcon = micIcon;
    this.moreIcon = moreIcon;
    this.myFarmIcon = myFarmIcon;
    this.privateMsgIcon = privateMsgIcon;
    this.telegramIcon = telegramIcon;
    this.yuejuIcon = yuejuIcon;
    this.bottomLayout = bottomLayout;
    this.publicChatLayout = publicChatLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewcoreBottomControlModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so no layout params are derived for the root and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewcoreBottomControlModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. The parent only shapes the root's layout params until the
    // explicit add below.
    View root = inflater.inflate(R.layout.newcore_bottom_control_module, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it before any
    // lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewcoreBottomControlModuleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If ivGift through ivTelegram resolve but ivYueju does not, id is R.id.ivYueju at the break.
    // lLBottom and publicChatLayout are then never looked up.
    missingId: {
      id = R.id.ivGift;
      HnImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.ivMic;
      HnImageView micIcon = ViewBindings.findChildViewById(rootView, id);
      if (micIcon == null) {
        break missingId;
      }

      id = R.id.ivMore;
      HnImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.ivMyFarm;
      HnImageView myFarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (myFarmIcon == null) {
        break missingId;
      }

      id = R.id.ivPrivateMsg;
      HnImageView privateMsgIcon = ViewBindings.findChildViewById(rootView, id);
      if (privateMsgIcon == null) {
        break missingId;
      }

      id = R.id.ivTelegram;
      HnImageView telegramIcon = ViewBindings.findChildViewById(rootView, id);
      if (telegramIcon == null) {
        break missingId;
      }

      id = R.id.ivYueju;
      HnImageView yuejuIcon = ViewBindings.findChildViewById(rootView, id);
      if (yuejuIcon == null) {
        break missingId;
      }

      // The two LinearLayouts are checked after all seven icons, so a missing icon is reported
      // ahead of them.
      id = R.id.lLBottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.publicChatLayout;
      LinearLayout publicChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicChatLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires a RelativeLayout root and
      // throws ClassCastException otherwise.
      return new NewcoreBottomControlModuleBinding((RelativeLayout) rootView, giftIcon, micIcon,
          moreIcon, myFarmIcon, privateMsgIcon, telegramIcon, yuejuIcon, bottomLayout,
          publicChatLayout);
    }
    // getResourceName turns the id left by the failed lookup into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
