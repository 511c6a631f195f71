package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import annotation.NonNull2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the views of dialog_music_report; all four children are required.
 */
public final class MusicReportDialogBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final EditText etContent;

  @NonNull2
  public final TextView mTvLeft;

  @NonNull2
  public final TextView mTvRight;

  @NonNull2
  public final TextView tvTitle;

  private MusicReportDialogBinding(@NonNull2 LinearLayout rootView, @NonNull2 EditText etContent,
      @NonNull2 TextView mTvLeft, @NonNull2 TextView mTvRight, @NonNull2 TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.mTvLeft = mTvLeft;
    this.mTvRight = mTvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static MusicReportDialogBinding bind(@NonNull2 View rootView) {
    // Tracks the current lookup so the error message reports the missing view's resource name.
    int id;
    id = R.id.etContent;
    EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, R.id.etContent);
    if (etContent != null) {
      id = R.id.mTvLeft;
      TextView mTvLeft = (TextView) ViewBindings.findChildViewById(rootView, R.id.mTvLeft);
      if (mTvLeft != null) {
        id = R.id.mTvRight;
        TextView mTvRight = (TextView) ViewBindings.findChildViewById(rootView, R.id.mTvRight);
        if (mTvRight != null) {
          id = R.id.tvTitle;
          TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
          if (tvTitle != null) {
            // Assumes the layout root is a LinearLayout; another root type fails the cast.
            return new MusicReportDialogBinding((LinearLayout) rootView, etContent, mTvLeft,
                mTvRight, tvTitle);
          }
        }
      }
    }
    // Only reached after a failed lookup, and id is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull2
  public static MusicReportDialogBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static MusicReportDialogBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params resolve while still leaving attachment to the step below.
    View root = inflater.inflate(R.layout.dialog_music_report, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
