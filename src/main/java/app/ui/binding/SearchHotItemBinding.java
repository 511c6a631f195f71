/*
 * Binds the hot-search item layout, a LinearLayout root holding one text view, so callers reach
 * that text view directly as tvHot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchHotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final HnSkinTextView tvHot;

  private SearchHotItemBinding(@NonNull LinearLayout root, @NonNull HnSkinTextView tvHot) {
    this.root = root;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the item root is returned and still takes the parent's layout
    // params. addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHotItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single child the labeled block has one exit: a missing mTvHot breaks to the throw,
    // and otherwise the binding is returned.
    missingId: {
      id = R.id.mTvHot;
      HnSkinTextView tvHot = (HnSkinTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException
      // after the child check.
      return new SearchHotItemBinding((LinearLayout) rootView, tvHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
