/*
 * Binds the avatar image and content text of the item_cs_message_bot layout, which has a
 * LinearLayout root with two required children. Callers either inflate through inflate or hand an
 * existing tree to bind. bind looks up both ids and throws, naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CsMessageBotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBotAvatar;

  @NonNull
  public final TextView tvContent;

  private CsMessageBotBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBotAvatar,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivBotAvatar = ivBotAvatar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsMessageBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsMessageBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout parameters; attaching happens below when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cs_message_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsMessageBotBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one jumps to the error below.
    int id;
    // ivBotAvatar is checked first, so if both views are absent the error names ivBotAvatar.
    missingId: {
      id = R.id.ivBotAvatar;
      ImageView ivBotAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBotAvatar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws a ClassCastException.
      return new CsMessageBotBinding((LinearLayout) rootView, ivBotAvatar, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
