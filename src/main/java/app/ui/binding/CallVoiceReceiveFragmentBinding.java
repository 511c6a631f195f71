/*
 * Holds typed references to the LinearLayout root and the two TextViews of the
 * fragment_call_voice_receive layout. Callers either inflate the layout, which passes the new tree
 * to bind, or hand an existing tree straight to bind. bind resolves each child by id and throws a
 * NullPointerException naming the first id it cannot find.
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

import com.dudubj.gmy.R;

public final class CallVoiceReceiveFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvAnswer;

  @NonNull
  public final TextView mTvRefuse;

  private CallVoiceReceiveFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvAnswer, @NonNull TextView mTvRefuse) {
    this.rootView = rootView;
    this.mTvAnswer = mTvAnswer;
    this.mTvRefuse = mTvRefuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallVoiceReceiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallVoiceReceiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching happens
    // separately below, so attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_call_voice_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallVoiceReceiveFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first null. If mTvAnswer is found but mTvRefuse
    // is not, id is left at R.id.mTvRefuse and the message names it.
    missingId: {
      id = R.id.mTvAnswer;
      TextView mTvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (mTvAnswer == null) {
        break missingId;
      }

      id = R.id.mTvRefuse;
      TextView mTvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (mTvRefuse == null) {
        break missingId;
      }

      return new CallVoiceReceiveFragmentBinding((LinearLayout) rootView, mTvAnswer, mTvRefuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
