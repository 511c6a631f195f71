/*
 * A bottom-sheet dialog for booking a skill order: the user picks a skill, an accompany type, a
 * level, a gender, a time unit, up to five wish tags and an optional sign text, sees the server
 * price for that combination, and pays after a confirmation dialog. newInstance puts the order
 * model in the arguments, and onCreateDialog reads it, builds one adapter per chip list and then
 * calls initData to fill the backing lists and request the first price. Each type, level, unit or
 * skill change goes through refreshSelection to requestPrice. Replies come back through the
 * BaseViewCallback methods, which store priceData; showSureDialog needs priceData before it can
 * pay. The paid flag decides whether onDismiss reports a plain dismiss to the listener.
 */
package com.bellenor.live.ui.skill.dialog.nowcall;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.recycler.FlowLayoutManager;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.NetworkUtils;
import com.seldarel.model.HnSkillOrderGetPriceModel;
import com.seldarel.model.HnSkillOrderPayResultModel;
import com.seldarel.model.HnSkillReadyReleaseOrderModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.ui.account.activity.HnRechargeDiamondActivity;
import com.bellenor.live.ui.skill.dialog.HnSkillSureOrderAgainDialog;

import java.util.ArrayList;
import java.util.List;

import bus.LiveDataBus;
import kotlin.Unit;

public class SkillNowCallPriceDialog extends AppCompatDialogFragment implements BaseViewCallback {
    /**
     * Cap on the sign text, used both by the live counter and by the trimming in bindSignInput;
     * the first counter text in onCreateDialog writes the same limit as a literal 50.
     */
    private static final int maxSignLength = 50;
    /**
     * Most wish tags that can be selected at once; a click that would add one more shows a toast
     * instead.
     */
    private static final int maxTagCount = 5;
    /**
     * Set by newInstance and cleared in onDismiss only while it still points at the dismissed
     * dialog, so an older dialog closing does not clear a newer one.
     */
    private static SkillNowCallPriceDialog sharedInstance;

    private BaseActivity activity;

    private EditText signEditText;//签名
    private TextView wordCountView;//签名字数统计
    private TextView coinNumView;//费用
    private TextView coinNameView;//币种
    private TextView sureView;//确定支付

    /**
     * Copy of the model's skill list that backs skillAdapter; refreshSkills replaces its whole
     * content.
     */
    private ArrayList<HnSkillReadyReleaseOrderModel.DBean.SkillBean> skills = new ArrayList<>();
    private ArrayList<String> genders = new ArrayList<>();
    /**
     * Matched by value through indexOf in the gender adapter, so if two labels are equal only the
     * first one is drawn as selected.
     */
    private String selectedGender = "";
    private RecyclerView sexList;
    private TextView sexHintView;
    private BaseRecyclerAdapter sexAdapter;
    private ArrayList<HnSkillReadyReleaseOrderModel.DBean.LevelBean> levels = new ArrayList<>();
    /**
     * Compared by its technician level value when rows are bound, so it must be set before
     * levelAdapter repaints; refreshSkillData sets it before notifying.
     */
    private HnSkillReadyReleaseOrderModel.DBean.LevelBean selectedLevel;
    private RecyclerView levelList;
    private TextView levelHintView;
    private BaseRecyclerAdapter levelAdapter;
    private ArrayList<HnSkillReadyReleaseOrderModel.DBean.SkillBean.SkillAccompanyTypeBean> types = new ArrayList<>();
    private HnSkillReadyReleaseOrderModel.DBean.SkillBean.SkillAccompanyTypeBean selectedType;
    private RecyclerView typeList;
    private TextView typeHintView;
    private BaseRecyclerAdapter typeAdapter;
    private ArrayList<HnSkillReadyReleaseOrderModel.DBean.SkillBean.SkillUnitBean> units = new ArrayList<>();
    private HnSkillReadyReleaseOrderModel.DBean.SkillBean.SkillUnitBean selectedUnit;
    private RecyclerView timeList;
    private TextView timeHintView;
    private BaseRecyclerAdapter timeAdapter;
    /**
     * Selected tags are kept as strings rather than positions, so a selection survives
     * updateWishTags as long as the same strings come back.
     */
    private List<String> wishTags = new ArrayList<>();
    private List<String> selectedWishTags = new ArrayList<>();
    private RecyclerView expectList;
    private BaseRecyclerAdapter wishTagAdapter;
    private HnMeaRecyclerView skillProjectList;
    private BaseRecyclerAdapter skillAdapter;

    private HnSkillBiz skillBiz;
    private HnSkillReadyReleaseOrderModel.DBean readyOrderData;
    /**
     * Latest price reply; null until the first successful SkillOrderGetPrice reply, and
     * showSureDialog does nothing while it is null. A new selection leaves the old value in place
     * until the next reply replaces it.
     */
    private HnSkillOrderGetPriceModel.DBean priceData;
    /**
     * Set to true only by a successful SkillOrderPay reply; onDismiss reads it to choose between
     * the two listener callbacks.
     */
    private boolean paid = false;
    /**
     * Indexes into the lists of readyOrderData and of the selected skill; selectSkill resets all
     * four sub-indexes to 0, and the refresh and update methods clamp any index that falls outside
     * a new list back to 0.
     */
    private int selectedSkillIndex = 0;

    private int selectedGenderIndex = 0;
    private int selectedLevelIndex = 0;
    private int selectedTypeIndex = 0;
    private int selectedUnitIndex = 0;
    private String selectedSkillId = "";
    private long lastClickTime = 0L;

    /**
     * onPaySuccess fires after a successful payment reply; dismiss fires from onDismiss only when
     * no payment succeeded, so a caller gets one callback or the other.
     */
    public interface PriceDialogListener {
        void onPaySuccess(HnSkillOrderPayResultModel.DBean data);
        void dismiss();
    }
    private PriceDialogListener listener;

    /**
     * Returns this so it can be chained onto newInstance before show.
     */
    public SkillNowCallPriceDialog setListener(PriceDialogListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseActivity, because the progress calls showDoing and done and the
        // HnSkillBiz constructor use it; any other host fails this cast.
        activity = (BaseActivity) getActivity();
    }

    /**
     * Builds the dialog view and wires it to the order model; the adapters must exist before
     * initData runs, because the refresh methods skip any list whose adapter is still null.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (getArguments() == null) {
            dismissAllowingStateLoss();
        }

        HnSkillReadyReleaseOrderModel.DBean readyOrderData = getArguments().getParcelable("bean");
        if (readyOrderData == null) {
            dismissAllowingStateLoss();
        }

        this.readyOrderData = readyOrderData;
        skillBiz = new HnSkillBiz(activity);
        // Replies from every request made through skillBiz come back to requestSuccess and
        // requestFail on this dialog.
        skillBiz.setCallback(this);
        paid = false;
        View dialogView = View.inflate(activity, R.layout.dialog_skill_now_call_price, null);
        // Views are looked up first because each init method returns early when its RecyclerView
        // is null.
        initViewId(dialogView);
        initTypeList();
        initLevelList();
        initSexList();
        initExpectList();
        initTimeList();
        initSkillList();
        // Shows the counter for the current text length before any typing happens.
        wordCountView.setText(signEditText.getText().toString().length() + "/50");
        bindSignInput(wordCountView);
        coinNameView.setText(HnAppConfigUtil.getCoinName());
        initEvent();
        initData();
        return initDialog(dialogView);
    }

    private void initViewId(View dialogView) {
        expectList = (RecyclerView) dialogView.findViewById(R.id.rvExpectHer);
        signEditText = (EditText) dialogView.findViewById(R.id.mEdSign);
        wordCountView = (TextView) dialogView.findViewById(R.id.mTvNum);
        coinNumView = (TextView) dialogView.findViewById(R.id.tvCoinNum);
        coinNameView = (TextView) dialogView.findViewById(com.dudubj.gmy.R.id.tvCoinName);
        sureView = (TextView) dialogView.findViewById(com.dudubj.gmy.R.id.tvSure);
        sexHintView = (TextView) dialogView.findViewById(R.id.tvSexHint);
        sexList = (RecyclerView) dialogView.findViewById(R.id.rvSex);
        levelHintView = (TextView) dialogView.findViewById(R.id.tvLevelHint);
        levelList = (RecyclerView) dialogView.findViewById(R.id.rvLevel);
        typeHintView = (TextView) dialogView.findViewById(R.id.tvTypeHint);
        typeList = (RecyclerView) dialogView.findViewById(R.id.rvType);
        timeHintView = (TextView) dialogView.findViewById(R.id.tvTimeHint);
        timeList = (RecyclerView) dialogView.findViewById(R.id.rvTime);
        skillProjectList = (HnMeaRecyclerView) dialogView.findViewById(R.id.rvSkillProject);

        dialogView.findViewById(com.dudubj.gmy.R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Accompany-type chips: a row is drawn as selected when its id equals selectedType's id, and a
     * tap goes to selectType. The flow layout has scrolling turned off in both directions, so the
     * chips wrap and the list does not scroll inside the dialog.
     */
    private void initTypeList() {
        if (activity == null || typeList == null) {
            return;
        }

        this.typeAdapter = new BaseRecyclerAdapter() {
            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                if (position >= types.size()) {
                    return;
                }

                TextView typeTextView = holder.getView(R.id.mTvContent);
                typeTextView.setText(types.get(position).getName());
                // selectedType must be non-null once there are rows; updateTypes sets it before it
                // notifies this adapter.
                typeTextView.setSelected(types.get(position).getId().equals(selectedType.getId()));
            }

            @Override
            public int getItemCount() {
                return types.size();
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_skill_now_call_more_item;
            }
        };
        typeAdapter.setOnItemClickListener(position -> selectType(position));
        typeList.setLayoutManager(new FlowLayoutManager() {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        typeList.setHasFixedSize(true);
        typeList.setAdapter(typeAdapter);
    }

    /**
     * Level chips, built the same way as the type chips; a row is selected when its technician
     * level value matches selectedLevel's, and a tap goes to selectLevel.
     */
    private void initLevelList() {
        if (activity == null || levelList == null) {
            return;
        }

        this.levelAdapter = new BaseRecyclerAdapter() {
            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                if (position >= levels.size()) {
                    return;
                }

                TextView levelTextView = holder.getView(R.id.mTvContent);
                levelTextView.setText(levels.get(position).getTechnician_level_name());
                levelTextView.setSelected(levels.get(position).getTechnician_level_level().equals(selectedLevel.getTechnician_level_level()));
            }

            @Override
            public int getItemCount() {
                return levels.size();
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_skill_now_call_more_item;
            }
        };
        levelAdapter.setOnItemClickListener(position -> selectLevel(position));
        levelList.setLayoutManager(new FlowLayoutManager() {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        levelList.setHasFixedSize(true);
        levelList.setAdapter(levelAdapter);
    }

    /**
     * Gender chips hold plain strings; a tap goes to selectSex.
     */
    private void initSexList() {
        if (activity == null || sexList == null) {
            return;
        }

        this.sexAdapter = new BaseRecyclerAdapter() {
            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                if (position >= genders.size()) {
                    return;
                }

                TextView sexTextView = holder.getView(R.id.mTvContent);
                sexTextView.setText(genders.get(position));
                sexTextView.setSelected(position == genders.indexOf(selectedGender));
            }

            @Override
            public int getItemCount() {
                return genders.size();
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_skill_now_call_more_item;
            }
        };
        sexAdapter.setOnItemClickListener(position -> selectSex(position));
        sexList.setLayoutManager(new FlowLayoutManager() {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        sexList.setHasFixedSize(true);
        sexList.setAdapter(sexAdapter);
    }

    /**
     * Wish-tag chips; unlike the other chip lists, a tap toggles the tag in selectedWishTags
     * instead of replacing a single selection.
     */
    private void initExpectList() {
        if (activity == null || expectList == null) {
            return;
        }

        expectList.setLayoutManager(new FlowLayoutManager());
        expectList.setHasFixedSize(true);
        expectList.setLayoutManager(new FlowLayoutManager() {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        wishTagAdapter = new BaseRecyclerAdapter() {
            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                if (position >= wishTags.size()) {
                    return;
                }

                TextView textView = holder.getView(R.id.mTvContent);
                textView.setText(wishTags.get(position));
                // With nothing selected, every row is drawn unselected.
                if (selectedWishTags != null && selectedWishTags.size() > 0) {
                    textView.setSelected(selectedWishTags.contains(wishTags.get(position)));
                } else {
                    textView.setSelected(false);
                }
            }

            @Override
            public int getItemCount() {
                return wishTags.size();
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_skill_now_call_more_item;
            }
        };
        wishTagAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position < 0 || position >= wishTags.size()) {
                    return;
                }

                // A tap on a selected tag removes it, even when five are selected; a tap on an
                // unselected tag adds it only while fewer than maxTagCount are selected. For
                // example, with five selected a sixth tap only shows the toast and nothing
                // changes.
                if (selectedWishTags.contains(wishTags.get(position))) {
                    selectedWishTags.remove(wishTags.get(position));
                    if (wishTagAdapter != null) {
                        wishTagAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (selectedWishTags.size() >= maxTagCount) {
                        ToastUtils.showToast("最多选择五个标签~");
                        return;
                    }

                    selectedWishTags.add(wishTags.get(position));
                    if (wishTagAdapter != null) {
                        wishTagAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        expectList.setAdapter(wishTagAdapter);
    }

    /**
     * Time-unit chips; a row is selected when its unit id matches selectedUnit's id, and a tap
     * goes to selectUnit.
     */
    private void initTimeList() {
        if (activity == null || timeList == null) {
            return;
        }

        this.timeAdapter = new BaseRecyclerAdapter() {
            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                if (position >= units.size()) {
                    return;
                }

                TextView timeTextView = holder.getView(R.id.mTvContent);
                timeTextView.setText(units.get(position).getSkill_unit_name());
                timeTextView.setSelected(units.get(position).getSkill_unit_id().equals(selectedUnit.getSkill_unit_id()));
            }

            @Override
            public int getItemCount() {
                return units.size();
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_skill_now_call_more_item;
            }
        };
        timeAdapter.setOnItemClickListener(position -> selectUnit(position));
        timeList.setLayoutManager(new FlowLayoutManager() {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        timeList.setHasFixedSize(true);
        timeList.setAdapter(timeAdapter);
    }

    /**
     * Horizontal skill cards with vertical scrolling turned off. Each card shows its icon, name
     * and slogan, and the selection frame is shown only on the card at selectedSkillIndex.
     */
    private void initSkillList() {
        if (activity == null || skillProjectList == null) {
            return;
        }

        this.skillAdapter = new BaseRecyclerAdapter() {
            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                if (position >= skills.size()) {
                    return;
                }

                HnSkillReadyReleaseOrderModel.DBean.SkillBean skill = skills.get(position);
                // A skill with an empty id gets only the placeholder image; its title, slogan and
                // selection frame are not set for that row.
                if (TextUtils.isEmpty(skill.getSkill_id())) {
                    FrescoImageUtilsKt.loadResImage(holder.getView(R.id.mIvImg), R.drawable.icon_def_place_one);
                } else {
                    FrescoImageUtilsKt.loadImage(holder.getView(R.id.mIvImg), skill.getSkill_icon_v3(), 120.0F);
                    holder.setText(R.id.mTvTitle, skill.getSkill_name());
                    // The selected state on the title and slogan is set for every skill whose
                    // detail bg color is not "1", so the layout's selected-state styling applies
                    // to those skills.
                    holder.getView(R.id.mTvTitle).setSelected(!"1".equals(skill.getSkill_detail_bg_color()));
                    holder.setText(R.id.mTvContent, skill.getSkill_slogan());
                    holder.getView(R.id.mTvContent).setSelected(!"1".equals(skill.getSkill_detail_bg_color()));
                    if (selectedSkillIndex == position) {
                        holder.getView(R.id.rlSkillSelect).setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the frame's space, so cards keep the
                        // same size whether or not they are selected.
                        holder.getView(R.id.rlSkillSelect).setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public int getItemCount() {
                return skills.size();
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_skill_now_call_skill;
            }
        };
        skillAdapter.setOnItemClickListener(position -> selectSkill(position));
        skillProjectList.setLayoutManager(new HnLinearLayoutManager(activity, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        skillProjectList.setAdapter(skillAdapter);
    }

    /**
     * Switching skills resets all sub-indexes to 0, because each skill carries its own type and
     * unit lists. refreshSkillData reloads every list, and refreshSelection then requests the
     * price for index 0 of each.
     */
    private void selectSkill(int position) {
        if (skillAdapter == null || position < 0 || position >= skills.size()) {
            return;
        }

        selectedSkillIndex = position;
        selectedGenderIndex = 0;
        selectedLevelIndex = 0;
        selectedTypeIndex = 0;
        selectedUnitIndex = 0;
        refreshSkillData();
        refreshSelection();
        skillAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the tapped type, requests a fresh price for the new combination and repaints the
     * highlight.
     */
    private void selectType(int position) {
        if (position >= types.size()) {
            return;
        }

        selectedTypeIndex = position;
        selectedType = types.get(position);
        refreshSelection();
        typeAdapter.notifyDataSetChanged();
    }

    private void selectLevel(int position) {
        if (position < 0 || position >= levels.size()) {
            return;
        }

        selectedLevelIndex = position;
        selectedLevel = levels.get(position);
        refreshSelection();
        levelAdapter.notifyDataSetChanged();
    }

    /**
     * Gender is not part of the price request, so no new price is fetched; it is only sent with
     * payOrder.
     */
    private void selectSex(int position) {
        if (position < 0 || position >= genders.size()) {
            return;
        }

        selectedGenderIndex = position;
        selectedGender = genders.get(position);
        sexAdapter.notifyDataSetChanged();
    }

    private void selectUnit(int position) {
        if (position >= units.size()) {
            return;
        }

        selectedUnitIndex = position;
        selectedUnit = units.get(position);
        refreshSelection();
        timeAdapter.notifyDataSetChanged();
    }

    /**
     * Checks every index against readyOrderData's own lists and returns without a request on the
     * first miss, leaving the previous price on screen. For example, a skill with 3 units and
     * selectedUnitIndex 2 passes, while index 3 stops here.
     */
    private void refreshSelection() {
        if (readyOrderData == null) {
            return;
        }

        if (readyOrderData.getLevel() == null || readyOrderData.getLevel().isEmpty()) {
            return;
        }

        if (selectedLevelIndex < 0 || selectedLevelIndex >= readyOrderData.getLevel().size()) {
            return;
        }

        if (readyOrderData.getSkill() == null || readyOrderData.getSkill().isEmpty()) {
            return;
        }

        if (selectedSkillIndex < 0 || selectedSkillIndex >= readyOrderData.getSkill().size()) {
            return;
        }

        if (readyOrderData.getSkill().get(selectedSkillIndex).getSkill_accompany_type() == null || readyOrderData.getSkill().get(selectedSkillIndex).getSkill_accompany_type().isEmpty()) {
            return;
        }

        if (selectedTypeIndex < 0 || selectedTypeIndex >= readyOrderData.getSkill().get(selectedSkillIndex).getSkill_accompany_type().size()) {
            return;
        }

        if (readyOrderData.getSkill().get(selectedSkillIndex).getSkill_unit() == null || readyOrderData.getSkill().get(selectedSkillIndex).getSkill_unit().isEmpty()) {
            return;
        }

        if (selectedUnitIndex < 0 || selectedUnitIndex >= readyOrderData.getSkill().get(selectedSkillIndex).getSkill_unit().size()) {
            return;
        }

        // Sends the skill id, accompany type id, unit id, level value, unit name and skill name of
        // the current selection.
        requestPrice(readyOrderData.getSkill().get(selectedSkillIndex).getSkill_id(), readyOrderData.getSkill().get(selectedSkillIndex).getSkill_accompany_type().get(selectedTypeIndex).getId(), readyOrderData.getSkill().get(selectedSkillIndex).getSkill_unit().get(selectedUnitIndex).getSkill_unit_id(), readyOrderData.getLevel().get(selectedLevelIndex).getTechnician_level_level(), readyOrderData.getSkill().get(selectedSkillIndex).getSkill_unit().get(selectedUnitIndex).getSkill_unit_name(), readyOrderData.getSkill().get(selectedSkillIndex).getSkill_name());
    }

    /**
     * Copies the gender and level lists from the model, clamps each index that falls outside its
     * new list, sets the selected object before notifying and hides the hint and list pair when
     * the model list is null or empty. For example, with selectedLevelIndex 2 and a 2-item level
     * list, the index falls back to 0. It then loads the types and units of the selected skill;
     * when the skill list is null or the index is out of range, types and units keep their
     * previous content.
     */
    private void refreshSkillData() {
        if (readyOrderData == null) {
            return;
        }

        if (genders != null && sexAdapter != null && readyOrderData.getGender() != null && readyOrderData.getGender().size() > 0) {
            genders.clear();
            if (selectedGenderIndex >= readyOrderData.getGender().size()) {
                selectedGenderIndex = 0;
            }
            selectedGender = readyOrderData.getGender().get(selectedGenderIndex);
            genders.addAll(readyOrderData.getGender());
            sexAdapter.notifyDataSetChanged();
            setSexVisible(true);
        } else {
            setSexVisible(false);
        }


        if (levels != null && levelAdapter != null && readyOrderData.getLevel() != null && readyOrderData.getLevel().size() > 0) {
            levels.clear();
            if (selectedLevelIndex >= readyOrderData.getLevel().size()) {
                selectedLevelIndex = 0;
            }
            selectedLevel = readyOrderData.getLevel().get(selectedLevelIndex);
            levels.addAll(readyOrderData.getLevel());
            levelAdapter.notifyDataSetChanged();
            setLevelVisible(true);
        } else {
            setLevelVisible(false);
        }
        if (readyOrderData.getSkill() != null) {
            if (selectedSkillIndex < readyOrderData.getSkill().size()) {
                if (readyOrderData.getSkill().get(selectedSkillIndex) != null) {
                    selectedSkillId = readyOrderData.getSkill().get(selectedSkillIndex).getSkill_id();
                    updateTypes(readyOrderData.getSkill().get(selectedSkillIndex).getSkill_accompany_type());
                    updateUnits(readyOrderData.getSkill().get(selectedSkillIndex).getSkill_unit());
                }
            }
        }
    }

    /**
     * Shows or hides the level hint label and its list together; the three methods below do the
     * same for gender, type and time.
     */
    private void setLevelVisible(boolean visible) {
        if (levelHintView != null) {
            AndroidViewExtKt.setVisible(levelHintView, visible);
        }

        if (levelList != null) {
            AndroidViewExtKt.setVisible(levelList, visible);
        }
    }

    private void setSexVisible(boolean visible) {
        if (sexHintView != null) {
            AndroidViewExtKt.setVisible(sexHintView, visible);
        }

        if (sexList != null) {
            AndroidViewExtKt.setVisible(sexList, visible);
        }
    }

    private void setTypeVisible(boolean visible) {
        if (typeHintView != null) {
            AndroidViewExtKt.setVisible(typeHintView, visible);
        }

        if (typeList != null) {
            AndroidViewExtKt.setVisible(typeList, visible);
        }
    }

    private void setTimeVisible(boolean visible) {
        if (timeHintView != null) {
            AndroidViewExtKt.setVisible(timeHintView, visible);
        }

        if (timeList != null) {
            AndroidViewExtKt.setVisible(timeList, visible);
        }
    }

    /**
     * Replaces the tag list with the model's tags; selectedWishTags is not touched.
     */
    private void updateWishTags() {
        if (readyOrderData != null && wishTags != null && wishTagAdapter != null && readyOrderData.getWish_tag() != null) {
            wishTags.clear();
            wishTags.addAll(readyOrderData.getWish_tag());
            wishTagAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern as refreshSkillData for the selected skill's units: clamp the index, set
     * selectedUnit, then fill the list and notify. An empty or null list only hides the section
     * and leaves the old units in the backing list.
     */
    private void updateUnits(List<HnSkillReadyReleaseOrderModel.DBean.SkillBean.SkillUnitBean> unit) {
        if (units != null && timeAdapter != null && unit != null && unit.size() > 0) {
            units.clear();
            if (selectedUnitIndex >= unit.size()) {
                selectedUnitIndex = 0;
            }
            selectedUnit = unit.get(selectedUnitIndex);
            units.addAll(unit);
            timeAdapter.notifyDataSetChanged();
            setTimeVisible(true);
        } else {
            setTimeVisible(false);
        }
    }

    private void updateTypes(List<HnSkillReadyReleaseOrderModel.DBean.SkillBean.SkillAccompanyTypeBean> type) {
        if (types != null && typeAdapter != null && type != null && type.size() > 0) {
            types.clear();
            if (selectedTypeIndex >= type.size()) {
                selectedTypeIndex = 0;
            }
            selectedType = type.get(selectedTypeIndex);
            types.addAll(type);
            typeAdapter.notifyDataSetChanged();
            setTypeVisible(true);
        } else {
            setTypeVisible(false);
        }
    }

    /**
     * Fills the skill cards from the model; returns without change when the model has no skill
     * list.
     */
    private void refreshSkills() {
        if (skills == null || readyOrderData == null || readyOrderData.getSkill() == null || skillAdapter == null) {
            return;
        }

        skills.clear();
        skills.addAll(readyOrderData.getSkill());
        skillAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the progress indicator; the "SkillOrderGetPrice" branches of requestSuccess and
     * requestFail call done to hide it.
     */
    private void requestPrice(String skillId, String technicalTypeId, String skillUnitId, String levelId, String skillUnitName, String skillName) {
        if (activity != null) {
            activity.showDoing("", null);
        }
        if (skillBiz != null) {
            skillBiz.getSkillOrderPrice(skillId, technicalTypeId, skillUnitId, levelId, skillUnitName, skillName);
        }
    }

    /**
     * Fills skills first, then the per-skill lists and the tags, and then requests the price for
     * the first skill, type, unit and level. That matches the starting indexes of 0, and it only
     * runs when all of those lists are non-empty.
     */
    private void initData() {
        if (readyOrderData == null) {
            return;
        }

        refreshSkills();
        refreshSkillData();
        updateWishTags();

        if (readyOrderData.getSkill() != null && readyOrderData.getLevel() != null && readyOrderData.getSkill().size() > 0 && readyOrderData.getLevel().size() > 0 && readyOrderData.getSkill().get(0).getSkill_accompany_type() != null && readyOrderData.getSkill().get(0).getSkill_accompany_type().size() > 0 && readyOrderData.getSkill().get(0).getSkill_unit() != null && readyOrderData.getSkill().get(0).getSkill_unit().size() > 0) {
            requestPrice(readyOrderData.getSkill().get(0).getSkill_id(), readyOrderData.getSkill().get(0).getSkill_accompany_type().get(0).getId(), readyOrderData.getSkill().get(0).getSkill_unit().get(0).getSkill_unit_id(), readyOrderData.getLevel().get(0).getTechnician_level_level(), readyOrderData.getSkill().get(0).getSkill_unit().get(0).getSkill_unit_name(), readyOrderData.getSkill().get(0).getSkill_name());
        }
    }

    private void bindSignInput(final TextView wordCountView) {
        if (signEditText == null || wordCountView == null) {
            return;
        }

        signEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true for an Enter key event consumes it, so Enter does not run the
                // editor's default action on the sign field.
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
        signEditText.addTextChangedListener(new TextWatcher() {
            private int selectionStart = 0;
            private int selectionEnd = 0;
            private CharSequence chars;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.chars = s;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (signEditText == null) {
                    return;
                }

                // The cursor is read here because the range of characters to remove is worked out
                // from its position.
                selectionStart = signEditText.getSelectionStart();
                selectionEnd = signEditText.getSelectionEnd();
                // Over the limit the counter is not written; shortening the text re-enters this
                // watcher, and that nested pass writes the count.
                if (wordCountView != null && chars.length() <= maxSignLength) {
                    wordCountView.setText(chars.length() + "/" + maxSignLength);
                }

                // When an edit pushes the text over maxSignLength, the excess characters just
                // before the cursor are deleted and the cursor is put where they started. For
                // example, typing a 51st character at the end gives selectionStart 51, so the range
                // 50..51 is removed and the text drops back to 50 characters. A paste of several
                // characters past the limit is cut back to the limit the same way.
                if (chars.length() > maxSignLength) {
                    try {
                        int tempSeletion = selectionStart - (chars.length() - maxSignLength);
                        editable.delete(tempSeletion, selectionEnd);
                        signEditText.setText(editable);
                        signEditText.setSelection(tempSeletion);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Bottom-anchored dialog as wide as the display and 507 dp tall; touches outside do not cancel
     * it, so only the close button, back or a dialog dismiss close it.
     */
    private Dialog initDialog(View dialogView) {
        Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        layoutParams.height = NetworkUtils.dp2px(activity, 507.0F);
        window.setAttributes(layoutParams);

        return dialog;
    }

    private void initEvent() {
        if (sureView != null) {
            // Repeated taps within 1000 ms are ignored, so quick double taps do not open two
            // confirmation dialogs.
            AndroidViewExtKt.setOnDebouncedClickListener(sureView, 1000L, (view) -> showSureDialog(view));
        }
    }

    /**
     * Returns Unit (null) to fit the Kotlin function type of the debounced click listener. Nothing
     * happens until a price has arrived; the confirmation dialog shows that price, and its sure
     * callback pays with the price id.
     */
    private Unit showSureDialog(View view) {
        if (priceData != null) {
            HnSkillSureOrderAgainDialog.newInstance(priceData.getSkill_price()).setListener(new HnSkillSureOrderAgainDialog.SureListener() {
                @Override
                public void sure() {
                    // Payment also needs a gender list that holds selectedGenderIndex; otherwise
                    // the tap does nothing.
                    if (priceData == null || skillBiz == null || readyOrderData == null || readyOrderData.getGender() == null || selectedGenderIndex >= readyOrderData.getGender().size()) {
                        return;
                    }

                    // Each selected tag is followed by a comma. With no sign text, the trailing
                    // comma is cut: tags "A","B" give "A,B". With sign text "hi", the text goes
                    // after the last comma: "A,B,hi". No tags and no text give "".
                    StringBuilder sign = new StringBuilder();
                    for (String selected : selectedWishTags) {
                        sign.append(selected);
                        sign.append(",");
                    }

                    String uSign = "";

                    if (signEditText == null || signEditText.getText() == null || TextUtils.isEmpty(signEditText.getText().toString())) {
                        uSign = sign.toString();
                        if (!TextUtils.isEmpty(uSign)) {
                            uSign = uSign.substring(0, uSign.length() -1);
                        }
                    } else {
                        sign.append(signEditText.getText().toString());
                        uSign = sign.toString();
                    }
                    skillBiz.payOrder(uSign, readyOrderData.getGender().get(selectedGenderIndex), priceData.getSkill_price_id());
                }
            }).show(getFragmentManager(), "");
        }
        return null;
    }

    // Click throttle: allows at most one click per second
    private boolean showCanClickTouch() {
        if (System.currentTimeMillis() - lastClickTime < 1000L) {
            return false;
        }
        lastClickTime = System.currentTimeMillis();
        return true;
    }

    /**
     * Removes this fragment from the manager before showing it and always uses the same tag,
     * whatever tag is passed in. Exceptions from either step are printed rather than thrown.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "skillNowCallPriceDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call makes a new dialog and stores the model under "bean", the key onCreateDialog
     * reads.
     */
    public static SkillNowCallPriceDialog newInstance(HnSkillReadyReleaseOrderModel.DBean readyOrderData) {
        sharedInstance = new SkillNowCallPriceDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", readyOrderData);
        sharedInstance.setArguments(bundle);
        return sharedInstance;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (sharedInstance == this) {
            sharedInstance = null;
        }
        // After a successful payment, onPaySuccess is the only callback; a dismiss for any other
        // reason reports listener.dismiss.
        if (!paid) {
            if (listener != null) {
                listener.dismiss();
            }
        }
    }

    /**
     * Left empty; requestPrice shows the progress indicator itself.
     */
    @Override
    public void requesting() {

    }

    /**
     * Hides the progress indicator first. A price failure with errNo 10084 closes the dialog and
     * posts "0" on the SKILL_EAR_CONFIG_ERROR_FINISH_PAGE bus key; other price failures show
     * nothing. A payment failure with errNo 10027 opens the recharge screen without a toast; every
     * other failure shows errMsg when it is non-empty.
     */
    @Override
    public void requestFail(String apiName, int errNo, String errMsg) {
        if (activity == null || skillBiz == null) {
            return;
        }

        activity.done();
        if ("SkillOrderGetPrice".equals(apiName)) {
            if (10084 == errNo) {
                dismissAllowingStateLoss();
                LiveDataBus.INSTANCE.with("SKILL_EAR_CONFIG_ERROR_FINISH_PAGE").post("0");
            }
        } else if ("SkillOrderPay".equals(apiName)) {
            if (10027 == errNo) {
                if (activity != null) {
                    HnRechargeDiamondActivity.launch(activity);
                    return;
                }
            }

            if (!TextUtils.isEmpty(errMsg)) {
                ToastUtils.showToast(errMsg);
            }
        } else {
            if (!TextUtils.isEmpty(errMsg)) {
                ToastUtils.showToast(errMsg);
            }
        }
    }

    /**
     * Hides the progress indicator, then handles the reply by API name; "SkillOrderReleaseReady"
     * replies are ignored. A null result or null payload leaves all state unchanged, so the old
     * price stays.
     */
    @Override
    public void requestSuccess(String apiName, String callFrom, Object result) {
        if (activity == null || skillBiz == null) {
            return;
        }

        activity.done();
        if ("SkillOrderReleaseReady".equals(apiName)) {
        } else if ("SkillOrderGetPrice".equals(apiName)) {
            HnSkillOrderGetPriceModel priceResult = (HnSkillOrderGetPriceModel) result;
            if (priceResult != null && priceResult.getD() != null) {
                this.priceData = priceResult.getD();
                if (this.coinNumView != null) {
                    // The empty-string concatenation turns the price into text whatever its type.
                    coinNumView.setText("" + priceResult.getD().getSkill_price());
                }
            }
        } else if ("SkillOrderPay".equals(apiName)) {
            HnSkillOrderPayResultModel resultModel = (HnSkillOrderPayResultModel) result;
            if (resultModel != null && resultModel.getD() != null) {
                // paid is set before dismissing, so the onDismiss that follows sees it and does
                // not call listener.dismiss.
                paid = true;
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onPaySuccess(resultModel.getD());
                }
            }
        }
    }
}
