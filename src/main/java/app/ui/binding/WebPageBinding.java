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

import c.b0_2;
import c.c0_2;
import com.dudubj.gmy.R;
import com.hn.library.view.image.HnImageView;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binding for the web page layout; all ten views are required and the root is cast to
 * RelativeLayout.
 */
public final class WebPageBinding implements c_2 {
  @b0_2
  private final RelativeLayout rootView;

  @b0_2
  public final TextView subtitle;

  @b0_2
  public final AppCompatTextView title;

  @b0_2
  public final TextView emptyText;

  @b0_2
  public final GifImageView ivLoading;

  @b0_2
  public final LinearLayout llEmptyView;

  @b0_2
  public final FrameLayout web;

  @b0_2
  public final AppCompatImageButton mIvBack;

  @b0_2
  public final HnImageView mIvBackClose;

  @b0_2
  public final Toolbar toolbar;

  private WebPageBinding(@b0_2 RelativeLayout rootView, @b0_2 TextView subtitle,
      @b0_2 AppCompatTextView title, @b0_2 TextView emptyText,
      @b0_2 GifImageView ivLoading, @b0_2 LinearLayout llEmptyView, @b0_2 FrameLayout web,
      @b0_2 AppCompatImageButton mIvBack, @b0_2 HnImageView mIvBackClose,
      @b0_2 Toolbar toolbar) {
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
  @b0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @b0_2
  public static WebPageBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static WebPageBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the view is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.activity_hn_web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static WebPageBinding bind(@b0_2 View rootView) {
    int id;
    // Nine lookups run in field order; the first null leaves the block with its ID still in id.
    missingId: {
      // The subtitle and title fields come from bar_subtitle and bar_title, so the field names
      // differ from the IDs.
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

      // The field web holds the FrameLayout with ID mFrame, which is a container and not a web
      // view type.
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

      // The toolbar field is bound from mTitleBar.
      id = R.id.mTitleBar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself is not searched by ID and needs only the cast.
      return new WebPageBinding((RelativeLayout) rootView, subtitle, title, emptyText, ivLoading, llEmptyView, web, mIvBack, mIvBackClose, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
