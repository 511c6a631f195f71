/*
 * Wraps the layout of a row with an icon and a text on each side, exposing the two ImageViews and
 * two TextViews as fields. bind checks the four children in a fixed order (ivLeft, ivRight,
 * tvLeft, tvRight) and throws on the first one absent. Both inflate overloads inflate the row
 * layout and end in bind, and getRoot returns the row's LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class CommonFunctionRowBinding implements ViewBinding {
   @NonNull
   public final ImageView leftIcon;
   @NonNull
   public final TextView leftText;
   @NonNull
   public final ImageView rightIcon;
   @NonNull
   public final TextView rightText;
   @NonNull
   private final LinearLayout rootView;

   private CommonFunctionRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull TextView leftText, @NonNull TextView rightText) {
      this.rootView = rootView;
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.leftText = leftText;
      this.rightText = rightText;
   }

   @NonNull
   public static CommonFunctionRowBinding bind(@NonNull View view) {
      // Each lookup first stores its id here, so the exception after the nested checks reports the
      // first missing child rather than a generic failure.
      int id = R.id.ivLeft;
      ImageView leftIcon = ViewBindings.findChildViewById(view, R.id.ivLeft);
      if (leftIcon != null) {
         id = R.id.ivRight;
         ImageView rightIcon = ViewBindings.findChildViewById(view, R.id.ivRight);
         if (rightIcon != null) {
            id = R.id.tvLeft;
            TextView leftText = ViewBindings.findChildViewById(view, R.id.tvLeft);
            if (leftText != null) {
               id = R.id.tvRight;
               TextView rightText = ViewBindings.findChildViewById(view, R.id.tvRight);
               if (rightText != null) {
                  // The root must be a LinearLayout; a layout whose top element is another type
                  // fails this cast even when all four children exist.
                  return new CommonFunctionRowBinding((LinearLayout)view, leftIcon, rightIcon, leftText, rightText);
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static CommonFunctionRowBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent the inflater creates no parent-based layout params for the root, so a
      // row meant to sit inside a container is better inflated through the three-argument overload
      // with that container.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static CommonFunctionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.view_common_function_row, parent, false);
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
