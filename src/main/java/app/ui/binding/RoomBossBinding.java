/*
 * Binds the room_layout_boss layout, exposing its image, GIF, SVGA animation, text and layout
 * children as typed final fields under a RelativeLayout root. bind walks ten child ids in a fixed
 * nested order, casting the root partway through, and builds the binding only when every lookup
 * returns a view. Otherwise it throws a NullPointerException naming the first id that came back
 * null. Both inflate overloads inflate the layout detached, optionally add it to the parent, and
 * finish in bind.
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

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.HnHeadWearContainerView;
import com.opensource.svgaplayer.SVGAImageView;

import pl.droidsonroids.gif.GifImageView;

public final class RoomBossBinding implements ViewBinding {
   @NonNull
   public final ImageView bossCloseMicIcon;
   @NonNull
   public final FrescoImageView bossHead;
   @NonNull
   public final HnHeadWearContainerView bossHeadWear;
   @NonNull
   public final GifImageView bossMicEmoji;
   @NonNull
   public final FrescoImageView bossMicMagical;
   @NonNull
   public final TextView bossMicName;
   @NonNull
   public final SVGAImageView bossSpeakSvga;
   @NonNull
   public final TextView bossTimeCount;
   @NonNull
   public final SuperTextView bossType;
   /**
    * References the root RelativeLayout itself, the same object getRoot returns, rather than a
    * separate child view.
    */
   @NonNull
   public final RelativeLayout container;
   @NonNull
   public final RelativeLayout headLayout;
   @NonNull
   private final RelativeLayout rootView;

   /**
    * Parameter order differs from field declaration order, so changing the layout's children means
    * keeping this signature and the single call in bind aligned argument by argument.
    */
   private RoomBossBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bossCloseMicIcon, @NonNull FrescoImageView bossHead, @NonNull HnHeadWearContainerView bossHeadWear, @NonNull GifImageView bossMicEmoji, @NonNull FrescoImageView bossMicMagical, @NonNull RelativeLayout container, @NonNull RelativeLayout headLayout, @NonNull SVGAImageView bossSpeakSvga, @NonNull TextView bossMicName, @NonNull TextView bossTimeCount, @NonNull SuperTextView bossType) {
      this.rootView = rootView;
      this.bossCloseMicIcon = bossCloseMicIcon;
      this.bossHead = bossHead;
      this.bossHeadWear = bossHeadWear;
      this.bossMicEmoji = bossMicEmoji;
      this.bossMicMagical = bossMicMagical;
      this.container = container;
      this.headLayout = headLayout;
      this.bossSpeakSvga = bossSpeakSvga;
      this.bossMicName = bossMicName;
      this.bossTimeCount = bossTimeCount;
      this.bossType = bossType;
   }

   @NonNull
   public static RoomBossBinding bind(@NonNull View view) {
      // With ten nested checks, the id variable is the only record of how far bind got; e.g. if
      // every view up to mSVGABossSpeak exists but mTvBossMicName is absent, id holds
      // R.id.mTvBossMicName when control falls through to the throw.
      int id = R.id.mIvBossCloseMic;
      ImageView bossCloseMicIcon = ViewBindings.findChildViewById(view, R.id.mIvBossCloseMic);
      if (bossCloseMicIcon != null) {
         id = R.id.mIvBossHead;
         FrescoImageView bossHead = ViewBindings.findChildViewById(view, R.id.mIvBossHead);
         if (bossHead != null) {
            id = R.id.mIvBossHeadWear;
            HnHeadWearContainerView bossHeadWear = ViewBindings.findChildViewById(view, R.id.mIvBossHeadWear);
            if (bossHeadWear != null) {
               id = R.id.mIvBossMicEmoji;
               GifImageView bossMicEmoji = ViewBindings.findChildViewById(view, R.id.mIvBossMicEmoji);
               if (bossMicEmoji != null) {
                  id = R.id.mIvBossMicMagical;
                  FrescoImageView bossMicMagical = ViewBindings.findChildViewById(view, R.id.mIvBossMicMagical);
                  if (bossMicMagical != null) {
                     // The root is cast only after five child lookups have succeeded, and the
                     // result is reused for both the rootView and container arguments.
                     RelativeLayout container = (RelativeLayout)view;
                     id = R.id.mRlHead;
                     RelativeLayout headLayout = ViewBindings.findChildViewById(view, R.id.mRlHead);
                     if (headLayout != null) {
                        id = R.id.mSVGABossSpeak;
                        SVGAImageView bossSpeakSvga = ViewBindings.findChildViewById(view, R.id.mSVGABossSpeak);
                        if (bossSpeakSvga != null) {
                           id = R.id.mTvBossMicName;
                           TextView bossMicName = ViewBindings.findChildViewById(view, R.id.mTvBossMicName);
                           if (bossMicName != null) {
                              id = R.id.mTvBossTimeCount;
                              TextView bossTimeCount = ViewBindings.findChildViewById(view, R.id.mTvBossTimeCount);
                              if (bossTimeCount != null) {
                                 id = R.id.mTvBossType;
                                 SuperTextView bossType = ViewBindings.findChildViewById(view, R.id.mTvBossType);
                                 if (bossType != null) {
                                    // Reached only when all ten lookups are non-null, which is
                                    // what allows every field to be declared @NonNull.
                                    return new RoomBossBinding(container, bossCloseMicIcon, bossHead, bossHeadWear, bossMicEmoji, bossMicMagical, container, headLayout, bossSpeakSvga, bossMicName, bossTimeCount, bossType);
                                 }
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
   public static RoomBossBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static RoomBossBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches the view itself; with attachToParent true, the view is added
      // to parent before bind runs, so parent must not be null in that case.
      View view = inflater.inflate(R.layout.room_layout_boss, parent, false);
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
