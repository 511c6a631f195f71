/*
 * Binds the dialog_skill_sure_order_time layout: cancel and confirm text views, three WheelView
 * columns for day, hour and minute, and a nested LinearLayout. inflate creates the views and
 * passes the root to bind, which finds each child by id and fails on the first id it cannot find.
 * The finished object exposes the views as public final fields and the outer LinearLayout through
 * getRoot().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.picker.wheel.WheelView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSkillSureOrderTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final WheelView wheelDay;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMin;

  /**
   * Distinct from root: this is a child found under the id timepicker, not the outer layout.
   */
  @NonNull
  public final LinearLayout timepicker;

  private DialogSkillSureOrderTimeBinding(@NonNull LinearLayout root,
      @NonNull TextView tvCancel, @NonNull TextView tvSure, @NonNull WheelView wheelDay,
      @NonNull WheelView wheelHour, @NonNull WheelView wheelMin,
      @NonNull LinearLayout timepicker) {
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.wheelDay = wheelDay;
    this.wheelHour = wheelHour;
    this.wheelMin = wheelMin;
    this.timepicker = timepicker;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSkillSureOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkillSureOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params on the root.
    // The optional addView then does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_skill_sure_order_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkillSureOrderTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null ends the block. With mWheelHour missing, the
    // mWheelMin and timepicker lookups never run and the message names mWheelHour.
    missingId: {
      // Field names drop the m prefix of the layout ids: R.id.mTvCancel fills tvCancel, and the
      // same holds for the other four prefixed ids.
      id = R.id.mTvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.mWheelDay;
      WheelView wheelDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDay == null) {
        break missingId;
      }

      id = R.id.mWheelHour;
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.mWheelMin;
      WheelView wheelMin = ViewBindings.findChildViewById(rootView, id);
      if (wheelMin == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the root itself to be a
      // LinearLayout.
      return new DialogSkillSureOrderTimeBinding((LinearLayout) rootView, tvCancel, tvSure, wheelDay,
          wheelHour, wheelMin, timepicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
