/*
 * Shows one user's profile tab: four profile tags plus short previews of that user's voice posts
 * and image-and-text posts. initView reads the user id and builds both lists. fetchData requests
 * page 1 of the image posts, and that request's callback, on success or on failure, then requests
 * the voice posts. Network callbacks and the delete action refill or trim voiceList and imageList,
 * toggle each section, and call setEmpty, which shows the empty panel only when both lists are
 * empty. Like results arrive in requestSuccess, which finds the post by id and flips its state.
 * Media stops on pause or when the fragment is hidden.
 */
package com.bellenor.live.ui.userhome.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.DateUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.LogUtil;
import com.hn.library.view.roundbutton.RoundButton;
import com.lzy.okgo.OkGo;
import com.seldarel.bean.HnGiftSendSucceccBean;
import com.seldarel.event.HnGiftEvent;
import com.seldarel.model.HnCommunityListModel;
import com.seldarel.model.HnUserMessageDetailModel;
import com.calnotix.chatui.util.AudioPlayer;
import com.dalriro.jzvd.Jzvd;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnCommunityBiz;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import com.bellenor.live.ui.community.adapter.CommunityPostAdapter;
import com.bellenor.live.ui.community.adapter.UserHomeVoiceAdapter;
import com.bellenor.live.ui.community.dialog.CommunityPopDialog;
import com.bellenor.live.ui.gift.HnOnSendGiftListener;
import com.bellenor.live.ui.gift.dialog.HnGiftDialog;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.ui.userhome.activity.HnUserHomeCommunityActivity;
import com.bellenor.live.ui.userhome.activity.HnUserHomeVoiceActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;

/**
 * Registers itself as the listener of its HnCommunityBiz in initView, and implements
 * BaseViewCallback so community request results come back through requestSuccess and requestFail
 * below.
 */
public class HnUserHomeMessageFragment extends BaseFragment implements BaseViewCallback {
    @BindView(R.id.mRecyclerVoice)
    public RecyclerView mRecyclerVoice;
    @BindView(R.id.mRecyclerImage)
    public RecyclerView mRecyclerImage;
    /**
     * voiceAdapter is built over voiceList, and imageAdapter over imageList. Those lists are later
     * changed in place, each change followed by a notify call on the matching adapter.
     */
    private UserHomeVoiceAdapter voiceAdapter;
    private CommunityPostAdapter imageAdapter;
    /**
     * Holds the data for the four tags. It is set from the host activity in fetchData or through
     * setUserDetail, and a null argument to setUserDetail leaves it unchanged.
     */
    private HnUserMessageDetailModel.DBean userDetail;
    @BindView(R.id.empty_img)
    public FrescoImageView empty_img;
    /**
     * Inflated in setupLists with its loading layout put into the empty state. The panel actually
     * shown when there are no posts is mTvEmpty, driven by setEmpty.
     */
    private View emptyView;

    /**
     * The voice adapter, the network callbacks, the delete action and the like handler all share
     * this list. An index in it is the adapter position those handlers receive.
     */
    private List<HnCommunityListModel.DBean.ItemsBean> voiceList = new ArrayList<>();
    private List<HnCommunityListModel.DBean.ItemsBean> imageList = new ArrayList<>();
    /**
     * Header counts kept as strings and filled by postNum from the event bus. They start at "0",
     * so the headers read "(0)" until the totals arrive.
     */
    private String imageCount = "0";
    private String voiceCount = "0";
    private HnCommunityBiz communityBiz;
    @BindView(R.id.mTvUserAge)
    public RoundButton mTvUserAge;
    @BindView(R.id.mTvUserJob)
    public RoundButton mTvUserJob;
    @BindView(R.id.mTvUserStar)
    public RoundButton mTvUserStar;
    @BindView(R.id.mTvUserLove)
    public RoundButton mTvUserLove;
    @BindView(R.id.mScrollView)
    public ScrollView mScrollView;
    @BindView(R.id.mTvEmpty)
    public LinearLayout mTvEmpty;
    @BindView(R.id.mTvVoice)
    public TextView mTvVoice;
    @BindView(R.id.mTvImage)
    public TextView mTvImage;
    /**
     * Read from the "id" argument in initView. It is sent as the owner of the posts requested in
     * loadPosts and passed to the full-list screens.
     */
    private String userId;

    public HnUserHomeMessageFragment() {
        // Required empty public constructor
    }

    /**
     * 创建新实例，userId 通过参数传入
     */
    public static HnUserHomeMessageFragment newInstance(String userId) {
        // Stores the user id under "id", the key initView reads back. Fragment arguments survive
        // re-creation by the system, while constructor fields would not.
        HnUserHomeMessageFragment fragment = new HnUserHomeMessageFragment();
        Bundle args = new Bundle();
        args.putString("id", userId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 对声音列表及动态列表进行初始化
     */
    private void setupLists() {
        // 1. 构建声音列表
        final HnLinearLayoutManager voiceLayoutManager = new HnLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
            // Vertical scrolling is turned off so the list lays out at full height and the outer
            // mScrollView does the scrolling. Nested scrolling is disabled for the same reason.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerVoice.setLayoutManager(voiceLayoutManager);
        mRecyclerVoice.setHasFixedSize(true);
        mRecyclerVoice.setNestedScrollingEnabled(false);

        voiceAdapter = new UserHomeVoiceAdapter(voiceList);
        mRecyclerVoice.setAdapter(voiceAdapter);

        // 2. 构建图文列表
        imageAdapter = new CommunityPostAdapter(imageList);
        mRecyclerImage.setHasFixedSize(true);
        mRecyclerImage.setNestedScrollingEnabled(false);
        mRecyclerImage.setLayoutManager(new HnLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerImage.setAdapter(imageAdapter);

        // Shows the counts held right now. postNum overwrites these labels once the totals arrive.
        if (mTvVoice != null) {
            mTvVoice.setText("声控 (" + voiceCount + ")");
        }

        if (mTvImage != null) {
            mTvImage.setText("图文动态 (" + imageCount + ")");
        }


        // Tapping a header opens the full list for this user, passing along the "type" value from
        // this fragment's arguments.
        mTvVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HnUserHomeVoiceActivity.luncher(mActivity, userId, getArguments().getString("type"));
            }
        });

        mTvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HnUserHomeCommunityActivity.luncher(mActivity, userId, getArguments().getString("type"));
            }
        });

        emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_data_layout, (ViewGroup) mRecyclerVoice.getParent(), false);
        HnLoadingLayout mLoading = (HnLoadingLayout) emptyView.findViewById(com.dudubj.gmy.R.id.mLoading);
        mLoading.setEmptyText(ViewUtils.getStringById(R.string.now_no_data));
        mLoading.setStatus(1);

        voiceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Guards against a position left over from before the list shrank, which would
                // otherwise throw on get.
                if (position >= voiceList.size())
                    return;
                int i = view.getId();
                if (i == R.id.mTvZanNum) {
                    // A like id that is empty or "0" means not yet liked, so the request sends
                    // "Y". Any other value, such as "57", sends "N". The list itself changes only
                    // later, in requestSuccess.
                    if (!TextUtils.isEmpty(voiceList.get(position).getPosts_like_id()) && !"0".equals(voiceList.get(position).getPosts_like_id())) {
                        communityBiz.likePost(voiceList.get(position).getShort_posts_id(), "N", position);
                    } else {
                        communityBiz.likePost(voiceList.get(position).getShort_posts_id(), "Y", position);
                    }
                } else if (i == R.id.mTvReport) {
                    showCommunityMenu(voiceList.get(position).getShort_posts_id(), position, voiceList.get(position).getUser_id(), true);
                }
            }
        });

        imageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (position >= imageList.size())
                    return;
                int i = view.getId();
                if (i == R.id.mTvZanNum) {
                    if (!TextUtils.isEmpty(imageList.get(position).getPosts_like_id()) && !"0".equals(imageList.get(position).getPosts_like_id())) {
                        communityBiz.likePost(imageList.get(position).getShort_posts_id(), "N", position);
                    } else {
                        communityBiz.likePost(imageList.get(position).getShort_posts_id(), "Y", position);
                    }
                } else if (i == R.id.mTvReport) {
                    showCommunityMenu(imageList.get(position).getShort_posts_id(), position, imageList.get(position).getUser_id(), false);
                } else if (i == R.id.mTvGiftNum) {
                    // Opens the gift dialog aimed at the post's author, with the post id as target
                    // and "SendUserCommunity" as the send type.
                    HnGiftDialog.newInstance(imageList.get(position).getShort_posts_id(),
                            imageList.get(position).getUser_id(),
                            imageList.get(position).getUser_nickname(),
                            imageList.get(position).getUser_avatar(),
                            null,
                            "SendUserCommunity",
                            false)
                            .setOnSendGiftListener(new HnOnSendGiftListener() {
                                @Override
                                public void onSuccess(HnGiftSendSucceccBean bean) {
                                    // The dialog can outlive the fragment's activity, so nothing
                                    // is touched once that activity is gone.
                                    if (getActivity() == null || mActivity == null) {
                                        return;
                                    }

                                    ToastUtils.show(ViewUtils.getStringById(R.string.send_gift_success));
                                    // position is the one captured when the dialog opened; if the
                                    // list has since shrunk below it, the count is left alone.
                                    // Otherwise the gift count rises by one locally, e.g. 3 to 4,
                                    // with no reload.
                                    if (position < imageList.size()) {
                                        imageList.get(position).setShort_posts_gift_num(imageList.get(position).getShort_posts_gift_num() + 1);
                                        if (imageAdapter != null) {
                                            imageAdapter.notifyItemChanged(position);
                                        }
                                    }
                                }

                                @Override
                                public void onWall(String roomId, String userId, String nnickname, String avatar, ArrayList<TtEnterRoomMessageModel.DBean.RoomSeatBean> list, String extendInfo, boolean many, boolean all, HnGiftEvent giftEvent) {

                                }
                            }).show(mActivity.getSupportFragmentManager(), "gift");
                }
            }
        });
    }


    /**
     * 弹出动态操作菜单
     *
     * @param voice 是否为声控列表中的动态
     */
    private void showCommunityMenu(final String postId, final int position, final String userId, final boolean voice) {
        // The menu type is "CommunityMine" only when the post's user id equals the logged-in
        // user's id. An empty or different id gets "CommunityListAndDetail".
        CommunityPopDialog.newInstance(
                TextUtils.isEmpty(userId) || !userId.equals(HnUserControl.getInstance().loadUserInfo().getUser_id())
                        ? "CommunityListAndDetail" : "CommunityMine",
                userId,
                postId,
                position,
                false
        ).setListener(new CommunityPopDialog.PopActionListener() {
            @Override
            public void onAction(int action, String postId, int position) {
                if (mActivity == null) {
                    return;
                }
                // Action 2 removes the post from whichever list it came from, chosen by the voice
                // flag. Other actions are ignored here.
                if (2 == action) {
                    if (voice) {
                        // The index is checked again because the list may have been reloaded while
                        // the menu was open.
                        if (position >= voiceList.size() || position < 0) {
                            return;
                        }
                        voiceList.remove(position);
                        if (voiceAdapter != null) {
                            voiceAdapter.notifyItemRemoved(position);
                        }


                        // When the last post of a section is removed, its header and list are
                        // hidden, and setEmpty may then show the shared empty panel.
                        if (voiceList.size() == 0) {
                            mTvVoice.setVisibility(View.GONE);
                            mRecyclerVoice.setVisibility(View.GONE);
                        } else {
                            mTvVoice.setVisibility(View.VISIBLE);
                            mRecyclerVoice.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (position >= imageList.size() || position < 0) {
                            return;
                        }
                        imageList.remove(position);
                        if (imageAdapter != null) {
                            imageAdapter.notifyItemRemoved(position);
                        }

                        if (imageList.size() == 0) {
                            mTvImage.setVisibility(View.GONE);
                            mRecyclerImage.setVisibility(View.GONE);
                        } else {
                            mTvImage.setVisibility(View.VISIBLE);
                            mRecyclerImage.setVisibility(View.VISIBLE);
                        }
                    }
                    setEmpty();
                }
            }
        }).show(getChildFragmentManager(), "communityFun");
    }


    /**
     * 暂停声音播放
     */
    private void stopMedia() {
        // Stops and releases the shared audio player, releases every video player, and calls
        // stopPlayback on the voice adapter, so playback ends when the tab leaves the screen.
        AudioPlayer.stop();
        LogUtil.log(this.getClass().getSimpleName());
        AudioPlayer.release();
        Jzvd.releaseAllVideos();
        if (voiceAdapter != null) {
            voiceAdapter.stopPlayback();
        }

    }


    /**
     * Requests one page of a user's posts, three per page, with user_voice_flg "Y" for voice posts
     * and "N" for the others. Each result replaces the matching list outright rather than
     * appending. A request for the image list always leads to a voice request in its callback,
     * whether it succeeds or fails.
     */
    public void loadPosts(int page, String userId, final boolean voice) {
        HnHashMap params = new HnHashMap();
        params.put("page", page + "");
        params.put("pagesize", "3");
        // The user id travels under the key "position".
        params.put("position", userId);
        params.put("user_voice_flg", voice ? "Y" : "N");
        OkGo.<HnCommunityListModel>post(NetConstant.setHttpUrl("/user/shortposts/index"))
                .params(params)
                .isMultipart(true)
                .execute(new JsonCallback<HnCommunityListModel>() {
                    @Override
                    public void onRequestFailure(int errorCode, String errorMsg) {
                        // Skips all UI work if the fragment has lost its activity, or its views
                        // are no longer bound, by the time the response arrives.
                        if (getActivity() == null || mTvVoice == null) {
                            return;
                        }

                        if (voice) {
                            mTvVoice.setVisibility(View.GONE);
                            mRecyclerVoice.setVisibility(View.GONE);
                            setEmpty();
                        } else {
                            mTvImage.setVisibility(View.GONE);
                            mRecyclerImage.setVisibility(View.GONE);
                            // Even when the image request fails, the voice posts are still
                            // requested, so that failure does not also leave the voice section
                            // unloaded.
                            loadPosts(1, HnUserHomeMessageFragment.this.userId, true);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnCommunityListModel t, String successCode) {
                        if (getActivity() == null || mTvVoice == null) {
                            return;
                        }

                        // Clears and then adds every returned item, so a refresh replaces the
                        // list. An empty result hides the section's header and list.
                        if (voice) {
                            HnUserHomeMessageFragment.this.voiceList.clear();
                            HnUserHomeMessageFragment.this.voiceList.addAll(t.getD().getItems());
                            if (voiceList.size() == 0) {
                                mTvVoice.setVisibility(View.GONE);
                                mRecyclerVoice.setVisibility(View.GONE);
                            } else {
                                mTvVoice.setVisibility(View.VISIBLE);
                                mRecyclerVoice.setVisibility(View.VISIBLE);
                            }
                            HnUserHomeMessageFragment.this.voiceAdapter.notifyDataSetChanged();
                            setEmpty();
                        } else {
                            HnUserHomeMessageFragment.this.imageList.clear();
                            HnUserHomeMessageFragment.this.imageList.addAll(t.getD().getItems());

                            if (imageList.size() == 0) {
                                mTvImage.setVisibility(View.GONE);
                                mRecyclerImage.setVisibility(View.GONE);
                            } else {
                                mTvImage.setVisibility(View.VISIBLE);
                                mRecyclerImage.setVisibility(View.VISIBLE);
                                HnUserHomeMessageFragment.this.imageAdapter.notifyDataSetChanged();
                            }

                            // 加载声音
                            loadPosts(1, HnUserHomeMessageFragment.this.userId, true);
                        }
                    }
                });
    }

    /**
     * Keeps the old detail when given null, then asks the host to reset and redraws the tags from
     * whatever detail is held.
     */
    public void setUserDetail(HnUserMessageDetailModel.DBean userDetail) {
        if (userDetail != null) {
            this.userDetail = userDetail;
        }
        resetHost();
        updateUserInfo();
    }

    /**
     * 更新用户资料标签
     */
    private void updateUserInfo() {
        // Returns early while detached, with no detail, or once the activity is destroyed, since
        // the bound views belong to a dead screen.
        if (getActivity() == null || userDetail == null || getActivity().isDestroyed()) {
            return;
        }

        // Age comes from DateUtils.getAge on the birth string. Each other tag falls back to "保密"
        // when its value is empty, and the love tag shows the city.
        mTvUserAge.setText(DateUtils.getAge(userDetail.getUser_birth()) + "岁");
        mTvUserJob.setText(TextUtils.isEmpty(userDetail.getUser_profession()) ? "保密" : userDetail.getUser_profession());
        mTvUserStar.setText(TextUtils.isEmpty(userDetail.getUser_constellation()) ? "保密" : userDetail.getUser_constellation());
        mTvUserLove.setText(!TextUtils.isEmpty(userDetail.getUser_city()) ? userDetail.getUser_city() : "保密");
    }

    /**
     * 显示空状态页面
     */
    private void setEmpty() {

        // Both lists are checked together. The panel shows only when neither section has posts,
        // and it loads the empty icon each time it is shown.
        if (mTvEmpty == null || mActivity == null) {
            return;
        }

        if (imageList.size() == 0 && voiceList.size() == 0) {
            mTvEmpty.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadResourceSized(empty_img,R.drawable.icon_def_empty);
        } else {
            mTvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public View getScrollView() {
        return mScrollView;
    }

    /**
     * 获取资料信息及动态信息
     */
    @Override
    public void fetchData() {
        // 先加载图文动态，之后再加载声控
        loadPosts(1, userId, false);

        // The host's detail is applied only when its user id equals this fragment's userId, so
        // details for another user never fill the tags. Any exception here is swallowed and the
        // tags stay as they were.
        try {
            if (getActivity() instanceof HnUserHomeActivity) {
                userDetail = ((HnUserHomeActivity) getActivity()).getDetail();
            }

            if (userDetail != null && !TextUtils.isEmpty(userDetail.getUser_id())
                    && userDetail.getUser_id().equals(userId)) {
                updateUserInfo();
            }
        } catch (Exception e) {
        }
    }

    /**
     * A refresh reruns the whole image-then-voice load and the profile check.
     */
    @Override
    public void refreshData() {
        fetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Becoming hidden, e.g. when another tab is selected, stops media. Becoming visible does
        // nothing extra here.
        if (!isVisibleToUser) {
            stopMedia();
        }
    }

    /**
     * When hosted by HnUserHomeActivity, asks it to run onReset. Called after detail updates and
     * after failed community requests.
     */
    @Override
    public void resetHost() {
        if (mActivity == null) {
            return;
        }

        if (getActivity() instanceof HnUserHomeActivity) {
            ((HnUserHomeActivity) getActivity()).onReset();
        }
    }

    // 跳转到顶部
    @Override
    public void gotoTop() {
        super.gotoTop();
        if (getActivity() == null) {
            return;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_userhome_message;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering only when not yet registered avoids the error EventBus raises on a second
        // register of the same subscriber. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        communityBiz = new HnCommunityBiz(mActivity);
        communityBiz.setListener(this);
        // userId is read here, before setupLists wires header clicks that pass it on and before
        // any loadPosts call uses it.
        userId = getArguments().getString("id");

        setupLists();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        stopMedia();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * On stop, the activity's done method is called whenever the activity is still attached.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (mActivity != null) {
            mActivity.done();
        }
    }

    @Override
    public void requesting() {

    }

    /**
     * Receives post totals on the main thread. The voice count is the voice total, and the image
     * count is the full total minus it. For example, total "10" and voice "4" give "声控 (4)" and
     * "图文动态 (6)". A non-numeric total makes parseInt throw, the catch swallows it, and the labels
     * keep their old text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void postNum(HnUserMessageDetailModel.DBean postNum) {
        try {
            voiceCount = postNum.getUser_posts_voice_total();
             int imgTxt = Integer.parseInt(postNum.getUser_posts_total())-Integer.parseInt(postNum.getUser_posts_voice_total());
            imageCount = imgTxt+"";


            if (mTvVoice != null) {
                mTvVoice.setText("声控 (" + postNum.getUser_posts_voice_total() + ")");
            }

            if (mTvImage != null) {
                mTvImage.setText("图文动态 (" + imgTxt + ")");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Every failed community request resets the host. Only like failures, flagged
     * "Commnunity_Zan", show the server message.
     */
    @Override
    public void requestFail(String flag, int useID, String message) {

        if (mActivity == null || communityBiz == null) {
            return;
        }
        resetHost();

        if ("Commnunity_Zan".equals(flag)) {
            ToastUtils.showMessage(message);
        }

    }

    /**
     * For a like result, comment carries the id of the post whose like changed. The image list is
     * searched first, and the voice list only if no image post matched.
     */
    @Override
    public void requestSuccess(String flag, String comment, Object needData) {
        if (mActivity == null || communityBiz == null) {
            return;
        }

        if ("Commnunity_Zan".equals(flag)) {
            if (TextUtils.isEmpty(comment)) {
                return;
            }

            boolean updated = false;
            for (int i = 0; i < imageList.size(); i++) {
                if (comment.equals(imageList.get(i).getShort_posts_id())) {
                    // The like state flips locally. A liked post, with a like id neither empty nor
                    // "0", has its like id cleared and its count lowered, e.g. 5 to 4. Otherwise
                    // the like id is set to the post id and the count rises by one.
                    if (!TextUtils.isEmpty(imageList.get(i).getPosts_like_id()) && !"0".equals(imageList.get(i).getPosts_like_id())) {
                        imageList.get(i).setPosts_like_id(null);
                        imageList.get(i).setShort_posts_like_num(imageList.get(i).getShort_posts_like_num() - 1);
                    } else {
                        //更新点赞信息
                        imageList.get(i).setPosts_like_id(comment);
                        imageList.get(i).setShort_posts_like_num(imageList.get(i).getShort_posts_like_num() + 1);
                    }
                    if (imageAdapter != null) {
                        imageAdapter.notifyItemChanged(i);
                    }
                    updated = true;
                }
            }

            // 图文列表中没有找到时，再到声控列表中查找
            if (!updated) {
                for (int i = 0; i < voiceList.size(); i++) {
                    if (comment.equals(voiceList.get(i).getShort_posts_id())) {
                        if (!TextUtils.isEmpty(voiceList.get(i).getPosts_like_id())
                                && !"0".equals(voiceList.get(i).getPosts_like_id())) {
                            voiceList.get(i).setPosts_like_id(null);
                            voiceList.get(i).setShort_posts_like_num(voiceList.get(i).getShort_posts_like_num() - 1);
                        } else {
                            voiceList.get(i).setPosts_like_id(comment);
                            voiceList.get(i).setShort_posts_like_num(voiceList.get(i).getShort_posts_like_num() + 1);
                        }
                        // The voice list is redrawn as a whole rather than item by item.
                        if (voiceAdapter != null) {
                            voiceAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }
}
