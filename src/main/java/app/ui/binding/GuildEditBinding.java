package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code R.layout.activity_guild_edit}
 */
public final class GuildEditBinding implements c_2 {
  @b0_2
  private final RelativeLayout rootView;

  @b0_2
  public final EditText nameInput;

  @b0_2
  public final ImageView addButton;

  @b0_2
  public final ImageView deleteButton;

  @b0_2
  public final EditText signInput;

  @b0_2
  public final FrescoImageView headImage;

  @b0_2
  public final TextView numText;

  @b0_2
  public final TextView titleText;

  @b0_2
  public final TextView saveText;

  private GuildEditBinding(@b0_2 RelativeLayout rootView, @b0_2 EditText nameInput,
      @b0_2 ImageView addButton, @b0_2 ImageView deleteButton,
      @b0_2 EditText signInput, @b0_2 FrescoImageView headImage,
      @b0_2 TextView numText, @b0_2 TextView titleText, @b0_2 TextView saveText) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.addButton = addButton;
    this.deleteButton = deleteButton;
    this.signInput = signInput;
    this.headImage = headImage;
    this.numText = numText;
    this.titleText = titleText;
    this.saveText = saveText;
  }

  @Override
  @b0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @b0_2
  public static GuildEditBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static GuildEditBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.activity_guild_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static GuildEditBinding bind(@b0_2 View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Eight required views are checked in order; the exception names only the first one found
    // missing.
    missingId: {
      id = R.id.etName;
      EditText nameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView addButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView deleteButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.mEdSign;
      EditText signInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (signInput == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView headImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView numText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      // This id comes from the com.hjq.shape R class rather than the app's own, so the layout must
      // use that library id for the title view.
      id = com.hjq.shape.R.id.title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView saveText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new GuildEditBinding((RelativeLayout) rootView, nameInput, addButton, deleteButton,
          signInput, headImage, numText, titleText, saveText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
