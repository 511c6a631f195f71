/*
 * Wraps an item layout whose root is a RelativeLayout and hands out seven looked-up child views,
 * plus the root under a second name. The inflate overloads create the layout and delegate to bind.
 * bind resolves each required ID in turn and throws NullPointerException naming the first absent
 * one. itemLayout is not searched for; it is the root view itself, so itemLayout and getRoot
 * return the same object.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final FrescoImageView headImage;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final HnSkinTextView nameText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView timeText;

  private MessageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout nameLayout,
      @NonNull FrescoImageView headImage, @NonNull RelativeLayout itemLayout,
      @NonNull TextView msgText, @NonNull HnSkinTextView nameText, @NonNull TextView numText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.nameLayout = nameLayout;
    this.headImage = headImage;
    this.itemLayout = itemLayout;
    this.msgText = msgText;
    this.nameText = nameText;
    this.numText = numText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root has no container layout parameters
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater still uses parent to create layout parameters for the root, yet
    // returns the root itself; the separate addView keeps that return value. A null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.adapter_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so a break out of the labeled block leaves it at the
    // failing ID.
    int id;
    missingId: {
      id = R.id.llcontent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.llname;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      // There is no lookup or null check here: the cast just makes a second reference to rootView.
      // A root that is not a RelativeLayout fails with ClassCastException at this point, before
      // the remaining lookups run.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.mTvMsg;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.mTvName;
      // findChildViewById takes its return type from this assignment, so a view with this ID of
      // another class raises ClassCastException rather than taking the break.
      HnSkinTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new MessageItemBinding((RelativeLayout) rootView, contentLayout, nameLayout, headImage,
          itemLayout, msgText, nameText, numText, timeText);
    }
    // Converts the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
