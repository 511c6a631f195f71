/*
 * Binds the activity_tourist_login layout, exposing two Fresco avatar images, two LinearLayout
 * sections, a finish icon and four TextViews under a RelativeLayout root. bind resolves these nine
 * children one by one in nested checks and constructs the binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing id. The inflate overloads
 * load the layout detached, optionally add it to a parent, and pass it to bind.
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

public final class TouristLoginBinding implements ViewBinding {
   @NonNull
   public final FrescoImageView boyAvatar;
   @NonNull
   public final LinearLayout bottomLayout;
   @NonNull
   public final ImageView finishIcon;
   @NonNull
   public final FrescoImageView girlAvatar;
   @NonNull
   public final TextView loginOtherText;
   @NonNull
   public final TextView loginRuleText;
   @NonNull
   public final TextView loginText;
   @NonNull
   public final LinearLayout msgLayout;
   @NonNull
   public final TextView privateRuleText;
   /**
    * rootView is private and reached only through getRoot, unlike the child fields, which are
    * public final and fixed once bind succeeds.
    */
   @NonNull
   private final RelativeLayout rootView;

   /**
    * Arguments after the root arrive in the same order bind looks the views up; swapping two
    * TextView arguments here would still compile but wire texts to the wrong fields, since four of
    * them share the TextView type.
    */
   private TouristLoginBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImageView boyAvatar, @NonNull FrescoImageView girlAvatar, @NonNull LinearLayout msgLayout, @NonNull ImageView finishIcon, @NonNull LinearLayout bottomLayout, @NonNull TextView loginText, @NonNull TextView loginOtherText, @NonNull TextView loginRuleText, @NonNull TextView privateRuleText) {
      this.rootView = rootView;
      this.boyAvatar = boyAvatar;
      this.girlAvatar = girlAvatar;
      this.msgLayout = msgLayout;
      this.finishIcon = finishIcon;
      this.bottomLayout = bottomLayout;
      this.loginText = loginText;
      this.loginOtherText = loginOtherText;
      this.loginRuleText = loginRuleText;
      this.privateRuleText = privateRuleText;
   }

   @NonNull
   public static TouristLoginBinding bind(@NonNull View view) {
      // Nine lookups run in a fixed order and id tracks the current one; e.g. if ivBoy, ivGirl and
      // llMsg exist but mIvFinish does not, the message names R.id.mIvFinish and the later views
      // are never searched.
      int id = R.id.ivBoy;
      FrescoImageView boyAvatar = ViewBindings.findChildViewById(view, R.id.ivBoy);
      if (boyAvatar != null) {
         id = R.id.ivGirl;
         FrescoImageView girlAvatar = ViewBindings.findChildViewById(view, R.id.ivGirl);
         if (girlAvatar != null) {
            id = R.id.llMsg;
            LinearLayout msgLayout = ViewBindings.findChildViewById(view, R.id.llMsg);
            if (msgLayout != null) {
               id = R.id.mIvFinish;
               ImageView finishIcon = ViewBindings.findChildViewById(view, R.id.mIvFinish);
               if (finishIcon != null) {
                  id = R.id.mLLBottom;
                  LinearLayout bottomLayout = ViewBindings.findChildViewById(view, R.id.mLLBottom);
                  if (bottomLayout != null) {
                     id = R.id.mTvLogin;
                     TextView loginText = ViewBindings.findChildViewById(view, R.id.mTvLogin);
                     if (loginText != null) {
                        id = R.id.mTvLoginOther;
                        TextView loginOtherText = ViewBindings.findChildViewById(view, R.id.mTvLoginOther);
                        if (loginOtherText != null) {
                           id = R.id.mTvLoginRule;
                           TextView loginRuleText = ViewBindings.findChildViewById(view, R.id.mTvLoginRule);
                           if (loginRuleText != null) {
                              id = R.id.mTvPrivateRule;
                              TextView privateRuleText = ViewBindings.findChildViewById(view, R.id.mTvPrivateRule);
                              if (privateRuleText != null) {
                                 // Unlike some sibling bindings, this one keeps no separate
                                 // container field for the root; the cast requires the top element
                                 // to be a RelativeLayout.
                                 return new TouristLoginBinding((RelativeLayout)view, boyAvatar, girlAvatar, msgLayout, finishIcon, bottomLayout, loginText, loginOtherText, loginRuleText, privateRuleText);
                              }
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
   public static TouristLoginBinding inflate(@NonNull LayoutInflater inflater) {
      // Produces a view with no parent, which can be passed through getRoot straight to an
      // activity's setContentView.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static TouristLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.activity_tourist_login, parent, false);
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
