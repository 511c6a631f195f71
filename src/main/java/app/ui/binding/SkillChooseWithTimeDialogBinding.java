/*
 * Turns the skill-choose-with-time dialog layout into typed references: a RelativeLayout root, a
 * close image view, a RecyclerView and two text views. inflate builds the tree and hands it to
 * bind. bind looks up each child by ID, in order, and returns a fully populated binding or throws
 * naming the first missing ID. The RecyclerView is only exposed here; its adapter and layout
 * manager are left to whoever uses the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

/**
 * Binding class for layout dialog_skill_choose_with_time.xml
 */
public final class SkillChooseWithTimeDialogBinding implements ViewBinding {
  /**
   * Narrowed to RelativeLayout by the cast in bind and returned with that type by getRoot.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView chooseTime;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView title;

  private SkillChooseWithTimeDialogBinding(@NonNull RelativeLayout root, @NonNull ImageView close,
      @NonNull RecyclerView chooseTime, @NonNull TextView save, @NonNull TextView title) {
    this.root = root;
    this.close = close;
    this.chooseTime = chooseTime;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkillChooseWithTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams during inflation and receives the root afterwards when
   * attachToParent is true. Passing true with a null parent throws NullPointerException in
   * addView.
   */
  @NonNull
  public static SkillChooseWithTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_skill_choose_with_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four lookups in a labeled block. id tracks the current one, so the exception names the
   * earliest ID that is missing, not every one that is.
   */
  @NonNull
  public static SkillChooseWithTimeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches rootView's descendants but not rootView itself.
      id = R.id.ivClose;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rvChooseTime;
      // Assigning to a RecyclerView local casts the result, so an element with this ID of another
      // class fails with ClassCastException.
      RecyclerView chooseTime = ViewBindings.findChildViewById(rootView, id);
      if (chooseTime == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after the four lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException at the cast.
      return new SkillChooseWithTimeDialogBinding((RelativeLayout) rootView, close, chooseTime,
          save, title);
    }
    // getResourceName gives the full name of the failing ID, for example R.id.tvSave's name when
    // the save text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
