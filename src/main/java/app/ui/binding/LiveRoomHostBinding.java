/*
 * Binds the live_room_layout_host layout, a LinearLayout root with seven required child views of
 * five view types. inflate builds the tree and hands it to bind. bind checks the seven ids one
 * after another, and the constructor runs only if all are found. The fields are final and public,
 * so each stays non-null for the life of the binding, which keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.image.HnImageView;
import com.opensource.svgaplayer.SVGAImageView;

import pl.droidsonroids.gif.GifImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveRoomHostBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HnImageView mIvCloseHostMic;

    @NonNull
    public final FrescoImageView mIvHeadWear;

    @NonNull
    public final FrescoImageView mIvHost;

    @NonNull
    public final GifImageView mIvMicHostEmoji;

    @NonNull
    public final FrescoImageView mIvMicHostMagical;

    @NonNull
    public final SVGAImageView mSVGASpeak;

    @NonNull
    public final TextView mTvHostTimeCount;

    /**
     * The constructor is private so that instances come only from bind, after every view has been
     * checked; it stores the references without further checks.
     */
    private LiveRoomHostBinding(@NonNull LinearLayout rootView,
        @NonNull HnImageView mIvCloseHostMic, @NonNull FrescoImageView mIvHeadWear,
        @NonNull FrescoImageView mIvHost, @NonNull GifImageView mIvMicHostEmoji,
        @NonNull FrescoImageView mIvMicHostMagical, @NonNull SVGAImageView mSVGASpeak,
        @NonNull TextView mTvHostTimeCount) {
      this.rootView = rootView;
      this.mIvCloseHostMic = mIvCloseHostMic;
      this.mIvHeadWear = mIvHeadWear;
      this.mIvHost = mIvHost;
      this.mIvMicHostEmoji = mIvMicHostEmoji;
      this.mIvMicHostMagical = mIvMicHostMagical;
      this.mSVGASpeak = mSVGASpeak;
      this.mTvHostTimeCount = mTvHostTimeCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static LiveRoomHostBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveRoomHostBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is inflated with attachToRoot false so the call returns this layout's root,
      // which bind needs. Parent only supplies layout params here and is attached below.
      // attachToParent true with a null parent fails at addView.
      View root = inflater.inflate(R.layout.live_room_layout_host, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static LiveRoomHostBinding bind(@NonNull View rootView) {
      int id;
      // Each lookup writes its id before searching, so a break leaves id on the view that was
      // missing. For example, if mIvHost and every view after it are absent, the message names
      // mIvHost.
      missingId: {
        id = R.id.mIvCloseHostMic;
        // The cast assumes the layout declares this id with an HnImageView or a subclass. Any
        // other type throws ClassCastException rather than reaching the missing-view path.
        HnImageView mIvCloseHostMic = (HnImageView) ViewBindings.findChildViewById(rootView, id);
        if (mIvCloseHostMic == null) {
          break missingId;
        }

        id = R.id.mIvHeadWear;
        FrescoImageView mIvHeadWear = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
        if (mIvHeadWear == null) {
          break missingId;
        }

        id = R.id.mIvHost;
        FrescoImageView mIvHost = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
        if (mIvHost == null) {
          break missingId;
        }

        id = R.id.mIvMicHostEmoji;
        GifImageView mIvMicHostEmoji = (GifImageView) ViewBindings.findChildViewById(rootView, id);
        if (mIvMicHostEmoji == null) {
          break missingId;
        }

        id = R.id.mIvMicHostMagical;
        FrescoImageView mIvMicHostMagical = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
        if (mIvMicHostMagical == null) {
          break missingId;
        }

        id = R.id.mSVGASpeak;
        SVGAImageView mSVGASpeak = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
        if (mSVGASpeak == null) {
          break missingId;
        }

        id = R.id.mTvHostTimeCount;
        TextView mTvHostTimeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (mTvHostTimeCount == null) {
          break missingId;
        }

        // The root is cast to LinearLayout, so this layout's top element must be one.
        return new LiveRoomHostBinding((LinearLayout) rootView, mIvCloseHostMic, mIvHeadWear,
            mIvHost, mIvMicHostEmoji, mIvMicHostMagical, mSVGASpeak, mTvHostTimeCount);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
