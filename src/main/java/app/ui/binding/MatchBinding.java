/*
 * Binds the adapter_match layout, whose root is a SwipeTouchLayout, to fifteen typed child fields
 * covering images, an SVGA view, a progress circle, nested layouts and text views. Callers either
 * inflate a fresh item through one of the inflate overloads or hand an already-inflated view to
 * bind. Every path ends in bind, which resolves the children one by one and constructs the binding
 * only once all fifteen are found. The fields are final and public, so holders read them directly
 * and never re-query the tree.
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
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.progressbar.progress.MagicProgressCircle;
import com.hn.library.view.group.HnRelativeLayout;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import com.hn.library.view.swipecards.SwipeTouchLayout;
import com.opensource.svgaplayer.SVGAImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code adapter_match.xml}
 */
public final class MatchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * SwipeTouchLayout.
   */
  @NonNull
  private final SwipeTouchLayout rootView;

  @NonNull
  public final FrescoImageView image;

  @NonNull
  public final ImageView online;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView report;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MagicProgressCircle progressCircle;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final HnRelativeLayout topLayout;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView inRoom;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView star;

  @NonNull
  public final QMUISpanTouchFixTextView titleAndTopic;

  private MatchBinding(@NonNull SwipeTouchLayout rootView, @NonNull FrescoImageView image,
      @NonNull ImageView online, @NonNull ImageView play, @NonNull ImageView report,
      @NonNull LinearLayout bottomLayout, @NonNull MagicProgressCircle progressCircle,
      @NonNull RelativeLayout headLayout, @NonNull HnRelativeLayout topLayout,
      @NonNull SVGAImageView svgaImage, @NonNull TextView age, @NonNull TextView city,
      @NonNull TextView inRoom, @NonNull TextView name, @NonNull TextView star,
      @NonNull QMUISpanTouchFixTextView titleAndTopic) {
    this.rootView = rootView;
    this.image = image;
    this.online = online;
    this.play = play;
    this.report = report;
    this.bottomLayout = bottomLayout;
    this.progressCircle = progressCircle;
    this.headLayout = headLayout;
    this.topLayout = topLayout;
    this.svgaImage = svgaImage;
    this.age = age;
    this.city = city;
    this.inRoom = inRoom;
    this.name = name;
    this.star = star;
    this.titleAndTopic = titleAndTopic;
  }

  @Override
  @NonNull
  public SwipeTouchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root gets no parent-derived layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Passing false here and calling addView
    // afterwards means bind always receives the item's own root, not the parent that inflate would
    // otherwise return.
    View root = inflater.inflate(R.layout.adapter_match, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so after a break it names exactly the view
    // that was missing. The label lets each check jump straight to the error path without nested
    // ifs.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if mIvPlay is
      // absent, mIvImg and mIvOnline are found, the block breaks with id equal to R.id.mIvPlay,
      // and later IDs are never searched.
      id = R.id.mIvImg;
      FrescoImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mIvOnline;
      ImageView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.mIvPlay;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.mIvReport;
      ImageView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.mLlBottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.mProgressCircle;
      MagicProgressCircle progressCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressCircle == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.mRlTop;
      HnRelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.mSVGAImage;
      SVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.mTvAge;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.mTvCity;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.mTvInRoom;
      TextView inRoom = ViewBindings.findChildViewById(rootView, id);
      if (inRoom == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.mTvStar;
      TextView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.mTvTitleAndTopic;
      QMUISpanTouchFixTextView titleAndTopic = ViewBindings.findChildViewById(rootView, id);
      if (titleAndTopic == null) {
        break missingId;
      }

      // The root cast happens only after every child has been found, so a root of the wrong type
      // surfaces as ClassCastException rather than as the missing-view error.
      return new MatchBinding((SwipeTouchLayout) rootView, image, online, play, report,
          bottomLayout, progressCircle, headLayout, topLayout, svgaImage, age, city, inRoom, name,
          star, titleAndTopic);
    }
    // getResourceName turns the numeric ID back into its resource name for the message. This line
    // is reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
