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

import annotation.NonNull2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the match fragment; the root is an HnLoadingLayout exposed both as getRoot and as
 * the public rootLayout field.
 */
public final class FragmentMatchBinding implements ViewBinding {
  @NonNull2
  private final HnLoadingLayout rootView;

  @NonNull2
  public final HnLoadingLayout rootLayout;

  @NonNull2
  public final LinearLayout empty;

  @NonNull2
  public final HnImageView ivChatVoice;

  @NonNull2
  public final FrescoImageView ivImg;

  @NonNull2
  public final HnImageView ivLove;

  @NonNull2
  public final ImageView ivSelect;

  @NonNull2
  public final HnImageView ivUnLove;

  @NonNull2
  public final LinearLayout llPublish;

  @NonNull2
  public final RelativeLayout llSvga;

  @NonNull2
  public final RecyclerView recycler;

  @NonNull2
  public final RelativeLayout rlBottom;

  @NonNull2
  public final RelativeLayout rlWave;

  @NonNull2
  public final SVGAImageView svgaImage;

  @NonNull2
  public final HnStartAnimLayout startAnim;

  @NonNull2
  public final TextView tvBack;

  @NonNull2
  public final SuperTextView tvGo;

  @NonNull2
  public final View viewBottom;

  @NonNull2
  public final View viewTop;

  private FragmentMatchBinding(@NonNull2 HnLoadingLayout rootView,
      @NonNull2 HnLoadingLayout rootLayout, @NonNull2 LinearLayout empty,
      @NonNull2 HnImageView ivChatVoice, @NonNull2 FrescoImageView ivImg,
      @NonNull2 HnImageView ivLove, @NonNull2 ImageView ivSelect, @NonNull2 HnImageView ivUnLove,
      @NonNull2 LinearLayout llPublish, @NonNull2 RelativeLayout llSvga,
      @NonNull2 RecyclerView recycler, @NonNull2 RelativeLayout rlBottom,
      @NonNull2 RelativeLayout rlWave, @NonNull2 SVGAImageView svgaImage,
      @NonNull2 HnStartAnimLayout startAnim, @NonNull2 TextView tvBack,
      @NonNull2 SuperTextView tvGo, @NonNull2 View viewBottom, @NonNull2 View viewTop) {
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
  @NonNull2
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static FragmentMatchBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static FragmentMatchBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; only attachToParent decides whether it is added
    // to parent below.
    View root = inflater.inflate(R.layout.fragment_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static FragmentMatchBinding bind(@NonNull2 View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // Eighteen child views are looked up in the order below, and the first that is absent aborts
    // binding with its ID in the message.
    missingId: {
      // The root cast comes first, so a layout whose top element is not an HnLoadingLayout throws
      // ClassCastException before any child lookup.
      HnLoadingLayout rootLayout = (HnLoadingLayout) rootView;

      // The field empty comes from ID mEmpty; like every field here, the name drops the m prefix
      // of its resource ID.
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

      // llSvga is typed RelativeLayout even though its name suggests a LinearLayout; the declared
      // type must match the layout.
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

      // The ID mSVGAImage maps to field svgaImage, so the case of the ID has to be kept exactly.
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

      // rootLayout is passed for both rootView and rootLayout, so the two fields always hold the
      // same object.
      return new FragmentMatchBinding(rootLayout, rootLayout, empty, ivChatVoice, ivImg, ivLove,
          ivSelect, ivUnLove, llPublish, llSvga, recycler, rlBottom, rlWave, svgaImage, startAnim,
          tvBack, tvGo, viewBottom, viewTop);
    }
    // Reached only through a break, when id names a child missing from the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
