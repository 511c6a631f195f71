/*
 * Binds activity_hn_transparent_hint_simple, whose root is a RelativeLayout, to three TextViews
 * found by id and to container, which is the root itself. inflate creates the tree and calls bind.
 * bind searches for mTvHintContent, mTvRight and tvTitle in that order. It either returns the
 * binding or throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class TransparentHintBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView hintContent;

  @NonNull
  public final TextView right;

  /**
   * This is the same object as root; bind takes it by cast, not by id.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView title;

  private TransparentHintBinding2(@NonNull RelativeLayout root, @NonNull TextView hintContent,
      @NonNull TextView right, @NonNull RelativeLayout container, @NonNull TextView title) {
    this.root = root;
    this.hintContent = hintContent;
    this.right = right;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TransparentHintBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent only supplies layout params.
   */
  @NonNull
  public static TransparentHintBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hn_transparent_hint_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransparentHintBinding2 bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported by name.
    int id;
    // A null lookup breaks to the throw with id on that view. For example, if mTvRight is missing,
    // mTvHintContent is found first and tvTitle is never searched.
    missingId: {
      id = R.id.mTvHintContent;
      TextView hintContent = ViewBindings.findChildViewById(rootView, id);
      if (hintContent == null) {
        break missingId;
      }

      id = R.id.mTvRight;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only beneath
      // rootView. A non-RelativeLayout root throws ClassCastException here, after the first two
      // lookups have passed.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView fills both root and container, so the two fields refer to one view.
      return new TransparentHintBinding2((RelativeLayout) rootView, hintContent, right, container,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
