/*
 * Binds the adapter_item_live_room_rule layout to a content layout and two text views for charm
 * level and mic number. Unlike the other fields, content is not searched for by id. It is the root
 * view itself, so content and getRoot() return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

public final class LiveRoomRuleBinding2 implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  /**
   * Same instance as root, so a change made through either field affects the one view.
   */
  @androidx.annotation.NonNull
  public final LinearLayout content;

  @androidx.annotation.NonNull
  public final TextView charmLevelText;

  @androidx.annotation.NonNull
  public final TextView micNumText;

  private LiveRoomRuleBinding2(@androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull LinearLayout content, @androidx.annotation.NonNull TextView charmLevelText,
      @androidx.annotation.NonNull TextView micNumText) {
    this.root = root;
    this.content = content;
    this.charmLevelText = charmLevelText;
    this.micNumText = micNumText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static LiveRoomRuleBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LiveRoomRuleBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_live_room_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LiveRoomRuleBinding2 bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // No id is assigned before this cast. That compiles because no break can happen until a
      // lookup has set id. A root that is not a LinearLayout fails here with ClassCastException
      // instead of the missing-view exception.
      LinearLayout llContent = (LinearLayout) rootView;

      // tvCharmLevel is checked first, so a layout lacking both text views reports tvCharmLevel.
      id = R.id.tvCharmLevel;
      TextView charmLevelText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (charmLevelText == null) {
        break missingId;
      }

      id = R.id.tvMicNum;
      TextView micNumText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (micNumText == null) {
        break missingId;
      }

      return new LiveRoomRuleBinding2((LinearLayout) rootView, llContent, charmLevelText,
          micNumText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
