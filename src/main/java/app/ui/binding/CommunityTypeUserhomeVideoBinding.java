/*
 * Holds typed references to the rows of the bbs_adapter_community_type_userhome_video layout: a
 * LinearLayout root, a video area with a JzvdStd player, content and "more" text, day, month and
 * year labels, a time label and a report icon. The inflate overloads inflate the layout and hand
 * it to bind. bind finds the nine children in a fixed order and stops at the first one it cannot
 * find. A missing child surfaces as a NullPointerException that carries the resource name, never
 * as a null field. Every field of a returned instance is therefore populated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import com.dalriro.jzvd.JzvdStd;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityTypeUserhomeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final QMUISpanTouchFixTextView contentText;

  @NonNull
  public final TextView contentMoreText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final HnSkinTextView timeText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final JzvdStd videoPlayer;

  /**
   * rootView and rootLayout receive the same object, so getRoot() and rootLayout refer to one
   * view.
   */
  private CommunityTypeUserhomeVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull RelativeLayout videoLayout,
      @NonNull QMUISpanTouchFixTextView contentText, @NonNull TextView contentMoreText,
      @NonNull TextView dayText, @NonNull TextView monthText, @NonNull ImageView reportIcon,
      @NonNull HnSkinTextView timeText, @NonNull TextView yearText,
      @NonNull JzvdStd videoPlayer) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.videoLayout = videoLayout;
    this.contentText = contentText;
    this.contentMoreText = contentMoreText;
    this.dayText = dayText;
    this.monthText = monthText;
    this.reportIcon = reportIcon;
    this.timeText = timeText;
    this.yearText = yearText;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityTypeUserhomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityTypeUserhomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent so that it gets matching layout params, but it is added
    // only when attachToParent is true. In that case a null parent would fail at addView.
    View root = inflater.inflate(R.layout.bbs_adapter_community_type_userhome_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityTypeUserhomeVideoBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. If the root is not a LinearLayout, bind fails with
    // ClassCastException before it searches for any id. rootLayout is the root itself, not a
    // looked-up child.
    LinearLayout rootLayout = (LinearLayout) rootView;
    int id;
    // Lookups run in field order, and id always holds the id currently being searched. If a search
    // fails, the break leaves id pointing at that child for the message below.
    missingId: {
      id = R.id.mRlVideo;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      QMUISpanTouchFixTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.mTvContentMore;
      TextView contentMoreText = ViewBindings.findChildViewById(rootView, id);
      if (contentMoreText == null) {
        break missingId;
      }

      id = R.id.mTvDay;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      // The layout id mTvMouth fills the monthText field, so search for that id, not the field
      // name, when editing the layout.
      id = R.id.mTvMouth;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      // The result is assigned to an ImageView, so the view with this id must be an ImageView or a
      // subclass. Any other type throws ClassCastException here.
      id = R.id.mTvReport;
      ImageView reportIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      HnSkinTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.mTvYear;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      id = R.id.mVideoplayer;
      // The player is the last lookup. If any earlier child is missing, the player is never
      // searched for.
      JzvdStd videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new CommunityTypeUserhomeVideoBinding((LinearLayout) rootView, rootLayout, videoLayout,
          contentText, contentMoreText, dayText, monthText, reportIcon, timeText, yearText,
          videoPlayer);
    }
    // getResourceName returns the full "package:type/name" form of the id, which is what appears
    // after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
