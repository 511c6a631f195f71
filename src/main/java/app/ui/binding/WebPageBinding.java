/*
 * Binds the web page screen layout, a RelativeLayout root with a toolbar, back and close buttons,
 * title and subtitle texts, an empty-state container and its text, a GIF loading view and a
 * FrameLayout. bind resolves all nine children in declaration order before casting the root, so a
 * missing child is reported ahead of a wrong root type. Several fields have names unlike their
 * ids, so each id is fixed in bind and is not derived from the field name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.view.image.HnImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

public final class WebPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Taken from R.id.bar_subtitle.
   */
  @NonNull
  public final TextView subtitle;

  /**
   * Taken from R.id.bar_title and typed as AppCompatTextView, so the view in the layout must be
   * that class or a subclass for the assignment in bind to hold.
   */
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final GifImageView ivLoading;

  @NonNull
  public final LinearLayout llEmptyView;

  /**
   * Named web but found under R.id.mFrame, and typed as a FrameLayout container, not a WebView.
   */
  @NonNull
  public final FrameLayout web;

  @NonNull
  public final AppCompatImageButton mIvBack;

  @NonNull
  public final HnImageView mIvBackClose;

  /**
   * Found under R.id.mTitleBar; it is the androidx Toolbar, not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  private WebPageBinding(@NonNull RelativeLayout rootView, @NonNull TextView subtitle,
      @NonNull AppCompatTextView title, @NonNull TextView emptyText,
      @NonNull GifImageView ivLoading, @NonNull LinearLayout llEmptyView, @NonNull FrameLayout web,
      @NonNull AppCompatImageButton mIvBack, @NonNull HnImageView mIvBackClose,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
    this.emptyText = emptyText;
    this.ivLoading = ivLoading;
    this.llEmptyView = llEmptyView;
    this.web = web;
    this.mIvBack = mIvBack;
    this.mIvBackClose = mIvBackClose;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hn_web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById is generic, so each assignment casts implicitly; a view of the wrong
      // class under one of these ids throws ClassCastException rather than the missing-view error.
      id = R.id.bar_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.bar_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      GifImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.llEmptyView;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.mFrame;
      FrameLayout web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      AppCompatImageButton mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mIvBackClose;
      HnImageView mIvBackClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvBackClose == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new WebPageBinding((RelativeLayout) rootView, subtitle, title, emptyText, ivLoading, llEmptyView, web, mIvBack, mIvBackClose, toolbar);
    }
    // Only reached through a break, when id holds the last id tried, for example R.id.mIvBackClose
    // if the back button resolved but the close image did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
