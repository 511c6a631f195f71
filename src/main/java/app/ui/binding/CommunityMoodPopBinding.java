package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

/**
 * 社区 表情弹窗
 */
public final class CommunityMoodPopBinding implements ViewBinding {
  @c.b0_2
  private final RelativeLayout rootView;

  @c.b0_2
  public final FrameLayout fl;

  @c.b0_2
  public final FrescoImageView mIvMood;

  @c.b0_2
  public final RelativeLayout raContent;

  @c.b0_2
  public final TextView mTvMoodText;

  private CommunityMoodPopBinding(@c.b0_2 RelativeLayout rootView, @c.b0_2 FrameLayout fl,
      @c.b0_2 FrescoImageView mIvMood, @c.b0_2 RelativeLayout raContent,
      @c.b0_2 TextView mTvMoodText) {
    this.rootView = rootView;
    this.fl = fl;
    this.mIvMood = mIvMood;
    this.raContent = raContent;
    this.mTvMoodText = mTvMoodText;
  }

  @Override
  @c.b0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Only fl, mIvMood and mTvMoodText are looked up; raContent is the root view itself and needs no
   * lookup.
   */
  @c.b0_2
  public static CommunityMoodPopBinding bind(@c.b0_2 View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.mIvMood;
      FrescoImageView mIvMood = ViewBindings.findChildViewById(rootView, id);
      if (mIvMood == null) {
        break missingId;
      }

      // raContent carries the root's id, so it is taken from rootView by cast rather than searched
      // among children, and getRoot and raContent return the same view.
      RelativeLayout raContent = (RelativeLayout) rootView;

      id = R.id.mTvMoodText;
      TextView mTvMoodText = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoodText == null) {
        break missingId;
      }

      // The same cast is repeated for rootView, so a root that is not a RelativeLayout already
      // failed at the raContent cast above.
      return new CommunityMoodPopBinding((RelativeLayout) rootView, fl, mIvMood, raContent,
          mTvMoodText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @c.b0_2
  public static CommunityMoodPopBinding inflate(@c.b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @c.b0_2
  public static CommunityMoodPopBinding inflate(@c.b0_2 LayoutInflater inflater,
      @c.c0_2 ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent false gives a root without parent layout params.
    View root = inflater.inflate(R.layout.bbs_adapter_community_mood_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
