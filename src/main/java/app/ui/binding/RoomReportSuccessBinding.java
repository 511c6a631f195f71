/*
 * Wraps a layout that has no referenced children. bind only checks and casts the root, and inflate
 * builds the root from dialog_room_report_success before delegating to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class RoomReportSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RoomReportSuccessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomReportSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomReportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_report_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomReportSuccessBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract at run time, failing with the message rootView instead of a
    // later, less clear error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root of dialog_room_report_success must be a LinearLayout, or this cast throws
    // ClassCastException.
    return new RoomReportSuccessBinding((LinearLayout) rootView);
  }
}
