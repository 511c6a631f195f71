/*
 * Binds the views of a live anchor list item: a head image, a rank icon and three text fields for
 * name, number and rank. inflate creates the layout and passes it to bind, which resolves all five
 * children in field order and throws on the first missing one with its resource name. The root is
 * exposed as a ConstraintLayout through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class LiveAnchorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrescoImageView header;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView rankText;

  private LiveAnchorItemBinding(@NonNull ConstraintLayout root,
      @NonNull FrescoImageView header, @NonNull ImageView rankIcon,
      @NonNull TextView name, @NonNull TextView num,
      @NonNull TextView rankText) {
    this.root = root;
    this.header = header;
    this.rankIcon = rankIcon;
    this.name = name;
    this.num = num;
    this.rankText = rankText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveAnchorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAnchorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; the parent, when given, only supplies
    // layout parameters, and addView below attaches it if asked.
    View root = inflater.inflate(R.layout.adapter_live_anchor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAnchorItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivHeader;
      FrescoImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivRank;
      // rankIcon is a plain ImageView while header is a FrescoImageView; each generic lookup takes
      // its type from the variable, so a layout view of another class fails with
      // ClassCastException at this assignment.
      ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      // The cast expects ConstraintLayout as the layout's top-level view; a different root type
      // throws ClassCastException.
      return new LiveAnchorItemBinding((ConstraintLayout) rootView, header, rankIcon, name, num,
          rankText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
