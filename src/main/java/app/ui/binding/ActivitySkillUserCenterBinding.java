/*
 * Wraps the skill user-center layout, whose root is a HnLoadingLayout. bind finds four children by
 * id and takes the root itself as loadingLayout, and the constructor stores them. getRoot and the
 * loadingLayout field therefore return the same object. A missing child makes bind throw with that
 * child's resource name.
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
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.edit.HnSkinCenterTextView;

public final class ActivitySkillUserCenterBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout root;

  @NonNull
  public final LinearLayout llFunction;

  /**
   * Never looked up by id: bind assigns the root view here, so it cannot be reported as missing.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HnSkinCenterTextView tvChat;

  @NonNull
  public final HnSkinCenterTextView tvGift;

  @NonNull
  public final HnSkinCenterTextView tvOrders;

  private ActivitySkillUserCenterBinding(@NonNull HnLoadingLayout root,
      @NonNull LinearLayout llFunction, @NonNull HnLoadingLayout loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull HnSkinCenterTextView tvChat,
      @NonNull HnSkinCenterTextView tvGift, @NonNull HnSkinCenterTextView tvOrders) {
    this.root = root;
    this.llFunction = llFunction;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.tvChat = tvChat;
    this.tvGift = tvGift;
    this.tvOrders = tvOrders;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySkillUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only lends layout parameters; addView below attaches it when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_skill_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillUserCenterBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its id for the exception below.
    int id;
    missingId: {
      // The id is mLlFuntion with that spelling; the field is llFunction.
      id = R.id.mLlFuntion;
      LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      // This cast runs after the first lookup. A root that is not a HnLoadingLayout throws
      // ClassCastException here, unless mLlFuntion was already missing, in which case the
      // missing-view exception comes first.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      id = R.id.mRecycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mTvChat;
      HnSkinCenterTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.mTvGift;
      HnSkinCenterTextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.mTvOrders;
      HnSkinCenterTextView tvOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvOrders == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter, so root and loadingLayout hold the same
      // reference.
      return new ActivitySkillUserCenterBinding((HnLoadingLayout) rootView, llFunction,
          loadingLayout, recyclerView, tvChat, tvGift, tvOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
