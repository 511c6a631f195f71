package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for adapter_normal_node_list.xml.
 */
public final class NormalNodeListBinding implements c_2 {
  @b0_2
  private final ConstraintLayout root;

  @b0_2
  public final RecyclerView scenesList;

  @b0_2
  public final TextView infoContentText;

  @b0_2
  public final TextView infoTitleText;

  @b0_2
  public final TextView purposeText;

  @b0_2
  public final TextView purposeTitleText;

  private NormalNodeListBinding(@b0_2 ConstraintLayout root,
      @b0_2 RecyclerView scenesList, @b0_2 TextView infoContentText,
      @b0_2 TextView infoTitleText, @b0_2 TextView purposeText,
      @b0_2 TextView purposeTitleText) {
    this.root = root;
    this.scenesList = scenesList;
    this.infoContentText = infoContentText;
    this.infoTitleText = infoTitleText;
    this.purposeText = purposeText;
    this.purposeTitleText = purposeTitleText;
  }

  @Override
  @b0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @b0_2
  public static NormalNodeListBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static NormalNodeListBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is added at most once, by the addView below when
    // requested; null parent plus attachToParent true throws.
    View root = inflater.inflate(R.layout.adapter_normal_node_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static NormalNodeListBinding bind(@b0_2 View rootView) {
    // Holds the ID of the current lookup so the failure message names the missing view.
    int id;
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

      // Assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException, not the missing-ID exception.
      return new NormalNodeListBinding((ConstraintLayout) rootView, scenesList, infoContentText,
          infoTitleText, purposeText, purposeTitleText);
    }
    // Reached only by break, so id is the first required ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
