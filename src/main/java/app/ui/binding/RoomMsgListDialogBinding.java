/*
 * Binds the dialog_room_msg_list layout, a RelativeLayout root holding a RecyclerView, an
 * HnLoadingLayout, a PtrClassicFrameLayout, image and text views, two LinearLayouts, a ViewFlipper
 * and two plain Views. Both inflate overloads funnel into bind, which resolves fifteen child views
 * and calls the private constructor only if all are found. Many public fields are named
 * differently from the ids they are read from, so a layout change must be matched against the ids
 * used in bind, not the field names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;

/**
 * 房间全部消息
 */
public final class RoomMsgListDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Read from R.id.ivHeader, not an id named headerImage.
   */
  @NonNull
  public final FrescoImageView headerImage;

  /**
   * Read from R.id.loading.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  /**
   * Read from R.id.mIvTopNoUser.
   */
  @NonNull
  public final ImageView topNoUserImage;

  /**
   * Read from R.id.mIvTopUserHead.
   */
  @NonNull
  public final FrescoImageView topUserHeadImage;

  /**
   * Read from R.id.mLlRichMsg.
   */
  @NonNull
  public final LinearLayout richMsgLayout;

  /**
   * Read from R.id.mRecycler.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Read from R.id.mTvName.
   */
  @NonNull
  public final TextView nameText;

  /**
   * Read from R.id.mTvTopUserContent.
   */
  @NonNull
  public final TextView topUserContentText;

  /**
   * Read from R.id.mTvTopUserName.
   */
  @NonNull
  public final TextView topUserNameText;

  /**
   * Read from R.id.ptr_refresh.
   */
  @NonNull
  public final PtrClassicFrameLayout refreshLayout;

  @NonNull
  public final LinearLayout topMessageLayout;

  /**
   * Read from R.id.tvRichInfo; typed as QMUISpanTouchFixTextView, so the view under that id must
   * be of that class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final QMUISpanTouchFixTextView richInfoText;

  /**
   * Read from R.id.vfMessage.
   */
  @NonNull
  public final ViewFlipper messageFlipper;

  /**
   * Read from R.id.viewTemp; typed only as View, so any widget class under that id is accepted.
   */
  @NonNull
  public final View tempView;

  /**
   * Read from R.id.viewTemp2, likewise accepted as any View.
   */
  @NonNull
  public final View tempView2;

  /**
   * Only bind calls this, after all fifteen lookups have returned non-null views.
   */
  private RoomMsgListDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView headerImage, @NonNull HnLoadingLayout loadingLayout,
      @NonNull ImageView topNoUserImage, @NonNull FrescoImageView topUserHeadImage,
      @NonNull LinearLayout richMsgLayout, @NonNull RecyclerView recycler,
      @NonNull TextView nameText, @NonNull TextView topUserContentText,
      @NonNull TextView topUserNameText, @NonNull PtrClassicFrameLayout refreshLayout,
      @NonNull LinearLayout topMessageLayout, @NonNull QMUISpanTouchFixTextView richInfoText,
      @NonNull ViewFlipper messageFlipper, @NonNull View tempView, @NonNull View tempView2) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.loadingLayout = loadingLayout;
    this.topNoUserImage = topNoUserImage;
    this.topUserHeadImage = topUserHeadImage;
    this.richMsgLayout = richMsgLayout;
    this.recycler = recycler;
    this.nameText = nameText;
    this.topUserContentText = topUserContentText;
    this.topUserNameText = topUserNameText;
    this.refreshLayout = refreshLayout;
    this.topMessageLayout = topMessageLayout;
    this.richInfoText = richInfoText;
    this.messageFlipper = messageFlipper;
    this.tempView = tempView;
    this.tempView2 = tempView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMsgListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMsgListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false, then adding manually, keeps the returned view the
    // dialog root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RoomMsgListDialogBinding.bind(root);
  }

  @NonNull
  public static RoomMsgListDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks start with R.id.ivHeader and follow id-name order; the first child not found ends the
    // search, so for a layout lacking both mRecycler and vfMessage the exception names only
    // mRecycler.
    missingId: {
      id = R.id.ivHeader;
      FrescoImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.loading;
      HnLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mIvTopNoUser;
      ImageView topNoUserImage = ViewBindings.findChildViewById(rootView, id);
      if (topNoUserImage == null) {
        break missingId;
      }

      id = R.id.mIvTopUserHead;
      FrescoImageView topUserHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (topUserHeadImage == null) {
        break missingId;
      }

      id = R.id.mLlRichMsg;
      LinearLayout richMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (richMsgLayout == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.mTvTopUserContent;
      TextView topUserContentText = ViewBindings.findChildViewById(rootView, id);
      if (topUserContentText == null) {
        break missingId;
      }

      id = R.id.mTvTopUserName;
      TextView topUserNameText = ViewBindings.findChildViewById(rootView, id);
      if (topUserNameText == null) {
        break missingId;
      }

      id = R.id.ptr_refresh;
      PtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topMessageLayout;
      LinearLayout topMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (topMessageLayout == null) {
        break missingId;
      }

      id = R.id.tvRichInfo;
      QMUISpanTouchFixTextView richInfoText = ViewBindings.findChildViewById(rootView, id);
      if (richInfoText == null) {
        break missingId;
      }

      id = R.id.vfMessage;
      ViewFlipper messageFlipper = ViewBindings.findChildViewById(rootView, id);
      if (messageFlipper == null) {
        break missingId;
      }

      id = R.id.viewTemp;
      View tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.viewTemp2;
      View tempView2 = ViewBindings.findChildViewById(rootView, id);
      if (tempView2 == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; a different root type throws ClassCastException
      // after all lookups have passed.
      return new RoomMsgListDialogBinding((RelativeLayout) rootView, headerImage, loadingLayout,
          topNoUserImage, topUserHeadImage, richMsgLayout, recycler, nameText, topUserContentText,
          topUserNameText, refreshLayout, topMessageLayout, richInfoText, messageFlipper, tempView,
          tempView2);
    }
    // Reports the full resource name of the first id that was not found, not the field it would
    // have filled.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
