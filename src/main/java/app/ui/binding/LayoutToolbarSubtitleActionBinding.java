/*
 * Binds the layout_toolbar_subtitle_action layout: a RelativeLayout root with an action icon and
 * an AppCompatTextView for the action label. bind finds the two children by id and exposes the
 * root twice, through getRoot and as container, then builds the holder. A missing child throws
 * with its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutToolbarSubtitleActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView actionIcon;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatTextView actionText;

  private LayoutToolbarSubtitleActionBinding(@NonNull RelativeLayout root,
      @NonNull ImageView actionIcon, @NonNull RelativeLayout container,
      @NonNull AppCompatTextView actionText) {
    this.root = root;
    this.actionIcon = actionIcon;
    this.container = container;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutToolbarSubtitleActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarSubtitleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_subtitle_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarSubtitleActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSubtitleActionIcon;
      ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      // container is the root itself rather than a lookup, because findChildViewById only searches
      // beneath rootView. No null check is needed for it.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tvSubtitleAction;
      // If tvSubtitleAction is missing while the icon exists, id now names tvSubtitleAction, and
      // that is what the message reports.
      AppCompatTextView actionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // rootView is cast a second time here, and both casts yield the same RelativeLayout.
      return new LayoutToolbarSubtitleActionBinding((RelativeLayout) rootView, actionIcon, container, actionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
