/*
 * Holds the views of the room report screen, which sits inside a ScrollView: a reason input, an
 * image list, a type list, a commit text and a name text. bind finds the five children in a fixed
 * order and throws at the first one that is missing. Both inflate overloads inflate the layout and
 * return bind's result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomReportBinding implements ViewBinding {

    @NonNull
    public final TextView commitText;

    @NonNull
    public final EditText reasonInput;

    /**
     * Filled from mImageRecycler. The other list, typeRecycler, comes from mTypeRecycler.
     */
    @NonNull
    public final RecyclerView imageRecycler;

    @NonNull
    public final TextView nameText;

    /**
     * Typed as ScrollView, so getRoot gives the scroll container itself.
     */
    @NonNull
    private final ScrollView root;

    @NonNull
    public final RecyclerView typeRecycler;

    private RoomReportBinding(@NonNull ScrollView scrollView, @NonNull EditText editText, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull RecyclerView recyclerView2) {
        this.root = scrollView;
        this.reasonInput = editText;
        this.imageRecycler = recyclerView;
        this.commitText = textView;
        this.nameText = textView2;
        this.typeRecycler = recyclerView2;
    }

    @NonNull
    public static RoomReportBinding bind(@NonNull View view) {
        // id tracks the lookup in progress. If mEtReason and mImageRecycler are present but
        // mTvCommit is not, the exception names mTvCommit.
        int id = R.id.mEtReason;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
        if (editText != null) {
            id = R.id.mImageRecycler;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.mTvCommit;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.mTvName;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.mTypeRecycler;
                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerView2 != null) {
                            // The two RecyclerViews differ only by position. The second argument
                            // becomes imageRecycler and the last becomes typeRecycler, so swapping
                            // them would swap the lists without any error.
                            return new RoomReportBinding((ScrollView) view, editText, recyclerView, textView, textView2, recyclerView2);
                        }
                    }
                }
            }
        }
        // Reached on any null lookup, with the readable name of the last id assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomReportBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ScrollView getRoot() {
        return this.root;
    }

    @NonNull
    public static RoomReportBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout params. Adding the view waits for the branch below,
        // which needs viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_room_report, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
