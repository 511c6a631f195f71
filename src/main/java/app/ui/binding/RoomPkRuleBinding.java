/*
 * Binds the dialog_room_pk_rule layout, a RelativeLayout root, to typed fields for two ImageViews
 * and a ScrollView. inflate creates the tree and hands it to bind. bind searches the root's
 * descendants for each id in turn. It returns an instance once all three are found, and otherwise
 * throws naming the first id that was absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class RoomPkRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ScrollView ivNorImageViewScrollView;

  @NonNull
  public final ImageView ivPkRule;

  private RoomPkRuleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ScrollView ivNorImageViewScrollView, @NonNull ImageView ivPkRule) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNorImageViewScrollView = ivNorImageViewScrollView;
    this.ivPkRule = ivPkRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomPkRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomPkRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached because an attaching inflate returns the parent, and bind
    // needs the layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_room_pk_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomPkRuleBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The order is ivClose, ivNorImageViewScrollView, ivPkRule. The first null decides which id
      // is reported.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNorImageViewScrollView;
      // The search covers all descendants, so this lookup finds ivNorImageViewScrollView even if
      // it is nested inside another view. It must be a ScrollView, or the assignment throws
      // ClassCastException.
      ScrollView ivNorImageViewScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ivNorImageViewScrollView == null) {
        break missingId;
      }

      id = R.id.ivPkRule;
      ImageView ivPkRule = ViewBindings.findChildViewById(rootView, id);
      if (ivPkRule == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three children are found.
      return new RoomPkRuleBinding((RelativeLayout) rootView, ivClose, ivNorImageViewScrollView,
          ivPkRule);
    }
    // id still names the failed lookup, and getResourceName renders it as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
