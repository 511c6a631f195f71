/*
 * Binds the filter activity's drop-down menu to its view and releases it again. The one-argument
 * constructor searches the activity's window decor view, and the two-argument one looks the view
 * up by id in the given root, throwing if it is absent or of the wrong type. unbind clears the
 * field, and a second call throws because the target has already been nulled.
 */
package com.bellenor.live.ui.skill.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.view.DropDownMenu;
import com.bellenor.live.R;

public class HnSkillUserFilterActivity_ViewBinding implements Unbinder {
  private HnSkillUserFilterActivity target;

  @UiThread
  public HnSkillUserFilterActivity_ViewBinding(HnSkillUserFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HnSkillUserFilterActivity_ViewBinding(HnSkillUserFilterActivity target, View source) {
    this.target = target;

    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HnSkillUserFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDropDownMenu = null;
  }
}
