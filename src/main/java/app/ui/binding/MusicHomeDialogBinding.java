/*
 * Binds the dialog_music_home layout: a LinearLayout root holding playback image buttons, a
 * progress bar, a tab strip with its pager, a search field and two RelativeLayout sections.
 * inflate builds the tree and passes it to bind, and bind may also be called on an existing tree.
 * bind resolves twelve children in declaration order and builds the binding only if all are
 * present; otherwise it throws, naming the first missing id. The binding holds only final view
 * references and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.view.edit.HnEditText;

public final class MusicHomeDialogBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; unlike every other field, it is not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView lastButton;

  @NonNull
  public final ImageView musicModeButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView voiceButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * bind only finds this view; nothing here connects it to viewPager.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Bound from the id tvSearch; the generic lookup result is cast to HnEditText on assignment, so
   * a view of another type under that id would throw ClassCastException.
   */
  @NonNull
  public final HnEditText searchEdit;

  private MusicHomeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView addButton,
      @NonNull ImageView lastButton, @NonNull ImageView musicModeButton,
      @NonNull ImageView nextButton, @NonNull ImageView playButton,
      @NonNull ImageView voiceButton, @NonNull ProgressBar progressBar,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager,
      @NonNull RelativeLayout bottomLayout, @NonNull RelativeLayout topLayout,
      @NonNull HnEditText searchEdit) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.lastButton = lastButton;
    this.musicModeButton = musicModeButton;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.voiceButton = voiceButton;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicHomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicHomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, then added by hand, so the returned root is the layout's
    // own root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_music_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicHomeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ivAdd;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.ivLast;
      ImageView lastButton = ViewBindings.findChildViewById(rootView, id);
      if (lastButton == null) {
        break missingId;
      }

      id = R.id.ivMusicMode;
      ImageView musicModeButton = ViewBindings.findChildViewById(rootView, id);
      if (musicModeButton == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView voiceButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceButton == null) {
        break missingId;
      }

      id = R.id.mMusicProgress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.mSlidTab;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      HnEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return non-null; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new MusicHomeDialogBinding((LinearLayout) rootView, addButton, lastButton,
          musicModeButton, nextButton, playButton, voiceButton, progressBar, tabLayout, viewPager,
          bottomLayout, topLayout, searchEdit);
    }
    // getResourceName turns the stored int id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
