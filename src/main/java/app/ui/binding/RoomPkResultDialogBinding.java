/*
 * Turns the room PK result dialog layout into typed references. Blue and red sides each have a
 * head image, a result image, a container layout, a custom text view, two text views and a plain
 * view. A sign layout, a text view and a versus image complete the layout, all under a
 * LinearLayout root. bind resolves all seventeen children in a fixed order and throws naming the
 * first one missing. inflate only creates the tree and then calls bind, so every binding passes
 * the same checks.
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
import com.hn.library.fresco.FrescoImageView;

/**
 * Binding class for layout dialog_room_pk_result.xml
 */
public final class RoomPkResultDialogBinding implements ViewBinding {
  /**
   * Narrowed to LinearLayout by the cast in bind and returned by getRoot. The child layouts are
   * separate objects found by ID.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrescoImageView blueHead;

  @NonNull
  public final ImageView bluePkResult;

  @NonNull
  public final FrescoImageView redHead;

  @NonNull
  public final ImageView redPkResult;

  @NonNull
  public final LinearLayout blueLayout;

  @NonNull
  public final LinearLayout redLayout;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final TextView again;

  @NonNull
  public final SuperTextView blueCollect;

  @NonNull
  public final TextView blueName;

  @NonNull
  public final TextView blueNum;

  @NonNull
  public final SuperTextView redCollect;

  @NonNull
  public final TextView redName;

  @NonNull
  public final TextView redNum;

  /**
   * Declared as a plain View, so the element with this ID may be any view type without failing the
   * implicit cast in bind.
   */
  @NonNull
  public final View blueView;

  @NonNull
  public final View redView;

  @NonNull
  public final ImageView versusIcon;

  /**
   * Positional arguments with many repeated types: blue and red pairs of the same type could be
   * swapped and still compile. The call in bind must keep the order listed here.
   */
  private RoomPkResultDialogBinding(@NonNull LinearLayout root, @NonNull FrescoImageView blueHead,
      @NonNull ImageView bluePkResult, @NonNull FrescoImageView redHead,
      @NonNull ImageView redPkResult, @NonNull LinearLayout blueLayout,
      @NonNull LinearLayout redLayout, @NonNull LinearLayout signLayout, @NonNull TextView again,
      @NonNull SuperTextView blueCollect, @NonNull TextView blueName, @NonNull TextView blueNum,
      @NonNull SuperTextView redCollect, @NonNull TextView redName, @NonNull TextView redNum,
      @NonNull View blueView, @NonNull View redView, @NonNull ImageView versusIcon) {
    this.root = root;
    this.blueHead = blueHead;
    this.bluePkResult = bluePkResult;
    this.redHead = redHead;
    this.redPkResult = redPkResult;
    this.blueLayout = blueLayout;
    this.redLayout = redLayout;
    this.signLayout = signLayout;
    this.again = again;
    this.blueCollect = blueCollect;
    this.blueName = blueName;
    this.blueNum = blueNum;
    this.redCollect = redCollect;
    this.redName = redName;
    this.redNum = redNum;
    this.blueView = blueView;
    this.redView = redView;
    this.versusIcon = versusIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomPkResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater for LayoutParams only and receives the root through
   * addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static RoomPkResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_pk_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns its generic result straight to a typed local, so a view with the right ID
   * but the wrong class fails with ClassCastException there, not with the missing-view message.
   */
  @NonNull
  public static RoomPkResultDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only descendants of rootView are searched. An ID on the root element itself would be
      // reported missing.
      id = R.id.mIvBlueHead;
      FrescoImageView blueHead = ViewBindings.findChildViewById(rootView, id);
      if (blueHead == null) {
        break missingId;
      }

      id = R.id.mIvBluePkResult;
      ImageView bluePkResult = ViewBindings.findChildViewById(rootView, id);
      if (bluePkResult == null) {
        break missingId;
      }

      id = R.id.mIvRedHead;
      FrescoImageView redHead = ViewBindings.findChildViewById(rootView, id);
      if (redHead == null) {
        break missingId;
      }

      id = R.id.mIvRedPkResult;
      ImageView redPkResult = ViewBindings.findChildViewById(rootView, id);
      if (redPkResult == null) {
        break missingId;
      }

      // The blue and red container layouts are looked up like any other view, even though the head
      // and result views found above may sit inside them.
      id = R.id.mLlBlue;
      LinearLayout blueLayout = ViewBindings.findChildViewById(rootView, id);
      if (blueLayout == null) {
        break missingId;
      }

      id = R.id.mLlRed;
      LinearLayout redLayout = ViewBindings.findChildViewById(rootView, id);
      if (redLayout == null) {
        break missingId;
      }

      id = R.id.mSignLayout;
      LinearLayout signLayout = ViewBindings.findChildViewById(rootView, id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.mTvAgain;
      TextView again = ViewBindings.findChildViewById(rootView, id);
      if (again == null) {
        break missingId;
      }

      id = R.id.mTvBlueCollect;
      SuperTextView blueCollect = ViewBindings.findChildViewById(rootView, id);
      if (blueCollect == null) {
        break missingId;
      }

      id = R.id.mTvBlueName;
      TextView blueName = ViewBindings.findChildViewById(rootView, id);
      if (blueName == null) {
        break missingId;
      }

      id = R.id.mTvBlueNum;
      TextView blueNum = ViewBindings.findChildViewById(rootView, id);
      if (blueNum == null) {
        break missingId;
      }

      id = R.id.mTvRedCollect;
      SuperTextView redCollect = ViewBindings.findChildViewById(rootView, id);
      if (redCollect == null) {
        break missingId;
      }

      id = R.id.mTvRedName;
      TextView redName = ViewBindings.findChildViewById(rootView, id);
      if (redName == null) {
        break missingId;
      }

      id = R.id.mTvRedNum;
      TextView redNum = ViewBindings.findChildViewById(rootView, id);
      if (redNum == null) {
        break missingId;
      }

      // A plain View is enough here, so this lookup can fail only through absence, never through a
      // type mismatch.
      id = R.id.mViewBlue;
      View blueView = ViewBindings.findChildViewById(rootView, id);
      if (blueView == null) {
        break missingId;
      }

      id = R.id.mViewRed;
      View redView = ViewBindings.findChildViewById(rootView, id);
      if (redView == null) {
        break missingId;
      }

      // Last lookup: if only the versus image is missing, all sixteen earlier views have been
      // found and the message names R.id.vs.
      id = R.id.vs;
      ImageView versusIcon = ViewBindings.findChildViewById(rootView, id);
      if (versusIcon == null) {
        break missingId;
      }

      // Arguments follow the field order, not the lookup order. Reaching this line means all
      // seventeen lookups returned non-null views, and the cast checks the root's type.
      return new RoomPkResultDialogBinding((LinearLayout) rootView, blueHead, bluePkResult,
          redHead, redPkResult, blueLayout, redLayout, signLayout, again, blueCollect, blueName,
          blueNum, redCollect, redName, redNum, blueView, redView, versusIcon);
    }
    // Turns the first failing ID into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
