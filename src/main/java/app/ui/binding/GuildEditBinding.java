/*
 * Holds the edit screen's views: two text inputs, two image buttons, a Fresco head image and three
 * texts, under a RelativeLayout root. inflate builds the tree from the layout resource and passes
 * the root to bind, which looks up each child by id in a fixed order and stores it in a public
 * final field. The first id that finds no view stops the lookups and is reported by resource name
 * in a NullPointerException. A view that is found but has a different class fails its cast with
 * ClassCastException instead.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code R.layout.activity_guild_edit}
 */
public final class GuildEditBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final EditText signInput;

  @NonNull
  public final FrescoImageView headImage;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView saveText;

  private GuildEditBinding(@NonNull RelativeLayout rootView, @NonNull EditText nameInput,
      @NonNull ImageView addButton, @NonNull ImageView deleteButton,
      @NonNull EditText signInput, @NonNull FrescoImageView headImage,
      @NonNull TextView numText, @NonNull TextView titleText, @NonNull TextView saveText) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no container layout
   * params.
   */
  @NonNull
  public static GuildEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuildEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so it returns the layout root rather than the
    // parent; attaching happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guild_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuildEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, etName through tvSave; if both etName and tvSave were absent,
    // only etName would be named in the exception, because the first break skips all later
    // lookups.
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

      // Unlike the other ids, this one is taken from com.hjq.shape.R rather than the app's own R,
      // so the lookup only succeeds if the layout uses that same title id.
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

      // The root is cast only after all eight children are found, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new GuildEditBinding((RelativeLayout) rootView, nameInput, addButton, deleteButton,
          signInput, headImage, numText, titleText, saveText);
    }
    // id still holds the id of the lookup that failed; getResourceName turns it into the
    // package:type/entry form, so a missing etName is reported with its package prefix and
    // id/etName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
