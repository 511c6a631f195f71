/*
 * Binds the activity_hn_skill_task layout, whose root is a ScrollView, to typed fields for a
 * header image, a daily task list, a title tab strip, a ViewPager, four TextViews and a spacer
 * view. The inflate overloads inflate the layout and pass its root to bind. bind checks nine
 * children in a fixed order and either builds the holder with all of them or throws, naming the
 * first one missing. Fields are final and are set once in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.tab.SlidingTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHnSkillTaskBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final FrescoImageView headerImg;

  @NonNull
  public final HnMeaRecyclerView recyclerDailyTask;

  @NonNull
  public final SlidingTabLayout titleTab;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView dailyTaskTitle;

  @NonNull
  public final TextView myName;

  @NonNull
  public final TextView myRank;

  @NonNull
  public final TextView yuan;

  @NonNull
  public final View space;

  /**
   * Private so that instances come only from bind, after each argument has been found non-null.
   */
  private ActivityHnSkillTaskBinding(@NonNull ScrollView root,
      @NonNull FrescoImageView headerImg, @NonNull HnMeaRecyclerView recyclerDailyTask,
      @NonNull SlidingTabLayout titleTab, @NonNull ViewPager viewPager,
      @NonNull TextView dailyTaskTitle, @NonNull TextView myName, @NonNull TextView myRank,
      @NonNull TextView yuan, @NonNull View space) {
    this.root = root;
    this.headerImg = headerImg;
    this.recyclerDailyTask = recyclerDailyTask;
    this.titleTab = titleTab;
    this.viewPager = viewPager;
    this.dailyTaskTitle = dailyTaskTitle;
    this.myName = myName;
    this.myRank = myRank;
    this.yuan = yuan;
    this.space = space;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHnSkillTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHnSkillTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here. The view is added to it below only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_hn_skill_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHnSkillTaskBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view it was searching for. Example: if tvMyName is missing, the searches for
    // tvMyRank, tvYuan and viewSpace are skipped, and the exception names tvMyName even if those
    // views are missing too.
    missingId: {
      id = R.id.ivMyHeader;
      FrescoImageView headerImg = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.mRecyclerDailyTask;
      HnMeaRecyclerView recyclerDailyTask = (HnMeaRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerDailyTask == null) {
        break missingId;
      }

      id = R.id.mSlidTitleTab;
      SlidingTabLayout titleTab = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleTab == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tvDailyTaskTitle;
      TextView dailyTaskTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskTitle == null) {
        break missingId;
      }

      id = R.id.tvMyName;
      TextView myName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.tvMyRank;
      TextView myRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myRank == null) {
        break missingId;
      }

      id = R.id.tvYuan;
      TextView yuan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yuan == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      // Kept as a plain View with no cast, so whatever widget carries viewSpace is accepted.
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new ActivityHnSkillTaskBinding((ScrollView) rootView, headerImg, recyclerDailyTask,
          titleTab, viewPager, dailyTaskTitle, myName, myRank, yuan, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
