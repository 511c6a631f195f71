/*
 * Binds the activity_set_room_message layout, whose root is an HnLoadingLayout, to twenty-nine
 * final fields: two edit texts, two SuperTextViews, an image, six LinearLayout rows, ten radio
 * buttons, five radio groups, two RecyclerViews and the loading layout. inflate builds the tree
 * and hands the root to bind. bind finds twenty-eight children by id and reuses the root itself as
 * the loading layout. It then either builds the binding or throws for the first id it did not
 * find. root and loadingLayout refer to one object, so changes through either field show through
 * the other.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.edit.HnEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 设置房间信息
 */
public final class SetRoomMessageBinding implements ViewBinding {
  /**
   * Same view as loadingLayout: bind passes rootView for both constructor arguments.
   */
  @NonNull
  private final HnLoadingLayout root;

  @NonNull
  public final HnEditText nameEdit;

  @NonNull
  public final HnEditText pwdEdit;

  @NonNull
  public final SuperTextView imageStateBg;

  @NonNull
  public final FrescoImageView imageView;

  @NonNull
  public final LinearLayout leaveModeLayout;

  @NonNull
  public final LinearLayout micModelLayout;

  @NonNull
  public final LinearLayout openHeartLayout;

  @NonNull
  public final LinearLayout openStateLayout;

  @NonNull
  public final LinearLayout pwdLayout;

  @NonNull
  public final LinearLayout pwdChoseLayout;

  /**
   * Not found by id. bind assigns the root view itself, so this field and getRoot() always return
   * the same object.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  /**
   * Radio buttons and radio groups are looked up independently; bind does not check which group a
   * button belongs to.
   */
  @NonNull
  public final RadioButton encryptRadio;

  @NonNull
  public final RadioButton freedomModelRadio;

  @NonNull
  public final RadioButton heartCloseRadio;

  @NonNull
  public final RadioButton heartOpenRadio;

  @NonNull
  public final RadioButton leaveModeOffRadio;

  @NonNull
  public final RadioButton leaveModeOnRadio;

  @NonNull
  public final RadioButton publicRadio;

  @NonNull
  public final RadioButton rowModelRadio;

  @NonNull
  public final RadioButton turnOffRadio;

  @NonNull
  public final RadioButton turnOnRadio;

  @NonNull
  public final RecyclerView bgRecycler;

  @NonNull
  public final RecyclerView tipRecycler;

  @NonNull
  public final RadioGroup heartStateGroup;

  @NonNull
  public final RadioGroup leaveModeStateGroup;

  @NonNull
  public final RadioGroup modelGroup;

  @NonNull
  public final RadioGroup pwdGroup;

  @NonNull
  public final RadioGroup stateGroup;

  @NonNull
  public final SuperTextView imageStateText;

  /**
   * Takes thirty views in field order. Private, so only bind, after its null checks, can build an
   * instance.
   */
  private SetRoomMessageBinding(@NonNull HnLoadingLayout root, @NonNull HnEditText nameEdit,
      @NonNull HnEditText pwdEdit, @NonNull SuperTextView imageStateBg,
      @NonNull FrescoImageView imageView, @NonNull LinearLayout leaveModeLayout,
      @NonNull LinearLayout micModelLayout, @NonNull LinearLayout openHeartLayout,
      @NonNull LinearLayout openStateLayout, @NonNull LinearLayout pwdLayout,
      @NonNull LinearLayout pwdChoseLayout, @NonNull HnLoadingLayout loadingLayout,
      @NonNull RadioButton encryptRadio, @NonNull RadioButton freedomModelRadio,
      @NonNull RadioButton heartCloseRadio, @NonNull RadioButton heartOpenRadio,
      @NonNull RadioButton leaveModeOffRadio, @NonNull RadioButton leaveModeOnRadio,
      @NonNull RadioButton publicRadio, @NonNull RadioButton rowModelRadio,
      @NonNull RadioButton turnOffRadio, @NonNull RadioButton turnOnRadio,
      @NonNull RecyclerView bgRecycler, @NonNull RecyclerView tipRecycler,
      @NonNull RadioGroup heartStateGroup, @NonNull RadioGroup leaveModeStateGroup,
      @NonNull RadioGroup modelGroup, @NonNull RadioGroup pwdGroup,
      @NonNull RadioGroup stateGroup, @NonNull SuperTextView imageStateText) {
    this.root = root;
    this.nameEdit = nameEdit;
    this.pwdEdit = pwdEdit;
    this.imageStateBg = imageStateBg;
    this.imageView = imageView;
    this.leaveModeLayout = leaveModeLayout;
    this.micModelLayout = micModelLayout;
    this.openHeartLayout = openHeartLayout;
    this.openStateLayout = openStateLayout;
    this.pwdLayout = pwdLayout;
    this.pwdChoseLayout = pwdChoseLayout;
    this.loadingLayout = loadingLayout;
    this.encryptRadio = encryptRadio;
    this.freedomModelRadio = freedomModelRadio;
    this.heartCloseRadio = heartCloseRadio;
    this.heartOpenRadio = heartOpenRadio;
    this.leaveModeOffRadio = leaveModeOffRadio;
    this.leaveModeOnRadio = leaveModeOnRadio;
    this.publicRadio = publicRadio;
    this.rowModelRadio = rowModelRadio;
    this.turnOffRadio = turnOffRadio;
    this.turnOnRadio = turnOnRadio;
    this.bgRecycler = bgRecycler;
    this.tipRecycler = tipRecycler;
    this.heartStateGroup = heartStateGroup;
    this.leaveModeStateGroup = leaveModeStateGroup;
    this.modelGroup = modelGroup;
    this.pwdGroup = pwdGroup;
    this.stateGroup = stateGroup;
    this.imageStateText = imageStateText;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return root;
  }

  @NonNull
  public static SetRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root, which bind needs to cast. The
    // addView below does the attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_room_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetRoomMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each lookup sets id before searching, so that when the block is left early, id names the
      // view that was not found.
      id = R.id.mEtName;
      HnEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.mEtPwd;
      HnEditText pwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (pwdEdit == null) {
        break missingId;
      }

      id = R.id.mImageStateBg;
      SuperTextView imageStateBg = ViewBindings.findChildViewById(rootView, id);
      if (imageStateBg == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mLlLeaveMode;
      LinearLayout leaveModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaveModeLayout == null) {
        break missingId;
      }

      id = R.id.mLlMicModel;
      LinearLayout micModelLayout = ViewBindings.findChildViewById(rootView, id);
      if (micModelLayout == null) {
        break missingId;
      }

      id = R.id.mLlOpenHeart;
      LinearLayout openHeartLayout = ViewBindings.findChildViewById(rootView, id);
      if (openHeartLayout == null) {
        break missingId;
      }

      id = R.id.mLlOpenState;
      LinearLayout openStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (openStateLayout == null) {
        break missingId;
      }

      id = R.id.mLlPwd;
      LinearLayout pwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdLayout == null) {
        break missingId;
      }

      id = R.id.mLlPwdChose;
      LinearLayout pwdChoseLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdChoseLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no id is set and no null check is needed. If
      // the root is not an HnLoadingLayout, this cast throws ClassCastException before any of the
      // radio-button lookups below run.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      id = R.id.mRbEncrypt;
      RadioButton encryptRadio = ViewBindings.findChildViewById(rootView, id);
      if (encryptRadio == null) {
        break missingId;
      }

      id = R.id.mRbFreedomModel;
      RadioButton freedomModelRadio = ViewBindings.findChildViewById(rootView, id);
      if (freedomModelRadio == null) {
        break missingId;
      }

      id = R.id.mRbHeartClose;
      RadioButton heartCloseRadio = ViewBindings.findChildViewById(rootView, id);
      if (heartCloseRadio == null) {
        break missingId;
      }

      id = R.id.mRbHeartOpen;
      RadioButton heartOpenRadio = ViewBindings.findChildViewById(rootView, id);
      if (heartOpenRadio == null) {
        break missingId;
      }

      id = R.id.mRbLeaveModeOff;
      RadioButton leaveModeOffRadio = ViewBindings.findChildViewById(rootView, id);
      if (leaveModeOffRadio == null) {
        break missingId;
      }

      id = R.id.mRbLeaveModeOn;
      RadioButton leaveModeOnRadio = ViewBindings.findChildViewById(rootView, id);
      if (leaveModeOnRadio == null) {
        break missingId;
      }

      id = R.id.mRbPublic;
      RadioButton publicRadio = ViewBindings.findChildViewById(rootView, id);
      if (publicRadio == null) {
        break missingId;
      }

      id = R.id.mRbRowModel;
      RadioButton rowModelRadio = ViewBindings.findChildViewById(rootView, id);
      if (rowModelRadio == null) {
        break missingId;
      }

      id = R.id.mRbTurnoff;
      RadioButton turnOffRadio = ViewBindings.findChildViewById(rootView, id);
      if (turnOffRadio == null) {
        break missingId;
      }

      id = R.id.mRbTurnon;
      RadioButton turnOnRadio = ViewBindings.findChildViewById(rootView, id);
      if (turnOnRadio == null) {
        break missingId;
      }

      // The two RecyclerView lookups come after all the radio buttons, so a missing list is
      // reported only if every button was found.
      id = R.id.mRecyclerBg;
      RecyclerView bgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bgRecycler == null) {
        break missingId;
      }

      id = R.id.mRecyclerTip;
      RecyclerView tipRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tipRecycler == null) {
        break missingId;
      }

      // Group lookups follow the recyclers. A missing group is reported only when all earlier ids,
      // including the recyclers, were present.
      id = R.id.mRgHeartState;
      RadioGroup heartStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (heartStateGroup == null) {
        break missingId;
      }

      id = R.id.mRgLeaveModeState;
      RadioGroup leaveModeStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (leaveModeStateGroup == null) {
        break missingId;
      }

      id = R.id.mRgModel;
      RadioGroup modelGroup = ViewBindings.findChildViewById(rootView, id);
      if (modelGroup == null) {
        break missingId;
      }

      id = R.id.mRgPwd;
      RadioGroup pwdGroup = ViewBindings.findChildViewById(rootView, id);
      if (pwdGroup == null) {
        break missingId;
      }

      id = R.id.mRgState;
      RadioGroup stateGroup = ViewBindings.findChildViewById(rootView, id);
      if (stateGroup == null) {
        break missingId;
      }

      // Final lookup. Once it passes, every one of the twenty-nine public fields has a non-null
      // value.
      id = R.id.mTvImageState;
      SuperTextView imageStateText = ViewBindings.findChildViewById(rootView, id);
      if (imageStateText == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter. It already passed the same cast at the
      // loadingLayout step, so this cast cannot fail.
      return new SetRoomMessageBinding((HnLoadingLayout) rootView, nameEdit, pwdEdit, imageStateBg,
          imageView, leaveModeLayout, micModelLayout, openHeartLayout, openStateLayout, pwdLayout,
          pwdChoseLayout, loadingLayout, encryptRadio, freedomModelRadio, heartCloseRadio,
          heartOpenRadio, leaveModeOffRadio, leaveModeOnRadio, publicRadio, rowModelRadio,
          turnOffRadio, turnOnRadio, bgRecycler, tipRecycler, heartStateGroup, leaveModeStateGroup,
          modelGroup, pwdGroup, stateGroup, imageStateText);
    }
    // For example, if mRbPublic is missing but every earlier id exists, id is R.id.mRbPublic when
    // the block is left. getResourceName turns it into the full package:type/entry name used in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
