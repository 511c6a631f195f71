/*
 * Binds activity_hn_new_user_market_edit, a layout inflated straight into an existing parent
 * rather than built as a standalone tree. The only entry points are inflate(inflater, parent) and
 * bind. inflate adds the layout's views to parent and then binds parent itself, so the parent
 * becomes the binding's root, typed as plain View. bind checks seven children in a fixed order and
 * fails on the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewUserMarketEditBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. After inflate, this is the caller's parent rather than
   * a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llUpdateBtn;

  @NonNull
  public final HnLoadingLayout mLoadingLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvSkill;

  @NonNull
  public final TextView tvCloseMarket;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSave;

  private NewUserMarketEditBinding(@NonNull View rootView, @NonNull LinearLayout llUpdateBtn,
      @NonNull HnLoadingLayout mLoadingLayout, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rvSkill, @NonNull TextView tvCloseMarket, @NonNull TextView tvCommit,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.llUpdateBtn = llUpdateBtn;
    this.mLoadingLayout = mLoadingLayout;
    this.rlBottom = rlBottom;
    this.rvSkill = rvSkill;
    this.tvCloseMarket = tvCloseMarket;
    this.tvCommit = tvCommit;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUserMarketEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is turned into a NullPointerException with the message "parent" before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become children of
    // parent. bind is therefore run on parent, not on the returned view.
    inflater.inflate(R.layout.activity_hn_new_user_market_edit, parent);
    return bind(parent);
  }

  @NonNull
  public static NewUserMarketEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks here, and id still names the view that was not found.
    missingId: {
      id = R.id.llUpdateBtn;
      LinearLayout llUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateBtn == null) {
        break missingId;
      }

      id = R.id.mLoadingLayout;
      HnLoadingLayout mLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingLayout == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rvSkill;
      RecyclerView rvSkill = ViewBindings.findChildViewById(rootView, id);
      if (rvSkill == null) {
        break missingId;
      }

      id = R.id.tvCloseMarket;
      TextView tvCloseMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseMarket == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View, including the caller's parent, is accepted as the
      // root.
      return new NewUserMarketEditBinding(rootView, llUpdateBtn, mLoadingLayout, rlBottom, rvSkill,
          tvCloseMarket, tvCommit, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
