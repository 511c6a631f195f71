/*
 * Holds typed references to the views of the activity_edit_user_head_title layout: a LinearLayout
 * root with a FrescoImageView and a RecyclerView inside it. Callers either inflate the layout
 * through one of the inflate methods or hand an existing root to bind. Both paths end in bind,
 * which looks up each child by id and only then calls the private constructor, so a returned
 * binding has every field filled.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditUserHeadTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrescoImageView mIvHeadWear;

    @NonNull
    public final RecyclerView mRecycler;

    private EditUserHeadTitleBinding(@NonNull LinearLayout rootView,
        @NonNull FrescoImageView mIvHeadWear, @NonNull RecyclerView mRecycler) {
      this.rootView = rootView;
      this.mIvHeadWear = mIvHeadWear;
      this.mRecycler = mRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static EditUserHeadTitleBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static EditUserHeadTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false makes the call return the new root rather than parent,
      // which is what bind needs. Parent still supplies layout params, and the view is attached by
      // hand just below. When attachToParent is true, parent must not be null.
      View root = inflater.inflate(R.layout.activity_edit_user_head_title, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static EditUserHeadTitleBinding bind(@NonNull View rootView) {
      int id;
      // id always holds the last id tried, so after a break it names the missing view. If
      // mIvHeadWear is found but mRecycler is not, the message ends with mRecycler's resource
      // name.
      missingId: {
        id = R.id.mIvHeadWear;
        FrescoImageView mIvHeadWear = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
        if (mIvHeadWear == null) {
          break missingId;
        }

        id = R.id.mRecycler;
        RecyclerView mRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (mRecycler == null) {
          break missingId;
        }

        return new EditUserHeadTitleBinding((LinearLayout) rootView, mIvHeadWear, mRecycler);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
