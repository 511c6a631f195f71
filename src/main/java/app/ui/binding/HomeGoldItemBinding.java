package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

/**
 * Holds the views of adapter_home_gold_item; bind() only builds it once every listed child is
 * found, so no field is ever null.
 */
public final class HomeGoldItemBinding implements viewbinding.ViewBinding {
  @annotation.NonNull
  private final RelativeLayout root;

  @annotation.NonNull
  public final LinearLayout infoLayout;

  @annotation.NonNull
  public final FrescoImageView headImage;

  @annotation.NonNull
  public final TextView nameText;

  @annotation.NonNull
  public final TextView onlineFlagText;

  @annotation.NonNull
  public final TextView sayHelloText;

  @annotation.NonNull
  public final TextView sexText;

  @annotation.NonNull
  public final TextView signText;

  private HomeGoldItemBinding(@annotation.NonNull RelativeLayout root,
      @annotation.NonNull LinearLayout infoLayout, @annotation.NonNull FrescoImageView headImage,
      @annotation.NonNull TextView nameText, @annotation.NonNull TextView onlineFlagText,
      @annotation.NonNull TextView sayHelloText, @annotation.NonNull TextView sexText,
      @annotation.NonNull TextView signText) {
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
  @annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @annotation.NonNull
  public static HomeGoldItemBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull
  public static HomeGoldItemBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching is
    // done by hand below so the return value is always the inflated root.
    View root = inflater.inflate(R.layout.adapter_home_gold_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, so callers must pass a parent whenever
      // they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull
  public static HomeGoldItemBinding bind(@annotation.NonNull View rootView) {
    int id;
    // Each lookup records its id before the check, so breaking out leaves id naming the first
    // child that was not found.
    missingId: {
      id = R.id.llInfo;
      LinearLayout infoLayout = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView headImage = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvOnlineFlg;
      TextView onlineFlagText = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (onlineFlagText == null) {
        break missingId;
      }

      id = R.id.tvSayHello;
      TextView sayHelloText = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sayHelloText == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView sexText = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sexText == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView signText = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other root type
      // throws ClassCastException.
      return new HomeGoldItemBinding((RelativeLayout) rootView, infoLayout, headImage, nameText,
          onlineFlagText, sayHelloText, sexText, signText);
    }
    // Reached only when a lookup failed; the resource name makes the error point at the layout
    // entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
