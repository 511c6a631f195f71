/*
 * Binds the gift list item layout, exposing its Fresco image, rank icon, name text and send-gift
 * text as fields. Both inflate overloads load adapter_community_detail_gift without attaching
 * through the inflater and then call bind. bind resolves the four children in order and throws a
 * NullPointerException naming the first missing one, and keeps the RelativeLayout root for
 * getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hjq.shape.view.ShapeTextView;
import com.hn.library.fresco.FrescoImageView;

public final class CommunityDetailGiftBinding implements ViewBinding {
   @NonNull
   public final FrescoImageView image;
   @NonNull
   public final TextView nameText;
   @NonNull
   public final ImageView rankIcon;
   @NonNull
   public final ShapeTextView sendGiftText;
   @NonNull
   private final RelativeLayout rootView;

   private CommunityDetailGiftBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImageView image, @NonNull ImageView rankIcon, @NonNull TextView nameText, @NonNull ShapeTextView sendGiftText) {
      this.rootView = rootView;
      this.image = image;
      this.rankIcon = rankIcon;
      this.nameText = nameText;
      this.sendGiftText = sendGiftText;
   }

   @NonNull
   public static CommunityDetailGiftBinding bind(@NonNull View view) {
      // The id variable trails the lookups: if mIvImg and mIvRank succeed but mTvName fails, it
      // holds R.id.mTvName, which getResourceName turns into the full resource name in the
      // message.
      int id = R.id.mIvImg;
      FrescoImageView image = ViewBindings.findChildViewById(view, R.id.mIvImg);
      if (image != null) {
         id = R.id.mIvRank;
         ImageView rankIcon = ViewBindings.findChildViewById(view, R.id.mIvRank);
         if (rankIcon != null) {
            id = R.id.mTvName;
            TextView nameText = ViewBindings.findChildViewById(view, R.id.mTvName);
            if (nameText != null) {
               id = R.id.mTvToSendGift;
               ShapeTextView sendGiftText = ViewBindings.findChildViewById(view, R.id.mTvToSendGift);
               if (sendGiftText != null) {
                  // The passed view itself becomes the root; bind creates no views and only wraps
                  // what was inflated or supplied.
                  return new CommunityDetailGiftBinding((RelativeLayout)view, image, rankIcon, nameText, sendGiftText);
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static CommunityDetailGiftBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static CommunityDetailGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent is honoured by the explicit addView below rather than by the inflater, and
      // it needs a non-null parent; true with a null parent throws a NullPointerException at
      // addView.
      View view = inflater.inflate(R.layout.adapter_community_detail_gift, parent, false);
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
