/*
 * Gives typed access to the views of the adapter_live_room_income_item layout, whose root is a
 * LinearLayout. The inflate methods build the tree and pass it to bind. bind resolves five
 * required children by id in order: the two arrow images, the RecyclerView, and the two text
 * views. If any is missing, bind throws and reports that view's resource name; otherwise it
 * returns a binding whose final fields keep those views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveRoomIncomeItemBinding implements ViewBinding {
    @NonNull
    public final TextView dateTitle;
    @NonNull
    public final RecyclerView incomeList;
    @NonNull
    public final ImageView leftArrow;
    @NonNull
    public final ImageView rightArrow;
    /**
     * This is private and reached through getRoot. It is the same view passed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView totalIncomeText;
    /**
     * Only bind calls this, once all five lookups are non-null. The parameter order follows the
     * lookup order.
     */
    private LiveRoomIncomeItemBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = linearLayout;
        this.leftArrow = imageView;
        this.rightArrow = imageView2;
        this.incomeList = recyclerView;
        this.dateTitle = textView;
        this.totalIncomeText = textView2;
    }

    @NonNull
    public static LiveRoomIncomeItemBinding bind(@NonNull View view) {
        // i2 always holds the id about to be looked up. If rvIncomeInfo is missing, the chain
        // falls through with i2 equal to rvIncomeInfo, and that is the name reported.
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
                            // The root cast happens only after all children are found. A root that
                            // is not a LinearLayout then throws ClassCastException.
                            return new LiveRoomIncomeItemBinding((LinearLayout) view, imageView, imageView2, recyclerView, textView, textView2);
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. It never reports more than one missing
        // view, because the search stops at the first.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static LiveRoomIncomeItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static LiveRoomIncomeItemBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is supplied for layout params only; attaching waits for the z check below.
        View inflate = layoutInflater.inflate(R.layout.adapter_live_room_income_item, viewGroup, false);
        if (z) {
            // With z true, viewGroup must not be null, since addView is called on it
            // unconditionally.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
