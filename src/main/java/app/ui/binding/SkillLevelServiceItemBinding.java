/*
 * Binds adapter_skill_level_service_item: a LinearLayout root holding a CircleProgressView, three
 * text views and a plain line view. inflate creates the tree from the layout, optionally attaches
 * it, and always finishes in bind. bind checks five ids in order, casts the root, and builds the
 * binding only when each view is present. Every public field is final and non-null once
 * construction succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.view.CircleProgressView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**

* ViewBinding for {@code adapter_skill_level_service_item}
*/


public final class SkillLevelServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound to the id cpView rather than one named after the field.
   */
  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrentText;

  @NonNull
  public final TextView tvFullText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  private SkillLevelServiceItemBinding(@NonNull LinearLayout root,
      @NonNull CircleProgressView progressView, @NonNull LinearLayout rootView,
      @NonNull TextView tvCurrentText, @NonNull TextView tvFullText, @NonNull TextView tvName,
      @NonNull View viewLine) {
    this.root = root;
    this.progressView = progressView;
    this.rootView = rootView;
    this.tvCurrentText = tvCurrentText;
    this.tvFullText = tvFullText;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkillLevelServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes are not turned into LayoutParams, so a
    // later addView uses the container's default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillLevelServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_skill_level_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillLevelServiceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On a missing view, the break jumps past the return with id still holding the failed
      // lookup. For example, if cpView is present but tvFullText is absent, id is R.id.tvFullText
      // when the message is built.
      id = R.id.cpView;
      CircleProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tvCurrentText;
      TextView tvCurrentText = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentText == null) {
        break missingId;
      }

      id = R.id.tvFullText;
      TextView tvFullText = ViewBindings.findChildViewById(rootView, id);
      if (tvFullText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new SkillLevelServiceItemBinding((LinearLayout) rootView, progressView, rootView2,
          tvCurrentText, tvFullText, tvName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException also escapes inflate, since inflate returns bind's result
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
