/*
 * Turns the egg-frenzy dialog layout into one object that holds typed references to its views: an
 * image view for the gift, four icon views, an animation player, five text views and a loading
 * indicator, all under a RelativeLayout root. Callers either inflate the layout with one of the
 * two inflate methods or pass an already inflated tree to bind. Both paths end in bind, which
 * finds every child by ID and stops at the first one that is absent. Every reference is final, so
 * a binding stays tied to one view tree for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.image.HnImageView;
import com.hn.library.view.loading.ZLoadingView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding class for layout dialog_egg_frenzy.xml
 */
public final class EggFrenzyDialogBinding implements ViewBinding {
  /**
   * This is the same object as the view passed to bind, narrowed to RelativeLayout by the cast
   * there. It is exposed only through getRoot, which returns it with that narrower type.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrescoImageView gift;

  @NonNull
  public final HnImageView hint;

  @NonNull
  public final HnImageView log;

  @NonNull
  public final HnImageView rank;

  @NonNull
  public final HnImageView setting;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final TextView autoHammer;

  @NonNull
  public final TextView hammerHundred;

  @NonNull
  public final TextView hammerNum;

  @NonNull
  public final TextView hammerOne;

  @NonNull
  public final TextView hammerTen;

  @NonNull
  public final ZLoadingView loading;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument is a non-null view found under root.
   */
  private EggFrenzyDialogBinding(@NonNull RelativeLayout root, @NonNull FrescoImageView gift,
      @NonNull HnImageView hint, @NonNull HnImageView log, @NonNull HnImageView rank,
      @NonNull HnImageView setting, @NonNull SVGAImageView svga, @NonNull TextView autoHammer,
      @NonNull TextView hammerHundred, @NonNull TextView hammerNum, @NonNull TextView hammerOne,
      @NonNull TextView hammerTen, @NonNull ZLoadingView loading) {
    this.root = root;
    this.gift = gift;
    this.hint = hint;
    this.log = log;
    this.rank = rank;
    this.setting = setting;
    this.svga = svga;
    this.autoHammer = autoHammer;
    this.hammerHundred = hammerHundred;
    this.hammerNum = hammerNum;
    this.hammerOne = hammerOne;
    this.hammerTen = hammerTen;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the layout's root element have no
   * parent to build LayoutParams from. Use the three-argument form when the root's size and
   * margins matter.
   */
  @NonNull
  public static EggFrenzyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only to build the root's LayoutParams. Attaching is done
   * separately, so the method still returns the inflated root and not the parent. When
   * attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static EggFrenzyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_egg_frenzy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required IDs in a fixed order inside a labeled block. A failed lookup breaks out
   * while id still holds the ID that failed, so only the first missing view is reported even when
   * several are absent.
   */
  @NonNull
  public static EggFrenzyDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView and skips rootView itself, so an ID
      // placed on the root element would count as missing.
      id = R.id.mIvGift;
      FrescoImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.mIvHint;
      HnImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.mIvLog;
      HnImageView log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      id = R.id.mIvRank;
      HnImageView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.mIvSetting;
      HnImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.mSVGAImage;
      SVGAImageView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      id = R.id.mTvAutoHammer;
      TextView autoHammer = ViewBindings.findChildViewById(rootView, id);
      if (autoHammer == null) {
        break missingId;
      }

      id = R.id.mTvHammerHundred;
      TextView hammerHundred = ViewBindings.findChildViewById(rootView, id);
      if (hammerHundred == null) {
        break missingId;
      }

      id = R.id.mTvHammerNum;
      TextView hammerNum = ViewBindings.findChildViewById(rootView, id);
      if (hammerNum == null) {
        break missingId;
      }

      id = R.id.mTvHammerOne;
      TextView hammerOne = ViewBindings.findChildViewById(rootView, id);
      if (hammerOne == null) {
        break missingId;
      }

      id = R.id.mTvHammerTen;
      TextView hammerTen = ViewBindings.findChildViewById(rootView, id);
      if (hammerTen == null) {
        break missingId;
      }

      id = R.id.mZLoadingView;
      ZLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // tree's root is not a RelativeLayout, and that error is not turned into the missing-view
      // message.
      return new EggFrenzyDialogBinding((RelativeLayout) rootView, gift, hint, log, rank, setting,
          svga, autoHammer, hammerHundred, hammerNum, hammerOne, hammerTen, loading);
    }
    // Turns the failing numeric ID into its full resource name (package, type and entry) so the
    // message names the view. For example, a tree without the gift view reports the name of
    // R.id.mIvGift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
