package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.b0_2;
import c.c0_2;
import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_teenagers_notopen_hint. Both open and not-open containers are required at
 * once, whichever one is shown.
 */
public final class TeenagersNotopenHintBinding implements c_2 {
  @b0_2
  private final LinearLayout rootView;

  @b0_2
  public final LinearLayout llNotOpenContainer;

  @b0_2
  public final LinearLayout llOpenContainer;

  @b0_2
  public final ImageView icon;

  @b0_2
  public final TextView messageText;

  @b0_2
  public final SuperTextView tvOpen;

  @b0_2
  public final TextView tvTeenagersRule;

  private TeenagersNotopenHintBinding(@b0_2 LinearLayout rootView,
      @b0_2 LinearLayout llNotOpenContainer, @b0_2 LinearLayout llOpenContainer,
      @b0_2 ImageView icon, @b0_2 TextView messageText, @b0_2 SuperTextView tvOpen,
      @b0_2 TextView tvTeenagersRule) {
    this.rootView = rootView;
    this.llNotOpenContainer = llNotOpenContainer;
    this.llOpenContainer = llOpenContainer;
    this.icon = icon;
    this.messageText = messageText;
    this.tvOpen = tvOpen;
    this.tvTeenagersRule = tvTeenagersRule;
  }

  @Override
  @b0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @b0_2
  public static TeenagersNotopenHintBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static TeenagersNotopenHintBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_teenagers_notopen_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static TeenagersNotopenHintBinding bind(@b0_2 View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Six lookups run in order, and the first absent one aborts binding. The reported id is that
    // first one, so later missing views stay unreported until it is restored.
    missingId: {
      id = R.id.ll_not_open_container;
      LinearLayout llNotOpenContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNotOpenContainer == null) {
        break missingId;
      }

      id = R.id.ll_open_container;
      LinearLayout llOpenContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOpenContainer == null) {
        break missingId;
      }

      // The generic ids mIv and mTv are mapped to the fields icon and messageText.
      id = R.id.mIv;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mTv;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.mTvOpen;
      SuperTextView tvOpen = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.mTvTeenagersRule;
      TextView tvTeenagersRule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeenagersRule == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TeenagersNotopenHintBinding((LinearLayout) rootView, llNotOpenContainer,
          llOpenContainer, icon, messageText, tvOpen, tvTeenagersRule);
    }
    // getResourceName gives the full resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
