/*
 * Binds the dialog_room_more_fun layout to typed references. bind casts the root to LinearLayout,
 * then finds the three RecyclerViews and the two plain divider views by nested id lookups. It
 * throws with the first missing id's resource name if any is absent. The inflate methods inflate
 * the layout, optionally add it to a parent and then call bind, and getRoot returns the same
 * object that is exposed as contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class RoomMoreFunBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * Not looked up by id: bind passes the root LinearLayout for both this field and the private
     * root, so contentLayout and getRoot() are one object.
     */
    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;

    /**
     * The fields here use different names from their XML ids: recycler is mRecycler,
     * recyclerSoundEff is mRecyclerSoundEff, and bottomRecycler is rvBottom. None of the three
     * gets an adapter or layout manager from bind.
     */
    @androidx.annotation.NonNull
    public final RecyclerView recycler;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerSoundEff;

    @androidx.annotation.NonNull
    public final RecyclerView bottomRecycler;

    /**
     * Held as plain View, so any view type at ids viewLine and viewLine1 is accepted; dividerLine
     * maps to viewLine and dividerLine2 to viewLine1.
     */
    @androidx.annotation.NonNull
    public final View dividerLine;

    @androidx.annotation.NonNull
    public final View dividerLine2;

    private RoomMoreFunBinding(
            @androidx.annotation.NonNull LinearLayout rootLayout,
            @androidx.annotation.NonNull LinearLayout contentLayout,
            @androidx.annotation.NonNull RecyclerView recycler,
            @androidx.annotation.NonNull RecyclerView recyclerSoundEff,
            @androidx.annotation.NonNull RecyclerView bottomRecycler,
            @androidx.annotation.NonNull View dividerLine,
            @androidx.annotation.NonNull View dividerLine2) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.recycler = recycler;
        this.recyclerSoundEff = recyclerSoundEff;
        this.bottomRecycler = bottomRecycler;
        this.dividerLine = dividerLine;
        this.dividerLine2 = dividerLine2;
    }

    @androidx.annotation.NonNull
    public static RoomMoreFunBinding bind(@androidx.annotation.NonNull View rootView) {
        // Here the root is cast before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException at once, even when the children are present.
        LinearLayout rootLayout = (LinearLayout) rootView;
        // Nested lookups in the order mRecycler, mRecyclerSoundEff, rvBottom, viewLine, viewLine1;
        // id is updated before each one, so on failure it names the first missing view.
        int id = R.id.mRecycler;
        RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
        if (recycler != null) {
            id = R.id.mRecyclerSoundEff;
            RecyclerView recyclerSoundEff = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSoundEff != null) {
                id = R.id.rvBottom;
                RecyclerView bottomRecycler = ViewBindings.findChildViewById(rootView, id);
                if (bottomRecycler != null) {
                    id = R.id.viewLine;
                    View dividerLine = ViewBindings.findChildViewById(rootView, id);
                    if (dividerLine != null) {
                        id = R.id.viewLine1;
                        View dividerLine2 = ViewBindings.findChildViewById(rootView, id);
                        if (dividerLine2 != null) {
                            // rootLayout is passed twice, filling both the private root and the
                            // public contentLayout; the order of the remaining arguments must
                            // match the constructor.
                            return new RoomMoreFunBinding(
                                    rootLayout,
                                    rootLayout,
                                    recycler,
                                    recyclerSoundEff,
                                    bottomRecycler,
                                    dividerLine,
                                    dividerLine2);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout without viewLine1
        // reports that id, after the four earlier views were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static RoomMoreFunBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied as LayoutParams.
        return inflateWithParent(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RoomMoreFunBinding inflateWithParent(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_room_more_fun, parent, false);
        // parent must be non-null when attachToParent is true, and bind runs after the view has
        // been added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
