/*
 * Gives typed access to the views of the dialog_home_skill layout. inflate builds the view tree
 * and hands its root to bind, which finds the three required children by id and wraps them
 * together with the root. The constructor is private, so every instance comes from bind and holds
 * non-null views. A layout missing any of these children fails inside bind, with that id named.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class DialogHomeSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goRoomLayout;

  @NonNull
  public final RecyclerView headRecycler;

  @NonNull
  public final RecyclerView skillRecycler;

  private DialogHomeSkillBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goRoomLayout, @NonNull RecyclerView headRecycler,
      @NonNull RecyclerView skillRecycler) {
    this.rootView = rootView;
    this.goRoomLayout = goRoomLayout;
    this.headRecycler = headRecycler;
    this.skillRecycler = skillRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent while still returning the layout root itself; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_home_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeSkillBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id below.
    int id;
    // Lookup stops at the first missing child, so with mRecyclerHead and mRecyclerSkill both
    // absent only mRecyclerHead is reported.
    missingId: {
      id = R.id.mLlGoRoom;
      LinearLayout goRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (goRoomLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerHead;
      RecyclerView headRecycler = ViewBindings.findChildViewById(rootView, id);
      if (headRecycler == null) {
        break missingId;
      }

      id = R.id.mRecyclerSkill;
      RecyclerView skillRecycler = ViewBindings.findChildViewById(rootView, id);
      if (skillRecycler == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than with the
      // missing-view error.
      return new DialogHomeSkillBinding((LinearLayout) rootView, goRoomLayout, headRecycler,
          skillRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
