/*
 * Binds layout activity_teenagers_notopen_hint to six typed fields under a LinearLayout root: two
 * LinearLayout containers, an ImageView, two TextViews and a SuperTextView. inflate builds the
 * tree and forwards it to bind. bind looks up each child by id in a fixed order and either builds
 * the binding or throws with the first missing id's name. Every field is final and set once in the
 * private constructor.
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
import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TeenagersNotopenHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under ll_not_open_container, and together with llOpenContainer it is resolved on
   * every bind. Both containers are required, so both must exist in the layout.
   */
  @NonNull
  public final LinearLayout llNotOpenContainer;

  @NonNull
  public final LinearLayout llOpenContainer;

  /**
   * Bound from id mIv, which differs from the field name, so any search by id must use mIv.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final SuperTextView tvOpen;

  @NonNull
  public final TextView tvTeenagersRule;

  private TeenagersNotopenHintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNotOpenContainer, @NonNull LinearLayout llOpenContainer,
      @NonNull ImageView icon, @NonNull TextView messageText, @NonNull SuperTextView tvOpen,
      @NonNull TextView tvTeenagersRule) {
    this.rootView = rootView;
    this.llNotOpenContainer = llNotOpenContainer;
    this.llOpenContainer = llOpenContainer;
    this.icon = icon;
    this.messageText = messageText;
    this.tvOpen = tvOpen;
    this.tvTeenagersRule = tvTeenagersRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeenagersNotopenHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeenagersNotopenHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only, and attaching is done by hand below. attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_teenagers_notopen_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeenagersNotopenHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The two container ids are checked first, so a layout missing both a container and mTvOpen
    // reports the container.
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

      // The root cast requires a LinearLayout top-level view. Otherwise ClassCastException is
      // thrown after every lookup has passed.
      return new TeenagersNotopenHintBinding((LinearLayout) rootView, llNotOpenContainer,
          llOpenContainer, icon, messageText, tvOpen, tvTeenagersRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
