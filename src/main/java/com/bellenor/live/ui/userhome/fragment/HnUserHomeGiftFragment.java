/*
 * Shows the gifts a user has received as a four-column grid. newInstance puts the user id in the
 * arguments. initView creates the binding, the adapter and an HnUserBiz that reports back to this
 * fragment. fetchData sets the load layout's status to 4 and asks the biz for page 1 of the "all"
 * gift wall. The biz then calls requestSuccess or requestFail, which ignore other request tags and
 * set status 0, 1 or 2.
 */
package com.bellenor.live.ui.userhome.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.seldarel.model.HnUserHomeGiftWallModel;
import com.bellenor.live.biz.HnUserBiz;

import java.util.ArrayList;

import app.ui.binding.UserHomeGiftChildBinding;

/**
 * 个人主页礼物墙：该用户收到的礼物
 */
public class HnUserHomeGiftFragment extends BaseFragment implements BaseViewCallback {

    /**
     * Argument key written by newInstance and read by fetchData.
     */
    private static final String USER_ID = "userId";
    /**
     * Passed as the type argument to loadGiftWall.
     */
    private static final String TYPE_ALL = "all";

    private UserHomeGiftChildBinding binding;
    private HnUserBiz biz;
    private BaseQuickAdapter<HnUserHomeGiftWallModel.DBean.ListBean, BaseViewHolder> adapter;

    /**
     * fetchData reads the user id from getArguments(), so a fragment created without this factory
     * has no arguments and fails with a NullPointerException when loading.
     */
    public static HnUserHomeGiftFragment newInstance(String userId) {
        HnUserHomeGiftFragment fragment = new HnUserHomeGiftFragment();
        Bundle args = new Bundle();
        args.putString(USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_user_home_gift_child;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = UserHomeGiftChildBinding.bind(mRootView);
        adapter = new BaseQuickAdapter<HnUserHomeGiftWallModel.DBean.ListBean, BaseViewHolder>(R.layout.adapter_user_home_gift, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, HnUserHomeGiftWallModel.DBean.ListBean item) {
                // The logo is loaded at size 40f, and the count is prefixed with "x": a
                // gift_number of 5 shows "x5".
                FrescoImageUtilsKt.loadUrlMidSized(holder.getView(R.id.mIvImage), item.getGift_logo(), 40f);
                holder.setText(R.id.mTvGiftName, item.getGift_name());
                holder.setText(R.id.mTvGiftNum, "x" + item.getGift_number());
            }
        };
        binding.recycler.setLayoutManager(new GridLayoutManager(mActivity, 4));
        binding.recycler.setAdapter(adapter);
        // Retrying from the load layout simply reruns fetchData.
        binding.loadLayout.setOnReloadListener(v -> fetchData());
        // The biz is created here, so initView must run before fetchData uses it.
        biz = new HnUserBiz(mActivity);
        biz.setListener(this);
    }

    @Override
    public void fetchData() {
        binding.loadLayout.setStatus(4);
        // Only page 1 is ever requested, so the grid shows that first page alone.
        biz.loadGiftWall(getArguments().getString(USER_ID), TYPE_ALL, 1);
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String type, String response, Object obj) {
        // Skips callbacks that arrive after the fragment is detached, and callbacks this biz sends
        // for requests other than the gift wall.
        if (!isAdded() || !biz.giftWallTag.equals(type)) {
            return;
        }
        HnUserHomeGiftWallModel model = (HnUserHomeGiftWallModel) obj;
        // A null at any level, or an empty list, gives status 1 and returns before the adapter is
        // touched.
        if (model == null || model.getD() == null || model.getD().getList() == null || model.getD().getList().isEmpty()) {
            binding.loadLayout.setStatus(1);
            return;
        }
        binding.loadLayout.setStatus(0);
        // setList replaces the whole grid with this page.
        adapter.setList(model.getD().getList());
    }

    @Override
    public void requestFail(String type, int code, String msg) {
        if (!isAdded() || !biz.giftWallTag.equals(type)) {
            return;
        }
        // A failure sets status 2 and leaves the grid's current items in place.
        binding.loadLayout.setStatus(2);
    }
}
