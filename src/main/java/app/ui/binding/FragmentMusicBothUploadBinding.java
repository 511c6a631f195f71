/*
 * Binds R.layout.fragment_music_both_upload, a RelativeLayout root with a RecyclerView and three
 * TextViews, to public fields. inflate creates the layout, optionally attaches it, and passes the
 * root to bind. bind checks each child in turn and returns a binding only if all four exist;
 * otherwise it throws with the missing child's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 上传音乐
 */
public final class FragmentMusicBothUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView uploadText;

  /**
   * Private, so instances come only from bind with all arguments already checked against null.
   */
  private FragmentMusicBothUploadBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView list, @NonNull TextView emptyText, @NonNull TextView hintText,
      @NonNull TextView uploadText) {
    this.rootLayout = rootLayout;
    this.list = list;
    this.emptyText = emptyText;
    this.hintText = hintText;
    this.uploadText = uploadText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMusicBothUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicBothUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not the parent. A non-null
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_music_both_upload, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicBothUploadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order is rv, tvEmpty, tvHint, tvUpload. A layout missing both tvEmpty and tvUpload reports
    // tvEmpty.
    missingId: {
      id = R.id.rv;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView uploadText = ViewBindings.findChildViewById(rootView, id);
      if (uploadText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentMusicBothUploadBinding((RelativeLayout) rootView, list, emptyText, hintText,
          uploadText);
    }
    // Reached only after a break, with id holding the resource id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
