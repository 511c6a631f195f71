/*
 * Wraps the fragment_match layout, whose root is an HnLoadingLayout, and exposes seventeen of its
 * child views as typed public fields, from image buttons and a RecyclerView to an SVGA animation
 * view and a start animation layout. inflate builds the view tree and passes its root to bind,
 * which casts the root first and then looks up each child by id in a fixed order. The holder is
 * built only when every lookup succeeds; the first failure stops the search and becomes an
 * exception naming that id. getRoot and rootLayout both give the same root object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.image.HnImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.widget.startAnim.HnStartAnimLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMatchBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  /**
   * A public handle on the root, so callers can use it as an HnLoadingLayout without calling
   * getRoot. It is never looked up by id.
   */
  @NonNull
  public final HnLoadingLayout rootLayout;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final HnImageView ivChatVoice;

  @NonNull
  public final FrescoImageView ivImg;

  @NonNull
  public final HnImageView ivLove;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final HnImageView ivUnLove;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final RelativeLayout llSvga;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlWave;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final HnStartAnimLayout startAnim;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final SuperTextView tvGo;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this, passing the root for both rootView and rootLayout after every child has
   * already been checked for null.
   */
  private FragmentMatchBinding(@NonNull HnLoadingLayout rootView,
      @NonNull HnLoadingLayout rootLayout, @NonNull LinearLayout empty,
      @NonNull HnImageView ivChatVoice, @NonNull FrescoImageView ivImg,
      @NonNull HnImageView ivLove, @NonNull ImageView ivSelect, @NonNull HnImageView ivUnLove,
      @NonNull LinearLayout llPublish, @NonNull RelativeLayout llSvga,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlWave, @NonNull SVGAImageView svgaImage,
      @NonNull HnStartAnimLayout startAnim, @NonNull TextView tvBack,
      @NonNull SuperTextView tvGo, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.empty = empty;
    this.ivChatVoice = ivChatVoice;
    this.ivImg = ivImg;
    this.ivLove = ivLove;
    this.ivSelect = ivSelect;
    this.ivUnLove = ivUnLove;
    this.llPublish = llPublish;
    this.llSvga = llSvga;
    this.recycler = recycler;
    this.rlBottom = rlBottom;
    this.rlWave = rlWave;
    this.svgaImage = svgaImage;
    this.startAnim = startAnim;
    this.tvBack = tvBack;
    this.tvGo = tvGo;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the root itself rather than parent. parent
    // still supplies layout params, and attaching is done below, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup and sets no id. So a root that is not an HnLoadingLayout
      // throws ClassCastException rather than the missing-view exception, even if every child
      // exists.
      HnLoadingLayout rootLayout = (HnLoadingLayout) rootView;

      // Layout ids keep an m prefix that the field names drop, so an error reports, for example,
      // mEmpty rather than empty.
      id = R.id.mEmpty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.mIvChatVoice;
      HnImageView ivChatVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivChatVoice == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.mIvLove;
      HnImageView ivLove = ViewBindings.findChildViewById(rootView, id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.mIvSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.mIvUnLove;
      HnImageView ivUnLove = ViewBindings.findChildViewById(rootView, id);
      if (ivUnLove == null) {
        break missingId;
      }

      id = R.id.mLlPublish;
      LinearLayout llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.mLlSvga;
      RelativeLayout llSvga = ViewBindings.findChildViewById(rootView, id);
      if (llSvga == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.mRlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.mRlWave;
      RelativeLayout rlWave = ViewBindings.findChildViewById(rootView, id);
      if (rlWave == null) {
        break missingId;
      }

      // The id mSVGAImage differs in case from the field svgaImage; the message uses the id
      // spelling.
      id = R.id.mSVGAImage;
      SVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.mStartAnim;
      HnStartAnimLayout startAnim = ViewBindings.findChildViewById(rootView, id);
      if (startAnim == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.mTvGo;
      SuperTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.mViewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.mViewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. For example, if mTvGo were missing,
      // mViewBottom and mViewTop would not be searched and the exception would name mTvGo.
      return new FragmentMatchBinding(rootLayout, rootLayout, empty, ivChatVoice, ivImg, ivLove,
          ivSelect, ivUnLove, llPublish, llSvga, recycler, rlBottom, rlWave, svgaImage, startAnim,
          tvBack, tvGo, viewBottom, viewTop);
    }
    // Reached only through a break. getResourceName turns the int id into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
