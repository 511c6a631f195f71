/*
 * Binds the adapter_item_room_public_chat_follow_host layout, a LinearLayout root holding a plain
 * TextView and an HnSkinTextView, to typed fields. bind looks up the two children by id, mTvHint
 * then mTvName, and returns an instance only when both are present; the inflate overloads produce
 * the root and pass it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FollowHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final HnSkinTextView tvName;

  private FollowHostBinding(@NonNull LinearLayout root, @NonNull TextView tvHint,
      @NonNull HnSkinTextView tvName) {
    this.root = root;
    this.tvHint = tvHint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FollowHostBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_room_public_chat_follow_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowHostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mTvHint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.mTvName;
      // The cast requires the mTvName view to be an HnSkinTextView or subclass; any other type
      // throws ClassCastException instead of the missing-view exception.
      HnSkinTextView tvName = (HnSkinTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after both children are found, so a wrong root type
      // surfaces last.
      return new FollowHostBinding((LinearLayout) rootView, tvHint, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
