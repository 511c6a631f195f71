/*
 * A bottom-sheet dialog for picking up to three community tags, starting from the names passed to
 * newInstance. onCreateView builds the HnCommunityBiz helper before onViewCreated uses it to load
 * the history and recommended lists, while typed search text, debounced 300 ms, asks for matching
 * tags. Every reply comes back through requestSuccess or requestFail, keyed by a request type
 * string and, for tag lists, a result type code. Selections live in one list that every adapter
 * reads for highlighting. When a search finds no exact match, a create entry is offered. On
 * dismiss the listener gets that list if the add button was pressed, otherwise null.
 */
package com.bellenor.live.ui.community.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellenor.live.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.dialog.CommDialog;
import com.hn.library.dialog.HnBottomSheetDialog;
import com.hn.library.recycler.FlowLayoutManager;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.recycler.SpaceItemDecoration;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.ScreenUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnEditText;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.seldarel.model.HnCommunityTipModel;
import com.bellenor.live.biz.HnCommunityBiz;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the BaseViewCallback for its own HnCommunityBiz, so all network results land in
 * requestSuccess and requestFail on this instance.
 */
public class HnCommunityTipDialog extends HnBottomSheetDialog implements BaseViewCallback {

    @BindView(R.id.mTvSelectTip)
    public TextView mTvSelectTip;

    @BindView(R.id.mRecyclerSelect)
    public HnMeaRecyclerView mRecyclerSelect;

    @BindView(com.dudubj.gmy.R.id.mEtSearch)
    public HnEditText mEtSearch;

    @BindView(R.id.mTvHistoryTip)
    public RelativeLayout mTvHistoryTip;

    @BindView(R.id.mRecyclerHistory)
    public HnMeaRecyclerView mRecyclerHistory;

    @BindView(R.id.mTvMoreTip)
    public TextView mTvMoreTip;

    @BindView(R.id.mRecyclerMore)
    public HnMeaRecyclerView mRecyclerMore;

    @BindView(R.id.mTvRecommTip)
    public TextView mTvRecommTip;

    @BindView(R.id.mRecyclerRecomm)
    public HnMeaRecyclerView mRecyclerRecomm;

    @BindView(R.id.mTvCreateTip)
    public TextView mTvCreateTip;

    @BindView(R.id.mRecyclerCreate)
    public HnMeaRecyclerView mRecyclerCreate;

    private Unbinder unbinder;

    private HnCommunityBiz biz;

    private TagSelectListener listener;

    /**
     * List type codes sent to biz.searchTags and matched against resultType in requestSuccess;
     * being final Strings set from literals makes them constants, which the switch statements need
     * as case labels.
     */
    private final String historyType = "3";
    private final String recommType = "0";
    private final String createType = "1";
    private final String moreType = "2";


    /**
     * Holds the current choice; all adapters read it to draw the selected state, and the click
     * handlers and the add-tag reply keep it at three entries or fewer.
     */
    private List<String> selectedTags = new ArrayList<>();

    private List<String> historyTags = new ArrayList<>();

    private List<String> recommTags = new ArrayList<>();

    private List<String> moreTags = new ArrayList<>();

    /**
     * Holds at most one entry, the trimmed search keyword, when the latest search results do not
     * contain it exactly.
     */
    private List<String> createTags = new ArrayList<>();

    private BaseRecyclerAdapter selectedAdapter;

    private BaseRecyclerAdapter historyAdapter;

    private BaseRecyclerAdapter recommAdapter;

    private BaseRecyclerAdapter moreAdapter;

    private BaseRecyclerAdapter createAdapter;

    /**
     * Last trimmed keyword sent for search; requestSuccess compares the results against it to
     * decide whether to offer a create entry.
     */
    private String searchKeyword;

    /**
     * Only the add button sets this, so closing by the close icon, back press or outside touch
     * reports null to the listener.
     */
    private boolean submitted = false;

    /**
     * The names travel in the arguments under "data", which lets them survive fragment
     * re-creation; a null list is allowed and leaves the selection empty.
     */
    public static HnCommunityTipDialog newInstance(ArrayList<String> selectNames) {
        HnCommunityTipDialog dialog = new HnCommunityTipDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("data", selectNames);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Returns this so creation, listener setup and show can be chained.
     */
    public HnCommunityTipDialog setTagSelectListener(TagSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_community_tip, container, false);
        unbinder = ButterKnife.bind(this, view);
        setTopOffset(300);
        // The helper is created here because onViewCreated calls biz.searchTags right away, and
        // onCreateView always runs before it.
        biz = new HnCommunityBiz((BaseActivity) getActivity());
        biz.setListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guard for the case where the view was never inflated, so no binding exists.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            // Hands over the same list instance the dialog works on, not a copy; null tells the
            // caller the choice was cancelled.
            listener.onTagsSelected(submitted ? selectedTags : null);
        }
    }

    @OnClick({R.id.mTvAdd, R.id.mIvDeleteHistory, R.id.mIvClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvAdd:
                // The flag must be set before dismissing, because onDismiss reads it to choose
                // between the list and null.
                submitted = true;
                dismissAllowingStateLoss();
                break;
            case R.id.mIvDeleteHistory:
                CommDialog.create(getActivity())
                        .setDualButtons(new CommDialog.DualListener() {
                            @Override
                            public void rightClick() {
                                // Clearing the history list waits for the "Commnunity_Delete_Tip"
                                // reply in requestSuccess; nothing is removed locally here.
                                biz.deleteTag();
                            }

                            @Override
                            public void leftClick() {

                            }
                        })
                        .setHintText(ViewUtils.getStringById(R.string.community_tip_delete_history_message))
                        .showSafely();
                break;
            case R.id.mIvClose:
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cleared first so that re-creating the view does not append the argument names a second
        // time.
        selectedTags.clear();
        if (getArguments().getStringArrayList("data") != null) {
            selectedTags.addAll(getArguments().getStringArrayList("data"));
        }
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        // RxTextView emits the current text on subscribe, so after 300 ms the empty branch also
        // runs once at start. Debounce delivers on a background scheduler, which is why observeOn
        // moves the handling back to the main thread before any view is touched.
        RxTextView.textChanges(mEtSearch)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence keyword) throws Exception {
                        // An emptied search box restores history and recommendations (each only if
                        // it has entries), hides the search results and drops any create
                        // suggestion.
                        if (TextUtils.isEmpty(keyword)) {
                            setHistoryVisible(true);
                            setRecommVisible(true);
                            setMoreVisible(false);
                            createTags.clear();
                            createAdapter.notifyDataSetChanged();
                            updateCreateVisible();
                        } else {
                            searchKeyword = keyword.toString().trim();
                            // Search replies come back with resultType equal to moreType and are
                            // handled in requestSuccess.
                            biz.searchTags(moreType, searchKeyword);
                        }
                    }
                });

        // Reject any input that contains characters other than letters or digits
        mEtSearch.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // One bad character drops the whole inserted chunk, because returning "" replaces
                // everything from start to end. Pasting "ab c" inserts nothing, while typing "abc"
                // keeps it, since null accepts the source unchanged.
                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        }});

        // Adapters must exist before initListener attaches click handlers to them and before any
        // reply calls notifyDataSetChanged on them.
        initAdapter();
        initListener();

        updateSelectedVisible();
        // Both start-up loads pass a null keyword and differ only in type code; the two replies
        // may arrive in either order.
        biz.searchTags(historyType, null);
        biz.searchTags(recommType, null);
    }

    /**
     * Handles the keyboard search key. It returns true to consume the action, and otherwise lets
     * the editor treat the action as usual. An empty box shows a hint toast instead of searching.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ScreenUtils.hideKeyboard(mEtSearch);
            searchKeyword = mEtSearch.getText().toString().trim();
            if (TextUtils.isEmpty(searchKeyword)) {
                ToastUtils.showShort(ViewUtils.getStringById(R.string.search_tip_hint));
            } else {
                biz.searchTags(moreType, searchKeyword);
            }
            return true;
        }
        return false;
    }

    private void updateCreateVisible() {
        // Bound views are null after ButterKnife unbinds, and network replies can still arrive
        // then, so each visibility helper returns early.
        if (mTvCreateTip == null) {
            return;
        }
        mTvCreateTip.setVisibility(createTags.size() > 0 ? View.VISIBLE : View.GONE);
        mRecyclerCreate.setVisibility(createTags.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void setHistoryVisible(boolean visible) {
        if (mTvHistoryTip == null) {
            return;
        }
        // The caller's request is combined with the data: setHistoryVisible(true) still hides the
        // section when historyTags is empty.
        visible = visible && historyTags.size() != 0;
        mTvHistoryTip.setVisibility(visible ? View.VISIBLE : View.GONE);
        mRecyclerHistory.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setRecommVisible(boolean visible) {
        if (mTvRecommTip == null) {
            return;
        }
        visible = visible && recommTags.size() != 0;
        mTvRecommTip.setVisibility(visible ? View.VISIBLE : View.GONE);
        mRecyclerRecomm.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Unlike the history and recommendation helpers, this one does not look at moreTags; callers
     * decide based on the result list.
     */
    private void setMoreVisible(boolean visible) {
        if (mTvMoreTip == null) {
            return;
        }
        mTvMoreTip.setVisibility(visible ? View.VISIBLE : View.GONE);
        mRecyclerMore.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void updateSelectedVisible() {
        if (mTvSelectTip == null) {
            return;
        }
        mTvSelectTip.setVisibility(selectedTags.size() > 0 ? View.VISIBLE : View.GONE);
        mRecyclerSelect.setVisibility(selectedTags.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void initAdapter() {
        // Chips for the current choice, each with a close icon. Tapping the icon removes the entry
        // at the position captured at bind time. It then refreshes the history, search and
        // recommendation lists so their highlights drop the removed tag, and hides the section
        // once nothing is left.
        selectedAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return selectedTags.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                if (position >= selectedTags.size()) {
                    return;
                }
                holder.setText(R.id.mTvSelectTip, "#" + selectedTags.get(position));
                holder.getView(R.id.mIvSelectTipClose).setVisibility(View.VISIBLE);
                holder.getView(R.id.mTvSelectTip).setSelected(true);
                holder.getView(R.id.mIvSelectTipClose).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedTags.remove(position);
                        selectedAdapter.notifyDataSetChanged();
                        historyAdapter.notifyDataSetChanged();
                        moreAdapter.notifyDataSetChanged();
                        recommAdapter.notifyDataSetChanged();
                        if (selectedTags.size() == 0) {
                            mTvSelectTip.setVisibility(View.GONE);
                            mRecyclerSelect.setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            public int getLayoutID(int type) {
                return R.layout.adapter_community_publish_tip;
            }
        };
        // Every list uses the same 12 dp and 16 dp spacing and a flow layout, so chips wrap onto
        // new rows instead of scrolling.
        mRecyclerSelect.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(getActivity(), 12.0F), DensityUtils.dp2px(getActivity(), 16.0F)));
        mRecyclerSelect.setLayoutManager(new FlowLayoutManager());
        mRecyclerSelect.setAdapter(selectedAdapter);
        mRecyclerSelect.setHasFixedSize(true);

        historyAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return historyTags.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                if (position >= historyTags.size()) {
                    return;
                }
                holder.setText(R.id.mTvSelectTip, "#" + historyTags.get(position));
                // Highlight is derived from selectedTags on every bind, which is why selection
                // changes must notify this adapter.
                if (selectedTags.contains(historyTags.get(position))) {
                    holder.getView(R.id.mTvSelectTip).setSelected(true);
                } else {
                    holder.getView(R.id.mTvSelectTip).setSelected(false);
                }
            }

            @Override
            public int getLayoutID(int type) {
                return R.layout.adapter_community_publish_tip;
            }
        };
        mRecyclerHistory.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(getActivity(), 12.0F), DensityUtils.dp2px(getActivity(), 16.0F)));
        mRecyclerHistory.setLayoutManager(new FlowLayoutManager());
        mRecyclerHistory.setAdapter(historyAdapter);
        mRecyclerHistory.setHasFixedSize(true);

        recommAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return recommTags.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                if (position >= recommTags.size()) {
                    return;
                }
                holder.setText(R.id.mTvSelectTip, "#" + recommTags.get(position));
                if (selectedTags.contains(recommTags.get(position))) {
                    holder.getView(R.id.mTvSelectTip).setSelected(true);
                } else {
                    holder.getView(R.id.mTvSelectTip).setSelected(false);
                }
            }

            @Override
            public int getLayoutID(int type) {
                return R.layout.adapter_community_publish_tip;
            }
        };
        mRecyclerRecomm.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(getActivity(), 12.0F), DensityUtils.dp2px(getActivity(), 16.0F)));
        mRecyclerRecomm.setLayoutManager(new FlowLayoutManager());
        mRecyclerRecomm.setAdapter(recommAdapter);
        mRecyclerRecomm.setHasFixedSize(true);

        moreAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return moreTags.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                if (position >= moreTags.size()) {
                    return;
                }
                holder.setText(R.id.mTvSelectTip, "#" + moreTags.get(position));
                if (selectedTags.contains(moreTags.get(position))) {
                    holder.getView(R.id.mTvSelectTip).setSelected(true);
                } else {
                    holder.getView(R.id.mTvSelectTip).setSelected(false);
                }
            }

            @Override
            public int getLayoutID(int type) {
                return R.layout.adapter_community_publish_tip;
            }
        };
        mRecyclerMore.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(getActivity(), 12.0F), DensityUtils.dp2px(getActivity(), 16.0F)));
        mRecyclerMore.setLayoutManager(new FlowLayoutManager());
        mRecyclerMore.setAdapter(moreAdapter);
        mRecyclerMore.setHasFixedSize(true);

        createAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return createTags.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                if (position >= createTags.size()) {
                    return;
                }
                holder.setText(R.id.mTvSelectTip, "#" + createTags.get(position));
                // Create entries are always drawn highlighted, whatever the current selection.
                holder.getView(R.id.mTvSelectTip).setSelected(true);
            }

            @Override
            public int getLayoutID(int type) {
                return R.layout.adapter_community_publish_tip;
            }
        };
        mRecyclerCreate.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(getActivity(), 12.0F), DensityUtils.dp2px(getActivity(), 16.0F)));
        mRecyclerCreate.setLayoutManager(new FlowLayoutManager());
        mRecyclerCreate.setAdapter(createAdapter);
        mRecyclerCreate.setHasFixedSize(true);
    }

    private void initListener() {
        // Each list click runs three checks in order: the index is in range, fewer than three tags
        // are chosen, and the tag is not already chosen. Because the cap is checked first, tapping
        // an already-chosen tag while three are chosen shows the limit toast rather than doing
        // nothing.
        historyAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position >= historyTags.size()) {
                    return;
                }
                if (selectedTags.size() >= 3) {
                    ToastUtils.show(ViewUtils.getStringById(R.string.max_select_three_tip));
                    return;
                }
                if (selectedTags.contains(historyTags.get(position))) {
                    return;
                }
                selectedTags.add(historyTags.get(position));
                selectedAdapter.notifyDataSetChanged();
                historyAdapter.notifyDataSetChanged();
                recommAdapter.notifyDataSetChanged();
                updateSelectedVisible();
            }
        });

        recommAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position >= recommTags.size()) {
                    return;
                }
                if (selectedTags.size() >= 3) {
                    ToastUtils.show(ViewUtils.getStringById(R.string.max_select_three_tip));
                    return;
                }
                if (selectedTags.contains(recommTags.get(position))) {
                    return;
                }
                selectedTags.add(recommTags.get(position));
                selectedAdapter.notifyDataSetChanged();
                historyAdapter.notifyDataSetChanged();
                recommAdapter.notifyDataSetChanged();
                updateSelectedVisible();
            }
        });

        moreAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position >= moreTags.size()) {
                    return;
                }
                if (selectedTags.size() >= 3) {
                    ToastUtils.show(ViewUtils.getStringById(R.string.max_select_three_tip));
                    return;
                }
                if (selectedTags.contains(moreTags.get(position))) {
                    return;
                }
                selectedTags.add(moreTags.get(position));
                selectedAdapter.notifyDataSetChanged();
                historyAdapter.notifyDataSetChanged();
                recommAdapter.notifyDataSetChanged();
                // Only the search-result click also refreshes moreAdapter; the history and
                // recommendation handlers refresh just the selected, history and recommendation
                // lists.
                moreAdapter.notifyDataSetChanged();
                updateSelectedVisible();
            }
        });

        createAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position >= createTags.size()) {
                    return;
                }
                // The tag is not chosen here; it joins the selection only when the
                // "Commnunity_Add_Tip" reply arrives in requestSuccess.
                biz.addTag(createTags.get(position));
            }
        });
    }

    @Override
    public void requesting() {

    }

    /**
     * Replies for a detached fragment, or one whose view was never created, are ignored. Every
     * branch ends by toasting the server's error message.
     */
    @Override
    public void requestFail(String type, int code, String errMsg) {
        if (getActivity() == null) {
            return;
        }
        if (biz == null) {
            return;
        }
        if ("Commnunity_Tip".equals(type)) {
            switch (type) {
                case historyType:
                    setHistoryVisible(false);
                    break;
                case recommType:
                    setRecommVisible(false);
                    break;
                case moreType:
                    setMoreVisible(false);
                    break;
                default:
                    break;
            }
            ToastUtils.show(errMsg);
        } else if ("Commnunity_Add_Tip".equals(type)) {
            ToastUtils.show(errMsg);
        } else {
            ToastUtils.show(errMsg);
        }
    }

    /**
     * Replies are dispatched first on the request type and then, for tag lists, on resultType,
     * which carries one of the four type codes.
     */
    @Override
    public void requestSuccess(String type, String resultType, Object object) {
        if (getActivity() == null) {
            return;
        }
        if (biz == null) {
            return;
        }
        if ("Commnunity_Tip".equals(type)) {
            // The cast relies on the biz returning an HnCommunityTipModel for every
            // "Commnunity_Tip" reply.
            HnCommunityTipModel model = (HnCommunityTipModel) object;
            switch (resultType) {
                case historyType:
                    // An empty or missing result keeps the old entries and only hides the section.
                    if (model.getD().getList() == null || model.getD().getList().size() == 0) {
                        setHistoryVisible(false);
                    } else {
                        historyTags.clear();
                        historyTags.addAll(model.getD().getList());
                        historyAdapter.notifyDataSetChanged();
                        setHistoryVisible(true);
                    }
                    break;
                case recommType:
                    if (model.getD().getList() == null || model.getD().getList().size() == 0) {
                        setRecommVisible(false);
                    } else {
                        recommTags.clear();
                        recommTags.addAll(model.getD().getList());
                        recommAdapter.notifyDataSetChanged();
                        setRecommVisible(true);
                    }
                    break;
                // Search results replace the history and recommendation sections while a keyword
                // is active. The list is cleared before filling, so an empty result leaves nothing
                // from an earlier search.
                case moreType:
                    setHistoryVisible(false);
                    setRecommVisible(false);
                    moreTags.clear();
                    if (model.getD().getList() == null || model.getD().getList().size() == 0) {
                        setMoreVisible(false);
                    } else {
                        moreTags.addAll(model.getD().getList());
                        setMoreVisible(true);
                    }
                    moreAdapter.notifyDataSetChanged();
                    createTags.clear();
                    // The create entry is offered only when the keyword has no exact match. For
                    // keyword "cat", results ["cats"] offer "cat" for creation, while results
                    // ["cat"] offer nothing.
                    if (!moreTags.contains(searchKeyword)) {
                        createTags.add(searchKeyword);
                        createAdapter.notifyDataSetChanged();
                    }
                    updateCreateVisible();
                    break;
                default:
                    break;
            }
        } else if ("Commnunity_Add_Tip".equals(type)) {
            // For this request resultType carries the created tag name. The tag leaves the create
            // list and joins the selection only while fewer than three are chosen, but the success
            // toast shows either way.
            createTags.remove(resultType);
            createAdapter.notifyDataSetChanged();
            updateCreateVisible();
            if (selectedTags.size() < 3) {
                selectedTags.add(resultType);
                selectedAdapter.notifyDataSetChanged();
                updateSelectedVisible();
                historyAdapter.notifyDataSetChanged();
                recommAdapter.notifyDataSetChanged();
                moreAdapter.notifyDataSetChanged();
            }
            ToastUtils.show(ViewUtils.getStringById(R.string.community_tip_create_success));
        } else if ("Commnunity_Delete_Tip".equals(type)) {
            // A successful delete empties the local history and hides its section without
            // reloading it.
            historyTags.clear();
            historyAdapter.notifyDataSetChanged();
            setHistoryVisible(false);
        }
    }

    /**
     * Any earlier transaction holding this fragment is removed before showing. If either step
     * throws, the exception is only printed and the dialog is not shown.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the chosen tags when the dialog closes, or null when it closed without the add
     * button.
     */
    public interface TagSelectListener {

        void onTagsSelected(List<String> selectedTags);
    }
}
