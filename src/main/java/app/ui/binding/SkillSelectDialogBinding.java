/*
 * Binds the dialog_skill_select layout: six RadioButtons, two RadioGroups, a RecyclerView and a
 * TextView under a LinearLayout root. bind resolves the ten children one by one. It either returns
 * a binding holding all of them or throws a NullPointerException for the first absent id. inflate
 * only creates the tree and optionally attaches it before delegating to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class SkillSelectDialogBinding implements ViewBinding {
  /**
   * Private root, typed as LinearLayout so callers of getRoot need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton mRaBoy;

  @NonNull
  public final RadioButton mRaFiveMinute;

  @NonNull
  public final RadioButton mRaGenderAll;

  @NonNull
  public final RadioButton mRaGirl;

  @NonNull
  public final RadioButton mRaOnline;

  @NonNull
  public final RadioButton mRaSelectAll;

  @NonNull
  public final RecyclerView mRecyclerLv;

  @NonNull
  public final RadioGroup mRgGender;

  @NonNull
  public final RadioGroup mRgOther;

  @NonNull
  public final TextView mTvSkillSelectSure;

  /**
   * Six RadioButton arguments in a row share a type, so the compiler cannot catch two being
   * swapped. The call in bind must keep this exact order.
   */
  private SkillSelectDialogBinding(@NonNull LinearLayout rootView, @NonNull RadioButton mRaBoy,
      @NonNull RadioButton mRaFiveMinute, @NonNull RadioButton mRaGenderAll,
      @NonNull RadioButton mRaGirl, @NonNull RadioButton mRaOnline,
      @NonNull RadioButton mRaSelectAll, @NonNull RecyclerView mRecyclerLv,
      @NonNull RadioGroup mRgGender, @NonNull RadioGroup mRgOther,
      @NonNull TextView mTvSkillSelectSure) {
    this.rootView = rootView;
    this.mRaBoy = mRaBoy;
    this.mRaFiveMinute = mRaFiveMinute;
    this.mRaGenderAll = mRaGenderAll;
    this.mRaGirl = mRaGirl;
    this.mRaOnline = mRaOnline;
    this.mRaSelectAll = mRaSelectAll;
    this.mRecyclerLv = mRecyclerLv;
    this.mRgGender = mRgGender;
    this.mRgOther = mRgOther;
    this.mTvSkillSelectSure = mTvSkillSelectSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root are not turned into layout params, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned root is this layout's LinearLayout, not the parent, and
    // bind can cast it. Attaching, if asked, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_skill_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillSelectDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups follow alphabetical id order. With mRaGirl and mRgOther both absent, the scan stops
    // at R.id.mRaGirl and only that id is reported.
    missingId: {
      id = R.id.mRaBoy;
      // Null also results when rootView is not a ViewGroup, since findChildViewById searches only
      // descendants. A wrong kind of root is therefore reported as mRaBoy missing.
      RadioButton mRaBoy = ViewBindings.findChildViewById(rootView, id);
      if (mRaBoy == null) {
        break missingId;
      }

      id = R.id.mRaFiveMinute;
      RadioButton mRaFiveMinute = ViewBindings.findChildViewById(rootView, id);
      if (mRaFiveMinute == null) {
        break missingId;
      }

      id = R.id.mRaGenderAll;
      RadioButton mRaGenderAll = ViewBindings.findChildViewById(rootView, id);
      if (mRaGenderAll == null) {
        break missingId;
      }

      id = R.id.mRaGirl;
      RadioButton mRaGirl = ViewBindings.findChildViewById(rootView, id);
      if (mRaGirl == null) {
        break missingId;
      }

      id = R.id.mRaOnline;
      RadioButton mRaOnline = ViewBindings.findChildViewById(rootView, id);
      if (mRaOnline == null) {
        break missingId;
      }

      id = R.id.mRaSelectAll;
      RadioButton mRaSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (mRaSelectAll == null) {
        break missingId;
      }

      id = R.id.mRecyclerLv;
      RecyclerView mRecyclerLv = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerLv == null) {
        break missingId;
      }

      id = R.id.mRgGender;
      RadioGroup mRgGender = ViewBindings.findChildViewById(rootView, id);
      if (mRgGender == null) {
        break missingId;
      }

      id = R.id.mRgOther;
      RadioGroup mRgOther = ViewBindings.findChildViewById(rootView, id);
      if (mRgOther == null) {
        break missingId;
      }

      id = R.id.mTvSkillSelectSure;
      TextView mTvSkillSelectSure = ViewBindings.findChildViewById(rootView, id);
      if (mTvSkillSelectSure == null) {
        break missingId;
      }

      // The LinearLayout cast is applied last. A ViewGroup root of another class passes every
      // lookup and then fails here with ClassCastException.
      return new SkillSelectDialogBinding((LinearLayout) rootView, mRaBoy, mRaFiveMinute,
          mRaGenderAll, mRaGirl, mRaOnline, mRaSelectAll, mRecyclerLv, mRgGender, mRgOther,
          mTvSkillSelectSure);
    }
    // Converts the id to a name of the form package:id/entry so the exception message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
