/*
 * Inflates or wraps the phone-binding screen layout and exposes its send-code button, phone field,
 * skip text and hint text as final fields, so callers avoid repeated lookups. Both inflate
 * overloads feed into bind, the one place that resolves each child view and rejects a layout
 * missing any of them. getRoot hands back the top-level RelativeLayout for use as the screen's
 * content.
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
import com.hjq.shape.view.ShapeTextView;
import com.hn.library.view.edit.HnEditText;

public final class BindPhoneBinding2 implements ViewBinding {
   @NonNull
   public final TextView bindHintText;
   /**
    * Holds the same RelativeLayout object as rootView, because bind passes the cast root for both
    * constructor arguments.
    */
   @NonNull
   public final RelativeLayout container;
   @NonNull
   public final HnEditText phoneEdit;
   @NonNull
   public final ShapeTextView sendCodeButton;
   @NonNull
   public final TextView skipText;
   @NonNull
   private final RelativeLayout rootView;

   private BindPhoneBinding2(@NonNull RelativeLayout rootView, @NonNull ShapeTextView sendCodeButton, @NonNull HnEditText phoneEdit, @NonNull RelativeLayout container, @NonNull TextView skipText, @NonNull TextView bindHintText) {
      this.rootView = rootView;
      this.sendCodeButton = sendCodeButton;
      this.phoneEdit = phoneEdit;
      this.container = container;
      this.skipText = skipText;
      this.bindHintText = bindHintText;
   }

   @NonNull
   public static BindPhoneBinding2 bind(@NonNull View view) {
      // id records the view currently being searched, so when a lookup returns null the thrown
      // message names that exact view; e.g. if mEtPhone is absent, id was set to R.id.mEtPhone
      // just before the lookup and the error reports it.
      int id = R.id.mBtnSendCode;
      ShapeTextView sendCodeButton = ViewBindings.findChildViewById(view, R.id.mBtnSendCode);
      if (sendCodeButton != null) {
         id = R.id.mEtPhone;
         HnEditText phoneEdit = ViewBindings.findChildViewById(view, R.id.mEtPhone);
         if (phoneEdit != null) {
            // The cast requires the layout's top-level view to be a RelativeLayout; any other root
            // type fails here with ClassCastException, after the first two lookups have already
            // succeeded.
            RelativeLayout container = (RelativeLayout)view;
            id = R.id.mTvSkip;
            TextView skipText = ViewBindings.findChildViewById(view, R.id.mTvSkip);
            if (skipText != null) {
               id = R.id.tv_hint_bind;
               TextView bindHintText = ViewBindings.findChildViewById(view, R.id.tv_hint_bind);
               if (bindHintText != null) {
                  return new BindPhoneBinding2(container, sendCodeButton, phoneEdit, container, skipText, bindHintText);
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static BindPhoneBinding2 inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static BindPhoneBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with attach false lets the inflater build layout params from the parent,
      // while the check below decides whether to attach.
      View view = inflater.inflate(R.layout.activity_bind_phone, parent, false);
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
