/*
 * Wraps the settings screen layout, whose root is a ScrollView. inflate creates the tree and bind
 * resolves 26 child views by id into public final fields, which the screen then uses directly.
 * bind checks the views in a fixed order and throws on the first one it cannot find, so no
 * instance ever exists with a missing view. The inflate overloads and bind are the only ways to
 * get an instance, because the constructor is private.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.view.SwitchButton;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers reach the ScrollView through the
   * ViewBinding interface and not through a field.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final LinearLayout llSayHello;

  /**
   * Fields whose names start with iv hold SwitchButton toggles, not images. The four toggles
   * ivInRoom, ivLookHome, ivShowRank and ivShowRoom come from ids with an extra m prefix.
   */
  @NonNull
  public final SwitchButton ivInRoom;

  @NonNull
  public final SwitchButton ivLookHome;

  @NonNull
  public final SwitchButton ivShowRank;

  @NonNull
  public final SwitchButton ivShowRoom;

  @NonNull
  public final RelativeLayout rlCancelAccount;

  @NonNull
  public final SwitchButton sbSayHello;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvBlackList;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvClearMsg;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNoticePermissionSet;

  @NonNull
  public final TextView tvPermissionOpen;

  @NonNull
  public final TextView tvPermissionSet;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvSayHello;

  @NonNull
  public final TextView tvTeenager;

  @NonNull
  public final TextView tvUpdata;

  @NonNull
  public final TextView tvAccountPwd;

  @NonNull
  public final TextView tvCollectUserInfo;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvSDK;

  @NonNull
  public final TextView tvUserPolicy;

  /**
   * A plain View found by id; its type is View, so bind accepts any widget class for this id.
   */
  @NonNull
  public final View viewSayHello;

  private ActivitySettingBinding(@NonNull ScrollView root, @NonNull LinearLayout llSayHello,
      @NonNull SwitchButton ivInRoom, @NonNull SwitchButton ivLookHome,
      @NonNull SwitchButton ivShowRank, @NonNull SwitchButton ivShowRoom,
      @NonNull RelativeLayout rlCancelAccount, @NonNull SwitchButton sbSayHello,
      @NonNull TextView tvAbout, @NonNull TextView tvBlackList, @NonNull TextView tvClearCache,
      @NonNull TextView tvClearMsg, @NonNull TextView tvLogout,
      @NonNull TextView tvNoticePermissionSet, @NonNull TextView tvPermissionOpen,
      @NonNull TextView tvPermissionSet, @NonNull TextView tvPhone,
      @NonNull TextView tvRealName, @NonNull TextView tvSayHello, @NonNull TextView tvTeenager,
      @NonNull TextView tvUpdata, @NonNull TextView tvAccountPwd,
      @NonNull TextView tvCollectUserInfo, @NonNull TextView tvPolicy, @NonNull TextView tvSDK,
      @NonNull TextView tvUserPolicy, @NonNull View viewSayHello) {
    this.root = root;
    this.llSayHello = llSayHello;
    this.ivInRoom = ivInRoom;
    this.ivLookHome = ivLookHome;
    this.ivShowRank = ivShowRank;
    this.ivShowRoom = ivShowRoom;
    this.rlCancelAccount = rlCancelAccount;
    this.sbSayHello = sbSayHello;
    this.tvAbout = tvAbout;
    this.tvBlackList = tvBlackList;
    this.tvClearCache = tvClearCache;
    this.tvClearMsg = tvClearMsg;
    this.tvLogout = tvLogout;
    this.tvNoticePermissionSet = tvNoticePermissionSet;
    this.tvPermissionOpen = tvPermissionOpen;
    this.tvPermissionSet = tvPermissionSet;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
    this.tvSayHello = tvSayHello;
    this.tvTeenager = tvTeenager;
    this.tvUpdata = tvUpdata;
    this.tvAccountPwd = tvAccountPwd;
    this.tvCollectUserInfo = tvCollectUserInfo;
    this.tvPolicy = tvPolicy;
    this.tvSDK = tvSDK;
    this.tvUserPolicy = tvUserPolicy;
    this.viewSayHello = viewSayHello;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a container until
    // a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself and not the parent; bind
    // needs that root, because it casts it to ScrollView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then fails here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its id for the exception below.
    int id;
    // Each lookup breaks out of this labeled block on null. Code after the block runs only when a
    // view is missing, because a full match returns from inside the block.
    missingId: {
      id = R.id.llSayHello;
      LinearLayout llSayHello = ViewBindings.findChildViewById(rootView, id);
      if (llSayHello == null) {
        break missingId;
      }

      // From here on, ids carry an m prefix that the field names drop: mIvInRoom fills ivInRoom.
      // Renaming an id in the layout means changing the matching line here.
      id = R.id.mIvInRoom;
      SwitchButton ivInRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivInRoom == null) {
        break missingId;
      }

      id = R.id.mIvLookHome;
      SwitchButton ivLookHome = ViewBindings.findChildViewById(rootView, id);
      if (ivLookHome == null) {
        break missingId;
      }

      id = R.id.mIvShowRank;
      SwitchButton ivShowRank = ViewBindings.findChildViewById(rootView, id);
      if (ivShowRank == null) {
        break missingId;
      }

      id = R.id.mIvShowRoom;
      SwitchButton ivShowRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivShowRoom == null) {
        break missingId;
      }

      id = R.id.mRlCancelAccount;
      RelativeLayout rlCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlCancelAccount == null) {
        break missingId;
      }

      id = R.id.mSbSayHello;
      SwitchButton sbSayHello = ViewBindings.findChildViewById(rootView, id);
      if (sbSayHello == null) {
        break missingId;
      }

      id = R.id.mTvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.mTvBlackList;
      TextView tvBlackList = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackList == null) {
        break missingId;
      }

      id = R.id.mTvClearCache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.mTvClearMsg;
      TextView tvClearMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvClearMsg == null) {
        break missingId;
      }

      id = R.id.mTvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.mTvNoticePermissionSet;
      TextView tvNoticePermissionSet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticePermissionSet == null) {
        break missingId;
      }

      id = R.id.mTvPermissionOpen;
      TextView tvPermissionOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionOpen == null) {
        break missingId;
      }

      id = R.id.mTvPermissionSet;
      TextView tvPermissionSet = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionSet == null) {
        break missingId;
      }

      id = R.id.mTvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.mTvRealName;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.mTvSayHello;
      TextView tvSayHello = ViewBindings.findChildViewById(rootView, id);
      if (tvSayHello == null) {
        break missingId;
      }

      id = R.id.mTvTeenager;
      TextView tvTeenager = ViewBindings.findChildViewById(rootView, id);
      if (tvTeenager == null) {
        break missingId;
      }

      id = R.id.mTvUpdata;
      TextView tvUpdata = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdata == null) {
        break missingId;
      }

      // The remaining ids have no m prefix and match their field names.
      id = R.id.tvAccountPwd;
      TextView tvAccountPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPwd == null) {
        break missingId;
      }

      id = R.id.tvCollectUserInfo;
      TextView tvCollectUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectUserInfo == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvSDK;
      TextView tvSDK = ViewBindings.findChildViewById(rootView, id);
      if (tvSDK == null) {
        break missingId;
      }

      id = R.id.tvUserPolicy;
      TextView tvUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPolicy == null) {
        break missingId;
      }

      // Last lookup. If both tvSDK and viewSayHello are absent, the message names tvSDK, because
      // it is checked first.
      id = R.id.viewSayHello;
      View viewSayHello = ViewBindings.findChildViewById(rootView, id);
      if (viewSayHello == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new ActivitySettingBinding((ScrollView) rootView, llSayHello, ivInRoom, ivLookHome,
          ivShowRank, ivShowRoom, rlCancelAccount, sbSayHello, tvAbout, tvBlackList, tvClearCache,
          tvClearMsg, tvLogout, tvNoticePermissionSet, tvPermissionOpen, tvPermissionSet, tvPhone,
          tvRealName, tvSayHello, tvTeenager, tvUpdata, tvAccountPwd, tvCollectUserInfo, tvPolicy,
          tvSDK, tvUserPolicy, viewSayHello);
    }
    // id still holds the value set just before the failed lookup. If only mTvLogout is missing,
    // the message ends in id/mTvLogout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
