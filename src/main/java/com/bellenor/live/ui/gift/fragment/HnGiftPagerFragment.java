/*
 * Shows one tab of gifts in a four-column grid and, when the tab holds more than eight gifts, a
 * vertical page indicator whose selection follows scrolling. initView reads the arguments packed
 * by newInstance. fetchData then builds the grid adapter and the indicator, and it needs the views
 * bound and the list already read. Selection arrives over EventBus: a gift event highlights the
 * chosen gift and un-highlights the previous one, while a clearSelect bean only removes the
 * highlight. changeSwitchTreasure and updateWelviLio push refreshed data into an existing adapter.
 */
package com.bellenor.live.ui.gift.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseFragment;
import com.hn.library.recycler.HnGridLayoutManager;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.seldarel.event.EventBusBean;
import com.seldarel.event.HnGiftEvent;
import com.seldarel.model.HnGiftListModel;
import com.bellenor.live.ui.gift.adapter.HnGiftAdapter;
import com.bellenor.live.ui.gift.adapter.HnRecyclerIndicatorAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HnGiftPagerFragment extends BaseFragment {

  @BindView(R.id.mRecycler)
  public RecyclerView mRecycler;

  @BindView(com.bellenor.live.R.id.mRecyclerIndicator)
  public RecyclerView mRecyclerIndicator;

  /**
   * Gift list taken from the arguments; changeSwitchTreasure refills this same list in place.
   */
  private List<HnGiftListModel.DBean.GiftBean.ItemsBean> mGiftListData;

  private HnGiftAdapter mAdapter;

  private boolean welviLioClickable;
  private boolean showRelation = false;

  private String fansLv;

    /**
     * Page labels "1" to n built by showIndicator. mNeedIndicator gates the scroll listener, so
     * nothing moves when the tab fits on one page.
     */
    private List<String> mIndicatorList = new ArrayList<>();
    private boolean mNeedIndicator = false;
    private HnRecyclerIndicatorAdapter mIndicatorAdapter;
   private HnGridLayoutManager mManager;

  @Override
  public int getContentViewId() {
    return com.bellenor.live.R.layout.fragment_gift_pager;
  }

  @Override
  public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // EventBus rejects registering the same subscriber twice, so this check keeps a repeated
    // initView from throwing; onDestroy undoes the registration.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    // Unchecked cast: the value must be the list that newInstance stored under this key.
    mGiftListData = (List<HnGiftListModel.DBean.GiftBean.ItemsBean>) getArguments().getSerializable("mGiftListData");
    welviLioClickable = getArguments().getBoolean("welviLioClickable", false);
    showRelation = getArguments().getBoolean("showRelation", false);
    fansLv = getArguments().getString("fansLv", "");
    mTabId = getArguments().getString("tabId", "");
    addOtherData();

  }

  private void addOtherData() {
    if (mGiftListData != null && !mGiftListData.isEmpty()) {
    }

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Last non-backpack gift selection, held so the next event or a clearSelect can un-highlight it
   * in this page's adapter.
   */
  private HnGiftEvent mSelectEvent;

  /**
   * The previous highlight is cleared before anything else. A backpack event therefore still
   * un-highlights this tab, but mSelectEvent keeps pointing at the old gift instead of storing the
   * backpack one.
   */
  @Subscribe
  public void onGiftEventHandle(HnGiftEvent event) {
    if (mSelectEvent != null && !mSelectEvent.isBackpack()) {
      if (mAdapter != null) {
        mAdapter.clearSelected(mSelectEvent.getGiftId());
      }
    }
    if (event.isBackpack()) return;
    mSelectEvent = event;
    if (mAdapter != null) {
      mAdapter.updateSelected(event.getGiftId());
    }
  }

  /**
   * Before fetchData only fansLv is stored, and fetchData then hands it to the new adapter;
   * afterwards the existing adapter is updated and redrawn.
   */
  public void updateWelviLio(String fansLv) {
    this.fansLv = fansLv;
    if (mAdapter != null) {
      mAdapter.setFansLv(fansLv);
      mAdapter.notifyDataSetChanged();
    }
  }

  @Subscribe
  public void onGiftEventHandle(EventBusBean event) {
    // Only the highlight is cleared; mSelectEvent is kept, so a later gift event clears the same
    // id again.
    if ("clearSelect".equals(event.getType()) && mSelectEvent != null) {
      if (mAdapter != null) {
        mAdapter.clearSelected(mSelectEvent.getGiftId());
      }
    }
  }

  @Override
  public void fetchData() {
    // Eight gifts make one indicator page, which at four columns is two grid rows.
    mAdapter = new HnGiftAdapter(mActivity, mGiftListData, welviLioClickable, fansLv);
    mManager=new HnGridLayoutManager(getActivity(), 4);
    mRecycler.setLayoutManager(mManager);
    mRecycler.setAdapter(mAdapter);

      mIndicatorAdapter = new HnRecyclerIndicatorAdapter(mIndicatorList);
      mRecyclerIndicator.setLayoutManager(new HnLinearLayoutManager(getActivity(), HnLinearLayoutManager.VERTICAL, false));
      mRecyclerIndicator.setHasFixedSize(true);
      mRecyclerIndicator.setAdapter(mIndicatorAdapter);

      mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
          @Override
          public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
              super.onScrolled(recyclerView, dx, dy);
              // The top of the list selects page 1, the bottom selects the last page, and anywhere
              // in between derives the page from the first visible item.
              if (!mNeedIndicator) return;
              if (!recyclerView.canScrollVertically(-1)) {
                  mRecyclerIndicator.smoothScrollToPosition(0);
                  mIndicatorAdapter.setSelectItem(1);
              } else if (!recyclerView.canScrollVertically(1)) {
                  mRecyclerIndicator.smoothScrollToPosition(mIndicatorAdapter.getDefItemCount() - 1);
                  mIndicatorAdapter.setSelectItem(mIndicatorAdapter.getDefItemCount());
              } else {
                  // First visible position 9 gives index 10, and 10 / 8 = 1, plus 1 for the
                  // remainder 2, gives page 2. An empty grid reports -1, which gives index 0, and
                  // that case is skipped.
                  int index = mManager.findFirstVisibleItemPosition() + 1;
                  if (index != 0) {
                      int num = index / 8 + (index % 8 != 0 ? 1 : 0);
                      mRecyclerIndicator.smoothScrollToPosition(num);
                      mIndicatorAdapter.setSelectItem(num);
                  }
              }
          }
      });

      // Must come after mAdapter and mIndicatorAdapter exist, because it reads the adapter's count
      // and selects an indicator item.
      showIndicator();
  }


    /**
     * The list is cast to Serializable, so a list type that does not implement it throws
     * ClassCastException here.
     */
    public static HnGiftPagerFragment newInstance(List<HnGiftListModel.DBean.GiftBean.ItemsBean> mGiftListDatas, boolean welviLioClickable, String fansLv, boolean showRelation, String tabId) {
    Bundle bundle = new Bundle();
    HnGiftPagerFragment fragment = new HnGiftPagerFragment();
    bundle.putSerializable("mGiftListData", (Serializable) mGiftListDatas);
    bundle.putBoolean("welviLioClickable", welviLioClickable);
    bundle.putBoolean("showRelation", showRelation);
    bundle.putString("fansLv", fansLv);
    bundle.putString("tabId", tabId);
    fragment.setArguments(bundle);
    return fragment;
  }


    private String mTabId;


  private void showIndicator() {
    mIndicatorList.clear();
    // With 20 gifts, 20 / 8 = 2 with remainder 4, so there are 3 pages labelled 1, 2 and 3. With 8
    // or fewer, the indicator is hidden and the scroll listener does nothing.
    if (mAdapter.getItemCount() <= 8) {
        mNeedIndicator = false;
        mRecyclerIndicator.setVisibility(View.GONE);
    } else {
        mNeedIndicator = true;
        mRecyclerIndicator.setVisibility(View.VISIBLE);
        int size = mAdapter.getItemCount() / 8;
        if (mAdapter.getItemCount() % 8 != 0) {
            size++;
        }
        for (int i = 0; i < size; i++) {
            mIndicatorList.add((i + 1) + "");
        }
        mIndicatorAdapter.setSelectItem(0);
    }
  }


    public void changeSwitchTreasure(HnGiftListModel.DBean.GiftBean giftBean) {
        // Applies only when the refreshed category matches this tab and brings at least one item;
        // otherwise the current list stays as it is.
        if (giftBean.getCategory_id().equals(mTabId)) {
            if (giftBean.getItems() != null && !giftBean.getItems().isEmpty()) {
                mGiftListData.clear();
                mGiftListData.addAll(giftBean.getItems());
                addOtherData();
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }


}
