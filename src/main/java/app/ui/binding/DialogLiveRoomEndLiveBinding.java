/*
 * Holds typed references to the views of the dialog_live_room_end_live layout, so callers reach
 * them without their own findViewById calls. Both inflate overloads build the view tree and pass
 * its root to bind, which resolves every child id and then hands the results to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. All fields are final
 * and set once, so a binding stays tied to the one tree it was built from. A missing child makes
 * bind throw instead of returning a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.image.HnImageView;

public final class DialogLiveRoomEndLiveBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the same root object into both this field and the public llRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout llMiddleContent;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llShareText;

  /**
   * mIvHead and mIvHeadWear are separate FrescoImageView children with their own ids, so the
   * layout must contain both.
   */
  @NonNull
  public final FrescoImageView mIvHead;

  @NonNull
  public final FrescoImageView mIvHeadWear;

  @NonNull
  public final HnImageView mIvQRCode;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RelativeLayout mRlImage;

  @NonNull
  public final TextView tvAddFans;

  @NonNull
  public final TextView tvAddWelviLio;

  @NonNull
  public final TextView tvEndLiveTextTitle;

  @NonNull
  public final TextView tvEnterNum;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvLiveDuration;

  @NonNull
  public final TextView tvShareTo;

  @NonNull
  public final TextView tvTotalDot;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no argument is
   * null here.
   */
  private DialogLiveRoomEndLiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull LinearLayout llMiddleContent,
      @NonNull LinearLayout llQrCode, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llShareText, @NonNull FrescoImageView mIvHead,
      @NonNull FrescoImageView mIvHeadWear, @NonNull HnImageView mIvQRCode,
      @NonNull RecyclerView mRecycler, @NonNull RelativeLayout mRlImage,
      @NonNull TextView tvAddFans, @NonNull TextView tvAddWelviLio,
      @NonNull TextView tvEndLiveTextTitle, @NonNull TextView tvEnterNum,
      @NonNull TextView tvHostName, @NonNull TextView tvLiveDuration,
      @NonNull TextView tvShareTo, @NonNull TextView tvTotalDot) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.llMiddleContent = llMiddleContent;
    this.llQrCode = llQrCode;
    this.llRoot = llRoot;
    this.llShareText = llShareText;
    this.mIvHead = mIvHead;
    this.mIvHeadWear = mIvHeadWear;
    this.mIvQRCode = mIvQRCode;
    this.mRecycler = mRecycler;
    this.mRlImage = mRlImage;
    this.tvAddFans = tvAddFans;
    this.tvAddWelviLio = tvAddWelviLio;
    this.tvEndLiveTextTitle = tvEndLiveTextTitle;
    this.tvEnterNum = tvEnterNum;
    this.tvHostName = tvHostName;
    this.tvLiveDuration = tvLiveDuration;
    this.tvShareTo = tvShareTo;
    this.tvTotalDot = tvTotalDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container from which to build the root's
   * layout params.
   */
  @NonNull
  public static DialogLiveRoomEndLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only to shape the root's layout params; the inflater never
   * attaches, and addView does so afterward on request. When attachToParent is true, parent must
   * be non-null because addView is called on it.
   */
  @NonNull
  public static DialogLiveRoomEndLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_room_end_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, since it is cast to one for both rootView and llRoot. Any
   * other root type fails with ClassCastException once the lookups before the llRoot cast have
   * passed.
   */
  @NonNull
  public static DialogLiveRoomEndLiveBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup break straight to the throw below, with id still
    // holding the id that failed; only a full pass reaches the return. For example, if tvHostName
    // is absent, the earlier lookups succeed, id is left at R.id.tvHostName, and the error names
    // that id.
    missingId: {
      id = R.id.ivCloseDialog;
      // ViewBindings.findChildViewById searches the root's child subtrees, not the root itself,
      // and returns null when the id is not found.
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.llMiddleContent;
      LinearLayout llMiddleContent = ViewBindings.findChildViewById(rootView, id);
      if (llMiddleContent == null) {
        break missingId;
      }

      id = R.id.llQrCode;
      LinearLayout llQrCode = ViewBindings.findChildViewById(rootView, id);
      if (llQrCode == null) {
        break missingId;
      }

      // llRoot is the root itself, so it is cast rather than looked up; findChildViewById would
      // never match the root, and no null check is needed.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.llShareText;
      LinearLayout llShareText = ViewBindings.findChildViewById(rootView, id);
      if (llShareText == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvHeadWear;
      FrescoImageView mIvHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (mIvHeadWear == null) {
        break missingId;
      }

      id = R.id.mIvQRCode;
      HnImageView mIvQRCode = ViewBindings.findChildViewById(rootView, id);
      if (mIvQRCode == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRlImage;
      RelativeLayout mRlImage = ViewBindings.findChildViewById(rootView, id);
      if (mRlImage == null) {
        break missingId;
      }

      id = R.id.tvAddFans;
      TextView tvAddFans = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFans == null) {
        break missingId;
      }

      id = R.id.tvAddWelviLio;
      TextView tvAddWelviLio = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWelviLio == null) {
        break missingId;
      }

      id = R.id.tvEndLiveTextTitle;
      TextView tvEndLiveTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLiveTextTitle == null) {
        break missingId;
      }

      id = R.id.tvEnterNum;
      TextView tvEnterNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterNum == null) {
        break missingId;
      }

      id = R.id.tvHostName;
      TextView tvHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.tvLiveDuration;
      TextView tvLiveDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDuration == null) {
        break missingId;
      }

      id = R.id.tvShareTo;
      TextView tvShareTo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTo == null) {
        break missingId;
      }

      id = R.id.tvTotalDot;
      TextView tvTotalDot = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDot == null) {
        break missingId;
      }

      return new DialogLiveRoomEndLiveBinding((LinearLayout) rootView, ivCloseDialog,
          llMiddleContent, llQrCode, llRoot, llShareText, mIvHead, mIvHeadWear, mIvQRCode,
          mRecycler, mRlImage, tvAddFans, tvAddWelviLio, tvEndLiveTextTitle, tvEnterNum,
          tvHostName, tvLiveDuration, tvShareTo, tvTotalDot);
    }
    // Reached only through a break. getResourceName turns id into a readable package:type/entry
    // name, for example one ending in id/tvHostName. It throws Resources.NotFoundException if the
    // id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, and no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
