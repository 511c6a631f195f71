/*
 * Holds typed references to the views of the bbs_adapter_community_mood_pop layout, so callers use
 * fields instead of repeated id lookups. Both inflate methods inflate that layout and end in bind.
 * bind can also wrap a root that was inflated elsewhere. bind looks up the frame, the image and
 * the text view by id in a fixed order and fails on the first one it cannot find. The
 * RelativeLayout root also serves as raContent, so both fields point to the same object.
 */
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
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final FrameLayout fl;

  @androidx.annotation.NonNull
  public final FrescoImageView mIvMood;

  @androidx.annotation.NonNull
  public final RelativeLayout raContent;

  @androidx.annotation.NonNull
  public final TextView mTvMoodText;

  /**
   * Private, so instances come only from bind, which passes views already checked for null.
   */
  private CommunityMoodPopBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull FrameLayout fl,
      @androidx.annotation.NonNull FrescoImageView mIvMood, @androidx.annotation.NonNull RelativeLayout raContent,
      @androidx.annotation.NonNull TextView mTvMoodText) {
    this.rootView = rootView;
    this.fl = fl;
    this.mIvMood = mIvMood;
    this.raContent = raContent;
    this.mTvMoodText = mTvMoodText;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CommunityMoodPopBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Ids are checked in the order fl, mIvMood, mTvMoodText, so if fl and mTvMoodText are both
    // missing the error names fl.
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

      // raContent is not looked up: it is the root itself, and the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout raContent = (RelativeLayout) rootView;

      id = R.id.mTvMoodText;
      TextView mTvMoodText = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoodText == null) {
        break missingId;
      }

      return new CommunityMoodPopBinding((RelativeLayout) rootView, fl, mIvMood, raContent,
          mTvMoodText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static CommunityMoodPopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CommunityMoodPopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use parent for the root's layout params
    // without adding it; adding is left to the explicit addView below.
    View root = inflater.inflate(R.layout.bbs_adapter_community_mood_pop, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
