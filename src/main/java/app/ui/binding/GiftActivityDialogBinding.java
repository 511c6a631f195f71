/*
 * Holds typed references to the LinearLayout root of the dialog_gift_activity layout and seven
 * views in it: one plain ImageView, three FrescoImageView images, a RelativeLayout, a RecyclerView
 * and a TextView. Both inflate overloads end in bind, and bind can also be called on an existing
 * root. bind looks up mIvAnim, mIvHave, mIvItemImg, mIvTitle, mLlItem, mRecycler and mTvItemName
 * in that order. It throws a NullPointerException with the resource name of the first missing id.
 * The root must be a LinearLayout, because bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftActivityDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animImage;

  @NonNull
  public final FrescoImageView haveImage;

  @NonNull
  public final FrescoImageView itemImage;

  @NonNull
  public final FrescoImageView titleImage;

  /**
   * Looked up as R.id.mLlItem but typed RelativeLayout, so the view with that id must be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  /**
   * Only the RecyclerView itself is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView itemNameText;

  private GiftActivityDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView animImage,
      @NonNull FrescoImageView haveImage, @NonNull FrescoImageView itemImage,
      @NonNull FrescoImageView titleImage, @NonNull RelativeLayout itemLayout,
      @NonNull RecyclerView recycler, @NonNull TextView itemNameText) {
    this.rootView = rootView;
    this.animImage = animImage;
    this.haveImage = haveImage;
    this.itemImage = itemImage;
    this.titleImage = titleImage;
    this.itemLayout = itemLayout;
    this.recycler = recycler;
    this.itemNameText = itemNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root, and parent, if given, still supplies
    // its layout params.
    View root = inflater.inflate(R.layout.dialog_gift_activity, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftActivityDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Every lookup searches the root's descendants only, so an id placed on the root itself would
    // count as missing.
    missingId: {
      id = R.id.mIvAnim;
      ImageView animImage = ViewBindings.findChildViewById(rootView, id);
      if (animImage == null) {
        break missingId;
      }

      id = R.id.mIvHave;
      FrescoImageView haveImage = ViewBindings.findChildViewById(rootView, id);
      if (haveImage == null) {
        break missingId;
      }

      id = R.id.mIvItemImg;
      FrescoImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.mIvTitle;
      FrescoImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.mLlItem;
      // The result of findChildViewById is cast on assignment, so a view under mLlItem of another
      // type throws ClassCastException instead of breaking out.
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.mTvItemName;
      TextView itemNameText = ViewBindings.findChildViewById(rootView, id);
      if (itemNameText == null) {
        break missingId;
      }

      // The root is cast only here, after all seven children are found, so a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new GiftActivityDialogBinding((LinearLayout) rootView, animImage, haveImage, 
          itemImage, titleImage, itemLayout, recycler, itemNameText);
    }
    // Example: if only mTvItemName is missing, the six earlier lookups succeed, id is
    // R.id.mTvItemName, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
