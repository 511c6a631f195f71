/*
 * Binds the guide_room layout, a RelativeLayout, to six descendants and to the root itself.
 * inflate creates the views and passes the root to bind. bind finds five children by id, reuses
 * the root for rootLayout, finds the last child, and only then builds the holder. A missing child
 * aborts with a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuideRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuide2;

  @NonNull
  public final LinearLayout llRoomGuideBottom;

  @NonNull
  public final RelativeLayout rlBotom;

  @NonNull
  public final RelativeLayout rlGuide2Start;

  @NonNull
  public final RelativeLayout rlGuide33;

  /**
   * Refers to the same object as getRoot; it is filled by casting the root, never by lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Declared as plain View, so any view class with this id is accepted and no type cast can fail
   * for it.
   */
  @NonNull
  public final View viewBottomGuide;

  private GuideRoomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuide2,
      @NonNull LinearLayout llRoomGuideBottom, @NonNull RelativeLayout rlBotom,
      @NonNull RelativeLayout rlGuide2Start, @NonNull RelativeLayout rlGuide33,
      @NonNull RelativeLayout rootLayout, @NonNull View viewBottomGuide) {
    this.rootView = rootView;
    this.ivGuide2 = ivGuide2;
    this.llRoomGuideBottom = llRoomGuideBottom;
    this.rlBotom = rlBotom;
    this.rlGuide2Start = rlGuide2Start;
    this.rlGuide33 = rlGuide33;
    this.rootLayout = rootLayout;
    this.viewBottomGuide = viewBottomGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false yields the guide root itself for bind. The parent, if given,
    // supplies layout params, and addView below attaches the root when the flag is true.
    View root = inflater.inflate(R.layout.guide_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before testing for null, so the value at a break always matches
    // the child that failed.
    missingId: {
      id = R.id.ivGuide2;
      ImageView ivGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide2 == null) {
        break missingId;
      }

      id = R.id.llRoomGuideBottom;
      LinearLayout llRoomGuideBottom = ViewBindings.findChildViewById(rootView, id);
      if (llRoomGuideBottom == null) {
        break missingId;
      }

      id = R.id.rlBotom;
      RelativeLayout rlBotom = ViewBindings.findChildViewById(rootView, id);
      if (rlBotom == null) {
        break missingId;
      }

      id = R.id.rlGuide2Start;
      RelativeLayout rlGuide2Start = ViewBindings.findChildViewById(rootView, id);
      if (rlGuide2Start == null) {
        break missingId;
      }

      id = R.id.rlGuide33;
      RelativeLayout rlGuide33 = ViewBindings.findChildViewById(rootView, id);
      if (rlGuide33 == null) {
        break missingId;
      }

      // Sits between lookups but performs no id check. If viewBottomGuide is then missing, the
      // exception names viewBottomGuide even though this cast already ran.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.viewBottomGuide;
      View viewBottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomGuide == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same RelativeLayout instance.
      return new GuideRoomBinding((RelativeLayout) rootView, ivGuide2, llRoomGuideBottom, rlBotom,
          rlGuide2Start, rlGuide33, rootLayout, viewBottomGuide);
    }
    // Resolves the failing id to its full resource name, such as the one for rlGuide33 when only
    // that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
