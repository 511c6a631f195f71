/*
 * Binds the host mic-seat layout, a RelativeLayout root holding thirteen required views. These are
 * a square header layout, image views, a GIF view, an SVGA animation view and five text views for
 * heart, time count, type, name and invite count. Both inflate overloads funnel into bind. bind
 * resolves each view in a fixed order and throws through missingId at the first absent id.
 * Otherwise it wraps them all in one instance whose fields are final.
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

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.HnHeadWearContainerView;
import com.hn.library.view.group.HnSquareLayout;
import com.hn.library.view.image.HnImageView;
import com.opensource.svgaplayer.SVGAImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binding：房主麦位（room_layout_host）
 *
 * <p>字段与 XML id 的对应：
 * <ul>
 *   <li>header：hslHeader</li>
 *   <li>closeMic：mIvCloseHostMic</li>
 *   <li>headWear：mIvHeadWear</li>
 *   <li>host：mIvHost</li>
 *   <li>micEmoji：mIvMicHostEmoji</li>
 *   <li>micMagical：mIvMicHostMagical</li>
 *   <li>pkInvite：mIvPkInvite</li>
 *   <li>speakAnim：mSVGASpeak</li>
 *   <li>hostHeart / hostTimeCount / hostType / name / pkInviteNum：mTvHostHeart / mTvHostTimeCount / mTvHostType / mTvName / mTvPkInviteNum</li>
 * </ul>
 */
public final class RoomHostBinding implements ViewBinding {
    /**
     * Private, exposed through getRoot with the return type narrowed to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final HnSquareLayout header;

    @NonNull
    public final HnImageView closeMic;

    @NonNull
    public final HnHeadWearContainerView headWear;

    @NonNull
    public final FrescoImageView host;

    @NonNull
    public final GifImageView micEmoji;

    @NonNull
    public final FrescoImageView micMagical;

    @NonNull
    public final FrescoImageView pkInvite;

    @NonNull
    public final SVGAImageView speakAnim;

    @NonNull
    public final TextView hostHeart;

    @NonNull
    public final TextView hostTimeCount;

    @NonNull
    public final SuperTextView hostType;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView pkInviteNum;

    private RoomHostBinding(@NonNull RelativeLayout root, @NonNull HnSquareLayout header,
                            @NonNull HnImageView closeMic, @NonNull HnHeadWearContainerView headWear,
                            @NonNull FrescoImageView host, @NonNull GifImageView micEmoji,
                            @NonNull FrescoImageView micMagical, @NonNull FrescoImageView pkInvite,
                            @NonNull SVGAImageView speakAnim, @NonNull TextView hostHeart,
                            @NonNull TextView hostTimeCount, @NonNull SuperTextView hostType,
                            @NonNull TextView name, @NonNull TextView pkInviteNum) {
        this.root = root;
        this.header = header;
        this.closeMic = closeMic;
        this.headWear = headWear;
        this.host = host;
        this.micEmoji = micEmoji;
        this.micMagical = micMagical;
        this.pkInvite = pkInvite;
        this.speakAnim = speakAnim;
        this.hostHeart = hostHeart;
        this.hostTimeCount = hostTimeCount;
        this.hostType = hostType;
        this.name = name;
        this.pkInviteNum = pkInviteNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RoomHostBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached root without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root that bind casts; parent, if given, only
        // shapes the layout params.
        View root = inflater.inflate(R.layout.room_layout_host, parent, false);
        // attachToParent true requires a non-null parent here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomHostBinding bind(@NonNull View rootView) {
        // Lookups stop at the first null, so when several ids are absent only the earliest in this
        // sequence appears in the message.
        int id;
        id = R.id.hslHeader;
        // findChildViewById's result is cast on assignment, so an hslHeader view that exists but
        // is not an HnSquareLayout throws ClassCastException instead of the missing-view
        // exception.
        HnSquareLayout header = ViewBindings.findChildViewById(rootView, id);
        if (header == null) throw missingId(rootView, id);

        id = R.id.mIvCloseHostMic;
        HnImageView closeMic = ViewBindings.findChildViewById(rootView, id);
        if (closeMic == null) throw missingId(rootView, id);

        id = R.id.mIvHeadWear;
        HnHeadWearContainerView headWear = ViewBindings.findChildViewById(rootView, id);
        if (headWear == null) throw missingId(rootView, id);

        id = R.id.mIvHost;
        FrescoImageView host = ViewBindings.findChildViewById(rootView, id);
        if (host == null) throw missingId(rootView, id);

        id = R.id.mIvMicHostEmoji;
        // micEmoji must be a GifImageView in the layout; a plain ImageView with this id fails the
        // implicit cast.
        GifImageView micEmoji = ViewBindings.findChildViewById(rootView, id);
        if (micEmoji == null) throw missingId(rootView, id);

        id = R.id.mIvMicHostMagical;
        FrescoImageView micMagical = ViewBindings.findChildViewById(rootView, id);
        if (micMagical == null) throw missingId(rootView, id);

        id = R.id.mIvPkInvite;
        FrescoImageView pkInvite = ViewBindings.findChildViewById(rootView, id);
        if (pkInvite == null) throw missingId(rootView, id);

        id = R.id.mSVGASpeak;
        // The speaking animation must be an SVGAImageView; the lookup returns null only when the
        // id is absent, not when the type differs.
        SVGAImageView speakAnim = ViewBindings.findChildViewById(rootView, id);
        if (speakAnim == null) throw missingId(rootView, id);

        id = R.id.mTvHostHeart;
        TextView hostHeart = ViewBindings.findChildViewById(rootView, id);
        if (hostHeart == null) throw missingId(rootView, id);

        id = R.id.mTvHostTimeCount;
        TextView hostTimeCount = ViewBindings.findChildViewById(rootView, id);
        if (hostTimeCount == null) throw missingId(rootView, id);

        id = R.id.mTvHostType;
        // hostType is typed as SuperTextView, unlike the other text fields; a plain TextView with
        // this id is not a SuperTextView and throws ClassCastException here.
        SuperTextView hostType = ViewBindings.findChildViewById(rootView, id);
        if (hostType == null) throw missingId(rootView, id);

        id = R.id.mTvName;
        TextView name = ViewBindings.findChildViewById(rootView, id);
        if (name == null) throw missingId(rootView, id);

        id = R.id.mTvPkInviteNum;
        TextView pkInviteNum = ViewBindings.findChildViewById(rootView, id);
        if (pkInviteNum == null) throw missingId(rootView, id);

        // The root cast runs only after all thirteen lookups pass; a root that is not a
        // RelativeLayout throws ClassCastException.
        return new RoomHostBinding(
                (RelativeLayout) rootView, header, closeMic, headWear, host, micEmoji, micMagical,
                pkInvite, speakAnim, hostHeart, hostTimeCount, hostType, name, pkInviteNum);
    }

    /**
     * Returned rather than thrown so each call site reads as throw missingId(...). The stack trace
     * is captured at construction, inside this method.
     */
    static NullPointerException missingId(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
