/*
 * Wraps one inflated music sheet item whose root is a RelativeLayout and exposes six child views
 * as final fields. inflate builds the tree and passes it to bind. bind looks up each child by id
 * in order and either constructs the binding or throws a NullPointerException naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MusicSheetMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView uploaderName;

  /**
   * Parameters come in the order download, more, gif, which differs from the field declarations.
   * bind passes arguments in this parameter order, so any reorder must change both places
   * together.
   */
  private MusicSheetMyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView download,
      @NonNull ImageView more, @NonNull ImageView gif, @NonNull TextView name,
      @NonNull TextView size, @NonNull TextView uploaderName) {
    this.rootView = rootView;
    this.download = download;
    this.more = more;
    this.gif = gif;
    this.name = name;
    this.size = size;
    this.uploaderName = uploaderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicSheetMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicSheetMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout attributes resolve against the parent while
    // still returning the new root for bind.
    View root = inflater.inflate(R.layout.adapter_music_sheet_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicSheetMyBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ivDownload;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // Resource ids such as mIvGIF and tvSIZE differ from the field names gif and size, so
      // searches of the layout must use the resource names.
      id = R.id.mIvGIF;
      ImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvSIZE;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.tvUploadUsername;
      TextView uploaderName = ViewBindings.findChildViewById(rootView, id);
      if (uploaderName == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout.
      return new MusicSheetMyBinding((RelativeLayout) rootView, download, more, gif, name, size,
          uploaderName);
    }
    // This is reached only through a break. For example, with ivMore absent, id is R.id.ivMore and
    // the lookups for the four later views never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
