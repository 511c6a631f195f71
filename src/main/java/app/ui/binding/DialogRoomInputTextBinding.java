/*
 * Holds typed references for dialog_room_input_text, whose LinearLayout root also serves as the
 * mLShade field. inflate creates the tree and bind fills the fields. Eight children are found by
 * id beneath the root, while mLShade is the root cast directly. bind runs each lookup in turn and
 * builds the binding through the private constructor only when none is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class DialogRoomInputTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the layout id iv_emoji, so this field name and its id differ.
   */
  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final EditText mEtComm;

  @NonNull
  public final LinearLayout mLLInput;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout mLShade;

  @NonNull
  public final LinearLayout mLlMsg;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RecyclerView mRecyclerMsg;

  @NonNull
  public final TextView mTvSend;

  @NonNull
  public final LinearLayout mllEjom;

  private DialogRoomInputTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmoji,
      @NonNull EditText mEtComm, @NonNull LinearLayout mLLInput, @NonNull LinearLayout mLShade,
      @NonNull LinearLayout mLlMsg, @NonNull RecyclerView mRecycler,
      @NonNull RecyclerView mRecyclerMsg, @NonNull TextView mTvSend,
      @NonNull LinearLayout mllEjom) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
    this.mEtComm = mEtComm;
    this.mLLInput = mLLInput;
    this.mLShade = mLShade;
    this.mLlMsg = mLlMsg;
    this.mRecycler = mRecycler;
    this.mRecyclerMsg = mRecyclerMsg;
    this.mTvSend = mTvSend;
    this.mllEjom = mllEjom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater. When attachToParent is true, parent must
   * be non-null, since addView is then called on it.
   */
  @NonNull
  public static DialogRoomInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomInputTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // If a check fails, break carries control to the throw with id set to that lookup's id. For
    // instance, a missing mTvSend is reported after the six preceding lookups have passed.
    missingId: {
      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.mEtComm;
      EditText mEtComm = ViewBindings.findChildViewById(rootView, id);
      if (mEtComm == null) {
        break missingId;
      }

      id = R.id.mLLInput;
      LinearLayout mLLInput = ViewBindings.findChildViewById(rootView, id);
      if (mLLInput == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so mLShade takes the root by cast with no
      // null check. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout mLShade = (LinearLayout) rootView;

      id = R.id.mLlMsg;
      LinearLayout mLlMsg = ViewBindings.findChildViewById(rootView, id);
      if (mLlMsg == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRecyclerMsg;
      RecyclerView mRecyclerMsg = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerMsg == null) {
        break missingId;
      }

      id = R.id.mTvSend;
      TextView mTvSend = ViewBindings.findChildViewById(rootView, id);
      if (mTvSend == null) {
        break missingId;
      }

      id = R.id.mllEjom;
      LinearLayout mllEjom = ViewBindings.findChildViewById(rootView, id);
      if (mllEjom == null) {
        break missingId;
      }

      return new DialogRoomInputTextBinding((LinearLayout) rootView, ivEmoji, mEtComm, mLLInput,
          mLShade, mLlMsg, mRecycler, mRecyclerMsg, mTvSend, mllEjom);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
