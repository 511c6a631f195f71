/*
 * Resolves the five children of dialog_room_super_hint_input into typed fields under a
 * LinearLayout root. Callers either use inflate, which builds the tree and then calls bind, or
 * call bind on an existing tree. bind checks every id in order and throws on the first one it
 * cannot find, so a binding is returned only when all fields are set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnEditText;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;

public final class DialogRoomSuperHintInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * mEtInput, mTvContent and mTvKnow are library view subclasses; lookup results are assigned to
   * these types, so the layout must declare matching classes.
   */
  @NonNull
  public final HnEditText mEtInput;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final QMUISpanTouchFixTextView mTvContent;

  @NonNull
  public final SuperTextView mTvKnow;

  @NonNull
  public final TextView mTvSure;

  private DialogRoomSuperHintInputBinding(@NonNull LinearLayout rootView,
      @NonNull HnEditText mEtInput, @NonNull TextView mTvCancel,
      @NonNull QMUISpanTouchFixTextView mTvContent, @NonNull SuperTextView mTvKnow,
      @NonNull TextView mTvSure) {
    this.rootView = rootView;
    this.mEtInput = mEtInput;
    this.mTvCancel = mTvCancel;
    this.mTvContent = mTvContent;
    this.mTvKnow = mTvKnow;
    this.mTvSure = mTvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomSuperHintInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root with addView only when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static DialogRoomSuperHintInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_super_hint_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomSuperHintInputBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view that was absent;
    // if mTvKnow is missing, the message names mTvKnow's id.
    missingId: {
      id = R.id.mEtInput;
      HnEditText mEtInput = ViewBindings.findChildViewById(rootView, id);
      if (mEtInput == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      QMUISpanTouchFixTextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvKnow;
      SuperTextView mTvKnow = ViewBindings.findChildViewById(rootView, id);
      if (mTvKnow == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      TextView mTvSure = ViewBindings.findChildViewById(rootView, id);
      if (mTvSure == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new DialogRoomSuperHintInputBinding((LinearLayout) rootView, mEtInput, mTvCancel,
          mTvContent, mTvKnow, mTvSure);
    }
    // Runs only after a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
