/*
 * Binds dialog_sign, a RelativeLayout root with an image view, a content LinearLayout, a
 * RecyclerView and a TextView, all required. inflate builds the tree and passes it to bind. bind
 * finds the four views by id in that order and either returns a complete binding or throws naming
 * the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class SignDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView mTvSign;

  private SignDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvClose,
      @NonNull LinearLayout mLlContent, @NonNull RecyclerView mRecycler,
      @NonNull TextView mTvSign) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mLlContent = mLlContent;
    this.mRecycler = mRecycler;
    this.mTvSign = mTvSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params at this point; the view is not
    // yet attached.
    View root = inflater.inflate(R.layout.dialog_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mIvClose;
      // The lookup is limited to rootView's descendants, so views with the same id in other trees
      // are ignored.
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mLlContent;
      LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlContent == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      // Example: a layout lacking only mTvSign passes three lookups, breaks here with id set to
      // R.id.mTvSign, and the exception names it.
      id = R.id.mTvSign;
      TextView mTvSign = ViewBindings.findChildViewById(rootView, id);
      if (mTvSign == null) {
        break missingId;
      }

      // The RelativeLayout cast matches the root type declared for getRoot; another root type
      // throws ClassCastException.
      return new SignDialogBinding((RelativeLayout) rootView, mIvClose, mLlContent, mRecycler,
          mTvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
