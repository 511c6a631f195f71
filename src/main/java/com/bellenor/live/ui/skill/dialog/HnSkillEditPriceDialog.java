/*
 * Shows a bottom-anchored dialog where the user picks one skill price from a two-column grid and
 * confirms it. newInstance packs the price list, the current price and the unit text into fragment
 * arguments. onCreateDialog reads them back, binds views and builds the adapter. Tapping a cell
 * updates the selected price and redraws the grid, and the sure button passes that price to the
 * registered listener before dismissing. A static field holds the most recently created dialog,
 * which setSureClickListener returns for call chaining.
 */
package com.bellenor.live.ui.skill.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.control.HnAppConfigUtil;
import com.seldarel.model.HnMySkillDetailModel;

import java.util.ArrayList;
import java.util.List;

public class HnSkillEditPriceDialog extends AppCompatDialogFragment {

    /**
     * Set by every newInstance call and cleared in onDismiss only when it still points at the
     * dismissed dialog.
     */
    private static HnSkillEditPriceDialog instance;
    private BaseActivity activity;
    private List<HnMySkillDetailModel.DBean.SkillPriceListBean> priceList = new ArrayList<>();
    private BaseRecyclerAdapter adapter;
    /**
     * Holds the selected price; onBindView compares each row's price against it to decide which
     * cell is highlighted.
     */
    private String price = "0";
    private String unitPrice;
    private OnSureClickListener sureClickListener;
    private Unbinder unbinder;
    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;

    /**
     * The list travels as a parcelable array list, so each bean must be Parcelable; price should
     * be non-null because onBindView calls price.equals.
     */
    public static HnSkillEditPriceDialog newInstance(ArrayList<HnMySkillDetailModel.DBean.SkillPriceListBean> priceList, String price, String unitPrice) {
        instance = new HnSkillEditPriceDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", priceList);
        args.putString("price", price);
        args.putString("unitPrice", unitPrice);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseActivity, otherwise this cast throws ClassCastException.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Clearing before refilling keeps a re-created dialog from doubling the list; the "data"
        // argument must be non-null or addAll throws NullPointerException.
        priceList.clear();
        priceList.addAll(getArguments().<HnMySkillDetailModel.DBean.SkillPriceListBean>getParcelableArrayList("data"));
        price = getArguments().getString("price");
        unitPrice = getArguments().getString("unitPrice");

        View inflate = View.inflate(activity, com.bellenor.live.R.layout.dialog_skill_edit_price, null);
        // Must run before mRecycler is touched, since the binding assigns that field.
        unbinder = ButterKnife.bind(this, inflate);

        mRecycler.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        mRecycler.setLayoutManager(gridLayoutManager);
        initAdapter();

        Dialog dialog = new Dialog(activity, com.bellenor.live.R.style.PXBottomDialog);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Stretches the dialog to the full display width, combined with bottom gravity to form a
        // bottom sheet.
        attributes.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(attributes);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The identity check keeps a newer dialog created by newInstance from being cleared when
        // an older one closes.
        if (instance == this) instance = null;
    }


    private void initAdapter() {
        adapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return priceList.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                if (position >= priceList.size()) {
                    return;
                }
                TextView mTvPrice = (TextView) holder.getView(com.bellenor.live.R.id.mTvPrice);
                // Example: skill_price "20" and unitPrice "hour" produce "20", then the coin name,
                // then "/hour".
                mTvPrice.setText(priceList.get(position).getSkill_price() + HnAppConfigUtil.getCoinName() + "/" + unitPrice);
                // Exactly the rows whose price string equals the selection get the filled shape
                // and white text; with price "20" and list ["10","20"], only the second cell is
                // highlighted.
                if (price.equals(priceList.get(position).getSkill_price())) {
                    mTvPrice.setBackgroundResource(com.bellenor.live.R.drawable.shape_main_max);
                    mTvPrice.setTextColor(ContextCompat.getColor(activity, com.bellenor.live.R.color.comm_text_color_white));
                } else {
                    mTvPrice.setBackgroundResource(com.bellenor.live.R.drawable.shape_white_stork_ccc_max);
                    mTvPrice.setTextColor(ContextCompat.getColor(activity, com.bellenor.live.R.color.comm_text_color_black_hs));
                }

            }

            @Override
            public int getLayoutID(int viewType) {
                return com.bellenor.live.R.layout.adapter_select_skill_price;
            }
        };
        mRecycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position >= priceList.size()) {
                    return;
                }
                price = priceList.get(position).getSkill_price();
                // A full redraw is needed so the previously selected cell loses its highlight as
                // well as the new one gaining it.
                adapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * Both buttons dismiss the dialog; only the sure button reports the selected price.
     */
    @OnClick({R.id.mTvCancel, R.id.mTvSure})
    public void onViewClicked(View view) {
        if (view.getId() == com.bellenor.live.R.id.mTvSure) {
            if (sureClickListener != null) {
                sureClickListener.sureClick(price);
            }
        }
        // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws after
        // the activity has saved its state.
        this.dismissAllowingStateLoss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // drop this fragment from the manager before showing it again
            manager.beginTransaction().remove(this).commit();
            // The tag argument is ignored, so this dialog is always registered as "editPrice"; any
            // exception from either step is printed and the dialog is not shown.
            super.show(manager, "editPrice");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnSureClickListener {
        void sureClick(String price);
    }

    public HnSkillEditPriceDialog setSureClickListener(OnSureClickListener sureClickListener) {
        this.sureClickListener = sureClickListener;
        // Returns the static instance, which is this dialog only when no other newInstance call
        // has happened since.
        return instance;
    }
}
