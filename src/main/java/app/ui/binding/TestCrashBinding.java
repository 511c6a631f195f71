package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import annotation.NonNull2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a single text view inside a LinearLayout root.
 */
public final class TestCrashBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout root;

  @NonNull2
  public final TextView text;

  private TestCrashBinding(@NonNull2 LinearLayout root, @NonNull2 TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull2
  public static TestCrashBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static TestCrashBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.adapter_test_crash, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static TestCrashBinding bind(@NonNull2 View rootView) {
    int id;
    // One lookup; on failure id still holds that view's id for the message below.
    missingId: {
      id = R.id.tv;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new TestCrashBinding((LinearLayout) rootView, text);
    }
    // Reached only when the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
