/*
 * Binds the message-tip item layout adapter_set_room_message_tip, whose whole tree is a single
 * RoundButton. inflate passes the inflated view to bind, which does no id lookup and simply casts
 * the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dudubj.gmy.R;
import com.hn.library.view.roundbutton.RoundButton;

/**
 * 房间消息提示列表项布局的视图绑定
 */
public final class SetRoomMessageTipBinding implements ViewBinding {
    @NonNull
    private final RoundButton rootView;

    /**
     * Same object as rootView; the layout has no children to look up, so both fields point at the
     * one RoundButton.
     */
    @NonNull
    public final RoundButton button;

    private SetRoomMessageTipBinding(@NonNull RoundButton rootView, @NonNull RoundButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public RoundButton getRoot() {
        return rootView;
    }

    @NonNull
    public static SetRoomMessageTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SetRoomMessageTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflates detached and attaches by hand only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_set_room_message_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SetRoomMessageTipBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RoundButton button = (RoundButton) rootView;

        return new SetRoomMessageTipBinding((RoundButton) rootView, button);
    }
}
