/*
 * Holds typed references to the views of layout adapter_fans_group_header_3_item under a
 * LinearLayout root. Apart from llEmptyView, the children come in seven parallel groups numbered 1
 * to 3: ivHead, rlFans, rlRank, tvFansLevel, tvFansName, tvHeart and tvName, making 22 views in
 * all. inflate builds the tree and passes it to bind. bind requires every one of the 22 to be
 * present and throws naming the first missing id. All fields are final and filled only through
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class WelviLioHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView ivHead1;

  @NonNull
  public final FrescoImageView ivHead2;

  @NonNull
  public final FrescoImageView ivHead3;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RelativeLayout rlFans1;

  @NonNull
  public final RelativeLayout rlFans2;

  @NonNull
  public final RelativeLayout rlFans3;

  @NonNull
  public final RelativeLayout rlRank1;

  @NonNull
  public final RelativeLayout rlRank2;

  @NonNull
  public final RelativeLayout rlRank3;

  @NonNull
  public final TextView tvFansLevel1;

  @NonNull
  public final TextView tvFansLevel2;

  @NonNull
  public final TextView tvFansLevel3;

  @NonNull
  public final TextView tvFansName1;

  @NonNull
  public final TextView tvFansName2;

  @NonNull
  public final TextView tvFansName3;

  @NonNull
  public final TextView tvHeart1;

  @NonNull
  public final TextView tvHeart2;

  @NonNull
  public final TextView tvHeart3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  /**
   * The parameter list holds long runs of the same type: three FrescoImageViews, six
   * RelativeLayouts and twelve TextViews. A swapped argument still compiles but binds a field to
   * the wrong numbered view, so the call in bind must keep this exact order.
   */
  private WelviLioHeaderBinding(@NonNull LinearLayout rootView, @NonNull FrescoImageView ivHead1,
      @NonNull FrescoImageView ivHead2, @NonNull FrescoImageView ivHead3,
      @NonNull LinearLayout llEmptyView, @NonNull RelativeLayout rlFans1,
      @NonNull RelativeLayout rlFans2, @NonNull RelativeLayout rlFans3,
      @NonNull RelativeLayout rlRank1, @NonNull RelativeLayout rlRank2,
      @NonNull RelativeLayout rlRank3, @NonNull TextView tvFansLevel1,
      @NonNull TextView tvFansLevel2, @NonNull TextView tvFansLevel3,
      @NonNull TextView tvFansName1, @NonNull TextView tvFansName2,
      @NonNull TextView tvFansName3, @NonNull TextView tvHeart1, @NonNull TextView tvHeart2,
      @NonNull TextView tvHeart3, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvName3) {
    this.rootView = rootView;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.llEmptyView = llEmptyView;
    this.rlFans1 = rlFans1;
    this.rlFans2 = rlFans2;
    this.rlFans3 = rlFans3;
    this.rlRank1 = rlRank1;
    this.rlRank2 = rlRank2;
    this.rlRank3 = rlRank3;
    this.tvFansLevel1 = tvFansLevel1;
    this.tvFansLevel2 = tvFansLevel2;
    this.tvFansLevel3 = tvFansLevel3;
    this.tvFansName1 = tvFansName1;
    this.tvFansName2 = tvFansName2;
    this.tvFansName3 = tvFansName3;
    this.tvHeart1 = tvHeart1;
    this.tvHeart2 = tvHeart2;
    this.tvHeart3 = tvHeart3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelviLioHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelviLioHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. Attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_fans_group_header_3_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelviLioHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      // Lookups run in the order written, and the first null ends the search. If both rlRank2 and
      // tvName1 are absent, the message names rlRank2, because it is checked earlier.
      id = R.id.ivHead1;
      FrescoImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.ivHead2;
      FrescoImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.ivHead3;
      FrescoImageView ivHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead3 == null) {
        break missingId;
      }

      // llEmptyView is required like the numbered views. A layout variant without it makes bind
      // throw, even when every ranked view exists.
      id = R.id.llEmptyView;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      // Each numbered group is checked 1, 2, 3 before the next group starts. A missing rlFans3 is
      // therefore reported before any rlRank view is examined.
      id = R.id.rlFans1;
      RelativeLayout rlFans1 = ViewBindings.findChildViewById(rootView, id);
      if (rlFans1 == null) {
        break missingId;
      }

      id = R.id.rlFans2;
      RelativeLayout rlFans2 = ViewBindings.findChildViewById(rootView, id);
      if (rlFans2 == null) {
        break missingId;
      }

      id = R.id.rlFans3;
      RelativeLayout rlFans3 = ViewBindings.findChildViewById(rootView, id);
      if (rlFans3 == null) {
        break missingId;
      }

      id = R.id.rlRank1;
      RelativeLayout rlRank1 = ViewBindings.findChildViewById(rootView, id);
      if (rlRank1 == null) {
        break missingId;
      }

      id = R.id.rlRank2;
      RelativeLayout rlRank2 = ViewBindings.findChildViewById(rootView, id);
      if (rlRank2 == null) {
        break missingId;
      }

      id = R.id.rlRank3;
      RelativeLayout rlRank3 = ViewBindings.findChildViewById(rootView, id);
      if (rlRank3 == null) {
        break missingId;
      }

      // From here on, twelve TextView lookups follow. A view found under one of these ids that is
      // not a TextView fails with ClassCastException at its assignment, not with the missing-view
      // message.
      id = R.id.tvFansLevel1;
      TextView tvFansLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFansLevel1 == null) {
        break missingId;
      }

      id = R.id.tvFansLevel2;
      TextView tvFansLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFansLevel2 == null) {
        break missingId;
      }

      id = R.id.tvFansLevel3;
      TextView tvFansLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFansLevel3 == null) {
        break missingId;
      }

      id = R.id.tvFansName1;
      TextView tvFansName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFansName1 == null) {
        break missingId;
      }

      id = R.id.tvFansName2;
      TextView tvFansName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFansName2 == null) {
        break missingId;
      }

      id = R.id.tvFansName3;
      TextView tvFansName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFansName3 == null) {
        break missingId;
      }

      id = R.id.tvHeart1;
      TextView tvHeart1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeart1 == null) {
        break missingId;
      }

      id = R.id.tvHeart2;
      TextView tvHeart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeart2 == null) {
        break missingId;
      }

      id = R.id.tvHeart3;
      TextView tvHeart3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeart3 == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      // The root is cast only after all 22 children were found. A root that is not a LinearLayout
      // raises ClassCastException only when nothing is missing.
      return new WelviLioHeaderBinding((LinearLayout) rootView, ivHead1, ivHead2, ivHead3,
          llEmptyView, rlFans1, rlFans2, rlFans3, rlRank1, rlRank2, rlRank3, tvFansLevel1,
          tvFansLevel2, tvFansLevel3, tvFansName1, tvFansName2, tvFansName3, tvHeart1, tvHeart2,
          tvHeart3, tvName1, tvName2, tvName3);
    }
    // id keeps the value set just before the failed lookup, so the thrown message carries that
    // view's resource name, for example one ending in id/tvHeart2 when that view is the first
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
