/*
 * Wraps the float_call_samll layout, exposing its head image, its root LinearLayout and a time
 * count text view. bind looks up the head image and the text view by id and throws, naming the
 * first one missing, while the root needs no lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FloatCallSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView mIvHead;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvTimeCount;

  /**
   * rootView and rootLayout receive the same object from bind, so either field reaches the root.
   */
  private FloatCallSmallBinding(@NonNull LinearLayout rootView, @NonNull FrescoImageView mIvHead,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvTimeCount) {
    this.rootView = rootView;
    this.mIvHead = mIvHead;
    this.rootLayout = rootLayout;
    this.tvTimeCount = tvTimeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatCallSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatCallSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. Attaching happens below so that bind receives the inflated
    // root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.float_call_samll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatCallSmallBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mIvHead;
      FrescoImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      // rootLayout is the root itself, taken by cast rather than by lookup. So id is not changed
      // here, and a root that is not a LinearLayout throws ClassCastException instead of the
      // missing-view exception.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = R.id.tvTimeCount;
      TextView tvTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCount == null) {
        break missingId;
      }

      return new FloatCallSmallBinding((LinearLayout) rootView, mIvHead, rootLayout, tvTimeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
