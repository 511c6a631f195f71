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
  @c.b0_2
  private final ConstraintLayout rootView;

  @c.b0_2
  public final RoundButton mTvHistory;

  private VoiceTipItemBinding(@c.b0_2 ConstraintLayout rootView,
      @c.b0_2 RoundButton mTvHistory) {
    this.rootView = rootView;
    this.mTvHistory = mTvHistory;
  }

  @Override
  @c.b0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds a view already inflated from adapter_voice_tip; fails with NullPointerException naming
   * the id when mTvHistory is not a descendant of rootView.
   */
  @c.b0_2
  public static VoiceTipItemBinding bind(@c.b0_2 View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mTvHistory;
      RoundButton mTvHistory = ViewBindings.findChildViewById(rootView, id);
      if (mTvHistory == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails with ClassCastException.
      return new VoiceTipItemBinding((ConstraintLayout) rootView, mTvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @c.b0_2
  public static VoiceTipItemBinding inflate(@c.b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @c.b0_2
  public static VoiceTipItemBinding inflate(@c.b0_2 LayoutInflater inflater,
      @c.c0_2 ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; attaching happens below only when asked,
    // so a null parent is fine when attachToParent is false.
    View root = inflater.inflate(R.layout.adapter_voice_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
