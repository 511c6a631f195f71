/*
 * Binds a layout with a LinearLayout root to two image views and an HnMeaRecyclerView, all
 * required. inflate creates the layout and hands it to bind, which looks the IDs up in a fixed
 * order and throws NullPointerException naming the first one it cannot find. The binding only
 * stores references. Everything the list needs in order to show content has to be set by the
 * caller through the exposed fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;
import com.hn.library.recycler.HnMeaRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillSelectPriceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final HnMeaRecyclerView recyclerView;

  private SkillSelectPriceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView levelIcon, @NonNull ImageView selectIcon,
      @NonNull HnMeaRecyclerView recyclerView) {
    this.rootView = rootView;
    this.levelIcon = levelIcon;
    this.selectIcon = selectIcon;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillSelectPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillSelectPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item root rather than the parent, and the manual addView
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_skill_select_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillSelectPriceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mIvLv;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.mIvSelect;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      // Nothing is configured on this list here; an adapter or layout manager must be attached by
      // the caller through recyclerView.
      HnMeaRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new SkillSelectPriceItemBinding((LinearLayout) rootView, levelIcon, selectIcon,
          recyclerView);
    }
    // id is the lookup that broke out of the block, and getResourceName turns it into readable
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
