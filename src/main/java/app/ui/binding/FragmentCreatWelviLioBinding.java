/*
 * Wraps the fragment_creat_fans_group layout, whose root must be a RelativeLayout, with direct
 * fields for eleven of its descendants, among them a loading layout, a pull-to-refresh frame and a
 * RecyclerView. inflate builds the tree and forwards the root to bind. bind checks each id in a
 * fixed order and stops at the first one that is absent, so every field of a constructed instance
 * is non-null. Nothing is cached: each call to inflate or bind yields a new holder over the views
 * it is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCreatWelviLioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOpenOrClose;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final HnLoadingLayout loading;

  @NonNull
  public final PtrClassicFrameLayout refresh;

  @NonNull
  public final RelativeLayout rlFoot;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvFansList;

  /**
   * Filled from the view with id tttttt; the field name and the id differ, so look the view up in
   * the layout by that id when changing it.
   */
  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvNoWelviLio;

  @NonNull
  public final TextView tvSettingName;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument
   * exists and has the declared type.
   */
  private FragmentCreatWelviLioBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOpenOrClose, @NonNull LinearLayout llMiddle,
      @NonNull HnLoadingLayout loading, @NonNull PtrClassicFrameLayout refresh,
      @NonNull RelativeLayout rlFoot, @NonNull RelativeLayout rlHead,
      @NonNull RecyclerView rvFansList, @NonNull TextView tvPlaceholder,
      @NonNull TextView tvFansNum, @NonNull TextView tvNoWelviLio,
      @NonNull TextView tvSettingName) {
    this.rootView = rootView;
    this.ivOpenOrClose = ivOpenOrClose;
    this.llMiddle = llMiddle;
    this.loading = loading;
    this.refresh = refresh;
    this.rlFoot = rlFoot;
    this.rlHead = rlHead;
    this.rvFansList = rvFansList;
    this.tvPlaceholder = tvPlaceholder;
    this.tvFansNum = tvFansNum;
    this.tvNoWelviLio = tvNoWelviLio;
    this.tvSettingName = tvSettingName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatWelviLioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // params, so a caller attaching the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatWelviLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource named here does not follow the class name, so the binding and the layout
    // must be kept in step through this id.
    View root = inflater.inflate(R.layout.fragment_creat_fans_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatWelviLioBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the written order and the first null ends the block. If both rlFoot and
    // rvFansList were absent, the break happens at rlFoot, and only that id appears in the
    // exception.
    missingId: {
      id = R.id.ivOpenOrClose;
      // findChildViewById casts its result to the declared type, so a view with this id but of
      // another class fails here with ClassCastException, not with the missing-view message.
      ImageView ivOpenOrClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenOrClose == null) {
        break missingId;
      }

      id = R.id.llMiddle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.loading;
      HnLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      PtrClassicFrameLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlFoot;
      RelativeLayout rlFoot = ViewBindings.findChildViewById(rootView, id);
      if (rlFoot == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rvFansList;
      RecyclerView rvFansList = ViewBindings.findChildViewById(rootView, id);
      if (rvFansList == null) {
        break missingId;
      }

      id = R.id.tttttt;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvNoWelviLio;
      TextView tvNoWelviLio = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWelviLio == null) {
        break missingId;
      }

      id = R.id.tvSettingName;
      TextView tvSettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. Any other root type throws
      // ClassCastException here, after all eleven lookups have passed.
      return new FragmentCreatWelviLioBinding((RelativeLayout) rootView, ivOpenOrClose, llMiddle,
          loading, refresh, rlFoot, rlHead, rvFansList, tvPlaceholder, tvFansNum, tvNoWelviLio,
          tvSettingName);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, in the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
