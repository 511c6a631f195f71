/*
 * Shows a bottom-sheet filter where the user picks a gender, a level and one other criterion, then
 * hands the three choices to an OnSkillSelectListener. The starting values come from the arguments
 * set by newInstance. The level grid first shows a built-in list. It is refilled when
 * loadSkillLevels answers with the server's levels plus a final "0" row. Radio-group listeners and
 * grid clicks write the choices into three fields, and the Sure button passes those fields on and
 * dismisses. Gender and the other criterion are stored as fixed strings, while the level is stored
 * as the item's id.
 */
package com.bellenor.live.ui.skill.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.annotation.Nullable;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.recycler.HnGridLayoutManager;
import com.seldarel.model.HnSkillLevelModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnSkillBiz;

import filter.SexItem;

import java.util.ArrayList;

public class HnSkillSelectDialog extends AppCompatDialogFragment implements BaseViewCallback {
   /**
    * Set by newInstance and returned by setSelectionListener. onDismiss clears it only while it
    * still points at this dialog.
    */
   private static HnSkillSelectDialog instance;
   private BaseActivity activity;
   private HnSkillBiz biz;
   private Unbinder unbinder;
   private OnSkillSelectListener listener;
   private BaseRecyclerAdapter adapter;
   /**
    * Grid items. Each id is compared with selectedLevel, and the "0" item is the one shown by its
    * name alone.
    */
   private ArrayList<SexItem> levels = new ArrayList<>();
   private String selectedSex;
   /**
    * Stores a level id, not a position, so a choice still matches after the list is rebuilt with
    * the same ids.
    */
   private String selectedLevel;
   private String selectedOther;
   @BindView(R.id.mRgGender)
   public RadioGroup mRgGender;
   @BindView(R.id.mRgOther)
   public RadioGroup mRgOther;
   @BindView(R.id.mTvSkillSelectSure)
   public TextView mTvSkillSelectSure;
   @BindView(R.id.mRecyclerLv)
   public RecyclerView mRecyclerLv;

   /**
    * The sex and other values must be non-null, because onCreateDialog switches on them and a
    * switch on a null String throws NullPointerException.
    */
   public static HnSkillSelectDialog newInstance(String selectedSex, String selectedLevel, String selectedOther) {
      instance = new HnSkillSelectDialog();
      Bundle bundle = new Bundle();
      bundle.putString("mSelectSex", selectedSex);
      bundle.putString("mSelectLv", selectedLevel);
      bundle.putString("mSelectOther", selectedOther);
      instance.setArguments(bundle);
      return instance;
   }

   private void loadDefaultLevels() {
      // Fills only an empty list, so the grid has items before the server replies. The "0" item
      // goes last, as it does on the server path.
      if (levels.size() <= 0) {
         levels.add(new SexItem("1", "新人", false));
         levels.add(new SexItem("2", "优质", false));
         levels.add(new SexItem("3", "镇店", false));
         levels.add(new SexItem("4", "金牌", false));
         levels.add(new SexItem("5", "男神/女神", false));
         levels.add(new SexItem("0", "不限", false));
      }
   }

   private void initAdapter() {
      if (this.mRecyclerLv == null) {
         return;
      }

      adapter = new BaseRecyclerAdapter() {
         @Override
         public int getItemCount() {
            return levels.size();
         }

         @Override
         public int getLayoutID(int position) {
            return R.layout.adapter_skill_select_age_item;
         }

         @Override
         public void onBindView(BaseViewHolder2 holder, int position) {
            if (levels.get(position).getId().equals("0")) {
               holder.setText(R.id.mTvSelectLv, levels.get(position).getName());
            } else {
               // %1s and %2s are strings with minimum widths 1 and 2, filled in argument order. Id
               // "3" with a two-character name gives "Lv3" followed by the name; a one-character
               // name would get a leading space.
               holder.setText(R.id.mTvSelectLv, String.format("Lv%1s%2s", levels.get(position).getId(), levels.get(position).getName()));
            }
            // Marks the item whose id equals selectedLevel. If no id matches, no item is marked.
            holder.getView(R.id.mTvSelectLv).setSelected(levels.get(position).getId().equals(selectedLevel));
         }
      };

      this.mRecyclerLv.setHasFixedSize(true);
      // Three columns, so the six default items form two rows.
      this.mRecyclerLv.setLayoutManager(new HnGridLayoutManager(this.activity, 3));
      this.mRecyclerLv.setAdapter(this.adapter);
      this.adapter.setOnItemClickListener(new ItemClickListener() {
         @Override
         public void onItemClick(int itemPosition) {
            if (itemPosition >= levels.size()) {
               return;
            }
            // notifyDataSetChanged rebinds every item, so the previous choice loses its selected
            // state.
            selectedLevel = levels.get(itemPosition).getId();
            adapter.notifyDataSetChanged();
         }
      });
   }

   public HnSkillSelectDialog setSelectionListener(OnSkillSelectListener listener) {
      this.listener = listener;
      // Returns the static instance rather than this, for chaining such as newInstance(s, l,
      // o).setSelectionListener(x).show(manager, tag).
      return instance;
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The host must be a BaseActivity. biz is created here so that onCreateDialog can call it.
      this.activity = (BaseActivity) this.getActivity();
      biz = new HnSkillBiz(activity);
      // Requests that use this callback end in the empty methods at the end of the class. The
      // level request below passes its own callback instead.
      biz.setViewCallback(this);
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      View dialogView = View.inflate(this.activity, R.layout.dialog_skill_select, null);
      this.unbinder = ButterKnife.bind(this, dialogView);

      // Read after binding and before the radio groups are set from them.
      selectedSex = getArguments().getString("mSelectSex");
      selectedLevel = getArguments().getString("mSelectLv");
      selectedOther = getArguments().getString("mSelectOther");

      this.loadDefaultLevels();
      this.initAdapter();

      // The reply replaces the default levels wholesale with the server list.
      biz.loadSkillLevels(new BaseViewCallback() {
         @Override
         public void requesting() {
         }

         @Override
         public void requestFail(String api, int code, String msg) {
            if (activity == null) {
               return;
            }
         }

         @Override
         public void requestSuccess(String api, String msg, Object t) {
            if (activity == null) {
               return;
            }
            HnSkillLevelModel model = (HnSkillLevelModel) t;
            // A reply without d leaves the default or earlier list in place.
            if (model.getD() != null) {
               levels.clear();
               for (HnSkillLevelModel.DBean.ListBean listBean : model.getD().getList()) {
                  levels.add(new SexItem(listBean.getTechnician_level_level(), listBean.getTechnician_level_name(), false));
               }
               // Appended last so the "0" item stays at the end, as in loadDefaultLevels.
               levels.add(new SexItem("0", "不限", false));
               if (adapter != null) {
                  adapter.notifyDataSetChanged();
               } else {
                  // initAdapter returns early while mRecyclerLv is unbound, so the adapter is
                  // built only when the view exists.
                  initAdapter();
               }
            }
         }
      });

      // An unmatched value checks no button here and leaves the layout's own state.
      switch (selectedSex) {
         case "male":
            mRgGender.check(R.id.mRaBoy);
            break;
         case "female":
            mRgGender.check(R.id.mRaGirl);
            break;
         case "all":
            mRgGender.check(R.id.mRaGenderAll);
            break;
      }

      // Attached after the initial check, so that check does not pass through this listener. From
      // then on, each tapped button writes its value.
      mRgGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
               case R.id.mRaGirl:
                  selectedSex = "female";
                  break;
               case R.id.mRaBoy:
                  selectedSex = "male";
                  break;
               case R.id.mRaGenderAll:
                  selectedSex = "all";
                  break;
            }
         }
      });

      // Same pattern for the other criterion: the saved value checks a button, and the listener
      // records later taps.
      switch (selectedOther) {
         case "online":
            mRgOther.check(R.id.mRaOnline);
            break;
         case "five_response":
            mRgOther.check(R.id.mRaFiveMinute);
            break;
         case "all":
            mRgOther.check(R.id.mRaSelectAll);
            break;
      }

      mRgOther.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
               case R.id.mRaSelectAll:
                  selectedOther = "all";
                  break;
               case R.id.mRaFiveMinute:
                  selectedOther = "five_response";
                  break;
               case R.id.mRaOnline:
                  selectedOther = "online";
                  break;
            }
         }
      });

      Dialog dialog = new Dialog(this.activity, R.style.PXBottomDialog);
      dialog.setContentView(dialogView);
      dialog.setCancelable(true);
      Window window = dialog.getWindow();
      window.setGravity(Gravity.BOTTOM);
      android.view.WindowManager.LayoutParams lp = window.getAttributes();
      lp.width = this.activity.getWindowManager().getDefaultDisplay().getWidth();
      window.setAttributes(lp);
      return dialog;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      if (this.unbinder != null) {
         this.unbinder.unbind();
      }
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      super.onDismiss(dialog);
      if (instance == this) instance = null;
   }

   @OnClick({R.id.mTvSkillSelectSure})
   public void onViewClicked(View view) {
      if (view.getId() == R.id.mTvSkillSelectSure) {
         // The listener must be set with setSelectionListener before Sure is tapped. It receives
         // the current field values even if the user changed nothing.
         listener.onSkillSelected(selectedSex, selectedLevel, selectedOther);
         dismissAllowingStateLoss();
      }
   }

   @Override
   public void show(FragmentManager manager, String tag) {
      try {
         // Removes this fragment first and always uses the "skillSelect" tag instead of the one
         // passed in. Failures are printed, not thrown.
         manager.beginTransaction().remove(this).commit();
         super.show(manager, "skillSelect");
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Level results go to the callback in onCreateDialog, so these methods ignore whatever reaches
    * them.
    */
   @Override
   public void requesting() {

   }

   @Override
   public void requestFail(String api, int code, String msg) {

   }

   @Override
   public void requestSuccess(String api, String msg, Object t) {

   }

   /**
    * Once a button is tapped, sex is "male", "female" or "all", and other is "all",
    * "five_response" or "online". level is an item id. Fields the user never touched keep the
    * values from newInstance.
    */
   public interface OnSkillSelectListener {
      void onSkillSelected(String sex, String level, String other);
   }
}
