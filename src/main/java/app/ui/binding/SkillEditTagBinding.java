/*
 * Binds the adapter_skill_edit_tag layout, a RelativeLayout root holding a single TextView exposed
 * as select. inflate builds the tree detached, adds it to the parent if asked, and passes the root
 * to bind. bind fails with a NullPointerException naming mTvSelect when that view is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code adapter_skill_edit_tag.xml}
 */
public final class SkillEditTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView select;

  private SkillEditTagBinding(@NonNull RelativeLayout rootView, @NonNull TextView select) {
    this.rootView = rootView;
    this.select = select;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillEditTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Adding happens below, so the inflater
    // always returns this layout's own root.
    View root = inflater.inflate(R.layout.adapter_skill_edit_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillEditTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTvSelect;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout throws ClassCastException at this cast.
      return new SkillEditTagBinding((RelativeLayout) rootView, select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
