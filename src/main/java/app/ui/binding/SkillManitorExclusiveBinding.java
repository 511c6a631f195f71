/*
 * Holds typed references into the adapter_skill_manitor_exclusive layout: a RelativeLayout root
 * with a MagicProgressBar and four TextViews. bind finds each child by id and only then calls the
 * private constructor, so every field of a returned binding refers to a view found in that tree.
 * inflate creates the tree from the layout and sends it through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.progressbar.progress.MagicProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillManitorExclusiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicProgressBar progressRb;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvTitle;

  private SkillManitorExclusiveBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicProgressBar progressRb, @NonNull TextView tvContent, @NonNull TextView tvGet,
      @NonNull TextView tvIntegral, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.progressRb = progressRb;
    this.tvContent = tvContent;
    this.tvGet = tvGet;
    this.tvIntegral = tvIntegral;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillManitorExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and has no container to take layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillManitorExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_skill_manitor_exclusive, parent, false);
    // Attaching is a separate step after inflation, so a true attachToParent needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillManitorExclusiveBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Children are checked in the order mProgressRb, mTvContent, mTvGet, mTvIntegral, mTvTitle,
    // and the first missing one ends the block.
    missingId: {
      id = R.id.mProgressRb;
      // The view under mProgressRb is cast to MagicProgressBar; a view of any other class fails
      // with ClassCastException.
      MagicProgressBar progressRb = (MagicProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressRb == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.mTvGet;
      TextView tvGet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.mTvIntegral;
      TextView tvIntegral = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SkillManitorExclusiveBinding((RelativeLayout) rootView, progressRb, tvContent,
          tvGet, tvIntegral, tvTitle);
    }
    // id holds the id whose lookup failed. For example, with only mTvGet absent, the first two
    // lookups pass and the message names mTvGet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
