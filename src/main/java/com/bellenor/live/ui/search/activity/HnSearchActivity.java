/*
 * Search entry screen: the user types a keyword or taps a saved history keyword, and both go
 * through `search`, which trims the text, records it in the stored history and opens the result
 * page. The history lives in SearchHistoryUtils under one key. It is copied into an in-memory list
 * on every onResume, and the flow-layout adapter reads that list directly. The clear button
 * empties both the stored copy and the in-memory list, and hides the history block.
 */
package com.bellenor.live.ui.search.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.R;
import com.bellenor.live.utils.SearchHistoryUtils;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.recycler.FlowLayoutManager;
import com.hn.library.utils.KeyboardUtils;
import com.hn.library.utils.ResourceUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.view.edit.HnEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索入口：输入关键字或点选搜索历史后打开搜索结果页。
 */
public class HnSearchActivity extends BaseActivity {

    /**
     * Storage key shared by the add, read and remove calls below; all three must use the same key
     * to act on the same history.
     */
    private static final String HISTORY_KEY = "SearchHistory";

    private HnEditText mEtSearch;
    private RelativeLayout mRlHistory;
    private BaseRecyclerAdapter historyAdapter;
    /**
     * The list is cleared and refilled in place, never replaced, because the adapter reads this
     * instance directly.
     */
    private final List<String> historyKeywords = new ArrayList<>();

    public static void startSearchActivity(Activity activity) {
        activity.startActivity(new Intent(activity, HnSearchActivity.class));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_search;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        mEtSearch = findViewById(R.id.mEtSearch);
        mRlHistory = findViewById(R.id.mRlHistory);
        findViewById(R.id.mTvCancel).setOnClickListener(v -> finish());
        findViewById(R.id.mTvFind).setOnClickListener(v -> search(mEtSearch.getText().toString()));
        // Returning true only for the keyboard's search action consumes it; any other action falls
        // through to the default handling.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(mEtSearch.getText().toString());
                return true;
            }
            return false;
        });
        // Clears the stored history first, then the in-memory copy, then refreshes and hides the
        // block, so the screen matches storage without waiting for onResume.
        findViewById(R.id.mIvDelete).setOnClickListener(v -> {
            SearchHistoryUtils.remove(HISTORY_KEY);
            historyKeywords.clear();
            historyAdapter.notifyDataSetChanged();
            mRlHistory.setVisibility(View.GONE);
        });

        // The adapter keeps no data of its own; its count and each item come straight from
        // historyKeywords, so notifyDataSetChanged must follow every change to that list.
        historyAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return historyKeywords.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                holder.setText(R.id.mTvHistory, historyKeywords.get(position));
            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_search_history;
            }
        };
        historyAdapter.setOnItemClickListener(position -> {
            // Guards against a click position beyond the list, for example one that arrives just
            // after the history was cleared.
            if (position < historyKeywords.size()) {
                search(historyKeywords.get(position));
            }
        });
        RecyclerView mFlowTag = findViewById(R.id.mFlowTag);
        // The flow layout puts history keywords side by side and wraps them onto new lines as
        // tags.
        mFlowTag.setLayoutManager(new FlowLayoutManager());
        mFlowTag.setAdapter(historyAdapter);
    }

    @Override
    public void getInitData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a search made on the result page shows up here.
        historyKeywords.clear();
        List<String> history = SearchHistoryUtils.getHistory(HISTORY_KEY);
        if (history != null) {
            historyKeywords.addAll(history);
        }
        historyAdapter.notifyDataSetChanged();
        // The history block is shown only when at least one keyword was loaded.
        mRlHistory.setVisibility(historyKeywords.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * The keyboard is hidden even when the input is rejected; " cat " is stored and searched as
     * "cat", while "   " trims to empty, shows the hint toast and records nothing.
     */
    private void search(String keyword) {
        KeyboardUtils.hideKeyboard(mEtSearch);
        String key = keyword.trim();
        if (TextUtils.isEmpty(key)) {
            ToastUtils.show(ResourceUtils.getStringById(R.string.search_hint));
            return;
        }
        SearchHistoryUtils.addUserHistory(HISTORY_KEY, key);
        HnSearchResultActivity.luncher(this, key);
    }
}
