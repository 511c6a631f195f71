/*
 * Binds the adapter_home_skill_fun_top layout, an HnRelativeLayout root with a FrescoImageView and
 * two TextViews, to typed fields. bind checks mIvImg, mTvContent and mTvTitle by id and, once all
 * are found, returns an instance whose container field is the root itself. The inflate overloads
 * create the view tree and pass its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.HnRelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeSkillFunTopBinding implements ViewBinding {
  @NonNull
  private final HnRelativeLayout root;

  @NonNull
  public final FrescoImageView ivImg;

  /**
   * Same object as root, exposed as a public field while root stays behind getRoot.
   */
  @NonNull
  public final HnRelativeLayout container;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private HomeSkillFunTopBinding(@NonNull HnRelativeLayout root, @NonNull FrescoImageView ivImg,
      @NonNull HnRelativeLayout container, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivImg = ivImg;
    this.container = container;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public HnRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeSkillFunTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSkillFunTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_skill_fun_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSkillFunTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView ivImg = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById, which looks only at descendants, so it
      // is cast directly; a root of another type throws ClassCastException here, after mIvImg is
      // found.
      HnRelativeLayout container = (HnRelativeLayout) rootView;

      id = R.id.mTvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root slot; it is the same object as container.
      return new HomeSkillFunTopBinding((HnRelativeLayout) rootView, ivImg, container, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
