/*
 * Holds typed references to the RelativeLayout root of the bbs_activity_community_detail_gift
 * layout and fourteen views inside it. A caller either inflates the layout through inflate, which
 * always ends in bind, or passes an already inflated root straight to bind. bind looks up every
 * child by id in a fixed order and builds the object only when all of them are present. Otherwise
 * it throws a NullPointerException naming the first id it could not find. All fields are final, so
 * a binding points at the same views for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once a binding exists.
 */
public final class CommunityDetailGiftBinding2 implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts the given root to RelativeLayout,
   * so a root of another type fails with ClassCastException before any instance is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.loading, the first id checked, so a layout without it is reported before any
   * other missing child.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final ImageView finishImage;

  @NonNull
  public final FrescoImageView myHeadImage;

  @NonNull
  public final RelativeLayout myLayout;

  @NonNull
  public final TextView myContributeText;

  @NonNull
  public final TextView myNameText;

  @NonNull
  public final TextView myRankNumText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final View topView;

  /**
   * Found by R.id.ptr_refresh. The view under that id must be a PtrClassicFrameLayout, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PtrClassicFrameLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View bottomView;

  /**
   * Only stores the references; every null check happens in bind before this runs, so the
   * constructor does no checking of its own.
   */
  private CommunityDetailGiftBinding2(@NonNull RelativeLayout rootView,
                                      @NonNull HnLoadingLayout loadingLayout, @NonNull ImageView finishImage,
                                      @NonNull FrescoImageView myHeadImage, @NonNull RelativeLayout myLayout,
                                      @NonNull TextView myContributeText, @NonNull TextView myNameText,
                                      @NonNull TextView myRankNumText, @NonNull TextView numText,
                                      @NonNull TextView sendText, @NonNull View topView,
                                      @NonNull PtrClassicFrameLayout refreshLayout,
                                      @NonNull RecyclerView recyclerView, @NonNull TextView tvText,
                                      @NonNull View bottomView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.finishImage = finishImage;
    this.myHeadImage = myHeadImage;
    this.myLayout = myLayout;
    this.myContributeText = myContributeText;
    this.myNameText = myNameText;
    this.myRankNumText = myRankNumText;
    this.numText = numText;
    this.sendText = sendText;
    this.topView = topView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tvText = tvText;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so layout attributes set on the root in XML are dropped and the
   * root is returned detached.
   */
  @NonNull
  public static CommunityDetailGiftBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDetailGiftBinding2 inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned view the
    // layout's own root, while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.bbs_activity_community_detail_gift, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as its descendants carry all fourteen ids and
   * the root itself is a RelativeLayout.
   */
  @NonNull
  public static CommunityDetailGiftBinding2 bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // id is set before each lookup, so at a break it holds exactly the id that failed. The block
    // can only be left by a break or by the return at its end.
    missingId: {
      id = R.id.loading;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when nothing matches.
      HnLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mIvFinish;
      // Example: if mIvFinish is absent, loading has already been found, the break leaves id as
      // R.id.mIvFinish, and the message is the fixed prefix followed by that id's resource name.
      ImageView finishImage = ViewBindings.findChildViewById(rootView, id);
      if (finishImage == null) {
        break missingId;
      }

      id = R.id.mIvMyHead;
      FrescoImageView myHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (myHeadImage == null) {
        break missingId;
      }

      id = R.id.mRlMine;
      RelativeLayout myLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.mTvMyContribute;
      TextView myContributeText = ViewBindings.findChildViewById(rootView, id);
      if (myContributeText == null) {
        break missingId;
      }

      id = R.id.mTvMyName;
      TextView myNameText = ViewBindings.findChildViewById(rootView, id);
      if (myNameText == null) {
        break missingId;
      }

      id = R.id.mTvMyRankNum;
      TextView myRankNumText = ViewBindings.findChildViewById(rootView, id);
      if (myRankNumText == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.mTvSend;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.mViewTop;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.ptr_refresh;
      PtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // This cast is the only check on the root's type. A root of another type throws
      // ClassCastException here even when all children exist.
      return new CommunityDetailGiftBinding2((RelativeLayout) rootView, loadingLayout, finishImage,
              myHeadImage, myLayout, myContributeText, myNameText, myRankNumText, numText, sendText,
              topView, refreshLayout, recyclerView, tvText, bottomView);
    }
    // getResourceName gives the full package:type/entry form, so the message shows the id's name
    // rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a missing view show up at bind time rather than at the first use of a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
