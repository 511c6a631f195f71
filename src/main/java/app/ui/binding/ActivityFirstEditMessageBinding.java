/*
 * Wraps the activity_first_edit_message layout so callers reach its nine child views through typed
 * final fields instead of repeated id lookups. Callers either inflate a new view tree, which ends
 * in bind, or pass an already inflated root straight to bind. bind looks each id up in a fixed
 * order and either builds the object with every view found or throws, so a returned instance never
 * holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFirstEditMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backFinishIcon;

  @NonNull
  public final ImageView bodyImage;

  @NonNull
  public final ImageView girlImage;

  @NonNull
  public final ShapeTextView birthButton;

  @NonNull
  public final ShapeTextView completeButton;

  @NonNull
  public final ShapeView selectBoyIcon;

  @NonNull
  public final TextView selectBoyText;

  @NonNull
  public final ShapeView selectGirlIcon;

  @NonNull
  public final TextView selectGirlText;

  /**
   * Parameters follow the order in which bind looks the ids up, not the order of the field
   * declarations, so arguments are matched by position; swapping the two ShapeTextView or the two
   * TextView arguments would compile but wire the wrong views.
   */
  private ActivityFirstEditMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backFinishIcon, @NonNull ImageView bodyImage,
      @NonNull ImageView girlImage, @NonNull ShapeView selectBoyIcon,
      @NonNull ShapeView selectGirlIcon, @NonNull ShapeTextView birthButton,
      @NonNull ShapeTextView completeButton, @NonNull TextView selectBoyText,
      @NonNull TextView selectGirlText) {
    this.rootView = rootView;
    this.backFinishIcon = backFinishIcon;
    this.bodyImage = bodyImage;
    this.girlImage = girlImage;
    this.selectBoyIcon = selectBoyIcon;
    this.selectGirlIcon = selectGirlIcon;
    this.birthButton = birthButton;
    this.completeButton = completeButton;
    this.selectBoyText = selectBoyText;
    this.selectGirlText = selectGirlText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstEditMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstEditMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the view by hand; passing
    // the parent here still lets the inflater build layout params for that parent. When
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_first_edit_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstEditMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The label lets each failed lookup jump straight to the error path while id still holds the
    // id that failed; for example, if ivBody is absent, id stays R.id.ivBody and the message names
    // that resource.
    missingId: {
      id = R.id.ivBackFinish;
      ImageView backFinishIcon = ViewBindings.findChildViewById(rootView, id);
      if (backFinishIcon == null) {
        break missingId;
      }

      id = R.id.ivBody;
      ImageView bodyImage = ViewBindings.findChildViewById(rootView, id);
      if (bodyImage == null) {
        break missingId;
      }

      id = R.id.ivGirl;
      ImageView girlImage = ViewBindings.findChildViewById(rootView, id);
      if (girlImage == null) {
        break missingId;
      }

      id = R.id.mIvSelectBoy;
      ShapeView selectBoyIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectBoyIcon == null) {
        break missingId;
      }

      id = R.id.mIvSelectGirl;
      ShapeView selectGirlIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectGirlIcon == null) {
        break missingId;
      }

      id = R.id.mTvBirth;
      ShapeTextView birthButton = ViewBindings.findChildViewById(rootView, id);
      if (birthButton == null) {
        break missingId;
      }

      id = R.id.mTvComplete;
      ShapeTextView completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.mTvSelectBoy;
      TextView selectBoyText = ViewBindings.findChildViewById(rootView, id);
      if (selectBoyText == null) {
        break missingId;
      }

      id = R.id.mTvSelectGirl;
      TextView selectGirlText = ViewBindings.findChildViewById(rootView, id);
      if (selectGirlText == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the given root is not a RelativeLayout, and this
      // happens only after all nine lookups succeed.
      return new ActivityFirstEditMessageBinding((RelativeLayout) rootView, backFinishIcon,
          bodyImage, girlImage, selectBoyIcon, selectGirlIcon, birthButton, completeButton,
          selectBoyText, selectGirlText);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
