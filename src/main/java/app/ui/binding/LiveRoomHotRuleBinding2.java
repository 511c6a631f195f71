/*
 * Binds the adapter_live_room_hot_rule layout, a LinearLayout root holding an answer text view and
 * a title text view, so calling code can fill both without its own lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

public final class LiveRoomHotRuleBinding2 implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final TextView answerText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  private LiveRoomHotRuleBinding2(@androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull TextView answerText, @androidx.annotation.NonNull TextView titleText) {
    this.root = root;
    this.answerText = answerText;
    this.titleText = titleText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static LiveRoomHotRuleBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LiveRoomHotRuleBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the addView below so that
    // bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_live_room_hot_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LiveRoomHotRuleBinding2 bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Answer is looked up before title, so if both are absent the exception names tvAnswer.
    missingId: {
      id = R.id.tvAnswer;
      TextView answerText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LiveRoomHotRuleBinding2((LinearLayout) rootView, answerText, titleText);
    }
    // Reached only by a break. getResourceName turns the int id into its package:type/entry name,
    // so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
