/*
 * Binds the activity_hn_verify_code layout to typed fields: a RelativeLayout root with a
 * SplitEditText for the code and three TextViews. Either inflate path ends in bind, which resolves
 * the four ids in a fixed order. It returns an instance only when all four are present and
 * otherwise throws with the name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.view.edit.SplitEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHnVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SplitEditText codeInput;

  @NonNull
  public final TextView timeCountText;

  @NonNull
  public final TextView verifyHintText;

  @NonNull
  public final TextView verifyTitleText;

  /**
   * Arguments are positional and three of them are TextViews, so swapping them would compile yet
   * wire the title, hint and timer text to the wrong views.
   */
  private ActivityHnVerifyCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull SplitEditText codeInput, @NonNull TextView timeCountText,
      @NonNull TextView verifyHintText, @NonNull TextView verifyTitleText) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.timeCountText = timeCountText;
    this.verifyHintText = verifyHintText;
    this.verifyTitleText = verifyTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHnVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHnVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps one flow for both cases;
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_hn_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHnVerifyCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup so that, on any break, it names the view that was not
    // found.
    missingId: {
      id = R.id.splitEditText;
      SplitEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.tvTimeCount;
      TextView timeCountText = ViewBindings.findChildViewById(rootView, id);
      if (timeCountText == null) {
        break missingId;
      }

      id = R.id.tvVerifyHint;
      TextView verifyHintText = ViewBindings.findChildViewById(rootView, id);
      if (verifyHintText == null) {
        break missingId;
      }

      id = R.id.tvVerifyTitle;
      TextView verifyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (verifyTitleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityHnVerifyCodeBinding((RelativeLayout) rootView, codeInput, timeCountText,
          verifyHintText, verifyTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
