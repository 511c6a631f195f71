/*
 * Binds a footer layout with one required child. inflate creates the LinearLayout-rooted tree, and
 * bind looks up the HnSkinCenterTextView by id, returning a binding only if that view exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinCenterTextView;

public final class LookMoreTipFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HnSkinCenterTextView addNewSkillText;

  private LookMoreTipFooterBinding(@NonNull LinearLayout rootView,
      @NonNull HnSkinCenterTextView addNewSkillText) {
    this.rootView = rootView;
    this.addNewSkillText = addNewSkillText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookMoreTipFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookMoreTipFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand lets inflate return the new view
    // itself. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.footer_community_tip_look_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookMoreTipFooterBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break path can only ever report mTvAddNewSkill. A root that is not
    // a LinearLayout instead fails at the cast below with ClassCastException.
    missingId: {
      id = R.id.mTvAddNewSkill;
      HnSkinCenterTextView addNewSkillText = ViewBindings.findChildViewById(rootView, id);
      if (addNewSkillText == null) {
        break missingId;
      }

      return new LookMoreTipFooterBinding((LinearLayout) rootView, addNewSkillText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
