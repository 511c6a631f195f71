/*
 * Builds an emotion picker made of a horizontal strip of tab icons above a ViewPager. The first
 * page is always the built-in emoji grid (DefaultEmotionFragment), and each server-supplied
 * category adds one ChatEmotionItemFragment page. The category list is cached in Hawk together
 * with a save time. A cached list is shown at once and refreshed in the background when it is more
 * than an hour old. When there is no cache, the network reply builds the tabs instead. Child pages
 * call sendEmotionMsg, which passes the chosen emotion to the registered SendEmotionListener.
 */
package com.calnotix.chatui.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseLazyFragment;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.config.NetConstant;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;
import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.EmojiCateEnity;
import com.seldarel.bean.HnTabCateBean;

import java.util.ArrayList;
import java.util.List;

public class ChatEmotionFragment extends BaseFragment {
    /**
     * These keys are shared with ChatEmotionItemFragment. The item prefix gets the category id
     * appended, while the item time key is used as it stands.
     */
    public static final String CACHE_DATA_KEY = "Emotion_Cache_Data";
    public static final String CACHE_TIME_KEY = "Emotion_Cache_Data_Time_";
    public static final String CACHE_ITEM_KEY_PREFIX = "Emotion_Cache_Data_Item_";
    public static final String CACHE_ITEM_TIME_KEY = "Emotion_Cache_Data_Item_Time_";

    private RecyclerView tabRecycler;
    private ViewPager viewPager;

    private HnLoadingLayout loadingLayout;

    /**
     * Set to true only when no usable cache exists. Only then do the network callbacks build the
     * tabs, so a background refresh never rebuilds a pager that was already filled from cache.
     */
    private boolean needRequest = false;

    private BaseRecyclerAdapter tabAdapter;
    /**
     * tabs and fragments are parallel lists: tab i always pairs with pager page i, and initTab
     * fills both in the same loop.
     */
    private List<HnTabCateBean> tabs = new ArrayList<>();
    private List<BaseLazyFragment> fragments = new ArrayList<>();
    private int selectedTab = 0;

    private SendEmotionListener sendListener;

    public interface SendEmotionListener {
        void onSendEmotionMsg(String emotionLink, String emotionDesc);
    }

    /**
     * Reads tabRecycler and viewPager, so it must run after initView has looked them up.
     */
    private void initAdapter() {
        tabAdapter = new BaseRecyclerAdapter() {
            public void onBindView(BaseViewHolder2 holder, int po) {
                if(po>=tabs.size()){
                    return;
                }
                // A pos other than -1 is a drawable resource id. With -1, the name field carries
                // the category image URL instead.
                if(tabs.get(po).getPos()!=-1){
                    FrescoImageUtilsKt.setImageRes((FrescoImageView) holder.getView(R.id.mIvTab),tabs.get(po).getPos());
                }else {
                    FrescoImageUtilsKt.setImageUrl((FrescoImageView) holder.getView(R.id.mIvTab),tabs.get(po).getName());
                }
                // The selected state of the background view is how the current tab is highlighted.
                holder.getView(R.id.mViewBg).setSelected(selectedTab==po);
            }

            public int getLayoutID(int pos) {
                return R.layout.adapter_chat_emotion_tab;
            }

            public int getItemCount() {
                return tabs.size();
            }

        };
        tabRecycler.setLayoutManager(new HnLinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        tabRecycler.setHasFixedSize(true);
        tabRecycler.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if(position>=tabs.size()){
                    return;
                }
                // Only moves the pager here. The highlight is redrawn by onPageSelected, which
                // also fires on swipes.
                selectedTab=position;
                viewPager.setCurrentItem(position);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectedTab=position;
                // Rebinds every tab so the old highlight clears and the new one shows.
                tabAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_chat_emotion_all;
    }

    @Override
    public void initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        viewPager = (ViewPager) mRootView.findViewById(R.id.mViewPager);
        tabRecycler = (RecyclerView) mRootView.findViewById(R.id.mRecyclerTab);
        loadingLayout = (HnLoadingLayout) mRootView.findViewById(R.id.mLoadingLayout);
        // The loading layout keeps status 4 until initTab switches it to 0.
        loadingLayout.setStatus(4, loadingLayout);
        initAdapter();
    }

    @Override
    public void initData() {
        // Example: a list cached 90 minutes ago is shown at once, and since 5,400,000 ms is more
        // than 3,600,000 ms a refresh runs. The refresh only updates the cache, because
        // needRequest is false.
        EmojiCateEnity.DBean dBean = Hawk.get(CACHE_DATA_KEY);
        long cacheTime = Hawk.get(CACHE_TIME_KEY, 0L);
        if (dBean == null || dBean.getList() == null || dBean.getList().size() < 1) {
            //缓存不存在，立即更新
            needRequest = true;
            loadEmotionCategories();
        } else {
            needRequest = false;
            initTab(dBean.getList());
            if (System.currentTimeMillis() - cacheTime > 1 * 60 * 60 * 1000) {
                //缓存失效，更新缓存
                loadEmotionCategories();
            }
        }
    }

    /**
     * Builds the pager only once: when an adapter is already set, later calls only reset the
     * loading status. Nothing happens at all if the fragment is detached.
     */
    private void initTab(List<EmojiCateEnity.DBean.ListBean> emotions) {
        if (getActivity() == null) {
            return;
        }
        if (loadingLayout != null) {
            loadingLayout.setStatus(0, loadingLayout);
        }
        if (viewPager.getAdapter() != null) {
            return;
        }
        tabs.clear();
        fragments.clear();
        // The fixed first tab uses a local drawable and an empty name, and pairs with the built-in
        // emoji page.
        tabs.add(new HnTabCateBean(R.drawable.emotion_weixiao, ""));
        fragments.add(DefaultEmotionFragment.newInstance());
        if (emotions != null && emotions.size() > 0) {
            for (int i = 0; i < emotions.size(); i++) {
                tabs.add(new HnTabCateBean(-1, emotions.get(i).getExpression_category_image()));
                fragments.add(ChatEmotionItemFragment.newInstance(emotions.get(i).getExpression_category_id()));
            }
        }
        // The limit equals the page count, so every page stays alive; for example, three
        // categories give four pages and a limit of 4.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Returns the prebuilt instances from the fragments list rather than creating pages on
        // demand.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        viewPager.setCurrentItem(selectedTab);
    }

    public void loadEmotionCategories() {
        // The cache is written only when both d and its list are non-null. With needRequest set, a
        // null d or a failed request still calls initTab, which yields just the default emoji tab.
        OkGo.<EmojiCateEnity>post(NetConstant.setHttpUrl("/live/room/getExpressionCategory"))
                .execute(new JsonCallback<EmojiCateEnity>() {
                    @Override
                    public void onRequestSuccess(EmojiCateEnity emojiCateEnity, String msg) {
                        if (emojiCateEnity.getD() != null && emojiCateEnity.getD().getList() != null) {
                            Hawk.put(CACHE_DATA_KEY, emojiCateEnity.getD());
                            Hawk.put(CACHE_TIME_KEY, System.currentTimeMillis());
                        }
                        if (needRequest) {
                            initTab(emojiCateEnity.getD() == null ? null : emojiCateEnity.getD().getList());
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (needRequest) {
                            initTab(null);
                        }
                    }
                });
    }


    public void setOnSendEmotionListener(SendEmotionListener sendListener) {
        this.sendListener = sendListener;
    }

    /**
     * Called by child pages through getParentFragment(). Does nothing until
     * setOnSendEmotionListener has been given a listener.
     */
    public void sendEmotionMsg(String emotionLink, String emotionDesc) {
        if (sendListener != null) {
            sendListener.onSendEmotionMsg(emotionLink, emotionDesc);
        }
    }

}
