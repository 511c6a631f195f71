/*
 * Binds activity_level_explain: a RelativeLayout root with a recycler and three text views found
 * by id. inflate creates the root and passes it to bind. bind searches for the four children in a
 * fixed order. It either builds the binding with all of them or throws a NullPointerException
 * naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class LevelExplainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind is the only caller and supplies non-null views in this parameter order.
   */
  private LevelExplainBinding(@NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull RecyclerView recycler, @NonNull TextView content, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.title = title;
    this.recycler = recycler;
    this.content = content;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_level_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelExplainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Order decides the error. If ivTitle and mRecycler are found but mTvContent is not, id is
    // R.id.mTvContent at the break and tvTitle is never looked up.
    missingId: {
      id = R.id.ivTitle;
      // ivTitle is bound as a TextView, so a view of another class under this id throws
      // ClassCastException here instead of breaking out.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // title and titleText come from different ids, ivTitle and tvTitle, so keep them distinct
      // when changing either.
      return new LevelExplainBinding((RelativeLayout) rootView, title, recycler, content,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
