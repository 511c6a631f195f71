/*
 * Binds dialog_room_mic_emoji, a LinearLayout root with a CirclePageIndicator and a ViewPager,
 * both required. inflate creates the layout and calls bind. bind finds the indicator first, then
 * the pager, and throws a NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.view.indicator.CirclePageIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomMicEmojiDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held alongside mViewPager; this class only stores both references and does not connect them to
   * each other.
   */
  @NonNull
  public final CirclePageIndicator mIndicator;

  @NonNull
  public final ViewPager mViewPager;

  private RoomMicEmojiDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CirclePageIndicator mIndicator, @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mIndicator = mIndicator;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMicEmojiDialogBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.mIndicator;
    CirclePageIndicator mIndicator = (CirclePageIndicator) ViewBindings.findChildViewById(rootView,
        R.id.mIndicator);
    if (mIndicator != null) {
      id = R.id.mViewPager;
      ViewPager mViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.mViewPager);
      if (mViewPager != null) {
        // Reached only when both lookups succeed. The root is cast to LinearLayout, so a different
        // root type throws ClassCastException here.
        return new RoomMicEmojiDialogBinding((LinearLayout) rootView, mIndicator, mViewPager);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomMicEmojiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMicEmojiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if non-null, only supplies layout params for the root; attachment happens below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_mic_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
