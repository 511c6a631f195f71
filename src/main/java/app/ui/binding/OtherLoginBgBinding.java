package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class OtherLoginBgBinding implements ViewBinding {
  @c.b0_2
  private final RelativeLayout rootView;

  @c.b0_2
  public final TextView tvQuestion;

  private OtherLoginBgBinding(@c.b0_2 RelativeLayout rootView, @c.b0_2 TextView tvQuestion) {
    this.rootView = rootView;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @c.b0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Binds custom_otherlogin_bg; tvQuestion is the only required child, and its absence throws
   * NullPointerException with the resource name of the id.
   */
  @c.b0_2
  public static OtherLoginBgBinding bind(@c.b0_2 View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new OtherLoginBgBinding((RelativeLayout) rootView, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @c.b0_2
  public static OtherLoginBgBinding inflate(@c.b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @c.b0_2
  public static OtherLoginBgBinding inflate(@c.b0_2 LayoutInflater inflater,
      @c.c0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_otherlogin_bg, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
