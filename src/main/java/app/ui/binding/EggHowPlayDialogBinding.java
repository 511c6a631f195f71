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
  @c.b0_2
  private final LinearLayout rootView;

  @c.b0_2
  public final ImageView mIvClose;

  @c.b0_2
  public final LinearLayout mLlContainer;

  @c.b0_2
  public final HnLoadingLayout mLoadingLayout;

  @c.b0_2
  public final TextView mTvTitle;

  @c.b0_2
  public final HnWebViewWithProgress mWebPro;

  private EggHowPlayDialogBinding(@c.b0_2 LinearLayout rootView, @c.b0_2 ImageView mIvClose,
      @c.b0_2 LinearLayout mLlContainer, @c.b0_2 HnLoadingLayout mLoadingLayout,
      @c.b0_2 TextView mTvTitle, @c.b0_2 HnWebViewWithProgress mWebPro) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mLlContainer = mLlContainer;
    this.mLoadingLayout = mLoadingLayout;
    this.mTvTitle = mTvTitle;
    this.mWebPro = mWebPro;
  }

  @Override
  @c.b0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * mLlContainer is the root itself, so only mIvClose, mLoadingLayout, mTvTitle and mWebPro are
   * searched for and can be reported missing.
   */
  @c.b0_2
  public static EggHowPlayDialogBinding bind(@c.b0_2 View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      // The root carries mLlContainer's id; casting it here means getRoot and mLlContainer are the
      // same LinearLayout, and a non-LinearLayout root throws ClassCastException.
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

      // mWebPro is checked last, so when several views are absent the earliest one in this order
      // is the one named in the error.
      id = R.id.mWebPro;
      HnWebViewWithProgress mWebPro = ViewBindings.findChildViewById(rootView, id);
      if (mWebPro == null) {
        break missingId;
      }

      return new EggHowPlayDialogBinding((LinearLayout) rootView, mIvClose, mLlContainer,
          mLoadingLayout, mTvTitle, mWebPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @c.b0_2
  public static EggHowPlayDialogBinding inflate(@c.b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @c.b0_2
  public static EggHowPlayDialogBinding inflate(@c.b0_2 LayoutInflater inflater,
      @c.c0_2 ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent; the explicit addView below is the only attach, avoiding
    // a second add of the same view.
    View root = inflater.inflate(R.layout.dialog_egg_how_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
