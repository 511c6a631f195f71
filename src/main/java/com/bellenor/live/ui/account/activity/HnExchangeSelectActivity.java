/*
 * Shows a fixed one-row menu of exchange options on the shared common_layout, with pull-to-refresh
 * turned off and no data loaded. The row's exchange button opens HnExchangeCoinActivity with "dot"
 * as its type.
 */
package com.bellenor.live.ui.account.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;

public class HnExchangeSelectActivity extends BaseActivity {

    private BaseRecyclerAdapter adapter;
    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;

    private void initListener() {
        // Mode NONE stops the shared layout's pull-to-refresh from firing, because this screen has
        // nothing to reload.
        mRefresh.setMode(PtrFrameLayout.Mode.NONE);
        setLoadViewState(0, mLoadLayout);
        mRecycler.setBackgroundColor(ContextCompat.getColor(this, com.bellenor.live.R.color.main_color));
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, 1, false));
        // The anonymous adapter reports exactly one item, so onBindView only ever sees position 0;
        // the title and hint texts are filled from the configured dot and coin names each time the
        // row binds.
        adapter = new BaseRecyclerAdapter() {
            @Override
            public void onBindView(BaseViewHolder2 holder, final int position) {
                // Only position 0 gets text; if getItemCount were raised, the extra rows would
                // keep the layout's default texts and their button would do nothing.
                if (position == 0) {
                    holder.setText(com.bellenor.live.R.id.mTvTitle, HnAppConfigUtil.getDotName() + "-" + HnAppConfigUtil.getDefCoinName());
                    holder.setText(com.bellenor.live.R.id.mTvHint, HnAppConfigUtil.getDefCoinName() + "可用于礼物打赏");
                    holder.setTextLeftDrawable(com.bellenor.live.R.id.mTvHint, com.bellenor.live.R.drawable.icon_coin_48);
                }
                // A new listener is set on every bind, and position is captured as final so the
                // click maps to the row that was bound.
                holder.getView(com.bellenor.live.R.id.mTvExchange).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position == 0) {
                            HnExchangeCoinActivity.luncher(HnExchangeSelectActivity.this, "dot");
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return 1;
            }

            @Override
            public int getLayoutID(int viewType) {
                return com.bellenor.live.R.layout.adapter_exchange_select;
            }
        };
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(adapter);
    }

    /**
     * Left empty because the menu is static and nothing is fetched.
     */
    @Override
    public void getInitData() {

    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle(com.bellenor.live.R.string.select_exchange);
        setShowBack(true);
        initListener();
    }

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }
}
