package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * This is a page holding one list. The RecyclerView is required.
 */
public final class PageSkillSingleFilterBinding implements c_2 {
  @b0_2
  private final LinearLayout root;

  @b0_2
  public final RecyclerView recycler;

  private PageSkillSingleFilterBinding(@b0_2 LinearLayout root,
      @b0_2 RecyclerView recycler) {
    this.root = root;
    this.recycler = recycler;
  }

  @Override
  @b0_2
  public LinearLayout getRoot() {
    return root;
  }

  @b0_2
  public static PageSkillSingleFilterBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent with a null parent throws a NullPointerException.
   */
  @b0_2
  public static PageSkillSingleFilterBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_skill_single_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming mRecycler if the list is absent, or a ClassCastException
   * if the root is not a LinearLayout.
   */
  @b0_2
  public static PageSkillSingleFilterBinding bind(@b0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.mRecycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new PageSkillSingleFilterBinding((LinearLayout) rootView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
