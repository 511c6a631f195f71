/*
 * Binds dialog_relation_ship_select to its RelativeLayout root and five required children: two
 * ImageViews, an HnLoadingLayout, a RecyclerView and a TextView. Callers reach an instance through
 * inflate or bind. bind performs five nested lookups in the order ivBack, ivQuestion,
 * loadingLayout, rvRelationShip, tvTitle, and returns only when all of them succeed, so code
 * holding a binding can use each field without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RelationShipSelectDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQuestion;

  /**
   * Cast in bind to HnLoadingLayout, so the layout's loadingLayout element must be that type or a
   * subclass.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView rvRelationShip;

  @NonNull
  public final TextView tvTitle;

  private RelationShipSelectDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivQuestion,
      @NonNull HnLoadingLayout loadingLayout, @NonNull RecyclerView rvRelationShip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivQuestion = ivQuestion;
    this.loadingLayout = loadingLayout;
    this.rvRelationShip = rvRelationShip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationShipSelectDialogBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup. A null at any depth falls out of all enclosing ifs to
    // the shared error path with id still naming the failed view, for example R.id.rvRelationShip
    // if the first three views are found.
    int id;
    id = R.id.ivBack;
    ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
    if (ivBack != null) {
      id = R.id.ivQuestion;
      ImageView ivQuestion = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivQuestion);
      if (ivQuestion != null) {
        id = R.id.loadingLayout;
        HnLoadingLayout loadingLayout = (HnLoadingLayout) ViewBindings.findChildViewById(rootView,
            R.id.loadingLayout);
        if (loadingLayout != null) {
          id = R.id.rvRelationShip;
          RecyclerView rvRelationShip = (RecyclerView) ViewBindings.findChildViewById(rootView,
              R.id.rvRelationShip);
          if (rvRelationShip != null) {
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle != null) {
              return new RelationShipSelectDialogBinding((RelativeLayout) rootView, ivBack,
                  ivQuestion, loadingLayout, rvRelationShip, tvTitle);
            }
          }
        }
      }
    }
    // Shared by every failed lookup; a successful bind returns before this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RelationShipSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationShipSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand below, so the value given to bind is
    // always the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_relation_ship_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
