/*
 * Holds the views of the tx_dialog_private_rule layout under a RelativeLayout root: a close image,
 * a scroll view, agree and disagree texts, a title and a QMUISpanTouchFixTextView for the content.
 * The inflate overloads inflate that layout and delegate to bind. bind finds the six children by
 * id one after another and either returns a binding with every field set or throws, naming the
 * first id it could not find. Fields are final and public, so callers read the views directly and
 * the binding holds no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrivateRuleDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView finishImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final QMUISpanTouchFixTextView contentText;

  @NonNull
  public final TextView disagreeText;

  @NonNull
  public final TextView titleText;

  private PrivateRuleDialogBinding(@NonNull RelativeLayout root, @NonNull ImageView finishImage,
      @NonNull ScrollView scrollView, @NonNull TextView agreeText,
      @NonNull QMUISpanTouchFixTextView contentText, @NonNull TextView disagreeText,
      @NonNull TextView titleText) {
    this.root = root;
    this.finishImage = finishImage;
    this.scrollView = scrollView;
    this.agreeText = agreeText;
    this.contentText = contentText;
    this.disagreeText = disagreeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, cast to RelativeLayout once at construction.
    return root;
  }

  @NonNull
  public static PrivateRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_dialog_private_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateRuleDialogBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in id for the error message below.
    int id;
    missingId: {
      id = R.id.mIvFinish;
      ImageView finishImage = ViewBindings.findChildViewById(rootView, id);
      if (finishImage == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.mTvAgree;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of another class under mTvContent fails at this
      // assignment with ClassCastException rather than returning null.
      id = R.id.mTvContent;
      QMUISpanTouchFixTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.mTvNoAgree;
      TextView disagreeText = ViewBindings.findChildViewById(rootView, id);
      if (disagreeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The RelativeLayout cast applies to the root itself, so the layout's top element must be a
      // RelativeLayout or this line throws.
      return new PrivateRuleDialogBinding((RelativeLayout) rootView, finishImage, scrollView,
          agreeText, contentText, disagreeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
