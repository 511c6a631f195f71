/*
 * Binds fragment_hot_chat to typed fields for eleven views under a RelativeLayout root: an
 * ImageView, five layout containers, a FrescoImageView, a SuperTextView and three text views.
 * Callers reach it through inflate, which creates and optionally attaches the tree, or through
 * bind for an existing tree. bind is the only path to the private constructor, so each field of a
 * returned binding is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HotChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView robIcon;

  @NonNull
  public final LinearLayout topMsgLayout;

  @NonNull
  public final LinearLayout topUserMsgLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrescoImageView topUserAvatar;

  @NonNull
  public final RelativeLayout topLeftLayout;

  @NonNull
  public final RelativeLayout topUserContainer;

  @NonNull
  public final SuperTextView countdownText;

  @NonNull
  public final TextView topUserContentText;

  @NonNull
  public final TextView topUserNameText;

  @NonNull
  public final TextView emptyTopMsgText;

  private HotChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView robIcon,
      @NonNull LinearLayout topMsgLayout, @NonNull LinearLayout topUserMsgLayout,
      @NonNull FrameLayout frameLayout, @NonNull FrescoImageView topUserAvatar,
      @NonNull RelativeLayout topLeftLayout, @NonNull RelativeLayout topUserContainer,
      @NonNull SuperTextView countdownText, @NonNull TextView topUserContentText,
      @NonNull TextView topUserNameText, @NonNull TextView emptyTopMsgText) {
    this.rootView = rootView;
    this.robIcon = robIcon;
    this.topMsgLayout = topMsgLayout;
    this.topUserMsgLayout = topUserMsgLayout;
    this.frameLayout = frameLayout;
    this.topUserAvatar = topUserAvatar;
    this.topLeftLayout = topLeftLayout;
    this.topUserContainer = topUserContainer;
    this.countdownText = countdownText;
    this.topUserContentText = topUserContentText;
    this.topUserNameText = topUserNameText;
    this.emptyTopMsgText = emptyTopMsgText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout parameters from
    // parent without adding the view. The manual addView that follows needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hot_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotChatBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Any null lookup breaks out to the code
    // after it, skipping the constructor, with id left at the failing resource ID.
    missingId: {
      // findChildViewById searches the root's descendants only, so an ID placed on the root view
      // itself would be reported missing here.
      id = R.id.ivRob;
      ImageView robIcon = ViewBindings.findChildViewById(rootView, id);
      if (robIcon == null) {
        break missingId;
      }

      id = R.id.llTopMsg;
      LinearLayout topMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (topMsgLayout == null) {
        break missingId;
      }

      id = R.id.llTopUserMsg;
      LinearLayout topUserMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (topUserMsgLayout == null) {
        break missingId;
      }

      id = R.id.mFrame;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The generic lookup takes its type from the assignment, so a view of a different class
      // under this ID surfaces as a ClassCastException rather than a null.
      id = R.id.mIvTopUserImg;
      FrescoImageView topUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (topUserAvatar == null) {
        break missingId;
      }

      id = R.id.mRlTopLeft;
      RelativeLayout topLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLeftLayout == null) {
        break missingId;
      }

      id = R.id.mRlTopUser;
      RelativeLayout topUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (topUserContainer == null) {
        break missingId;
      }

      // countdownText is typed as SuperTextView rather than TextView, so the view under
      // mTvCountDown must be that class or a subclass of it.
      id = R.id.mTvCountDown;
      SuperTextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.mTvTopUserContent;
      TextView topUserContentText = ViewBindings.findChildViewById(rootView, id);
      if (topUserContentText == null) {
        break missingId;
      }

      id = R.id.mTvTopUserName;
      TextView topUserNameText = ViewBindings.findChildViewById(rootView, id);
      if (topUserNameText == null) {
        break missingId;
      }

      id = R.id.tvTopMsgEmpty;
      TextView emptyTopMsgText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTopMsgText == null) {
        break missingId;
      }

      // All eleven lookups have succeeded at this point. The root must be a RelativeLayout for the
      // cast to pass.
      return new HotChatBinding((RelativeLayout) rootView, robIcon, topMsgLayout, topUserMsgLayout,
          frameLayout, topUserAvatar, topLeftLayout, topUserContainer, countdownText,
          topUserContentText, topUserNameText, emptyTopMsgText);
    }
    // The message carries the resource name of the first ID that failed. For example, it ends in
    // id/mFrame when ivRob, llTopMsg and llTopUserMsg exist but mFrame does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
