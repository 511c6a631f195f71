/*
 * Holds typed references to two EditText fields, a RecyclerView, a KeyboardLayout and a TextView
 * from the activity_feed_back layout. inflate adds that layout's content directly into a
 * caller-supplied parent and then passes the same parent to bind. bind looks up five ids in a
 * fixed order and either builds the holder or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.view.group.KeyboardLayout;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * This is the parent given to inflate, or whatever view was passed to bind; the layout's
   * children sit inside it rather than under a view of their own.
   */
  @NonNull
  private final View root;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final KeyboardLayout keyBoard;

  @NonNull
  public final TextView commit;

  private ActivityFeedBackBinding(@NonNull View root, @NonNull EditText etPhone,
      @NonNull EditText etReason, @NonNull RecyclerView imageRecycler,
      @NonNull KeyboardLayout keyBoard, @NonNull TextView commit) {
    this.root = root;
    this.etPhone = etPhone;
    this.etReason = etReason;
    this.imageRecycler = imageRecycler;
    this.keyBoard = keyBoard;
    this.commit = commit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // Both attaching and binding depend on root, so a null root is rejected up front with the
    // message parent.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument LayoutInflater.inflate attaches the inflated content
    // to root, which is why bind then searches root itself.
    inflater.inflate(R.layout.activity_feed_back, root);
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that was
    // missing. For example, if mEtPhone is found but mEtReason is not, the error names mEtReason
    // and the later ids are never tried.
    missingId: {
      id = R.id.mEtPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.mEtReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.mImageRecycler;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.mKeyBoard;
      KeyboardLayout keyBoard = ViewBindings.findChildViewById(rootView, id);
      if (keyBoard == null) {
        break missingId;
      }

      id = R.id.mTvCommit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding(rootView, etPhone, etReason, imageRecycler, keyBoard, commit);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
