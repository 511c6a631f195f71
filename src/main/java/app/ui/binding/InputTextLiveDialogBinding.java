/*
 * Binds the dialog_input_text_live layout, a LinearLayout root with an HnImageView, an EditText, a
 * ShapeTextView and two inner LinearLayouts. inflate builds the views and forwards the root to
 * bind, which checks all five ids before calling the private constructor, so an instance is never
 * created with a child missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hjq.shape.view.ShapeTextView;
import com.hn.library.view.image.HnImageView;

public final class InputTextLiveDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final HnImageView ivEmoji;

  /**
   * Field names and layout ids differ throughout this class (etComment is found under mEtComm,
   * llEmoji under mllEjom), so searching the layout needs the ids passed to findChildViewById, not
   * the field names.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final ShapeTextView tvSend;

  @NonNull
  public final LinearLayout llEmoji;

  private InputTextLiveDialogBinding(@NonNull LinearLayout root, @NonNull HnImageView ivEmoji,
      @NonNull EditText etComment, @NonNull LinearLayout llInput, @NonNull ShapeTextView tvSend,
      @NonNull LinearLayout llEmoji) {
    this.root = root;
    this.ivEmoji = ivEmoji;
    this.etComment = etComment;
    this.llInput = llInput;
    this.tvSend = tvSend;
    this.llEmoji = llEmoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InputTextLiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputTextLiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when attachToParent is true, so bind always
    // receives the layout's own LinearLayout, never parent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_text_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputTextLiveDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_emoji;
      HnImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.mEtComm;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.mLLInput;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.mTvSend;
      // The declared ShapeTextView type is the cast target of this generic lookup; a plain
      // TextView under mTvSend throws ClassCastException rather than breaking out.
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // mllEjom is the last lookup; if only it is absent, the four views already found are dropped
      // and the exception names mllEjom.
      id = R.id.mllEjom;
      LinearLayout llEmoji = ViewBindings.findChildViewById(rootView, id);
      if (llEmoji == null) {
        break missingId;
      }

      // The root cast happens only here, after every child lookup succeeded, so a wrong root type
      // never hides a missing child.
      return new InputTextLiveDialogBinding((LinearLayout) rootView, ivEmoji, etComment, llInput,
          tvSend, llEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
