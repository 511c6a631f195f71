/*
 * Binds the adapter_home_gold_item layout, whose root is a RelativeLayout, to seven typed child
 * views. inflate turns the layout into a view tree and passes its root to bind. bind looks up each
 * child by id in a fixed order and either builds the binding or throws. No instance exists unless
 * every lookup succeeded, so callers can read the public fields directly without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class HomeGoldItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout root;

  @androidx.annotation.NonNull
  public final LinearLayout infoLayout;

  @androidx.annotation.NonNull
  public final FrescoImageView headImage;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final TextView onlineFlagText;

  @androidx.annotation.NonNull
  public final TextView sayHelloText;

  @androidx.annotation.NonNull
  public final TextView sexText;

  @androidx.annotation.NonNull
  public final TextView signText;

  /**
   * Called only from bind after all seven lookups succeed; it stores the references it is given.
   */
  private HomeGoldItemBinding(@androidx.annotation.NonNull RelativeLayout root,
      @androidx.annotation.NonNull LinearLayout infoLayout, @androidx.annotation.NonNull FrescoImageView headImage,
      @androidx.annotation.NonNull TextView nameText, @androidx.annotation.NonNull TextView onlineFlagText,
      @androidx.annotation.NonNull TextView sayHelloText, @androidx.annotation.NonNull TextView sexText,
      @androidx.annotation.NonNull TextView signText) {
    this.root = root;
    this.infoLayout = infoLayout;
    this.headImage = headImage;
    this.nameText = nameText;
    this.onlineFlagText = onlineFlagText;
    this.sayHelloText = sayHelloText;
    this.sexText = sexText;
    this.signText = signText;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static HomeGoldItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static HomeGoldItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because with true the inflater would
    // return the parent and bind needs the layout's own root. Attaching is then done by addView,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.adapter_home_gold_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static HomeGoldItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // For example, if llInfo and mIvHead are found but tvName is not, id still holds R.id.tvName
    // at the break and the exception names that entry. The later ids are never tried.
    missingId: {
      id = R.id.llInfo;
      LinearLayout infoLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView headImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvOnlineFlg;
      TextView onlineFlagText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (onlineFlagText == null) {
        break missingId;
      }

      id = R.id.tvSayHello;
      TextView sayHelloText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sayHelloText == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView sexText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sexText == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView signText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout. A root of another type throws
      // ClassCastException here, after all the lookups have passed.
      return new HomeGoldItemBinding((RelativeLayout) rootView, infoLayout, headImage, nameText,
          onlineFlagText, sayHelloText, sexText, signText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
