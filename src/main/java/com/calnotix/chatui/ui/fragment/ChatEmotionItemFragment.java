/*
 * Shows one emotion category as a four-column grid and loads it when the lazy base class calls
 * fetchData. The data comes from a Hawk cache keyed by category id, with a network POST used when
 * the cache is empty or over an hour old. A tap sends the emotion's GIF link through the parent
 * ChatEmotionFragment, provided multimedia messages are enabled. A long press shows a preview
 * popup whose arrow is placed by the item's grid column.
 */
package com.calnotix.chatui.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hn.library.base.BaseLazyFragment;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemChildClickListener;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.ToastUtils;
import com.hn.library.view.poptransformerstip.PopTip;
import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;
import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.EmojiCateEnity;

import java.util.ArrayList;

public class ChatEmotionItemFragment extends BaseLazyFragment {
    private RecyclerView recyclerView;
    private HnLoadingLayout loadingLayout;
    private BaseRecyclerAdapter adapter;

    private ArrayList<EmojiCateEnity.DBean.ListBean> emotions = new ArrayList<>();
    private PopTip detailPopup;
    private String categoryId;
    /**
     * True when no cache existed. Only then does a successful reply replace the shown list, so a
     * background refresh leaves the visible grid alone.
     */
    private boolean needRequest = false;

    /**
     * The category id travels in the arguments under "cateId", and initView reads it back into
     * categoryId.
     */
    public static ChatEmotionItemFragment newInstance(String categoryId) {
        Bundle args = new Bundle();
        ChatEmotionItemFragment fragment = new ChatEmotionItemFragment();
        args.putString("cateId", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_chat_emotion_item;
    }

    @Override
    public void initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        categoryId = getArguments().getString("cateId");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.mRecycler);
        loadingLayout = (HnLoadingLayout) view.findViewById(R.id.mLoadingLayout);
        loadingLayout.setStatus(4, loadingLayout);
        setupRecycler();
    }

    @Override
    public void fetchData() {
        // The time key has no category id added, so it holds the save time of whichever category
        // was stored last. Example: a cached list older than 3,600,000 ms is shown and also
        // refetched.
        EmojiCateEnity.DBean dBean = Hawk.get(ChatEmotionFragment.CACHE_ITEM_KEY_PREFIX + categoryId);
        long cacheTime = Hawk.get(ChatEmotionFragment.CACHE_ITEM_TIME_KEY, 0L);
        if (dBean == null || dBean.getList() == null || dBean.getList().size() < 1) {
            //缓存不存在，立即更新
            needRequest = true;
            loadEmotions();
        } else {
            needRequest = false;
            emotions.clear();
            emotions.addAll(dBean.getList());
            adapter.notifyDataSetChanged();
            if (System.currentTimeMillis() - cacheTime > 1 * 60 * 60 * 1000) {
                //缓存失效，更新缓存
                loadEmotions();
            }
            // Switches the loading layout to the list, since the cached list here has at least one
            // item.
            setEmpty();
        }
    }

    private void setupRecycler() {
        adapter = new BaseRecyclerAdapter() {
            public void onBindView(BaseViewHolder2 holder, int i) {
                if (i >= emotions.size()) {
                    return;
                }
                FrescoImageUtilsKt.setImageUrl((FrescoImageView) holder.getView(R.id.mIvEmotion),emotions.get(i).getExpression_image());
                holder.setText(R.id.mTvName,emotions.get(i).getExpression_name());
            }

            public int getLayoutID(int i) {
                return R.layout.adapter_chat_emotion_item;
            }

            public int getItemCount() {
                return emotions.size();
            }
        };
        // Four columns; getEdgeType relies on this same count to find an item's column.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int i) {
                if (i >= emotions.size()) {
                    return;
                }
                // When multimedia is disabled, the tap only shows a toast and nothing is sent.
                if (!HnUserControl.getInstance().isMultiMediaEnabled()) {
                    ToastUtils.showToast(R.string.chat_send_multimedia_message);
                    return;
                }
                // Sends the GIF image link with an empty description. Nothing is sent if the
                // parent is not a ChatEmotionFragment.
                if (getParentFragment() instanceof ChatEmotionFragment) {
                    ((ChatEmotionFragment) getParentFragment()).sendEmotionMsg(emotions.get(i).getExpression_gif_image(), "");
                }
            }
        });
        // The long-press callback receives the pressed view, which becomes the popup anchor.
        adapter.setOnItemLongClickListener(new ItemChildClickListener() {
            @Override
            public void onItemChildClick(int i, View v) {
                if (i >= emotions.size()) {
                    return;
                }
                showEmotionDetail(v, getEdgeType(i), emotions.get(i));
            }
        });
    }

    /**
     * Maps a position to its column in the four-wide grid: column 0 gives -1, column 3 gives 1,
     * and the others give 0. Example: position 7 gives 7 % 4 = 3, which returns 1.
     */
    public int getEdgeType(int pos) {
        switch (pos % 4) {
            case 0:
                return -1;
            case 3:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Closes any open preview first, so at most one stays on screen. The edge value picks the tip
     * and arrow gravity and shifts the arrow 16dp for the left column, -16dp for the right column,
     * and 0 for the middle columns.
     */
    private synchronized void showEmotionDetail(View v, int edge, EmojiCateEnity.DBean.ListBean emotion) {
        dismissDetailPopup();
        detailPopup = new PopTip(v, R.layout.pop_look_emotion_detail) {
            public void initView(View view) {
                FrescoImageUtilsKt.setImageUrl((FrescoImageView) view.findViewById(R.id.mIvEmotion),emotion.getExpression_gif_image());
                ((TextView) view.findViewById(R.id.mTvEmotionName)).setText(emotion.getExpression_name());
            }
        }.setBgColor(Color.parseColor("#ffffffff"))
                .setShadowColor(Color.parseColor("#22000000"))
                .setArrowHeightDp(6)
                .setRadiusDp(6)
                .setTipGravity(-1 == edge ? 65 : 1 == edge ? 257 : 129)
                .setTipOffsetYDp(0)
                .setArrowOffsetXDp(-1 == edge ? 16 : 1 == edge ? -16 : 0)
                .setArrowOffsetYDp(0)
                .setArrowGravity(-1 == edge ? 80 : 1 == edge ? 272 : 144)
                .setShadowSizeDp(4)
                .setBackgroundDimEnabled(false)
                .setDismissOnTouchOutside(true).show();
    }

    /**
     * Clears the reference after dismissing, so the next preview starts from null. Exceptions
     * thrown while dismissing are ignored.
     */
    private void dismissDetailPopup() {
        try {
            if (detailPopup != null) {
                detailPopup.dismissTip();
                detailPopup = null;
            }
        } catch (Exception e) {

        }
    }

    public void loadEmotions() {
        // Sends category_id as a multipart POST. The cache is written only when d and its list are
        // non-null, and the UI is touched only while the fragment is attached and its views exist.
        OkGo.<EmojiCateEnity>post(NetConstant.setHttpUrl("/live/room/getExpression"))
                .params("category_id", categoryId)
                .isMultipart(true)
                .execute(new JsonCallback<EmojiCateEnity>() {
                    @Override
                    public void onRequestSuccess(EmojiCateEnity enity, String msg) {
                        if (enity.getD() != null && enity.getD().getList() != null) {
                            Hawk.put(ChatEmotionFragment.CACHE_ITEM_KEY_PREFIX + categoryId, enity.getD());
                            Hawk.put(ChatEmotionFragment.CACHE_ITEM_TIME_KEY, System.currentTimeMillis());
                        }
                        if (getActivity() != null && loadingLayout != null) {
                            if (needRequest) {
                                emotions.clear();
                                if (enity.getD() != null && enity.getD().getList() != null) {
                                    emotions.addAll(enity.getD().getList());
                                }
                                adapter.notifyDataSetChanged();
                                setEmpty();
                            }
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (getActivity() != null && loadingLayout != null) {
                            setEmpty();
                        }
                    }
                });
    }

    /**
     * Shows status 1 when the list is empty and status 0 otherwise. It returns early if the
     * fragment is detached or its views are not built yet.
     */
    private void setEmpty() {
        if (getActivity() == null || loadingLayout == null) {
            return;
        }
        if (emotions.size() == 0) {
            loadingLayout.setStatus(1, loadingLayout);
        } else {
            loadingLayout.setStatus(0, loadingLayout);
        }
    }

}
