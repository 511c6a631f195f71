/*
 * Binds the teenagers password layout, a LinearLayout with an image, a password edit field and
 * three text views for a hint, a hint title and the weixin text. inflate builds the view without
 * attaching and passes it to bind, which resolves the five children in order and throws a
 * NullPointerException naming the first one missing. A returned binding therefore has all fields
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.PwdEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TeenagersPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final PwdEditText pwdEdit;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView hintTitleText;

  @NonNull
  public final TextView weixinText;

  private TeenagersPwdBinding(@NonNull LinearLayout root, @NonNull ImageView image,
      @NonNull PwdEditText pwdEdit, @NonNull TextView hintText,
      @NonNull TextView hintTitleText, @NonNull TextView weixinText) {
    this.root = root;
    this.image = image;
    this.pwdEdit = pwdEdit;
    this.hintText = hintText;
    this.hintTitleText = hintTitleText;
    this.weixinText = weixinText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TeenagersPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeenagersPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_teenagers_pwd, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeenagersPwdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // id is set before every lookup and read after a break, so with mIv found and mPwdEt absent
      // the message names mPwdEt and the three text views are not searched.
      id = R.id.mIv;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mPwdEt;
      // The cast relies on the layout declaring a PwdEditText; any other type fails here with
      // ClassCastException.
      PwdEditText pwdEdit = (PwdEditText) ViewBindings.findChildViewById(rootView, id);
      if (pwdEdit == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.mTvHintTitle;
      TextView hintTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintTitleText == null) {
        break missingId;
      }

      id = R.id.mTvWeixin;
      TextView weixinText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weixinText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new TeenagersPwdBinding((LinearLayout) rootView, image, pwdEdit, hintText,
          hintTitleText, weixinText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
