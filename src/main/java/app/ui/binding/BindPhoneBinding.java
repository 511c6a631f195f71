/*
 * Binds the activitu_bind_phone layout, whose root is a RelativeLayout, to a phone input, a back
 * icon, a title bar and a login text view. inflate creates the view tree and hands it to bind, and
 * bind can also wrap a tree that is already inflated. Lookups run in the order et_phone, ivBack,
 * rltitle, tv_login. The first one that returns null ends the search and becomes an exception
 * naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 绑定手机号
 */
public final class BindPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final HnEditText phoneInput;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView loginText;

  private BindPhoneBinding(@NonNull RelativeLayout rootLayout, @NonNull HnEditText phoneInput,
      @NonNull ImageView backIcon, @NonNull RelativeLayout titleBar,
      @NonNull TextView loginText) {
    this.rootLayout = rootLayout;
    this.phoneInput = phoneInput;
    this.backIcon = backIcon;
    this.titleBar = titleBar;
    this.loginText = loginText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent only lends layout params. It is added by hand in
    // the branch below when requested.
    View root = inflater.inflate(R.layout.activitu_bind_phone, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_phone;
      HnEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }
      id = R.id.ivBack;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }
      id = R.id.rltitle;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      id = R.id.tv_login;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }
      // The root is cast only after every child is found, so a root of another type surfaces here
      // as ClassCastException, and only when no child was missing.
      return new BindPhoneBinding((RelativeLayout) rootView, phoneInput, backIcon, titleBar,
          loginText);
    }
    // id was last set just before the failed lookup, so the message names exactly that child and
    // none after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
