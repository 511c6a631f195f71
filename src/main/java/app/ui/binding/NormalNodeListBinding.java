/*
 * Wraps a node-list item laid out in a ConstraintLayout and exposes typed references to a
 * RecyclerView and four TextViews. Both inflate overloads finish in bind, which can also be called
 * on an already inflated view. bind looks up five child IDs in a fixed order and constructs the
 * binding only when every one is found, so all public view fields are non-null. The first ID that
 * is not found ends the lookups and is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for adapter_normal_node_list.xml.
 */
public final class NormalNodeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView scenesList;

  @NonNull
  public final TextView infoContentText;

  @NonNull
  public final TextView infoTitleText;

  @NonNull
  public final TextView purposeText;

  @NonNull
  public final TextView purposeTitleText;

  private NormalNodeListBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView scenesList, @NonNull TextView infoContentText,
      @NonNull TextView infoTitleText, @NonNull TextView purposeText,
      @NonNull TextView purposeTitleText) {
    this.root = root;
    this.scenesList = scenesList;
    this.infoContentText = infoContentText;
    this.infoTitleText = infoTitleText;
    this.purposeText = purposeText;
    this.purposeTitleText = purposeTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NormalNodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalNodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching during inflation would return the parent, so attachment is done afterwards and
    // bind always receives the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_normal_node_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalNodeListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it on the first missing view. For
    // example, if tv_purpose is absent, the earlier three views were found, tv_purpose_title is
    // never searched, and tv_purpose is reported.
    missingId: {
      id = R.id.rv_scenes;
      RecyclerView scenesList = ViewBindings.findChildViewById(rootView, id);
      if (scenesList == null) {
        break missingId;
      }

      id = R.id.tv_info_content;
      TextView infoContentText = ViewBindings.findChildViewById(rootView, id);
      if (infoContentText == null) {
        break missingId;
      }

      id = R.id.tv_info_content_title;
      TextView infoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleText == null) {
        break missingId;
      }

      id = R.id.tv_purpose;
      TextView purposeText = ViewBindings.findChildViewById(rootView, id);
      if (purposeText == null) {
        break missingId;
      }

      id = R.id.tv_purpose_title;
      TextView purposeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (purposeTitleText == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException.
      return new NormalNodeListBinding((ConstraintLayout) rootView, scenesList, infoContentText,
          infoTitleText, purposeText, purposeTitleText);
    }
    // Only reached through a break. The numeric ID is resolved to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
