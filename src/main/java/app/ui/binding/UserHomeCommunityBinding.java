/*
 * Gives typed access to the views of the fragment_user_home_community layout: a ScrollView holding
 * profile texts, several lists, a room entry block and a GIF image. Both inflate overloads inflate
 * the layout and pass it to bind. bind resolves twenty-three children by id in a fixed order and
 * then calls the private constructor with all of them, or throws naming the first id it could not
 * find. The root itself serves as both rootView and scrollView, and every field is final.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.recycler.HnNoTouchRecyclerView;
import com.hn.library.view.edit.HnSkinCenterTextView;

import pl.droidsonroids.gif.GifImageView;

public final class UserHomeCommunityBinding implements ViewBinding {
  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final GifImageView gif;

  @NonNull
  public final FrescoImageView roomImg;

  @NonNull
  public final RelativeLayout inRoom;

  @NonNull
  public final RelativeLayout welviLio;

  /**
   * community, room and skill share this type and differ only in the id bind uses to find them, so
   * a mixed-up id would still compile.
   */
  @NonNull
  public final HnMeaRecyclerView community;

  @NonNull
  public final HnNoTouchRecyclerView fansHead;

  @NonNull
  public final HnMeaRecyclerView room;

  @NonNull
  public final HnMeaRecyclerView skill;

  /**
   * Returned by getRoot. bind passes the same root view here and to scrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This is not a child lookup: it is the root view cast to ScrollView, so it always equals
   * rootView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView cancelAccountHint;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView comEmptyView;

  @NonNull
  public final TextView communityNum;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final TextView job;

  @NonNull
  public final HnSkinCenterTextView playEach;

  @NonNull
  public final HnSkinCenterTextView publishCommunity;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomNameHint;

  @NonNull
  public final TextView roomTitle;

  @NonNull
  public final TextView skillTitle;

  @NonNull
  public final TextView xz;

  /**
   * Private, so bind is the only way to build an instance. The call at the end of bind must follow
   * this exact parameter order. Many parameters share the TextView or HnMeaRecyclerView type, so a
   * swapped pair would compile but wire the wrong view to a field.
   */
  private UserHomeCommunityBinding(
    @NonNull ScrollView rootView, @NonNull ImageView arrowRight, @NonNull GifImageView gif,
    @NonNull FrescoImageView roomImg, @NonNull RelativeLayout inRoom, @NonNull RelativeLayout welviLio,
    @NonNull HnMeaRecyclerView community, @NonNull HnNoTouchRecyclerView fansHead,
    @NonNull HnMeaRecyclerView room, @NonNull HnMeaRecyclerView skill, @NonNull ScrollView scrollView,
    @NonNull TextView age, @NonNull TextView cancelAccountHint, @NonNull TextView city,
    @NonNull TextView comEmptyView, @NonNull TextView communityNum, @NonNull TextView fansNum,
    @NonNull TextView job, @NonNull HnSkinCenterTextView playEach,
    @NonNull HnSkinCenterTextView publishCommunity, @NonNull TextView roomName,
    @NonNull TextView roomNameHint, @NonNull TextView roomTitle, @NonNull TextView skillTitle,
    @NonNull TextView xz) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.gif = gif;
    this.roomImg = roomImg;
    this.inRoom = inRoom;
    this.welviLio = welviLio;
    this.community = community;
    this.fansHead = fansHead;
    this.room = room;
    this.skill = skill;
    this.scrollView = scrollView;
    this.age = age;
    this.cancelAccountHint = cancelAccountHint;
    this.city = city;
    this.comEmptyView = comEmptyView;
    this.communityNum = communityNum;
    this.fansNum = fansNum;
    this.job = job;
    this.playEach = playEach;
    this.publishCommunity = publishCommunity;
    this.roomName = roomName;
    this.roomNameHint = roomNameHint;
    this.roomTitle = roomTitle;
    this.skillTitle = skillTitle;
    this.xz = xz;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the fragment's root rather than the parent. With
    // attachToParent true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_user_home_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeCommunityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so a break leaves id on the failing view. For example, if
    // the city text is absent, id is left at R.id.mTvCity and every later text lookup is skipped.
    missingId: {
      id = R.id.mIvArrowRight;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.mIvGif;
      GifImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.mIvRoomImg;
      FrescoImageView roomImg = ViewBindings.findChildViewById(rootView, id);
      if (roomImg == null) {
        break missingId;
      }

      id = R.id.mLlInRoom;
      RelativeLayout inRoom = ViewBindings.findChildViewById(rootView, id);
      if (inRoom == null) {
        break missingId;
      }

      id = R.id.mRlWelviLio;
      RelativeLayout welviLio = ViewBindings.findChildViewById(rootView, id);
      if (welviLio == null) {
        break missingId;
      }

      // The three lists of this type are told apart only by their ids, so each id must stay paired
      // with its own local variable.
      id = R.id.mRvCommunity;
      HnMeaRecyclerView community = ViewBindings.findChildViewById(rootView, id);
      if (community == null) {
        break missingId;
      }

      id = R.id.mRvFansHead;
      HnNoTouchRecyclerView fansHead = ViewBindings.findChildViewById(rootView, id);
      if (fansHead == null) {
        break missingId;
      }

      id = R.id.mRvRoom;
      HnMeaRecyclerView room = ViewBindings.findChildViewById(rootView, id);
      if (room == null) {
        break missingId;
      }

      id = R.id.mRvSkill;
      HnMeaRecyclerView skill = ViewBindings.findChildViewById(rootView, id);
      if (skill == null) {
        break missingId;
      }

      // Taken by cast between lookups rather than found by id, so it never sets id. A root of the
      // wrong type surfaces as ClassCastException instead of the missing-view message.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.mTvAge;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.mTvCancelAccountHint;
      TextView cancelAccountHint = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountHint == null) {
        break missingId;
      }

      id = R.id.mTvCity;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.mTvComEmptyView;
      TextView comEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (comEmptyView == null) {
        break missingId;
      }

      id = R.id.mTvCommunityNum;
      TextView communityNum = ViewBindings.findChildViewById(rootView, id);
      if (communityNum == null) {
        break missingId;
      }

      id = R.id.mTvFansNum;
      TextView fansNum = ViewBindings.findChildViewById(rootView, id);
      if (fansNum == null) {
        break missingId;
      }

      id = R.id.mTvJob;
      TextView job = ViewBindings.findChildViewById(rootView, id);
      if (job == null) {
        break missingId;
      }

      id = R.id.mTvPlayEach;
      HnSkinCenterTextView playEach = ViewBindings.findChildViewById(rootView, id);
      if (playEach == null) {
        break missingId;
      }

      id = R.id.mTvPublishCommunity;
      HnSkinCenterTextView publishCommunity = ViewBindings.findChildViewById(rootView, id);
      if (publishCommunity == null) {
        break missingId;
      }

      id = R.id.mTvRoomName;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.mTvRoomNameHint;
      TextView roomNameHint = ViewBindings.findChildViewById(rootView, id);
      if (roomNameHint == null) {
        break missingId;
      }

      id = R.id.mTvRoomTitle;
      TextView roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }

      id = R.id.mTvSkillTitle;
      TextView skillTitle = ViewBindings.findChildViewById(rootView, id);
      if (skillTitle == null) {
        break missingId;
      }

      id = R.id.mTvXZ;
      TextView xz = ViewBindings.findChildViewById(rootView, id);
      if (xz == null) {
        break missingId;
      }

      // The arguments follow the constructor order. rootView and scrollView receive the same root,
      // so getRoot and the scrollView field always match.
      return new UserHomeCommunityBinding((ScrollView) rootView, arrowRight, gif, roomImg, inRoom,
          welviLio, community, fansHead, room, skill, scrollView, age, cancelAccountHint, city,
          comEmptyView, communityNum, fansNum, job, playEach, publishCommunity, roomName,
          roomNameHint, roomTitle, skillTitle, xz);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
