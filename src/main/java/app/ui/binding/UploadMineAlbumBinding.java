/*
 * Binds activity_upload_mine_album: the HnLoadingLayout root, exposed also as loadingLayout, plus
 * an empty-state image, text and container and a RecyclerView found by id. inflate builds the tree
 * and delegates to bind. bind checks empty_img, empty_text, llEmptyView and mRecycler in that
 * order and throws naming the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding to give you the activity_upload_mine_album.xml as-is but with easier access to the
 * views inside contained in them if any have IDs assigned to them.
 */
public final class UploadMineAlbumBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout root;

  @NonNull
  public final FrescoImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * This is the same instance as the private root that getRoot returns.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recycler;

  private UploadMineAlbumBinding(@NonNull final HnLoadingLayout root,
      @NonNull final FrescoImageView emptyImage, @NonNull final TextView emptyText,
      @NonNull final LinearLayout emptyLayout, @NonNull final HnLoadingLayout loadingLayout,
      @NonNull final RecyclerView recycler) {
    this.root = root;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.emptyLayout = emptyLayout;
    this.loadingLayout = loadingLayout;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return root;
  }

  @NonNull
  public static UploadMineAlbumBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadMineAlbumBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false keeps the result as the inflated root. With true, inflate would return
    // parent instead, and bind would then search the wrong tree.
    final View root = inflater.inflate(R.layout.activity_upload_mine_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadMineAlbumBinding bind(@NonNull final View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.empty_img;
      final FrescoImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      final TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // If empty_img and empty_text are found but llEmptyView is not, the error names llEmptyView
      // and mRecycler is never searched.
      id = R.id.llEmptyView;
      final LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById searches only below the root. A root of another
      // type fails here with ClassCastException, before mRecycler is checked.
      final HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      id = R.id.mRecycler;
      final RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The same root object goes in as both root and loadingLayout.
      return new UploadMineAlbumBinding((HnLoadingLayout) rootView, emptyImage, emptyText,
          emptyLayout, loadingLayout, recycler);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
