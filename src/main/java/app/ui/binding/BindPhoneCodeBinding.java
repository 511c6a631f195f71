/*
 * Wraps the phone-code layout so callers get typed references to its back icon, title bar, split
 * code input, countdown text and hint text instead of searching by id. Both inflate overloads end
 * in bind, which resolves every child in one place. A caller can also call bind directly on a view
 * inflated elsewhere. The binding's fields are final, and getRoot returns the same root view that
 * bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.SplitEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BindPhoneCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final SplitEditText codeInput;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView verifyHintText;

  private BindPhoneCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull RelativeLayout titleBar, @NonNull SplitEditText codeInput,
      @NonNull TextView countdownText, @NonNull TextView verifyHintText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.titleBar = titleBar;
    this.codeInput = codeInput;
    this.countdownText = countdownText;
    this.verifyHintText = verifyHintText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the view it returns is the layout's own
    // root. Attaching happens separately below, and passing true needs a non-null parent or
    // addView fails.
    View root = inflater.inflate(R.layout.activitu_bind_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindPhoneCodeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and updated before every lookup, so when a lookup
    // returns null and the block is left it still holds the missing id. For example, if ivBack is
    // found but rltitle is not, the message names rltitle.
    int id;
    missingId: {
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

      id = R.id.splitEditText;
      SplitEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.tvTimeCount;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.tvVerifyHint;
      TextView verifyHintText = ViewBindings.findChildViewById(rootView, id);
      if (verifyHintText == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a RelativeLayout; any other root
      // type fails here with a ClassCastException.
      return new BindPhoneCodeBinding((RelativeLayout) rootView, backIcon, titleBar, codeInput,
          countdownText, verifyHintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
