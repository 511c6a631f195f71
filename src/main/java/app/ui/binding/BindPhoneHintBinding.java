/*
 * Wraps the activity_bind_phone_hint layout so its four id-carrying child views can be reached as
 * typed final fields next to the RelativeLayout root. Both inflate overloads build the view tree
 * and end in bind, and bind can also be called on a tree that was inflated elsewhere. bind looks
 * the ids up in a fixed order and stops at the first one that is absent, then throws with that
 * view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding to give you the activity_bind_phone_hint.xml as-is but with easier access to the
 * views inside contained in them if any have IDs assigned to them.
 */
public final class BindPhoneHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  private BindPhoneHintBinding(@NonNull final RelativeLayout root,
      @NonNull final LinearLayout dialogLayout, @NonNull final TextView contentText,
      @NonNull final TextView leftText, @NonNull final TextView rightText) {
    this.root = root;
    this.dialogLayout = dialogLayout;
    this.contentText = contentText;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static BindPhoneHintBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPhoneHintBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than parent,
    // and bind needs that root. parent still supplies the layout params, and the addView below
    // does any attaching.
    final View root = inflater.inflate(R.layout.activity_bind_phone_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindPhoneHintBinding bind(@NonNull final View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      // If mTvContent and mTvRight are both absent, id is left at mTvContent, so only that name
      // appears in the exception.
      id = R.id.mRlDialog;
      final LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      final TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.mTvLeft;
      final TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.mTvRight;
      final TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout. Any other type throws
      // ClassCastException here, and only after all four lookups have succeeded.
      return new BindPhoneHintBinding((RelativeLayout) rootView, dialogLayout, contentText,
          leftText, rightText);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in id/ followed
    // by the missing view's entry name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
