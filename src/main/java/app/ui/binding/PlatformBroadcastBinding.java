/*
 * Holds the views of a broadcast banner layout: a ConstraintLayout content area, a header
 * RelativeLayout with a Fresco image and three background images, a coin image and four texts,
 * under a RelativeLayout root. inflate builds the tree from the layout resource and passes its
 * root to bind, which finds each child by id in a fixed order and stores it in a public final
 * field. The root is also exposed a second time as a public field. The first missing id ends the
 * lookups and is named in a NullPointerException.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code R.layout.newcore_platform_broadcast_module}
 */
public final class PlatformBroadcastBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object as the public rootLayout field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the id clRoot, which is a child of the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrescoImageView headerImage;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final ImageView headerBg2;

  @NonNull
  public final ImageView headerBg3;

  @NonNull
  public final ImageView superRichCoin;

  /**
   * Not looked up by id: bind fills it with the root view itself, so rootLayout and getRoot()
   * always refer to the same object.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView remainTimeText;

  private PlatformBroadcastBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrescoImageView headerImage,
      @NonNull ImageView headerBg, @NonNull ImageView headerBg2, @NonNull ImageView headerBg3,
      @NonNull ImageView superRichCoin, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout headerLayout, @NonNull TextView coinText,
      @NonNull TextView contentText, @NonNull TextView nameText,
      @NonNull TextView remainTimeText) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root rather than the parent; attaching is done
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.newcore_platform_broadcast_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformBroadcastBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run clRoot, ivHeader, ivHeaderBg, ivHeaderBg2, ivHeaderBg3, ivSuperRichCoin, then
    // rlHeader through tvRemainTime; a break leaves id at the first one found missing.
    missingId: {
      id = R.id.clRoot;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      // The cast is checked here, so a view under ivHeader that is not a FrescoImageView throws
      // ClassCastException before later lookups run.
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

      // This cast of the root happens before the last five lookups, so a root that is not a
      // RelativeLayout throws ClassCastException here even if a later child is also missing. id is
      // not changed, because the root needs no lookup and cannot be null.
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

      // The root is cast to RelativeLayout a second time for rootView; by this point the cast
      // above has already succeeded, so both fields get the same object.
      return new PlatformBroadcastBinding((RelativeLayout) rootView, contentLayout, headerImage,
          headerBg, headerBg2, headerBg3, superRichCoin, rootLayout, headerLayout, coinText,
          contentText, nameText, remainTimeText);
    }
    // id still names the failed lookup; getResourceName returns package:id/entry, e.g. ending in
    // id/tvRemainTime if only that text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
