/*
 * Wraps the activity_guide layout so callers get its root RelativeLayout and its ViewPager as
 * typed fields instead of repeated findViewById calls. Either inflate overload builds the view
 * tree and hands it to bind, which resolves the one required child and builds the immutable
 * holder. bind can also be called directly on a tree inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuideActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ViewPager guidePager;

  private GuideActivityBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager guidePager) {
    this.root = rootView;
    this.guidePager = guidePager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters, and
    // attaching happens in the next step. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideActivityBinding bind(@NonNull View rootView) {
    // A missing child ends in the exception below.
    int id;
    missingId: {
      id = R.id.guide_pager;
      ViewPager guidePager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (guidePager == null) {
        break missingId;
      }

      return new GuideActivityBinding((RelativeLayout) rootView, guidePager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
