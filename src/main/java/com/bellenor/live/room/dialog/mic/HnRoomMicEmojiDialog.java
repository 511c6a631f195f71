/*
 * Shows a bottom sheet of mic-seat emoji in pages of eight, laid out four per row, with a dot
 * indicator under the pager. onCreateDialog first fills the pager from the emoji list cached in
 * Hawk, and then always posts to /live/room/seatEmoticon. A successful response replaces the
 * cache, and it builds the pager only when there was no usable cache; a failed request closes the
 * sheet. The fragment also listens on EventBus for HnEmojiEvent, which closes the sheet and hands
 * the event to EmojiDownManager. It registers in onCreate and unregisters in onDestroy.
 */
package com.bellenor.live.room.dialog.mic;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hn.library.base.BaseActivity;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.view.indicator.CirclePageIndicator;
import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;
import com.seldarel.event.HnEmojiEvent;
import com.seldarel.model.HnRoomMicEmjioModel;
import com.dalriro.manager.EmojiDownManager;
import com.bellenor.live.R;
import com.bellenor.live.room.adapter.HnMicEmojiAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 麦位表情 dialog
 */
public class HnRoomMicEmojiDialog extends AppCompatDialogFragment {

    private BaseActivity mActivity;
    private static HnRoomMicEmojiDialog dialog;
    private OnClickItemListener mListener;
    private Unbinder mUnbinder;
    /**
     * True when no cached list was shown, so the network response must build the pager. False
     * leaves the cached pages on screen.
     */
    private boolean mGetServerData = false;
    /**
     * Room id from the arguments, passed to each page's HnMicEmojiAdapter.
     */
    private String mRoomId;

    @BindView(com.dudubj.gmy.R.id.mViewPager)
    public ViewPager mViewPager;
    @BindView(R.id.mIndicator)
    public CirclePageIndicator mIndicator;

    /**
     * Emoji split into pages of at most eight. Each inner list backs one pager page.
     */
    private List<List<HnRoomMicEmjioModel.DBean.ListBean>> mPageLists = new ArrayList<>();
    private ViewPagerAdapter mPagerAdapter;

    public interface OnClickItemListener {

        void itemClick();
    }


    public static HnRoomMicEmojiDialog newInstance(String rommId) {
        dialog = new HnRoomMicEmojiDialog();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", rommId);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Runs on the main thread because it dismisses the fragment. The sheet closes before
     * EmojiDownManager handles the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void disMissDiaolg(HnEmojiEvent emojiEvent) {
        dismissAllowingStateLoss();
        EmojiDownManager.getInstance().handleEmojiEvent(emojiEvent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
        // EventBus throws if a subscriber registers twice, so this checks first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mRoomId = getArguments().getString("roomId");
        View view = View.inflate(mActivity, R.layout.dialog_room_mic_emoji, null);
        mUnbinder = ButterKnife.bind(this, view);
        // Cached DBean from the last successful response, or null before any response has been
        // stored.
        HnRoomMicEmjioModel.DBean dBean = Hawk.get("emoji_list_data");

        // A non-empty cache is shown at once. The request still runs so the cache is refreshed for
        // the next opening.
        if (dBean != null && dBean.getList() != null && dBean.getList().size() >= 1) {
            mGetServerData = false;
            setViewPagetAdapter(dBean.getList());
            getData();
        } else {
            mGetServerData = true;
            getData();
        }
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomTraDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(layoutParams);
        return dialog;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so no events reach the fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (HnRoomMicEmojiDialog.dialog == this) {
            HnRoomMicEmojiDialog.dialog = null;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The fragment is removed first, with state loss allowed, so repeated shows of one
        // instance do not add it twice. Any exception is printed and the sheet is not shown.
        try {
            FragmentTransaction ft = manager.beginTransaction()
                    .remove(this);
            ft.commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public HnRoomMicEmojiDialog setOnClickItemListener(OnClickItemListener listener) {
        this.mListener = listener;
        return dialog;
    }

    private void getData() {
        OkGo.post(NetConstant.setHttpUrl("/live/room/seatEmoticon"))
                .execute(new JsonCallback<HnRoomMicEmjioModel>() {

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        // The callback can arrive after the fragment has left its activity; in
                        // that case nothing is touched.
                        if (getActivity() == null)
                            return;
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onRequestSuccess(HnRoomMicEmjioModel dataModel, String msg) {
                        if (getActivity() == null)
                            return;
                        // The cache is written even when the cached pages stay on screen, so the
                        // new list appears the next time the sheet opens.
                        Hawk.put("emoji_list_data", dataModel.getD());
                        if (mGetServerData) {
                            setViewPagetAdapter(dataModel.getD().getList());
                        }
                    }
                });
    }


    public void setViewPagetAdapter(List<HnRoomMicEmjioModel.DBean.ListBean> giftModels) {
        // Skips building when the fragment is hidden or not attached, for example when a response
        // arrives after the sheet has closed.
        if (isHidden() || !isAdded())
            return;
        // setPaging appends to mPageLists, so the old pages must be cleared first or they would
        // repeat.
        mPageLists.clear();
        setPaging(giftModels);
        // A new adapter makes the pager rebuild every page from the current mPageLists.
        mPagerAdapter = new ViewPagerAdapter();
        mViewPager.setAdapter(mPagerAdapter);
        mIndicator.setViewPager(mViewPager);
        mIndicator.notifyDataSetChanged();
    }


    public void setPaging(List<HnRoomMicEmjioModel.DBean.ListBean> list) {
        if (list == null || list.size() <= 0)
            return;
        Integer pagerSize = 8;
        // This is ceiling division. For example, 17 emoji give 17 / 8 = 2 full pages, plus one
        // page for the remainder of 1, so 3 pages holding 8, 8 and 1.
        int pageCount = list.size() / pagerSize;
        if (list.size() % pagerSize != 0) {
            pageCount++;
        }
        for (int i = 0; i < pageCount; i++) {
            mPageLists.add(i, new ArrayList<HnRoomMicEmjioModel.DBean.ListBean>());
            // The end index of subList is clamped to the list size, so the last page takes only
            // what remains. addAll copies the items into the page's own list.
            mPageLists.get(i).addAll(list.subList(i * pagerSize, Math.min((i + 1) * pagerSize, list.size())));
        }
        if (mPageLists.size() == 0) {
            mPageLists.add(new ArrayList<HnRoomMicEmjioModel.DBean.ListBean>());
        }
    }


    public class ViewPagerAdapter extends PagerAdapter {
        private WeakReference<ViewGroup> pageContainer;

        @Override
        public int getCount() {
            if (mPageLists != null) {
                return mPageLists.size();
            } else {
                return 0;
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // instantiateItem returns the page view itself, so destroyItem removes that same view
            // and isViewFromObject compares by identity.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            pageContainer = new WeakReference<>(container);
            // Inflating with a null parent means the root's layout attributes are not resolved
            // against the container.
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_gift_list, null);
            // the layout's root view is the RecyclerView itself
            RecyclerView mGiftRcl = (RecyclerView) view;
            // Four columns with at most eight items give each page up to two rows.
            GridLayoutManager glm = new GridLayoutManager(mActivity, 4);
            mGiftRcl.setLayoutManager(glm);
            mGiftRcl.setHasFixedSize(true);
            mGiftRcl.setAdapter(new HnMicEmojiAdapter(mRoomId, mPageLists.get(position)));
            container.addView(view);
            return view;
        }

    }
}
