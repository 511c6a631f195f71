/*
 * Wraps the fragment_userhome_message layout, exposing its root ScrollView and twelve child views,
 * including two HnMeaRecyclerView lists, empty-state views and four RoundButton fields. The
 * inflate overloads inflate the tree, optionally attach it, and pass it to bind. bind looks up the
 * children by id in declaration order and casts the root partway through. It throws a
 * NullPointerException naming the first missing id, so a returned instance has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.view.roundbutton.RoundButton;

public final class UserhomeMessageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrescoImageView emptyImg;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final HnMeaRecyclerView mRecyclerImage;

  @NonNull
  public final HnMeaRecyclerView mRecyclerVoice;

  /**
   * Same object as rootView; getRoot and this field return the same ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout mTvEmpty;

  @NonNull
  public final TextView mTvImage;

  @NonNull
  public final RoundButton mTvUserAge;

  @NonNull
  public final RoundButton mTvUserJob;

  @NonNull
  public final RoundButton mTvUserLove;

  @NonNull
  public final RoundButton mTvUserStar;

  @NonNull
  public final TextView mTvVoice;

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private UserhomeMessageBinding(@NonNull ScrollView rootView, @NonNull FrescoImageView emptyImg,
      @NonNull TextView emptyText, @NonNull LinearLayout llEmptyView,
      @NonNull HnMeaRecyclerView mRecyclerImage, @NonNull HnMeaRecyclerView mRecyclerVoice,
      @NonNull ScrollView scrollView, @NonNull LinearLayout mTvEmpty, @NonNull TextView mTvImage,
      @NonNull RoundButton mTvUserAge, @NonNull RoundButton mTvUserJob,
      @NonNull RoundButton mTvUserLove, @NonNull RoundButton mTvUserStar,
      @NonNull TextView mTvVoice) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.emptyText = emptyText;
    this.llEmptyView = llEmptyView;
    this.mRecyclerImage = mRecyclerImage;
    this.mRecyclerVoice = mRecyclerVoice;
    this.scrollView = scrollView;
    this.mTvEmpty = mTvEmpty;
    this.mTvImage = mTvImage;
    this.mTvUserAge = mTvUserAge;
    this.mTvUserJob = mTvUserJob;
    this.mTvUserLove = mTvUserLove;
    this.mTvUserStar = mTvUserStar;
    this.mTvVoice = mTvVoice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserhomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not converted into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserhomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; when attachToParent is
    // true, addView below attaches the root and fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_userhome_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserhomeMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id. A null result breaks out with id naming that view, so
    // among several missing views the earliest in this order is reported.
    missingId: {
      id = R.id.empty_img;
      FrescoImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.llEmptyView;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.mRecyclerImage;
      HnMeaRecyclerView mRecyclerImage = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerImage == null) {
        break missingId;
      }

      id = R.id.mRecyclerVoice;
      HnMeaRecyclerView mRecyclerVoice = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerVoice == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ScrollView passes the first five id
      // checks and then throws ClassCastException here, before mTvEmpty is searched, and no id is
      // named.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.mTvEmpty;
      LinearLayout mTvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mTvEmpty == null) {
        break missingId;
      }

      id = R.id.mTvImage;
      TextView mTvImage = ViewBindings.findChildViewById(rootView, id);
      if (mTvImage == null) {
        break missingId;
      }

      id = R.id.mTvUserAge;
      RoundButton mTvUserAge = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserAge == null) {
        break missingId;
      }

      id = R.id.mTvUserJob;
      RoundButton mTvUserJob = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserJob == null) {
        break missingId;
      }

      id = R.id.mTvUserLove;
      RoundButton mTvUserLove = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserLove == null) {
        break missingId;
      }

      id = R.id.mTvUserStar;
      RoundButton mTvUserStar = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserStar == null) {
        break missingId;
      }

      id = R.id.mTvVoice;
      TextView mTvVoice = ViewBindings.findChildViewById(rootView, id);
      if (mTvVoice == null) {
        break missingId;
      }

      // The rootView and scrollView arguments are the same object, so the two fields alias the
      // root.
      return new UserhomeMessageBinding((ScrollView) rootView, emptyImg, emptyText, llEmptyView,
          mRecyclerImage, mRecyclerVoice, scrollView, mTvEmpty, mTvImage, mTvUserAge, mTvUserJob,
          mTvUserLove, mTvUserStar, mTvVoice);
    }
    // Resolves id, which was left at the failed lookup, to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
