/*
 * Wraps the layout activity_edit_user_head_and_frame, whose root is a RelativeLayout, with typed
 * fields for six of its child views. Both inflate overloads create the view tree and pass its root
 * to bind. bind looks each child up by id in a fixed order and builds the object only when all six
 * are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class EditUserHeadBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to RelativeLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrescoImageView head;

  @NonNull
  public final FrescoImageView headWear;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final RelativeLayout hintLayout;

  @NonNull
  public final TextView stateText;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private EditUserHeadBinding(@NonNull RelativeLayout root, @NonNull FrescoImageView head,
      @NonNull FrescoImageView headWear, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout headLayout, @NonNull RelativeLayout hintLayout,
      @NonNull TextView stateText) {
    this.root = root;
    this.head = head;
    this.headWear = headWear;
    this.recycler = recycler;
    this.headLayout = headLayout;
    this.hintLayout = hintLayout;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static EditUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step below calls
   * addView on it.
   */
  @NonNull
  public static EditUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params from
    // parent. Attaching is left to the flag below.
    View root = inflater.inflate(R.layout.activity_edit_user_head_and_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditUserHeadBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw, so later lookups are skipped. For
    // example, if mRecycler is absent, id still holds R.id.mRecycler and the message names that
    // resource, while mRlHead, mRlHint and mTvState are never searched.
    missingId: {
      id = R.id.mIvHead;
      FrescoImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.mIvHeadWear;
      FrescoImageView headWear = ViewBindings.findChildViewById(rootView, id);
      if (headWear == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.mRlHint;
      RelativeLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.mTvState;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      return new EditUserHeadBinding((RelativeLayout) rootView, head, headWear, recycler,
          headLayout, hintLayout, stateText);
    }
    // getResourceName turns the int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
