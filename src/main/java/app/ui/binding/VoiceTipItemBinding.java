/*
 * Binds the adapter_voice_tip layout, a ConstraintLayout root holding one RoundButton mTvHistory,
 * built by inflate or wrapped from an existing root by bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.view.roundbutton.RoundButton;

/**
 * 语音提示   ui
 */
public final class VoiceTipItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id mTvHistory must be a RoundButton, or the assignment in bind throws
   * ClassCastException.
   */
  @androidx.annotation.NonNull
  public final RoundButton mTvHistory;

  private VoiceTipItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull RoundButton mTvHistory) {
    this.rootView = rootView;
    this.mTvHistory = mTvHistory;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static VoiceTipItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mTvHistory;
      // Only one lookup, so a missing mTvHistory makes bind throw a NullPointerException naming
      // it.
      RoundButton mTvHistory = ViewBindings.findChildViewById(rootView, id);
      if (mTvHistory == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout fails only after
      // mTvHistory is found.
      return new VoiceTipItemBinding((ConstraintLayout) rootView, mTvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static VoiceTipItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static VoiceTipItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attach false; addView below attaches it when requested, and
    // bind then runs on the attached root.
    View root = inflater.inflate(R.layout.adapter_voice_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
