package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;

import c.b0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for one income page. It has left and right arrow buttons, a date title, a list and a
 * total, and the root must be a LinearLayout.
 */
public final class LiveRoomIncomeItemBinding implements ViewBinding {
    @b0_2
    public final TextView dateTitle;
    @b0_2
    public final RecyclerView incomeList;
    @b0_2
    public final ImageView leftArrow;
    @b0_2
    public final ImageView rightArrow;
    @b0_2
    private final LinearLayout root;
    @b0_2
    public final TextView totalIncomeText;
    private LiveRoomIncomeItemBinding(@b0_2 LinearLayout linearLayout, @b0_2 ImageView imageView, @b0_2 ImageView imageView2, @b0_2 RecyclerView recyclerView, @b0_2 TextView textView, @b0_2 TextView textView2) {
        this.root = linearLayout;
        this.leftArrow = imageView;
        this.rightArrow = imageView2;
        this.incomeList = recyclerView;
        this.dateTitle = textView;
        this.totalIncomeText = textView2;
    }

    @b0_2
    public static LiveRoomIncomeItemBinding bind(@b0_2 View view) {
        // i2 is updated before each lookup so the thrown message identifies the absent view.
        int i2 = R.id.ivToLeft;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivToLeft);
        if (imageView != null) {
            i2 = R.id.ivToRight;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivToRight);
            if (imageView2 != null) {
                i2 = R.id.rvIncomeInfo;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvIncomeInfo);
                if (recyclerView != null) {
                    i2 = R.id.tvDateTitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvDateTitle);
                    if (textView != null) {
                        i2 = R.id.tvTotalIncome;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTotalIncome);
                        if (textView2 != null) {
                            // Constructor argument order must match the parameter order: left
                            // arrow, right arrow, list, date title, total.
                            return new LiveRoomIncomeItemBinding((LinearLayout) view, imageView, imageView2, recyclerView, textView, textView2);
                        }
                    }
                }
            }
        }
        // Thrown instead of returning a binding with null fields, so callers may use every field
        // without a null check.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @b0_2
    public static LiveRoomIncomeItemBinding inflate(@b0_2 LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * z attaches the inflated view to viewGroup, which must then be non-null.
     */
    @b0_2
    public static LiveRoomIncomeItemBinding inflateWithParent(@b0_2 LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.adapter_live_room_income_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @b0_2
    public LinearLayout getRoot() {
        return this.root;
    }
}
