/*
 * Binds the dialog_recharge layout, a LinearLayout root, to typed fields for two RelativeLayouts
 * and a TextView. inflate creates the view tree and delegates to bind. bind checks each child by
 * id and returns an instance only if all three are present. Otherwise it throws with the resource
 * name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class RechargeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mRlAli;

  @NonNull
  public final RelativeLayout mRlWx;

  @NonNull
  public final TextView mTvAli;

  private RechargeDialogBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout mRlAli,
      @NonNull RelativeLayout mRlWx, @NonNull TextView mTvAli) {
    this.rootView = rootView;
    this.mRlAli = mRlAli;
    this.mRlWx = mRlWx;
    this.mTvAli = mTvAli;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned View is the layout root; the parent
    // still shapes its layout params. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeDialogBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Lookups go mRlAli, mRlWx, mTvAli. The first one that is null ends the block, and later
      // ones are not tried.
      id = R.id.mRlAli;
      RelativeLayout mRlAli = ViewBindings.findChildViewById(rootView, id);
      if (mRlAli == null) {
        break missingId;
      }

      id = R.id.mRlWx;
      RelativeLayout mRlWx = ViewBindings.findChildViewById(rootView, id);
      if (mRlWx == null) {
        break missingId;
      }

      id = R.id.mTvAli;
      // Each lookup's generic result is cast at its assignment, so a view with a matching id but
      // of a different class throws ClassCastException.
      TextView mTvAli = ViewBindings.findChildViewById(rootView, id);
      if (mTvAli == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found.
      return new RechargeDialogBinding((LinearLayout) rootView, mRlAli, mRlWx, mTvAli);
    }
    // Maps the id of the failed step to package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
