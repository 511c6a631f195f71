/*
 * Binds the header_home_skill layout to typed fields for a title row, an HnMeaRecyclerView and
 * four text views, all inside a LinearLayout root. inflate builds the tree and passes it to bind,
 * which fills the fields in a fixed order. The private constructor only ever receives non-null
 * views, so callers can use every field without checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.recycler.HnMeaRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeSkillHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout hostTitleLayout;

  @NonNull
  public final HnMeaRecyclerView partyRecyclerView;

  @NonNull
  public final TextView hostText;

  @NonNull
  public final TextView moreSkillText;

  @NonNull
  public final TextView moreLiveText;

  @NonNull
  public final TextView partyTitleText;

  private HomeSkillHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout hostTitleLayout,
      @NonNull HnMeaRecyclerView partyRecyclerView, @NonNull TextView hostText,
      @NonNull TextView moreSkillText, @NonNull TextView moreLiveText,
      @NonNull TextView partyTitleText) {
    this.rootView = rootView;
    this.hostTitleLayout = hostTitleLayout;
    this.partyRecyclerView = partyRecyclerView;
    this.hostText = hostText;
    this.moreSkillText = moreSkillText;
    this.moreLiveText = moreLiveText;
    this.partyTitleText = partyTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSkillHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSkillHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching so that bind always receives the inflated root.
    // addView then attaches it by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_home_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSkillHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break out of this block leaves id holding exactly
    // the ID that failed, and views after it are never searched.
    missingId: {
      id = R.id.rlHostitle;
      RelativeLayout hostTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostTitleLayout == null) {
        break missingId;
      }

      id = R.id.rvPartyHOme;
      HnMeaRecyclerView partyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (partyRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvHost;
      TextView hostText = ViewBindings.findChildViewById(rootView, id);
      if (hostText == null) {
        break missingId;
      }

      id = R.id.tvMoreSkill;
      TextView moreSkillText = ViewBindings.findChildViewById(rootView, id);
      if (moreSkillText == null) {
        break missingId;
      }

      id = R.id.tvMorelIVe;
      TextView moreLiveText = ViewBindings.findChildViewById(rootView, id);
      if (moreLiveText == null) {
        break missingId;
      }

      id = R.id.tvPartyTitle;
      TextView partyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (partyTitleText == null) {
        break missingId;
      }

      // Reaching this line means all six lookups returned non-null. The cast requires the layout
      // root to be a LinearLayout.
      return new HomeSkillHeaderBinding((LinearLayout) rootView, hostTitleLayout,
          partyRecyclerView, hostText, moreSkillText, moreLiveText, partyTitleText);
    }
    // Only the first missing ID in lookup order appears in the message: with tvHost and
    // tvPartyTitle both absent, it names tvHost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
