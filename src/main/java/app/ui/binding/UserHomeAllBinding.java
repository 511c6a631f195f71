/*
 * Binds a ScrollView-rooted layout to a relation list, a title text and a nested header binding,
 * so callers reach the header's own views through relationHeader. bind takes the root itself as
 * the scrollView field and finds the header's view. It wraps that view with
 * RelationHeaderLoverBinding.bind before looking up the remaining children, then builds the
 * binding. A missing child ends in a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.bellenor.live.widget.NoScrollRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserHomeAllBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ScrollView rootView;

  /**
   * The same object as rootView, taken from the root by a cast rather than found by id.
   */
  @androidx.annotation.NonNull
  public final ScrollView scrollView;

  /**
   * Holds a nested binding rather than a view. It is created from the child whose id is
   * relationHeader.
   */
  @androidx.annotation.NonNull
  public final RelationHeaderLoverBinding relationHeader;

  @androidx.annotation.NonNull
  public final NoScrollRecyclerView rvRelation;

  @androidx.annotation.NonNull
  public final TextView tvMyRelationShipTitle;

  private UserHomeAllBinding(@androidx.annotation.NonNull ScrollView rootView, @androidx.annotation.NonNull ScrollView scrollView,
      @androidx.annotation.NonNull RelationHeaderLoverBinding relationHeader,
      @androidx.annotation.NonNull NoScrollRecyclerView rvRelation, @androidx.annotation.NonNull TextView tvMyRelationShipTitle) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.relationHeader = relationHeader;
    this.rvRelation = rvRelation;
    this.tvMyRelationShipTitle = tvMyRelationShipTitle;
  }

  @androidx.annotation.NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static UserHomeAllBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static UserHomeAllBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_home_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static UserHomeAllBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ScrollView throws ClassCastException here, before any child is
      // searched.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.relationHeader;
      // Looked up as a plain View because it is handed on to the nested binding's bind instead of
      // being stored directly.
      View relationHeader = ViewBindings.findChildViewById(rootView, id);
      if (relationHeader == null) {
        break missingId;
      }
      // The nested bind runs before rvRelation and tvMyRelationShipTitle are checked. Anything it
      // throws leaves this method directly instead of going through the missingId path below.
      RelationHeaderLoverBinding binding_relationHeader = RelationHeaderLoverBinding.bind(relationHeader);

      id = R.id.rvRelation;
      NoScrollRecyclerView rvRelation = ViewBindings.findChildViewById(rootView, id);
      if (rvRelation == null) {
        break missingId;
      }

      id = R.id.tvMyRelationShipTitle;
      TextView tvMyRelationShipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRelationShipTitle == null) {
        break missingId;
      }

      // rootView and scrollView are the same object, passed as two arguments.
      return new UserHomeAllBinding((ScrollView) rootView, scrollView, binding_relationHeader, rvRelation, tvMyRelationShipTitle);
    }
    // Only the three ids checked in this method can reach this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
