/*
 * Binds the dialog_mic_person layout to a back image, an HnLoadingLayout, a title RelativeLayout
 * and a RecyclerView, all under a RelativeLayout root. The inflate overloads produce the view tree
 * and hand it to bind. bind resolves the four children by id in a set order and builds the binding
 * only when every one is present. On the first absent view it throws a NullPointerException
 * carrying that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * getRoot returns the same RelativeLayout that bind received, cast once at construction.
 */
public final class MicPersonDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private MicPersonDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull HnLoadingLayout loadingLayout, @NonNull RelativeLayout titleLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.loadingLayout = loadingLayout;
    this.titleLayout = titleLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MicPersonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MicPersonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters for the root; the root is attached below
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mic_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MicPersonDialogBinding bind(@NonNull View rootView) {
    int id;
    // Order is ivBack, loadingLayout, rltitle, rv. For example, a layout lacking rv passes the
    // first three checks and then breaks with id equal to R.id.rv.
    missingId: {
      id = R.id.ivBack;
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      HnLoadingLayout loadingLayout = (HnLoadingLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // titleLayout is a RelativeLayout found among the descendants and is separate from the root;
      // the cast fails if the view with this id has another type.
      id = R.id.rltitle;
      RelativeLayout titleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Creates the binding only after all four views were found non-null, which keeps the fields'
      // @NonNull contract.
      return new MicPersonDialogBinding((RelativeLayout) rootView, backImage, loadingLayout,
          titleLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
