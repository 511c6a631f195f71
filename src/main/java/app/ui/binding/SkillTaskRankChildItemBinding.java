/*
 * Exposes six children of adapter_skill_task_rank_child_item, one of them a FrescoImageView,
 * together with its RelativeLayout root. Callers either inflate through one of the two overloads
 * or bind an existing tree. bind checks the children in the order ivHeader, ivRank, llStart,
 * tvMoney, tvName, tvRank and stops at the first absent one with a NullPointerException naming it.
 * Otherwise it constructs the binding, whose final fields describe exactly the tree that was given
 * to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class SkillTaskRankChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a FrescoImageView, so the view with ID ivHeader must be of that type, or a
   * subclass, for bind's assignment to succeed.
   */
  @NonNull
  public final FrescoImageView headerImage;

  @NonNull
  public final ImageView rankImage;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView rankText;

  /**
   * Parameter order must match bind's call, because three TextView parameters sit next to each
   * other and a swap would still compile.
   */
  private SkillTaskRankChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView headerImage, @NonNull ImageView rankImage,
      @NonNull LinearLayout startLayout, @NonNull TextView moneyText,
      @NonNull TextView nameText, @NonNull TextView rankText) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.rankImage = rankImage;
    this.startLayout = startLayout;
    this.moneyText = moneyText;
    this.nameText = nameText;
    this.rankText = rankText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillTaskRankChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillTaskRankChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for LayoutParams. attachToParent set to true adds the root to
    // parent and requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_skill_task_rank_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillTaskRankChildItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.ivHeader;
      FrescoImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.ivRank;
      ImageView rankImage = ViewBindings.findChildViewById(rootView, id);
      if (rankImage == null) {
        break missingId;
      }

      id = R.id.llStart;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast here fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      return new SkillTaskRankChildItemBinding((RelativeLayout) rootView, headerImage, rankImage,
          startLayout, moneyText, nameText, rankText);
    }
    // Example: if ivHeader and ivRank exist but llStart does not, id equals R.id.llStart and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
