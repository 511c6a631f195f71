/*
 * Binds the dialog_teenagers_not_open layout, a RelativeLayout root, to typed fields for two
 * TextViews. inflate creates the tree and delegates to bind. bind requires both children by id and
 * returns a populated instance, or throws naming the first one it could not find.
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

public final class TeenagersNotOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvGoto;

  @NonNull
  public final TextView mTvKnow;

  private TeenagersNotOpenBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTvGoto,
      @NonNull TextView mTvKnow) {
    this.rootView = rootView;
    this.mTvGoto = mTvGoto;
    this.mTvKnow = mTvKnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeenagersNotOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeenagersNotOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and then added by hand, so that bind gets the layout
    // root rather than the parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_teenagers_not_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeenagersNotOpenBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // mTvGoto is looked up before mTvKnow. If both are missing, only mTvGoto is named.
      id = R.id.mTvGoto;
      TextView mTvGoto = ViewBindings.findChildViewById(rootView, id);
      if (mTvGoto == null) {
        break missingId;
      }

      id = R.id.mTvKnow;
      TextView mTvKnow = ViewBindings.findChildViewById(rootView, id);
      if (mTvKnow == null) {
        break missingId;
      }

      // The RelativeLayout cast follows the lookups, so a missing child is reported first.
      return new TeenagersNotOpenBinding((RelativeLayout) rootView, mTvGoto, mTvKnow);
    }
    // Turns the id of the failed lookup into package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
