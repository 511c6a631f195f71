/*
 * Binds a RelativeLayout item with two TextViews, an info line and a time line; inflate creates
 * the layout and passes the root to bind, which resolves both by id and then calls the private
 * constructor.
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

public final class SkillChatGoldInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView timeText;

  private SkillChatGoldInfoItemBinding(@NonNull RelativeLayout root, @NonNull TextView infoText,
      @NonNull TextView timeText) {
    this.root = root;
    this.infoText = infoText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkillChatGoldInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillChatGoldInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for parent while keeping it
    // detached until addView; with attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.adapter_skill_chat_gold_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillChatGoldInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // The block exits by break on the first null lookup, with id then naming that view, e.g.
    // R.id.tvTime when only tvInfo exists; code after the block runs only on such a break.
    missingId: {
      id = R.id.tvInfo;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new SkillChatGoldInfoItemBinding((RelativeLayout) rootView, infoText, timeText);
    }
    // getResourceName gives the id's full resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
