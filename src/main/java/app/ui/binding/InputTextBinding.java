/*
 * Binds a dialog layout with a LinearLayout root and eleven required child views: image views,
 * linear and relative layouts, an edit text, two recycler views, a text view and a
 * NoScrollViewPager. Both inflate overloads end in bind, which resolves the eleven ids one after
 * another. Callers only ever see a fully populated binding or a NullPointerException naming the
 * first missing id. All fields are final and set once in the private constructor, so a binding
 * stays tied to the views it was built with.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.calnotix.chatui.widget.NoScrollViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InputTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allRoomImage;

  @NonNull
  public final LinearLayout allRoomLayout;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ImageView emojiImage;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView fastRecycler;

  @NonNull
  public final RecyclerView msgRecycler;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final NoScrollViewPager functionPager;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * and typed.
   */
  private InputTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView allRoomImage,
      @NonNull LinearLayout allRoomLayout, @NonNull EditText contentEdit,
      @NonNull ImageView emojiImage, @NonNull LinearLayout inputLayout,
      @NonNull RelativeLayout contentLayout, @NonNull RecyclerView fastRecycler,
      @NonNull RecyclerView msgRecycler, @NonNull RelativeLayout bottomContainer,
      @NonNull TextView sendText, @NonNull NoScrollViewPager functionPager) {
    this.rootView = rootView;
    this.allRoomImage = allRoomImage;
    this.allRoomLayout = allRoomLayout;
    this.contentEdit = contentEdit;
    this.emojiImage = emojiImage;
    this.inputLayout = inputLayout;
    this.contentLayout = contentLayout;
    this.fastRecycler = fastRecycler;
    this.msgRecycler = msgRecycler;
    this.bottomContainer = bottomContainer;
    this.sendText = sendText;
    this.functionPager = functionPager;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets a given parent supply layout params, while bind still receives the
    // inflated root. attachToParent true requires a non-null parent because addView is called on
    // it.
    View root = inflater.inflate(R.layout.dialog_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputTextBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivAllRoom;
      // The generic lookup casts to the declared variable type. A view of a different class under
      // this id throws ClassCastException instead of reaching the null check.
      ImageView allRoomImage = ViewBindings.findChildViewById(rootView, id);
      if (allRoomImage == null) {
        break missingId;
      }

      id = R.id.llAllRoom;
      LinearLayout allRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (allRoomLayout == null) {
        break missingId;
      }

      id = R.id.mEtContent;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.mIvEmoji;
      ImageView emojiImage = ViewBindings.findChildViewById(rootView, id);
      if (emojiImage == null) {
        break missingId;
      }

      // This id must be a LinearLayout, while mLlContent below must be a RelativeLayout. Changing
      // a view's class in the layout needs the matching type change here and in the field.
      id = R.id.mLLInput;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.mLlContent;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerFast;
      RecyclerView fastRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fastRecycler == null) {
        break missingId;
      }

      id = R.id.mRecyclerMsg;
      RecyclerView msgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (msgRecycler == null) {
        break missingId;
      }

      id = R.id.mRlBottomContainer;
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.mTvSend;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.mVpFunction;
      // The pager is cast to the library's NoScrollViewPager, so a plain pager under mVpFunction
      // fails the cast.
      NoScrollViewPager functionPager = ViewBindings.findChildViewById(rootView, id);
      if (functionPager == null) {
        break missingId;
      }

      // Arguments follow the field order of the constructor. The root cast needs a LinearLayout at
      // the top of the layout.
      return new InputTextBinding((LinearLayout) rootView, allRoomImage, allRoomLayout, contentEdit,
          emojiImage, inputLayout, contentLayout, fastRecycler, msgRecycler, bottomContainer,
          sendText, functionPager);
    }
    // Example: if every id through mRecyclerMsg resolves but mRlBottomContainer does not, id holds
    // R.id.mRlBottomContainer and the last two lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
