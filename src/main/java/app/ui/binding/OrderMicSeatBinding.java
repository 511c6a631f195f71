/*
 * Binds the fragment_order_mic_seat layout, a LinearLayout root, to typed fields for three
 * LinearLayouts, an HnMeaRecyclerView, two RecyclerViews and two TextViews. inflate builds the
 * tree and passes it to bind; bind can also be called directly on an existing tree. bind looks up
 * the eight children in a fixed order. It returns an instance only when all are found, and
 * otherwise throws naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.recycler.HnMeaRecyclerView;

public final class OrderMicSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBossPort;

  @NonNull
  public final LinearLayout llBtnOrder;

  @NonNull
  public final LinearLayout llSkillPort;

  @NonNull
  public final HnMeaRecyclerView mRecycler;

  @NonNull
  public final RecyclerView rvSkill;

  @NonNull
  public final RecyclerView rvSkillList;

  @NonNull
  public final TextView tvIWantOrder;

  @NonNull
  public final TextView tvSkillHeaderOther;

  private OrderMicSeatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBossPort,
      @NonNull LinearLayout llBtnOrder, @NonNull LinearLayout llSkillPort,
      @NonNull HnMeaRecyclerView mRecycler, @NonNull RecyclerView rvSkill,
      @NonNull RecyclerView rvSkillList, @NonNull TextView tvIWantOrder,
      @NonNull TextView tvSkillHeaderOther) {
    this.rootView = rootView;
    this.llBossPort = llBossPort;
    this.llBtnOrder = llBtnOrder;
    this.llSkillPort = llSkillPort;
    this.mRecycler = mRecycler;
    this.rvSkill = rvSkill;
    this.rvSkillList = rvSkillList;
    this.tvIWantOrder = tvIWantOrder;
    this.tvSkillHeaderOther = tvSkillHeaderOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMicSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMicSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and then added manually, because an attaching
    // inflate returns the parent and bind needs the layout root. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_mic_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMicSeatBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The eight lookups run from llBossPort through tvSkillHeaderOther in the order written. If,
      // for example, both llSkillPort and rvSkill are missing, the message names llSkillPort,
      // since the block is left at the first null.
      id = R.id.llBossPort;
      LinearLayout llBossPort = ViewBindings.findChildViewById(rootView, id);
      if (llBossPort == null) {
        break missingId;
      }

      id = R.id.llBtnOrder;
      LinearLayout llBtnOrder = ViewBindings.findChildViewById(rootView, id);
      if (llBtnOrder == null) {
        break missingId;
      }

      id = R.id.llSkillPort;
      LinearLayout llSkillPort = ViewBindings.findChildViewById(rootView, id);
      if (llSkillPort == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      // findChildViewById is generic, so the cast to HnMeaRecyclerView happens at this assignment.
      // A view with this id but another class throws ClassCastException here, not the missing-id
      // message.
      HnMeaRecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.rvSkill;
      RecyclerView rvSkill = ViewBindings.findChildViewById(rootView, id);
      if (rvSkill == null) {
        break missingId;
      }

      id = R.id.rvSkillList;
      RecyclerView rvSkillList = ViewBindings.findChildViewById(rootView, id);
      if (rvSkillList == null) {
        break missingId;
      }

      id = R.id.tvIWantOrder;
      TextView tvIWantOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvIWantOrder == null) {
        break missingId;
      }

      id = R.id.tvSkillHeaderOther;
      TextView tvSkillHeaderOther = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillHeaderOther == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only after all eight children are found.
      return new OrderMicSeatBinding((LinearLayout) rootView, llBossPort, llBtnOrder, llSkillPort,
          mRecycler, rvSkill, rvSkillList, tvIWantOrder, tvSkillHeaderOther);
    }
    // id still holds the failed lookup's id, which getResourceName turns into package:type/name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
