/*
 * Binds the activity_hn_edit_say_hello layout, whose root is a ScrollView, to typed references for
 * its two HnMeaRecyclerView children. Both inflate overloads produce a root view and pass it to
 * bind. bind looks up each required child by id and either builds the immutable holder or throws
 * naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.recycler.HnMeaRecyclerView;

public final class EditSayHelloBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final HnMeaRecyclerView rvSendToBoy;

  @NonNull
  public final HnMeaRecyclerView rvSendToGirl;

  private EditSayHelloBinding(@NonNull ScrollView rootView,
      @NonNull HnMeaRecyclerView rvSendToBoy, @NonNull HnMeaRecyclerView rvSendToGirl) {
    this.rootView = rootView;
    this.rvSendToBoy = rvSendToBoy;
    this.rvSendToGirl = rvSendToGirl;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSayHelloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSayHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // while still returning the inflated root rather than parent, which bind needs. A true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_hn_edit_say_hello, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSayHelloBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id.
    int id;
    missingId: {
      HnMeaRecyclerView rvSendToBoy = ViewBindings.findChildViewById(rootView, R.id.rvSendToBoy);
      if (rvSendToBoy == null) {
        id = R.id.rvSendToBoy;
        break missingId;
      }
      HnMeaRecyclerView rvSendToGirl = ViewBindings.findChildViewById(rootView, R.id.rvSendToGirl);
      if (rvSendToGirl == null) {
        id = R.id.rvSendToGirl;
        break missingId;
      }
      // The ScrollView cast runs only after both lookups succeed, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new EditSayHelloBinding((ScrollView) rootView, rvSendToBoy, rvSendToGirl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
