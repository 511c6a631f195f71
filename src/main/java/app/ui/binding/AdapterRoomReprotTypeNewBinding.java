/*
 * Binds a report-type item layout whose RelativeLayout root holds two TextViews, mTvReportType and
 * tvReportExample. bind finds those two by id, reuses the root as mllContainerLayout, and either
 * returns the instance or throws an exception naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class AdapterRoomReprotTypeNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvReportType;

  /**
   * Same object as rootView. bind assigns it from the root, not through a lookup.
   */
  @NonNull
  public final RelativeLayout mllContainerLayout;

  @NonNull
  public final TextView tvReportExample;

  private AdapterRoomReprotTypeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mTvReportType, @NonNull RelativeLayout mllContainerLayout,
      @NonNull TextView tvReportExample) {
    this.rootView = rootView;
    this.mTvReportType = mTvReportType;
    this.mllContainerLayout = mllContainerLayout;
    this.tvReportExample = tvReportExample;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRoomReprotTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoomReprotTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.adapter_room_reprot_type_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoomReprotTypeNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mTvReportType;
      TextView mTvReportType = ViewBindings.findChildViewById(rootView, id);
      if (mTvReportType == null) {
        break missingId;
      }

      // The root is taken as is, leaving id unchanged. A root of another type throws a
      // ClassCastException here, before tvReportExample is checked.
      RelativeLayout mllContainerLayout = (RelativeLayout) rootView;

      id = R.id.tvReportExample;
      TextView tvReportExample = ViewBindings.findChildViewById(rootView, id);
      if (tvReportExample == null) {
        break missingId;
      }

      // rootView and mllContainerLayout arrive as separate arguments but are one view.
      return new AdapterRoomReprotTypeNewBinding((RelativeLayout) rootView, mTvReportType,
          mllContainerLayout, tvReportExample);
    }
    // id still holds whichever of the two lookups failed, and getResourceName turns it into a
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
