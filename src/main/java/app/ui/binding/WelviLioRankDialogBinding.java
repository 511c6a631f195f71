/*
 * Binds the dialog_fans_group_rank layout, exposing thirteen children: two images, a
 * pull-to-refresh container, a RecyclerView, two RelativeLayout sections and seven text views.
 * inflate builds the tree and hands it to bind, which can also wrap a tree the caller already has.
 * bind looks up each id in declaration order and builds the binding only once all thirteen exist;
 * the first absent id ends the search and is named in a NullPointerException. The class holds
 * nothing but the final view references.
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
import com.hn.library.refresh.PtrClassicFrameLayout;

public final class WelviLioRankDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrescoImageView headerImage;

  /**
   * Found by id like the other children; findChildViewById searches the whole subtree below the
   * root, so nesting depth does not matter.
   */
  @NonNull
  public final PtrClassicFrameLayout refreshLayout;

  /**
   * Shares the id name rlBottom with the music dialog's bottomLayout; each binding searches only
   * within its own root, so the two never clash.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout endLayout;

  /**
   * Bound from rvFansRank; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView fansRankList;

  @NonNull
  public final TextView eyesText;

  @NonNull
  public final TextView fansRankTitle;

  @NonNull
  public final TextView hideWelviLioText;

  @NonNull
  public final TextView joinWelviLioText;

  @NonNull
  public final TextView myHeartText;

  @NonNull
  public final TextView myNameText;

  @NonNull
  public final TextView myRankText;

  private WelviLioRankDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull FrescoImageView headerImage,
      @NonNull PtrClassicFrameLayout refreshLayout, @NonNull RelativeLayout bottomLayout,
      @NonNull RelativeLayout endLayout, @NonNull RecyclerView fansRankList,
      @NonNull TextView eyesText, @NonNull TextView fansRankTitle,
      @NonNull TextView hideWelviLioText, @NonNull TextView joinWelviLioText,
      @NonNull TextView myHeartText, @NonNull TextView myNameText,
      @NonNull TextView myRankText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headerImage = headerImage;
    this.refreshLayout = refreshLayout;
    this.bottomLayout = bottomLayout;
    this.endLayout = endLayout;
    this.fansRankList = fansRankList;
    this.eyesText = eyesText;
    this.fansRankTitle = fansRankTitle;
    this.hideWelviLioText = hideWelviLioText;
    this.joinWelviLioText = joinWelviLioText;
    this.myHeartText = myHeartText;
    this.myNameText = myNameText;
    this.myRankText = myRankText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelviLioRankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelviLioRankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand, so the returned root is the layout's own
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fans_group_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelviLioRankDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      FrescoImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      PtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.rlEnd;
      RelativeLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.rvFansRank;
      RecyclerView fansRankList = ViewBindings.findChildViewById(rootView, id);
      if (fansRankList == null) {
        break missingId;
      }

      id = R.id.tvEyes;
      TextView eyesText = ViewBindings.findChildViewById(rootView, id);
      if (eyesText == null) {
        break missingId;
      }

      id = R.id.tvFansRankTitle;
      TextView fansRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (fansRankTitle == null) {
        break missingId;
      }

      id = R.id.tvHideWelviLio;
      TextView hideWelviLioText = ViewBindings.findChildViewById(rootView, id);
      if (hideWelviLioText == null) {
        break missingId;
      }

      id = R.id.tvJoinWelviLio;
      TextView joinWelviLioText = ViewBindings.findChildViewById(rootView, id);
      if (joinWelviLioText == null) {
        break missingId;
      }

      id = R.id.tvMyHeart;
      TextView myHeartText = ViewBindings.findChildViewById(rootView, id);
      if (myHeartText == null) {
        break missingId;
      }

      id = R.id.tvMyName;
      TextView myNameText = ViewBindings.findChildViewById(rootView, id);
      if (myNameText == null) {
        break missingId;
      }

      id = R.id.tvMyRank;
      TextView myRankText = ViewBindings.findChildViewById(rootView, id);
      if (myRankText == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the LinearLayout cast of the root is the
      // last check and throws ClassCastException on any other root type.
      return new WelviLioRankDialogBinding((LinearLayout) rootView, backButton, headerImage,
          refreshLayout, bottomLayout, endLayout, fansRankList, eyesText, fansRankTitle,
          hideWelviLioText, joinWelviLioText, myHeartText, myNameText, myRankText);
    }
    // Reached only by a break; getResourceName converts the last id tried into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
