/*
 * Binds the views of the dialog_egg_how_play layout under a LinearLayout root: a close image, a
 * title text view, a loading layout and a web view with progress. inflate builds the layout and
 * hands the root to bind, which finds each child by id and wraps them in one holder with final
 * fields. The root is exposed both through getRoot and as mLlContainer. A missing child stops bind
 * with a NullPointerException naming the absent id, so the layout and this class must keep
 * matching ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.HnWebViewWithProgress;

/**
 * 如何玩扭蛋机
 */
public final class EggHowPlayDialogBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as a LinearLayout.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView mIvClose;

  @androidx.annotation.NonNull
  public final LinearLayout mLlContainer;

  @androidx.annotation.NonNull
  public final HnLoadingLayout mLoadingLayout;

  @androidx.annotation.NonNull
  public final TextView mTvTitle;

  @androidx.annotation.NonNull
  public final HnWebViewWithProgress mWebPro;

  /**
   * Private; bind is the only caller and supplies every view after its null check.
   */
  private EggHowPlayDialogBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ImageView mIvClose,
      @androidx.annotation.NonNull LinearLayout mLlContainer, @androidx.annotation.NonNull HnLoadingLayout mLoadingLayout,
      @androidx.annotation.NonNull TextView mTvTitle, @androidx.annotation.NonNull HnWebViewWithProgress mWebPro) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mLlContainer = mLlContainer;
    this.mLoadingLayout = mLoadingLayout;
    this.mTvTitle = mTvTitle;
    this.mWebPro = mWebPro;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static EggHowPlayDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      // mLlContainer takes the root cast to LinearLayout, so no lookup can fail here; a root of
      // another type throws ClassCastException instead.
      LinearLayout mLlContainer = (LinearLayout) rootView;

      id = R.id.mLoadingLayout;
      HnLoadingLayout mLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingLayout == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // mWebPro is checked last: if mTvTitle is also missing, the error names mTvTitle, because
      // the first absent id wins.
      id = R.id.mWebPro;
      HnWebViewWithProgress mWebPro = ViewBindings.findChildViewById(rootView, id);
      if (mWebPro == null) {
        break missingId;
      }

      return new EggHowPlayDialogBinding((LinearLayout) rootView, mIvClose, mLlContainer,
          mLoadingLayout, mTvTitle, mWebPro);
    }
    // Reached only by a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static EggHowPlayDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static EggHowPlayDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout params here; attachment happens in
    // the addView step below.
    View root = inflater.inflate(R.layout.dialog_egg_how_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
