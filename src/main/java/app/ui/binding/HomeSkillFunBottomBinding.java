/*
 * Binds the layout with a Fresco image, a state icon, and title and content texts under a
 * RelativeLayout root. bind resolves mIvImg, mIvState, mTvContent and mTvTitle in that order and
 * stops with a NullPointerException at the first absent one. Both inflate overloads load
 * adapter_home_skill_fun_bottom2 and pass it through bind, and getRoot returns the root.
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

public final class HomeSkillFunBottomBinding implements ViewBinding {
   /**
    * Same object as rootView: bind casts the root once and passes it for both, so changes made
    * through either field affect the same layout.
    */
   @NonNull
   public final RelativeLayout container;
   @NonNull
   public final TextView contentText;
   @NonNull
   public final FrescoImageView image;
   @NonNull
   public final HnImageView stateIcon;
   @NonNull
   public final TextView titleText;
   @NonNull
   private final RelativeLayout rootView;

   private HomeSkillFunBottomBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImageView image, @NonNull HnImageView stateIcon, @NonNull RelativeLayout container, @NonNull TextView contentText, @NonNull TextView titleText) {
      this.rootView = rootView;
      this.image = image;
      this.stateIcon = stateIcon;
      this.container = container;
      this.contentText = contentText;
      this.titleText = titleText;
   }

   @NonNull
   public static HomeSkillFunBottomBinding bind(@NonNull View view) {
      int id = R.id.mIvImg;
      FrescoImageView image = ViewBindings.findChildViewById(view, R.id.mIvImg);
      if (image != null) {
         id = R.id.mIvState;
         HnImageView stateIcon = ViewBindings.findChildViewById(view, R.id.mIvState);
         if (stateIcon != null) {
            // The cast comes after the first two lookups, so a root that is not a RelativeLayout
            // but is also missing mIvImg still fails with the missing-view exception first.
            RelativeLayout container = (RelativeLayout)view;
            id = R.id.mTvContent;
            TextView contentText = ViewBindings.findChildViewById(view, R.id.mTvContent);
            if (contentText != null) {
               id = R.id.mTvTitle;
               TextView titleText = ViewBindings.findChildViewById(view, R.id.mTvTitle);
               if (titleText != null) {
                  return new HomeSkillFunBottomBinding(container, image, stateIcon, container, contentText, titleText);
               }
            }
         }
      }

      // getResourceName turns the tracked integer id into its package-qualified name for the
      // message; control reaches this point only when one of the four checks saw null.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static HomeSkillFunBottomBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static HomeSkillFunBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.adapter_home_skill_fun_bottom2, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @NonNull
   @Override
   public RelativeLayout getRoot() {
      return this.rootView;
   }
}
