/*
 * Binds dialog_music_report to a LinearLayout root with one EditText, etContent, and three
 * TextViews: mTvLeft, mTvRight and tvTitle. inflate produces the view tree and passes it to bind,
 * which must find all four before it builds an instance. A missing view makes bind throw a
 * NullPointerException carrying that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MusicReportDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText because the cast in bind requires the view with id etContent to be an
   * EditText or a subclass.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView mTvLeft;

  @NonNull
  public final TextView mTvRight;

  @NonNull
  public final TextView tvTitle;

  private MusicReportDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull TextView mTvLeft, @NonNull TextView mTvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.mTvLeft = mTvLeft;
    this.mTvRight = mTvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicReportDialogBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure message names the view that was not found. For
    // example, it reports mTvRight if etContent and mTvLeft resolve but mTvRight does not.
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
            return new MusicReportDialogBinding((LinearLayout) rootView, etContent, mTvLeft,
                mTvRight, tvTitle);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MusicReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and the caller must add
    // it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_music_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
