/*
 * Binds the layout fragment_chat_public_message. inflate builds the tree and hands its root to
 * bind, which looks up the one required child, mFrame, and stores it with the root. The root is
 * exposed twice, through getRoot and through container, and both refer to the same LinearLayout
 * instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class ChatPublicMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frame;

  private ChatPublicMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.container = container;
    this.frame = frame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPublicMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPublicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_chat_public_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPublicMessageBinding bind(@NonNull View rootView) {
    // id holds the view id that was not found, so it can be reported by name.
    int id;
    // A break leaves the labelled block and skips the return, so control falls to the error path
    // with id naming the missing view. Unlike the other bindings, id is assigned only on failure.
    missingId: {
      FrameLayout frame = ViewBindings.findChildViewById(rootView, R.id.mFrame);
      if (frame == null) {
        id = R.id.mFrame;
        break missingId;
      }
      // rootView fills both the root and the container argument, so the two fields are one object.
      // A root that is not a LinearLayout throws ClassCastException here.
      return new ChatPublicMessageBinding((LinearLayout) rootView, (LinearLayout) rootView, frame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
