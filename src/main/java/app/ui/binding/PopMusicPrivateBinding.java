package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import annotation.NonNull2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * content and the root are the same LinearLayout, so changing one changes the other.
 */
public final class PopMusicPrivateBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final LinearLayout content;

  @NonNull2
  public final TextView tvDelete;

  @NonNull2
  public final TextView tvReport;

  private PopMusicPrivateBinding(@NonNull2 LinearLayout rootView, @NonNull2 LinearLayout content,
      @NonNull2 TextView tvDelete, @NonNull2 TextView tvReport) {
    this.rootView = rootView;
    this.content = content;
    this.tvDelete = tvDelete;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static PopMusicPrivateBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static PopMusicPrivateBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_music_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static PopMusicPrivateBinding bind(@NonNull2 View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    LinearLayout content = (LinearLayout) rootView;

    int id;
    // Only the two text views are looked up; the first one missing is named in the error.
    missingId: {
      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as content.
      return new PopMusicPrivateBinding(content, content, tvDelete, tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
