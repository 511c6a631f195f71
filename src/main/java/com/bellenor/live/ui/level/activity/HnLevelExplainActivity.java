/*
 * Shows a non-scrolling five-column grid of level thresholds for either wealth or charm, above a
 * title and an explanation text. newInstance stores that choice in the arguments. initView reads
 * it back, sets the texts, builds the adapter, then calls initData. initData refills levelConfigs
 * from the app config, gives each entry an icon and refreshes the grid. The adapter and initData
 * both read isRich and levelConfigs, so isRich must be set from the arguments before either of
 * them runs.
 */
package com.bellenor.live.ui.level.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hn.library.base.BaseFragment;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.control.HnAppConfigUtil;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.LevelIconUtils;
import com.seldarel.model.HnConfigModel;
import com.bellenor.live.R;

import java.util.ArrayList;
import java.util.List;

public class HnLevelExplainActivity extends BaseFragment {
    @BindView(R.id.mTvContent)
    public TextView mTvContent;
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(com.dudubj.gmy.R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.ivTitle)
    public TextView ivTitle;

    /**
     * Starts true but is replaced from the "isRich" argument in initView. It picks the config
     * list, the icon set, the title and text, and the experience text colour.
     */
    private boolean isRich = true; //财富等级 or 魅力等级

    private BaseRecyclerAdapter adapter;
    /**
     * Backing list for the grid. It is cleared and refilled by each initData call that passes the
     * null checks, and it is never null itself.
     */
    private List<HnConfigModel.DBean.LevelConfigBean> levelConfigs = new ArrayList<>();

    /**
     * Each cell shows the icon stored in imageRes by initData and the entry's exp text, coloured
     * orange for wealth or pink for charm. Vertical scrolling of the grid is turned off, so every
     * row is laid out and any scrolling is left to the parent.
     */
    private void initAdapter() {
        adapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return levelConfigs.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // Skips binding a position that lies past the current list size.
                if (position >= levelConfigs.size()) {
                    return;
                }

                ImageView mIvLv = (ImageView) holder.getView(R.id.mIvLv);
                mIvLv.setImageResource(levelConfigs.get(position).getImageRes());
                holder.setText(R.id.mTvExp, levelConfigs.get(position).getExp());
                if (isRich) {
                    ((TextView) holder.getView(R.id.mTvExp)).setTextColor(Color.parseColor("#FF8F18"));
                } else {
                    ((TextView) holder.getView(R.id.mTvExp)).setTextColor(Color.parseColor("#FF71B4"));
                }
            }

            @Override
            public int getLayoutID(int position) {
                return R.layout.adapter_level_explain;
            }
        };
        // Five cells per row: for example, 12 levels fill three rows, with two cells in the last
        // row.
        mRecycler.setLayoutManager(new GridLayoutManager(mActivity, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(adapter);
    }

    /**
     * Returns without touching the list if the config or either level list is missing, even though
     * only one of the two lists is used. In that case the grid keeps whatever it showed before.
     */
    public void initData() {
        if (levelConfigs == null
                || HnAppConfigUtil.getConfigOrDefault() == null
                || HnAppConfigUtil.getConfigOrDefault().getCharm_level_config() == null
                || HnAppConfigUtil.getConfigOrDefault().getRich_level_config() == null) return;

        levelConfigs.clear();

        if (isRich) {
            levelConfigs.addAll(HnAppConfigUtil.getConfigOrDefault().getRich_level_config());

            // Level i gets icon i. Levels past the end of the icon list reuse the last icon. For
            // example, with 3 icons and 5 levels, levels 3 and 4 both get icon index 2.
            for (int i = 0; i < levelConfigs.size(); i++) {
                if (i < LevelIconUtils.wealthIcons.size()) {
                    levelConfigs.get(i).setImageRes(LevelIconUtils.wealthIcons.get(i));
                } else {
                    levelConfigs.get(i).setImageRes(LevelIconUtils.wealthIcons.get(LevelIconUtils.wealthIcons.size() - 1));
                }
            }
        } else {
            levelConfigs.addAll(HnAppConfigUtil.getConfigOrDefault().getCharm_level_config());

            // Same mapping as the wealth branch, but it uses the charm icon list.
            for (int i = 0; i < levelConfigs.size(); i++) {
                if (i < LevelIconUtils.charmIcons.size()) {
                    levelConfigs.get(i).setImageRes(LevelIconUtils.charmIcons.get(i));
                } else {
                    levelConfigs.get(i).setImageRes(LevelIconUtils.charmIcons.get(LevelIconUtils.charmIcons.size() - 1));
                }
            }
        }

        // The adapter is null only if initData runs before initAdapter. initView calls them in the
        // other order, so the refresh reaches the grid.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The flag is passed through the arguments Bundle under "isRich", so the fragment can read it
     * again in initView.
     */
    public static HnLevelExplainActivity newInstance(boolean bl) {
        HnLevelExplainActivity activity = new HnLevelExplainActivity();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRich", bl);
        activity.setArguments(bundle);
        return activity;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_level_explain;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires arguments to be present, which newInstance ensures. A missing key falls back to
        // the wealth view.
        isRich = getArguments().getBoolean("isRich", true);
        if (isRich) {
            tvTitle.setText(R.string.rich_level_explain_title);
            // The wealth explanation is a format string filled with two values: the default coin
            // name, then the coin name.
            mTvContent.setText(String.format(ViewUtils.getStringById(R.string.rich_level_explain_content),HnAppConfigUtil.getDefCoinName() , HnAppConfigUtil.getCoinName()));
        } else {
            tvTitle.setText(R.string.charm_level_explain_title);
            mTvContent.setText(R.string.charm_level_explain_content);
        }
        initAdapter();
        initData();

    }

    /**
     * Left empty because all the data comes from the locally held app config, not from a request.
     */
    @Override
    public void fetchData() {

    }
}
