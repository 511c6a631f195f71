/*
 * Binds the layout layout_gift_adapter_lab, whose root is a LinearLayout, to ten typed child
 * views: two SuperTextViews, seven TextViews and one ImageView. bind looks the children up by id
 * one after another and builds the binding only when every one is present. The first miss ends the
 * search and raises a NullPointerException naming that id. The inflate overloads only create the
 * view tree and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;

public final class GiftLabBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is not looked up by id but cast from the view given to bind.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SuperTextView label;

  @NonNull
  public final TextView activity;

  /**
   * Found under id mTvAllRoom but held as an ImageView. If the view with that id is not an
   * ImageView or a subclass of it, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView allRoom;

  @NonNull
  public final TextView canScrawl;

  @NonNull
  public final TextView welviLio;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final TextView magical;

  /**
   * Looked up by id mTvReturn and typed as SuperTextView, like label.
   */
  @NonNull
  public final SuperTextView returnButton;

  @NonNull
  public final TextView wall;

  @NonNull
  public final TextView weekStar;

  /**
   * Private; bind passes the views in the same order it looks them up, and each one has already
   * been checked for null.
   */
  private GiftLabBinding(@NonNull LinearLayout root, @NonNull SuperTextView label,
      @NonNull TextView activity, @NonNull ImageView allRoom, @NonNull TextView canScrawl,
      @NonNull TextView welviLio, @NonNull TextView headTitle, @NonNull TextView magical,
      @NonNull SuperTextView returnButton, @NonNull TextView wall, @NonNull TextView weekStar) {
    this.root = root;
    this.label = label;
    this.activity = activity;
    this.allRoom = allRoom;
    this.canScrawl = canScrawl;
    this.welviLio = welviLio;
    this.headTitle = headTitle;
    this.magical = magical;
    this.returnButton = returnButton;
    this.wall = wall;
    this.weekStar = weekStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GiftLabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so attaching depends only on the attachToParent flag. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_gift_adapter_lab, parent, false);
    // When the flag is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftLabBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported by name.
    int id;
    // The ten lookups run from mLabel to mTvWeekStar. For example, if only mTvMagical is missing,
    // the first six succeed and id is R.id.mTvMagical at the break. mTvReturn, mTvWall and
    // mTvWeekStar are then never searched.
    missingId: {
      id = R.id.mLabel;
      SuperTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.mTvActivity;
      TextView activity = ViewBindings.findChildViewById(rootView, id);
      if (activity == null) {
        break missingId;
      }

      id = R.id.mTvAllRoom;
      ImageView allRoom = ViewBindings.findChildViewById(rootView, id);
      if (allRoom == null) {
        break missingId;
      }

      id = R.id.mTvCanScrawl;
      TextView canScrawl = ViewBindings.findChildViewById(rootView, id);
      if (canScrawl == null) {
        break missingId;
      }

      id = R.id.mTvWelviLio;
      TextView welviLio = ViewBindings.findChildViewById(rootView, id);
      if (welviLio == null) {
        break missingId;
      }

      id = R.id.mTvHeadTitle;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.mTvMagical;
      TextView magical = ViewBindings.findChildViewById(rootView, id);
      if (magical == null) {
        break missingId;
      }

      id = R.id.mTvReturn;
      SuperTextView returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.mTvWall;
      TextView wall = ViewBindings.findChildViewById(rootView, id);
      if (wall == null) {
        break missingId;
      }

      id = R.id.mTvWeekStar;
      TextView weekStar = ViewBindings.findChildViewById(rootView, id);
      if (weekStar == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new GiftLabBinding((LinearLayout) rootView, label, activity, allRoom, canScrawl,
          welviLio, headTitle, magical, returnButton, wall, weekStar);
    }
    // Only the id that broke out of the block is named, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
