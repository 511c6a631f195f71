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

import annotation.NonNull2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_hn_fans_group_rank: eleven required children covering the toolbar, header,
 * rank frame and the user's own rank row.
 */
public final class WelviLioRankBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final ImageView backImage;

  @NonNull2
  public final RelativeLayout bottomLayout;

  @NonNull2
  public final TextView eyesText;

  @NonNull2
  public final RelativeLayout endLayout;

  @NonNull2
  public final FrameLayout rankFrame;

  @NonNull2
  public final FrescoImageView headerImage;

  @NonNull2
  public final TextView joinWelviLioText;

  @NonNull2
  public final TextView myHeartText;

  @NonNull2
  public final TextView myNameText;

  @NonNull2
  public final TextView myRankText;

  @NonNull2
  public final Toolbar toolbar;

  /**
   * Parameter order follows lookup order, not field declaration order; callers of this private
   * constructor must keep the two in step.
   */
  private WelviLioRankBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 FrameLayout rankFrame, @NonNull2 ImageView backImage,
      @NonNull2 FrescoImageView headerImage, @NonNull2 RelativeLayout bottomLayout,
      @NonNull2 RelativeLayout endLayout, @NonNull2 Toolbar toolbar, @NonNull2 TextView eyesText,
      @NonNull2 TextView joinWelviLioText, @NonNull2 TextView myHeartText,
      @NonNull2 TextView myNameText, @NonNull2 TextView myRankText) {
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
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static WelviLioRankBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static WelviLioRankBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only gives layout params; a true attachToParent with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.activity_hn_fans_group_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static WelviLioRankBinding bind(@NonNull2 View rootView) {
    // Resolve each required child view in order; report the first missing id.
    int id;
    missingId: {
      // Lookups run in id order; the first null stops the chain, so later views are never looked
      // up and the error names just one id.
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

      // Toolbar resolves through the id toolbarf, and the view must be an androidx Toolbar.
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

      // Root must be a RelativeLayout; another root type fails here only after all eleven lookups
      // succeed.
      return new WelviLioRankBinding((RelativeLayout) rootView, rankFrame, backImage, headerImage,
          bottomLayout, endLayout, toolbar, eyesText, joinWelviLioText, myHeartText, myNameText,
          myRankText);
    }
    // id holds the id whose lookup failed, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
