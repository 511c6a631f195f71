/*
 * Binds an item layout with a RelativeLayout root, finding six required children by ID and
 * exposing the root a second time as contentLayout. Either inflate overload builds the layout and
 * calls bind, and bind can also take a view inflated elsewhere. Lookups run in a fixed order and
 * the first missing ID ends the search with a NullPointerException that carries that ID's resource
 * name. The object only stores the references it found.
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

public final class PartyPkItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hostHeadImage;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final TextView hostNameText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numText;

  private PartyPkItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView hostHeadImage,
      @NonNull ImageView picImage, @NonNull RelativeLayout contentLayout,
      @NonNull TextView gradeText, @NonNull TextView hostNameText, @NonNull TextView nameText,
      @NonNull TextView numText) {
    this.rootView = rootView;
    this.hostHeadImage = hostHeadImage;
    this.picImage = picImage;
    this.contentLayout = contentLayout;
    this.gradeText = gradeText;
    this.hostNameText = hostNameText;
    this.nameText = nameText;
    this.numText = numText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyPkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root then lacks container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyPkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the item root instead of the parent; attaching afterwards
    // with addView needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_party_room_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyPkItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHostHead;
      ImageView hostHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (hostHeadImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      // contentLayout is the root itself, not a child, so it needs no null check. Because this
      // cast runs before the text lookups, a root of the wrong type fails with ClassCastException
      // even if later IDs are also missing.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.tvGrade;
      TextView gradeText = ViewBindings.findChildViewById(rootView, id);
      if (gradeText == null) {
        break missingId;
      }

      id = R.id.tvHostName;
      TextView hostNameText = ViewBindings.findChildViewById(rootView, id);
      if (hostNameText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      // rootView is cast again here; at this point it is the same object as contentLayout.
      return new PartyPkItemBinding((RelativeLayout) rootView, hostHeadImage, picImage,
          contentLayout, gradeText, hostNameText, nameText, numText);
    }
    // id still holds the lookup that failed, and getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
