/*
 * Binds the item_start_live_review_contact layout, a LinearLayout with one required TextView,
 * contactNameText, which bind finds by id before the binding is created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

/**
 * 根据布局文件item_start_live_review_contact.xml生成的视图绑定类
 */
public final class LiveReviewContactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView contactNameText;

  private LiveReviewContactItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView contactNameText) {
    this.rootLayout = rootLayout;
    this.contactNameText = contactNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LiveReviewContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveReviewContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached by the inflater, so the return value is
    // the item's own LinearLayout, which bind casts. addView is called only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_start_live_review_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveReviewContactItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single child the labeled block has one exit. Either tvContactName is found and the
    // binding is returned, or id still holds R.id.tvContactName for the message below.
    missingId: {
      id = R.id.tvContactName;
      TextView contactNameText = ViewBindings.findChildViewById(rootView, id);
      if (contactNameText == null) {
        break missingId;
      }

      return new LiveReviewContactItemBinding((LinearLayout) rootView, contactNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
