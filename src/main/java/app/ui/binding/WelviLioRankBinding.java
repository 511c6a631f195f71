/*
 * Binds the activity_hn_fans_group_rank layout: a RelativeLayout root with eleven required
 * children, among them a FrameLayout, an ImageView, a FrescoImageView, two RelativeLayouts, a
 * Toolbar and five TextViews. Both inflate overloads end in bind, which resolves the children in a
 * fixed order. It either builds the binding or throws naming the first id it could not find. The
 * fields are public and final, so callers read them directly after binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WelviLioRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView eyesText;

  @NonNull
  public final RelativeLayout endLayout;

  @NonNull
  public final FrameLayout rankFrame;

  @NonNull
  public final FrescoImageView headerImage;

  @NonNull
  public final TextView joinWelviLioText;

  @NonNull
  public final TextView myHeartText;

  @NonNull
  public final TextView myNameText;

  @NonNull
  public final TextView myRankText;

  /**
   * An androidx Toolbar bound from id toolbarf.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow bind's lookup order, not the field order, and five are TextViews and two are
   * RelativeLayouts, so a swapped pair would compile and point fields at the wrong views.
   */
  private WelviLioRankBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout rankFrame, @NonNull ImageView backImage,
      @NonNull FrescoImageView headerImage, @NonNull RelativeLayout bottomLayout,
      @NonNull RelativeLayout endLayout, @NonNull Toolbar toolbar, @NonNull TextView eyesText,
      @NonNull TextView joinWelviLioText, @NonNull TextView myHeartText,
      @NonNull TextView myNameText, @NonNull TextView myRankText) {
    this.rootView = rootView;
    this.rankFrame = rankFrame;
    this.backImage = backImage;
    this.headerImage = headerImage;
    this.bottomLayout = bottomLayout;
    this.endLayout = endLayout;
    this.toolbar = toolbar;
    this.eyesText = eyesText;
    this.joinWelviLioText = joinWelviLioText;
    this.myHeartText = myHeartText;
    this.myNameText = myNameText;
    this.myRankText = myRankText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelviLioRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelviLioRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params, and the explicit addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hn_fans_group_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelviLioRankBinding bind(@NonNull View rootView) {
    // Resolve each required child view in order; report the first missing id.
    int id;
    missingId: {
      // Lookups stop at the first failure, so a layout missing several ids reports only the
      // earliest in this sequence, starting with flRank.
      id = R.id.flRank;
      FrameLayout rankFrame = ViewBindings.findChildViewById(rootView, id);
      if (rankFrame == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      FrescoImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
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

      id = R.id.toolbarf;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEyes;
      TextView eyesText = ViewBindings.findChildViewById(rootView, id);
      if (eyesText == null) {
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

      // The RelativeLayout cast runs only after all eleven lookups pass, so a wrong root type
      // shows up as ClassCastException, not as a missing id.
      return new WelviLioRankBinding((RelativeLayout) rootView, rankFrame, backImage, headerImage,
          bottomLayout, endLayout, toolbar, eyesText, joinWelviLioText, myHeartText, myNameText,
          myRankText);
    }
    // id holds the value assigned just before the break: with everything through tvMyHeart found
    // but tvMyName absent, the message ends with the resource name for tvMyName and tvMyRank is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
