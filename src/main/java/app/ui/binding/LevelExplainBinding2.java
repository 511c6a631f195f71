package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.view.image.HnImageView;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a level explanation row with an image and an experience text, inside a LinearLayout
 * root.
 */
public final class LevelExplainBinding2 implements c_2 {
    @b0_2
    private final LinearLayout rootView;

    @b0_2
    public final HnImageView mIvLv;

    @b0_2
    public final TextView mTvExp;

    private LevelExplainBinding2(@b0_2 LinearLayout rootView2, @b0_2 HnImageView mIvLv2, @b0_2 TextView mTvExp2) {
        this.rootView = rootView2;
        this.mIvLv = mIvLv2;
        this.mTvExp = mTvExp2;
    }

    @Override
    @b0_2
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so no container layout params are applied.
     */
    @b0_2
    public static LevelExplainBinding2 inflate(@b0_2 LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * parent is used for layout params. A null parent with attachToParent true throws at addView.
     */
    @b0_2
    public static LevelExplainBinding2 inflate(@b0_2 LayoutInflater inflater, @c0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_level_explain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id follows the lookup in progress. If mIvLv is missing, the error names mIvLv and mTvExp is
     * never looked up.
     */
    @b0_2
    public static LevelExplainBinding2 bind(@b0_2 View rootView2) {
        int id = R.id.mIvLv;
        HnImageView mIvLv2 = (HnImageView) ViewBindings.findChildViewById(rootView2, R.id.mIvLv);
        if (mIvLv2 != null) {
            id = R.id.mTvExp;
            TextView mTvExp2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.mTvExp);
            if (mTvExp2 != null) {
                // The root must be a LinearLayout, or this cast throws.
                return new LevelExplainBinding2((LinearLayout) rootView2, mIvLv2, mTvExp2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
