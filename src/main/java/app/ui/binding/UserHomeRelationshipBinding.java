/*
 * Gives typed access to the banner_user_home_relationship layout, whose LinearLayout root holds a
 * relation header image, a border image and days, level, name and user-name texts. inflate
 * inflates the layout and passes the root to bind. bind finds each child by id, using the root
 * itself as container, and either returns a binding of final references or throws naming the first
 * id it could not find. Nothing in a binding changes after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserHomeRelationshipBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as container, since bind supplies rootView for both.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrescoImageView relationHeader;

  @NonNull
  public final ImageView borderIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView userNameText;

  /**
   * Private so that only bind creates instances, after all its null checks have passed.
   */
  private UserHomeRelationshipBinding(@NonNull LinearLayout root,
      @NonNull FrescoImageView relationHeader, @NonNull ImageView borderIcon,
      @NonNull LinearLayout container, @NonNull TextView daysText, @NonNull TextView levelText,
      @NonNull TextView nameText, @NonNull TextView userNameText) {
    this.root = root;
    this.relationHeader = relationHeader;
    this.borderIcon = borderIcon;
    this.container = container;
    this.daysText = daysText;
    this.levelText = levelText;
    this.nameText = nameText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a parent and is left
   * unattached.
   */
  @NonNull
  public static UserHomeRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so the parent only supplies layout parameters; attaching by hand
   * when attachToParent is true requires a non-null parent.
   */
  @NonNull
  public static UserHomeRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_user_home_relationship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeRelationshipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go in this order and each stores its id first, so if fivRelationHeader is found
      // but ivRelationBorder is not, the exception names ivRelationBorder.
      id = R.id.fivRelationHeader;
      FrescoImageView relationHeader = ViewBindings.findChildViewById(rootView, id);
      if (relationHeader == null) {
        break missingId;
      }

      id = R.id.ivRelationBorder;
      ImageView borderIcon = ViewBindings.findChildViewById(rootView, id);
      if (borderIcon == null) {
        break missingId;
      }

      // The container is the root cast to LinearLayout; the cast runs only after the first two
      // lookups succeed and throws ClassCastException for any other root type.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvRelationDays;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.tvRelationLv;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.tvRelationName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvRelationUserName;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      return new UserHomeRelationshipBinding((LinearLayout) rootView, relationHeader, borderIcon,
          container, daysText, levelText, nameText, userNameText);
    }
    // Reached only through a break; the id left in id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
