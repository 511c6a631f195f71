/*
 * Shows a bottom sheet of point-to-star exchange offers and submits the chosen offer through
 * HnSignBiz. newInstance stores the offer list and a rule text in the arguments. onCreateDialog
 * copies them into fields, makes this dialog the HnSignBiz callback and builds the list. Tapping
 * an offer records its score in selectedScore and starts the exchange. The result arrives in
 * requestSuccess, which reports the score to the ExchangeListener, or in requestFail, which resets
 * it. The info icon opens ExchangeExplainDialog with the rule text as a child dialog.
 */
package com.bellenor.live.ui.mine.dailog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import app.dialog.BaseDialog;
import com.seldarel.model.HnTaskDetailModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnSignBiz;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PointExchangeDialog extends BaseDialog implements View.OnClickListener, BaseViewCallback {

    private static PointExchangeDialog instance;
    private BaseActivity activity;
    private RecyclerView recyclerView;
    private BaseRecyclerAdapter adapter;
    /**
     * Filled from the arguments in onCreateDialog; the adapter reads it by row position.
     */
    private List<HnTaskDetailModel.DBean.ExchangeConfig> exchangeConfigs = new ArrayList<>();
    private HnSignBiz signBiz;
    private String exchangeRule;
    /**
     * Holds the score of the offer whose exchange is in progress: it is set on tap, passed to the
     * listener on success and reset to 0 on failure. For example, tapping an offer that costs 100
     * points sets it to 100, and a successful reply calls onExchange(100).
     */
    private long selectedScore = 0;
    private ExchangeListener listener;

    public static PointExchangeDialog newInstance(ArrayList<HnTaskDetailModel.DBean.ExchangeConfig> exchangeConfig, String exchangeRule) {
        instance = new PointExchangeDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", exchangeConfig);
        bundle.putString("exchange_rule", exchangeRule);
        instance.setArguments(bundle);
        return instance;
    }

    private void initAdapter() {
        adapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return exchangeConfigs.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // Binding can run after the dialog is detached, and then nothing is drawn.
                if (getActivity() == null) {
                    return;
                }
                if (position >= exchangeConfigs.size()) {
                    return;
                }
                HnTaskDetailModel.DBean.ExchangeConfig info = exchangeConfigs.get(position);
                ImageView exchangeIcon = (ImageView) holder.getView(R.id.mExchangeIcon);
                // The title and icon depend only on the row index. Rows 1, 2 and 3 get the moon,
                // sun and crown entries, while row 0 and any row from 4 up get the star entry.
                switch (position) {
                    case 1:
                        holder.setText(R.id.mExchangeTitle, "月亮兑换");
                        exchangeIcon.setImageResource(R.drawable.icon_moon);
                        break;
                    case 2:
                        holder.setText(R.id.mExchangeTitle, "太阳兑换");
                        exchangeIcon.setImageResource(R.drawable.icon_sun);
                        break;
                    case 3:
                        holder.setText(R.id.mExchangeTitle, "皇冠兑换");
                        exchangeIcon.setImageResource(R.drawable.icon_crown);
                        break;
                    default:
                        holder.setText(R.id.mExchangeTitle, "星星兑换");
                        exchangeIcon.setImageResource(R.drawable.icon_stars);
                        break;
                }
                TextView consume = (TextView) holder.getView(R.id.mExchangeConsume);
                // Puts the offer's score into the cost label; for example, a score of 50 gives
                // 消耗50积分.
                consume.setText(String.format(Locale.CHINA, "消耗%d积分", info.getScore()));
                holder.getView(R.id.mTvClick).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getActivity() == null) {
                            return;
                        }
                        // Both guards are checked again at tap time, because the click can arrive
                        // long after binding.
                        if (position >= exchangeConfigs.size()) {
                            return;
                        }
                        if (signBiz != null) {
                            // The score is stored before the request so the success callback can
                            // report which offer was exchanged. The star count is sent as text, so
                            // 5 becomes "5".
                            selectedScore = info.getScore();
                            signBiz.exchangeStars(info.getStar() + "");
                        }
                    }
                });
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.bbs_adapter_point_exchange_pop;
            }
        };
        recyclerView.setLayoutManager(new HnLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every row, including the last one, gets an 8 dp gap below it.
                outRect.bottom = DensityUtils.dp2px(ViewUtils.getAppContext(), 8.0F);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.mIvExplain) {
            // With no rule text there is nothing to show, so the tap is ignored.
            if (TextUtils.isEmpty(exchangeRule)) {
                return;
            }
            ExchangeExplainDialog dialog = ExchangeExplainDialog.newInstance(exchangeRule);
            // Using the child fragment manager ties the explanation to this dialog.
            // ExchangeExplainDialog replaces the tag passed here with its own.
            dialog.show(getChildFragmentManager(), "exchangeExplain");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(activity, R.layout.popwind_point_exchange, null);
        view.findViewById(R.id.mIvExplain).setOnClickListener(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The arguments must hold a non-null list under data, because addAll throws
            // NullPointerException on null.
            exchangeConfigs.addAll(bundle.getParcelableArrayList("data"));
            exchangeRule = bundle.getString("exchange_rule");
        }
        signBiz = new HnSignBiz(activity);
        // This dialog receives the biz callbacks: requesting, requestSuccess and requestFail
        // below.
        signBiz.setListener(this);
        recyclerView = (RecyclerView) view.findViewById(com.dudubj.gmy.R.id.mRecycler);
        initAdapter();
        Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(params);
        return dialog;
    }

    @Override
    public void requesting() {
        showDoing("", null);
    }

    @Override
    public void requestFail(String requestTag, int errcode, String msg) {
        // Replies that arrive after the dialog is detached or hidden, or after the biz is gone,
        // are dropped without touching the UI.
        if (getActivity() == null || signBiz == null || isHidden()) {
            return;
        }
        done();
        // Only the PointExchange request is handled here: the stored score is cleared and the
        // server message is shown.
        if ("PointExchange".equals(requestTag)) {
            selectedScore = 0;
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void requestSuccess(String requestTag, String obj, Object result) {
        if (getActivity() == null || signBiz == null || isHidden() || activity == null) {
            return;
        }
        done();
        if ("PointExchange".equals(requestTag)) {
            ToastUtils.showToast("兑换成功");
            if (listener != null) {
                // Reports the score that was saved when the offer was tapped.
                listener.onExchange(selectedScore);
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The shared reference is cleared only if it still points here, so a newer dialog's
        // reference survives when an older one is dismissed.
        if (instance == this) instance = null;
    }

    public PointExchangeDialog setListener(ExchangeListener listener) {
        this.listener = listener;
        // Returns this dialog so the call can be chained after newInstance.
        return this;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commit();
            // The caller's tag is replaced with pointExchange. Any earlier add of this same
            // instance is removed first, and failures are printed instead of thrown.
            super.show(manager, "pointExchange");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface ExchangeListener {
        void onExchange(long score);
    }
}
