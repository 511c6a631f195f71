/*
 * Binds the home_public_chat_barrage layout, a LinearLayout holding a CircleImageView avatar and a
 * user name TextView. bind requires both children and otherwise throws with the name of the
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.view.image.CircleImageView;

/**
 * 根据布局文件home_public_chat_barrage.xml生成的视图绑定类
 */
public final class PublicChatBarrageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Found under the id mIvImg, the same id name DrawErrorDialogBinding looks up for its ImageView;
   * here it is typed as a CircleImageView.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView userNameText;

  private PublicChatBarrageBinding(@NonNull LinearLayout rootLayout,
      @NonNull CircleImageView avatar, @NonNull TextView userNameText) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PublicChatBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicChatBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps the returned view as the layout root for
    // bind. addView attaches it only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_public_chat_barrage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicChatBarrageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The avatar is checked before the name, so when both are absent the exception reports
      // mIvImg.
      id = R.id.mIvImg;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.mTvItemUserName;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      return new PublicChatBarrageBinding((LinearLayout) rootView, avatar, userNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
