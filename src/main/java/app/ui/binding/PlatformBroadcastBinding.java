package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code R.layout.newcore_platform_broadcast_module}
 */
public final class PlatformBroadcastBinding implements c_2 {
  @b0_2
  private final RelativeLayout rootView;

  @b0_2
  public final ConstraintLayout contentLayout;

  @b0_2
  public final FrescoImageView headerImage;

  @b0_2
  public final ImageView headerBg;

  @b0_2
  public final ImageView headerBg2;

  @b0_2
  public final ImageView headerBg3;

  @b0_2
  public final ImageView superRichCoin;

  @b0_2
  public final RelativeLayout rootLayout;

  @b0_2
  public final RelativeLayout headerLayout;

  @b0_2
  public final TextView coinText;

  @b0_2
  public final TextView contentText;

  @b0_2
  public final TextView nameText;

  @b0_2
  public final TextView remainTimeText;

  private PlatformBroadcastBinding(@b0_2 RelativeLayout rootView,
      @b0_2 ConstraintLayout contentLayout, @b0_2 FrescoImageView headerImage,
      @b0_2 ImageView headerBg, @b0_2 ImageView headerBg2, @b0_2 ImageView headerBg3,
      @b0_2 ImageView superRichCoin, @b0_2 RelativeLayout rootLayout,
      @b0_2 RelativeLayout headerLayout, @b0_2 TextView coinText,
      @b0_2 TextView contentText, @b0_2 TextView nameText,
      @b0_2 TextView remainTimeText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerImage = headerImage;
    this.headerBg = headerBg;
    this.headerBg2 = headerBg2;
    this.headerBg3 = headerBg3;
    this.superRichCoin = superRichCoin;
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.coinText = coinText;
    this.contentText = contentText;
    this.nameText = nameText;
    this.remainTimeText = remainTimeText;
  }

  @Override
  @b0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @b0_2
  public static PlatformBroadcastBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static PlatformBroadcastBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView after inflation, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.newcore_platform_broadcast_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static PlatformBroadcastBinding bind(@b0_2 View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Twelve lookups run in order; the first null stops the search and its id goes into the
    // message.
    missingId: {
      id = R.id.clRoot;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      FrescoImageView headerImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.ivHeaderBg;
      ImageView headerBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.ivHeaderBg2;
      ImageView headerBg2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerBg2 == null) {
        break missingId;
      }

      id = R.id.ivHeaderBg3;
      ImageView headerBg3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerBg3 == null) {
        break missingId;
      }

      id = R.id.ivSuperRichCoin;
      ImageView superRichCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (superRichCoin == null) {
        break missingId;
      }

      // rootLayout is the root view itself rather than a lookup, so it can never be missing and
      // leaves id unchanged.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rlHeader;
      RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView coinText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvRemainTime;
      TextView remainTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remainTimeText == null) {
        break missingId;
      }

      // rootView and rootLayout refer to the same object; the cast requires a RelativeLayout root.
      return new PlatformBroadcastBinding((RelativeLayout) rootView, contentLayout, headerImage,
          headerBg, headerBg2, headerBg3, superRichCoin, rootLayout, headerLayout, coinText,
          contentText, nameText, remainTimeText);
    }
    // getResourceName throws its own exception if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
