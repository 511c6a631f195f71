/*
 * Holds the content and number TextViews of one invite-rule list item, rooted in a RelativeLayout.
 * inflate builds the item from its layout and passes the root to bind. bind finds content first,
 * then the number, and throws NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InviteRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView num;

  private InviteRuleBinding(@NonNull RelativeLayout root, @NonNull TextView content,
      @NonNull TextView num) {
    this.root = root;
    this.content = content;
    this.num = num;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static InviteRuleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Only views below rootView are searched, so these ids must belong to children of the item
    // root, not to the root itself.
    missingId: {
      id = R.id.mTvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new InviteRuleBinding((RelativeLayout) rootView, content, num);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static InviteRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_invite_rule, parent, false);
    if (attachToParent) {
      // With attachToParent true the item is added to parent before binding, so parent must then
      // be non-null.
      parent.addView(root);
    }
    return bind(root);
  }
}
