/*
 * Binds the layout_ear_call_move_view layout, whose root is an HnMoveLinerLayout holding two
 * TextViews. inflate creates the tree and passes the root to bind. bind takes the root as
 * moveRoot, then finds the two text views by id. It returns a holder only if both are present, and
 * otherwise throws a NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.bellenor.live.room.view.HnMoveLinerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutEarCallMoveViewBinding implements ViewBinding {
  @NonNull
  private final HnMoveLinerLayout rootView;

  /**
   * Same instance as getRoot's result; bind fills it by casting the root, so no id in the layout
   * is needed for it.
   */
  @NonNull
  public final HnMoveLinerLayout moveRoot;

  @NonNull
  public final TextView tvCallingText;

  @NonNull
  public final TextView tvTimeCount;

  private LayoutEarCallMoveViewBinding(@NonNull HnMoveLinerLayout rootView,
      @NonNull HnMoveLinerLayout moveRoot, @NonNull TextView tvCallingText,
      @NonNull TextView tvTimeCount) {
    this.rootView = rootView;
    this.moveRoot = moveRoot;
    this.tvCallingText = tvCallingText;
    this.tvTimeCount = tvTimeCount;
  }

  @Override
  @NonNull
  public HnMoveLinerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEarCallMoveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEarCallMoveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so bind receives the HnMoveLinerLayout root itself; the flag only triggers a
    // manual addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_ear_call_move_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEarCallMoveViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before missing children are reported. id is not yet set here, but no break can occur
      // before the first assignment.
      HnMoveLinerLayout moveRoot = (HnMoveLinerLayout) rootView;

      id = R.id.tvCallingText;
      TextView tvCallingText = ViewBindings.findChildViewById(rootView, id);
      if (tvCallingText == null) {
        break missingId;
      }

      id = R.id.tvTimeCount;
      TextView tvTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCount == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as moveRoot, from the same view.
      return new LayoutEarCallMoveViewBinding((HnMoveLinerLayout) rootView, moveRoot, tvCallingText,
          tvTimeCount);
    }
    // Names the last id assigned before the break, for example tvTimeCount when tvCallingText was
    // found and tvTimeCount was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
