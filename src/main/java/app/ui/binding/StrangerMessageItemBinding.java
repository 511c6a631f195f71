/*
 * Binds the adapter_message_stranger_item layout: a RelativeLayout root holding two LinearLayouts,
 * a head image and four text views, one of them an HnSkinTextView. bind looks up the children by
 * id and also exposes the root a second time as rootLayout, so root and rootLayout are the same
 * view. Either every field is set to a found view, or bind throws naming the first missing id.
 * inflate only creates the tree and defers to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;

public final class StrangerMessageItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout root;

  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final LinearLayout nameLayout;

  @androidx.annotation.NonNull
  public final FrescoImageView headImage;

  /**
   * Not looked up by id but taken from the root itself, so getRoot() and this field return the
   * same object.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView msgText;

  /**
   * Typed as HnSkinTextView rather than TextView. A view of another class under mTvName makes the
   * assignment in bind throw ClassCastException.
   */
  @androidx.annotation.NonNull
  public final HnSkinTextView nameText;

  @androidx.annotation.NonNull
  public final TextView numText;

  @androidx.annotation.NonNull
  public final TextView timeText;

  private StrangerMessageItemBinding(@androidx.annotation.NonNull RelativeLayout root,
      @androidx.annotation.NonNull LinearLayout contentLayout, @androidx.annotation.NonNull LinearLayout nameLayout,
      @androidx.annotation.NonNull FrescoImageView headImage, @androidx.annotation.NonNull RelativeLayout rootLayout,
      @androidx.annotation.NonNull TextView msgText, @androidx.annotation.NonNull HnSkinTextView nameText,
      @androidx.annotation.NonNull TextView numText, @androidx.annotation.NonNull TextView timeText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.nameLayout = nameLayout;
    this.headImage = headImage;
    this.rootLayout = rootLayout;
    this.msgText = msgText;
    this.nameText = nameText;
    this.numText = numText;
    this.timeText = timeText;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static StrangerMessageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static StrangerMessageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the item root for bind. addView then attaches
    // it when requested, and throws if parent is null.
    View root = inflater.inflate(R.layout.adapter_message_stranger_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static StrangerMessageItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llcontent;
      LinearLayout contentLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.llname;
      LinearLayout nameLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView headImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      // This cast sits between the lookups. If the root is not a RelativeLayout, it throws
      // ClassCastException after llcontent, llname and mIvHead are found and before mTvMsg is
      // searched.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.mTvMsg;
      TextView msgText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.mTvName;
      HnSkinTextView nameText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView numText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      // mTvTime is the last lookup. The binding is built only when it succeeds, and a miss here
      // reports mTvTime because id was just set to it.
      id = R.id.mTvTime;
      TextView timeText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new StrangerMessageItemBinding((RelativeLayout) rootView, contentLayout, nameLayout,
          headImage, rootLayout, msgText, nameText, numText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
