/*
 * Binds a small item layout holding one Fresco image and one TextView inside a LinearLayout root.
 * inflate loads adapter_first_recharge_child_item and hands it to bind. bind looks up ivIcon and
 * then tv, and throws with the missing id's resource name if either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class FirstRechargeChildItemBinding implements ViewBinding {
   @NonNull
   public final FrescoImageView icon;
   @NonNull
   public final TextView text;
   @NonNull
   private final LinearLayout rootView;

   private FirstRechargeChildItemBinding(@NonNull LinearLayout rootView, @NonNull FrescoImageView icon, @NonNull TextView text) {
      this.rootView = rootView;
      this.icon = icon;
      this.text = text;
   }

   @NonNull
   public static FirstRechargeChildItemBinding bind(@NonNull View view) {
      int id = R.id.ivIcon;
      FrescoImageView icon = ViewBindings.findChildViewById(view, R.id.ivIcon);
      if (icon != null) {
         // If ivIcon is found but the second lookup fails, id has already moved on to R.id.tv, so
         // the message names that view and not the icon.
         id = R.id.tv;
         TextView text = ViewBindings.findChildViewById(view, R.id.tv);
         if (text != null) {
            return new FirstRechargeChildItemBinding((LinearLayout)view, icon, text);
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static FirstRechargeChildItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with a null parent and no attachment, producing a detached item that the caller
      // must add to a container itself.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FirstRechargeChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.adapter_first_recharge_child_item, parent, false);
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
