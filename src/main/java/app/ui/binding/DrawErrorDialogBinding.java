/*
 * Wraps the dialog_with_draw_error layout and gives typed references to its image, content text
 * and two SuperTextView buttons. Both inflate overloads end in bind. bind finds each required
 * child by id and then builds the binding, so every public field is set once and is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;

/**
 * 根据布局文件dialog_with_draw_error.xml生成的视图绑定类
 */
public final class DrawErrorDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SuperTextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final SuperTextView sureText;

  private DrawErrorDialogBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView image, @NonNull SuperTextView cancelText,
      @NonNull TextView contentText, @NonNull SuperTextView sureText) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.sureText = sureText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DrawErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root with the parent's layout params
    // and still return the layout root itself, which bind needs. When attachToParent is true,
    // parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_with_draw_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break lands with the id that failed. For example, if
    // mIvImg is found but mTvCancel is not, id still holds R.id.mTvCancel and the exception names
    // that view.
    missingId: {
      id = R.id.mIvImg;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      SuperTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      SuperTextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      return new DrawErrorDialogBinding((RelativeLayout) rootView, image, cancelText, contentText,
          sureText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
