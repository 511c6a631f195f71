/*
 * Binds the adapter_skill_question_level_item layout: a LinearLayout root with one TextView,
 * tvAnswer. Inflation ends in bind, which finds tvAnswer by id. bind returns an instance only when
 * tvAnswer is found, and otherwise throws a NullPointerException with its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillQuestionLevelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnswer;

  /**
   * Only bind calls this, after tvAnswer has been found.
   */
  private SkillQuestionLevelItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillQuestionLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillQuestionLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent so it takes parent's layout params. Attaching happens
    // only through the addView below, so attachToParent set to true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.adapter_skill_question_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillQuestionLevelItemBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup, so the error path can only name tvAnswer.
    missingId: {
      id = R.id.tvAnswer;
      // The view with this id must be a TextView. Another view type throws ClassCastException here
      // rather than the missing-view error.
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new SkillQuestionLevelItemBinding((LinearLayout) rootView, tvAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
