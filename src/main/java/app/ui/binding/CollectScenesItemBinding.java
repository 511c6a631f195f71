/*
 * Binds the collect-scenes list item layout, a ConstraintLayout holding four text views for a
 * scenes value and title and a collect count value and title. inflate builds the view and hands it
 * to bind, which fetches the four children in a fixed order and throws a NullPointerException
 * naming the first missing id; otherwise every field is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollectScenesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView collectCountText;

  @NonNull
  public final TextView collectCountTitleText;

  @NonNull
  public final TextView scenesText;

  @NonNull
  public final TextView scenesTitleText;

  private CollectScenesItemBinding(@NonNull ConstraintLayout root,
      @NonNull TextView collectCountText, @NonNull TextView collectCountTitleText,
      @NonNull TextView scenesText, @NonNull TextView scenesTitleText) {
    this.root = root;
    this.collectCountText = collectCountText;
    this.collectCountTitleText = collectCountTitleText;
    this.scenesText = scenesText;
    this.scenesTitleText = scenesTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CollectScenesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectScenesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root; parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.adapter_collect_scenes_list, parent, false);
    // A true flag with a null parent makes addView throw, so callers passing true must supply
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectScenesItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the id that failed;
      // e.g. if tv_collect_count and tv_collect_count_title are found but tv_scenes is not, the
      // message names tv_scenes.
      id = R.id.tv_collect_count;
      TextView collectCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectCountText == null) {
        break missingId;
      }

      id = R.id.tv_collect_count_title;
      TextView collectCountTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectCountTitleText == null) {
        break missingId;
      }

      id = R.id.tv_scenes;
      TextView scenesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scenesText == null) {
        break missingId;
      }

      id = R.id.tv_scenes_title;
      TextView scenesTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scenesTitleText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed in is not a ConstraintLayout.
      return new CollectScenesItemBinding((ConstraintLayout) rootView, collectCountText,
          collectCountTitleText, scenesText, scenesTitleText);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
