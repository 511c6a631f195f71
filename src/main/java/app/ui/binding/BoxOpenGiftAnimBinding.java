/*
 * Binds the views of the room_anim_box_open_gift layout to typed public fields: a LinearLayout
 * root, three FrescoImageView images, two TextViews and one QMUISpanTouchFixTextView. Both inflate
 * overloads end in bind, and a caller can also pass an already inflated root straight to bind.
 * bind looks up each child by id and throws, naming the first id it cannot find, so every binding
 * it returns has all its fields set.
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
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;

public final class BoxOpenGiftAnimBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. The parameters
     * keep the layout's id names, while the fields use the renamed forms.
     */
    private BoxOpenGiftAnimBinding(@NonNull LinearLayout rootView,
                                   @NonNull FrescoImageView mIvBoxLogo,
                                   @NonNull FrescoImageView mIvSendGiftLogo,
                                   @NonNull FrescoImageView mIvUserHead,
                                   @NonNull TextView mTvBoxNumber,
                                   @NonNull TextView mTvSendGiftNum,
                                   @NonNull QMUISpanTouchFixTextView qtvSendInfo) {
        this.rootView = rootView;
        boxLogo = mIvBoxLogo;
        sendGiftLogo = mIvSendGiftLogo;
        userHead = mIvUserHead;
        boxNumberText = mTvBoxNumber;
        sendGiftNumText = mTvSendGiftNum;
        sendInfoText = qtvSendInfo;
    }

    @NonNull
    public final FrescoImageView boxLogo;

    @NonNull
    public final FrescoImageView sendGiftLogo;

    @NonNull
    public final FrescoImageView userHead;

    @NonNull
    public final TextView boxNumberText;

    @NonNull
    public final TextView sendGiftNumText;

    @NonNull
    public final QMUISpanTouchFixTextView sendInfoText;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BoxOpenGiftAnimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BoxOpenGiftAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here, even when attachToParent is true. The parent is still
        // passed so the root gets layout params for that container, and the add happens separately
        // below.
        View view = inflater.inflate(R.layout.room_anim_box_open_gift, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent; with a null parent this call throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BoxOpenGiftAnimBinding bind(@NonNull View root) {
        // id is set before each lookup, so when a lookup fails it still holds the id that was not
        // found, for the message at the end.
        int id;
        id = R.id.mIvBoxLogo;
        FrescoImageView mIvBoxLogo = ViewBindings.findChildViewById(root, id);
        if (mIvBoxLogo != null) {
            id = R.id.mIvSendGiftLogo;
            FrescoImageView mIvSendGiftLogo = ViewBindings.findChildViewById(root, id);
            if (mIvSendGiftLogo != null) {
                id = R.id.mIvUserHead;
                FrescoImageView mIvUserHead = ViewBindings.findChildViewById(root, id);
                if (mIvUserHead != null) {
                    id = R.id.mTvBoxNumber;
                    TextView mTvBoxNumber = ViewBindings.findChildViewById(root, id);
                    if (mTvBoxNumber != null) {
                        id = R.id.mTvSendGiftNum;
                        TextView mTvSendGiftNum = ViewBindings.findChildViewById(root, id);
                        if (mTvSendGiftNum != null) {
                            id = R.id.qtvSendInfo;
                            QMUISpanTouchFixTextView qtvSendInfo = ViewBindings.findChildViewById(root, id);
                            if (qtvSendInfo != null) {
                                // The root itself is cast to LinearLayout. A root of any other
                                // type fails with ClassCastException even if every child exists.
                                return new BoxOpenGiftAnimBinding((LinearLayout) root, mIvBoxLogo, mIvSendGiftLogo, mIvUserHead, mTvBoxNumber, mTvSendGiftNum, qtvSendInfo);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if mIvUserHead is absent, the
        // three later lookups never run and the message names the mIvUserHead resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
