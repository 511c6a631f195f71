/*
 * Binds a screen layout combining a loading-state container, a refresh frame layout, a
 * RecyclerView and several TextViews under a LinearLayout root. bind resolves eight children in a
 * fixed order and returns a binding only if all are present. Otherwise it throws a
 * NullPointerException with the resource name of the first missing one. Both inflate overloads
 * load activity_skill_contribution_rank and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public final class SkillContributionRankBinding implements ViewBinding {
   @NonNull
   public final TextView dotHintText;
   @NonNull
   public final TextView dotNameText;
   @NonNull
   public final TextView dotText;
   @NonNull
   public final HnLoadingLayout loadingLayout;
   @NonNull
   public final TextView numText;
   /**
    * bind only locates this view; it sets no adapter or layout manager, which the caller must
    * supply.
    */
   @NonNull
   public final RecyclerView recycler;
   @NonNull
   public final PtrClassicFrameLayout refreshLayout;
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final TextView text;

   private SkillContributionRankBinding(@NonNull LinearLayout rootView, @NonNull HnLoadingLayout loadingLayout, @NonNull RecyclerView recycler, @NonNull PtrClassicFrameLayout refreshLayout, @NonNull TextView dotText, @NonNull TextView dotHintText, @NonNull TextView dotNameText, @NonNull TextView numText, @NonNull TextView text) {
      this.rootView = rootView;
      this.loadingLayout = loadingLayout;
      this.recycler = recycler;
      this.refreshLayout = refreshLayout;
      this.dotText = dotText;
      this.dotHintText = dotHintText;
      this.dotNameText = dotNameText;
      this.numText = numText;
      this.text = text;
   }

   @NonNull
   public static SkillContributionRankBinding bind(@NonNull View view) {
      // id is overwritten before each of the eight lookups; if mRecycler and mRefresh are found
      // but mTvDot is not, the thrown message reports mTvDot.
      int id = R.id.mLoadingLayout;
      HnLoadingLayout loadingLayout = ViewBindings.findChildViewById(view, R.id.mLoadingLayout);
      if (loadingLayout != null) {
         id = R.id.mRecycler;
         RecyclerView recycler = ViewBindings.findChildViewById(view, R.id.mRecycler);
         if (recycler != null) {
            id = R.id.mRefresh;
            PtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(view, R.id.mRefresh);
            if (refreshLayout != null) {
               id = R.id.mTvDot;
               TextView dotText = ViewBindings.findChildViewById(view, R.id.mTvDot);
               if (dotText != null) {
                  id = R.id.mTvDotHint;
                  TextView dotHintText = ViewBindings.findChildViewById(view, R.id.mTvDotHint);
                  if (dotHintText != null) {
                     id = R.id.mTvDotName;
                     TextView dotNameText = ViewBindings.findChildViewById(view, R.id.mTvDotName);
                     if (dotNameText != null) {
                        id = R.id.mTvNum;
                        TextView numText = ViewBindings.findChildViewById(view, R.id.mTvNum);
                        if (numText != null) {
                           // This lookup is scoped to the subtree under the given view, so the
                           // same id used in FirstRechargeChildItemBinding's layout does not clash
                           // with it.
                           id = R.id.tv;
                           TextView text = ViewBindings.findChildViewById(view, R.id.tv);
                           if (text != null) {
                              // The root is cast to LinearLayout only here, after all eight
                              // lookups, so a wrong root type shows up as ClassCastException only
                              // for a layout that is otherwise complete.
                              return new SkillContributionRankBinding((LinearLayout)view, loadingLayout, recycler, refreshLayout, dotText, dotHintText, dotNameText, numText, text);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static SkillContributionRankBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static SkillContributionRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with the given parent for layout params but without attaching; the manual addView
      // below does the attaching and needs a non-null parent when attachToParent is true.
      View view = inflater.inflate(R.layout.activity_skill_contribution_rank, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
