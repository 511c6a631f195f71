/*
 * Exposes the five child views of the adapter_music_sheet_both layout as typed fields over a
 * RelativeLayout root. Both inflate overloads end in bind, which finds the views in order and then
 * either constructs the binding or throws naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

/**
 * ViewBinding for {@code adapter_music_sheet_both.xml} layout file.
 */
public final class MusicSheetBothBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView uploadUsernameText;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private MusicSheetBothBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addIcon,
      @NonNull ImageView reportIcon, @NonNull TextView nameText, @NonNull TextView sizeText,
      @NonNull TextView uploadUsernameText) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.reportIcon = reportIcon;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.uploadUsernameText = uploadUsernameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicSheetBothBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // A break jumps past the return to the error lines below, with id holding the missing view's
    // id. For example, if tvName is absent, ivAdd and ivReport are found, the search stops at
    // tvName, and tvSIZE and tvUploadUsername are never looked up.
    missingId: {
      id = R.id.ivAdd;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView reportIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvSIZE;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.tvUploadUsername;
      TextView uploadUsernameText = ViewBindings.findChildViewById(rootView, id);
      if (uploadUsernameText == null) {
        break missingId;
      }

      // The RelativeLayout cast is done last, so it is only reached with all five views present.
      return new MusicSheetBothBinding((RelativeLayout) rootView, addIcon, reportIcon, nameText,
          sizeText, uploadUsernameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MusicSheetBothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Inflating with attachToRoot false lets
   * parent shape the layout parameters, while addView does the attaching.
   */
  @NonNull
  public static MusicSheetBothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_music_sheet_both, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
