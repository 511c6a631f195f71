/*
 * Gives typed access to the views of the dialog_skill_new_call_choose_skill layout: an
 * HnLoadingLayout, a TextView and a WheelView under a LinearLayout root. inflate builds the tree
 * and hands its root to bind, which finds each child by id and throws, naming the first id that is
 * absent. Only bind calls the private constructor, so no field of a result is null.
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
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.picker.wheel.WheelView;

public final class DialogSkillNewCallChooseSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id loading.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final WheelView wheelView;

  private DialogSkillNewCallChooseSkillBinding(@NonNull LinearLayout rootView,
      @NonNull HnLoadingLayout loadingLayout, @NonNull TextView sureText,
      @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.sureText = sureText;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkillNewCallChooseSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkillNewCallChooseSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive the root's layout params while
    // returning the layout root; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.dialog_skill_new_call_choose_skill, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkillNewCallChooseSkillBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id below.
    int id;
    // Lookups go loading, mTvSure, mWheel; the first one missing is the id left in id and named in
    // the exception.
    missingId: {
      id = R.id.loading;
      HnLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.mWheel;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      return new DialogSkillNewCallChooseSkillBinding((LinearLayout) rootView, loadingLayout,
          sureText, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
