/*
 * Searches a room's users by name or ID and lets the user toggle each result's blacklist or admin
 * status; the isBack extra chooses which of the two. A search from the keyboard or the search
 * button resets to page 1 and asks HnUserBiz for results, load-more asks for the next page, and
 * pull-to-refresh reloads only while a search term is stored. Row taps call HnRoomBiz. Both
 * business objects report back through requestSuccess and requestFail, which dispatch on a tag
 * string, update the shared mData list in place and refresh the adapter. A visible SVGA background
 * is stopped on pause and restarted on resume.
 */
package com.bellenor.live.room.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.dialog.CommDialog;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.ScreenUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.hn.library.view.edit.HnEditText;
import com.opensource.svgaplayer.SVGAImageView;
import com.seldarel.model.HnUserListModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnRoomBiz;
import com.bellenor.live.biz.HnUserBiz;
import com.bellenor.live.room.adapter.HnRoomSearchUserAdapter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * 房间资料页。管理员/拉黑
 */
public class HnRoomMessageOperationActivity extends BaseActivity implements BaseViewCallback {
  @BindView(R.id.mIvBg)
  public ImageView mIvBg;
  @BindView(R.id.mSVGARoomBg)
  public SVGAImageView mSVGARoomBg;
  @BindView(R.id.mViewTop)
  public View mViewTop;

  @BindView(R.id.search_et)
  public HnEditText mEtSearch;

  @BindView(R.id.mTvSubTitle)
  public TextView mTvSubTitle;

  @BindView(com.dudubj.gmy.R.id.recyclerview)
  public RecyclerView mRecyclerview;
  @BindView(com.dudubj.gmy.R.id.ptr_refresh)
  public PtrClassicFrameLayout mRefresh;
  @BindView(com.dudubj.gmy.R.id.loading)
  public HnLoadingLayout mLoading;
  private HnUserBiz mUserBiz;
  private HnRoomBiz mRoomBiz;
  private View mEmptyLayout;
  private boolean mIsBack;//是否是黑名单管理
  private boolean isShowSub;//是否显示房间设置按钮
  private HnRoomSearchUserAdapter mAdapter;
  /**
   * Backs the adapter directly. Every response handler changes this list and then notifies the
   * adapter, and the row positions sent with requests are indexes into it.
   */
  private List<HnUserListModel.DBean.ListBean> mData = new ArrayList<>();
  /**
   * Page of the current request. It starts at 1, is reset to 1 by each new search or reload, is
   * raised by load-more and is stepped back when a later page fails.
   */
  private int mPage = 1;
  private String mRoomId;
  private String mSearchContent;
  /**
   * Set only when onPause stops a visible animation, so onResume restarts only an animation this
   * screen paused itself.
   */
  private boolean mSvgaAnimPause = false;

  /**
   * Does not put isShowSub, so onCreateNew falls back to showing the subtitle.
   */
  public static void luncher(Activity activity, String roomId, boolean isBack, String tip, int pos, String roomBg, String roomBgSvga) {
    activity.startActivity(new Intent(activity, HnRoomMessageOperationActivity.class)
            .putExtra("roomId", roomId).putExtra("isBack", isBack).putExtra("tip", tip)
            .putExtra("pos", pos).putExtra("roomBg", roomBg).putExtra("roomBgSvga", roomBgSvga));
  }

  /**
   * Controls the subtitle button explicitly and passes no background extras.
   */
  public static void luncher(Activity activity, String roomId, boolean isBack, String tip, int pos, boolean isShowSub) {
    activity.startActivity(new Intent(activity, HnRoomMessageOperationActivity.class)
            .putExtra("roomId", roomId).putExtra("isBack", isBack).putExtra("tip", tip)
            .putExtra("pos", pos).putExtra("isShowSub", isShowSub));
  }

  @Override
  public void onCreateNew(Bundle savedInstanceState) {
    mIsBack = getIntent().getBooleanExtra("isBack", false);
    // Defaults to true, so a launch without this extra shows the room-settings subtitle.
    isShowSub = getIntent().getBooleanExtra("isShowSub", true);
    mTvSubTitle.setVisibility(isShowSub ? View.VISIBLE : View.GONE);
    mRoomId = getIntent().getStringExtra("roomId");
    setImmersionStatue();
    setShowTitleBar(false);

    mUserBiz = new HnUserBiz(this);
    mUserBiz.setListener(this);

    mRoomBiz = new HnRoomBiz(this);
    mRoomBiz.setListener(this);
    mLoading.setEmptyText(ViewUtils.getStringById(R.string.now_no_data));
    setLoadViewState(0, mLoading);
    // initAdapter must come first, because initListener registers its load-more and row-click
    // listeners on mAdapter, which is still null before that.
    initAdapter();
    initListener();
  }

  private void getData() {
    ScreenUtils.hideSoftInput(mEtSearch);
    if (mUserBiz != null) {
      mUserBiz.loadUserList("room_admin_and_room_black", mSearchContent, mPage, mRoomId, null);
    }
  }

  private void initAdapter() {
    // The adapter shares mData by reference and receives the inverse of the blacklist flag, so in
    // admin mode it gets true.
    mAdapter = new HnRoomSearchUserAdapter(mData, !mIsBack);
    mRecyclerview.setLayoutManager(new HnLinearLayoutManager(this, RecyclerView.VERTICAL, false));
    mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    mAdapter.getLoadMoreModule().setPreLoadNumber(6);
    mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
    // Reloading from the loading layout restarts at page 1 with whatever search term was last
    // stored.
    mLoading.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
      @Override
      public void onReload(View view) {
        mPage = 1;
        getData();
      }
    });

    // Inflated with the recycler's parent for layout params but not attached; showEmptyView hands
    // it to the adapter when the list is empty.
    mEmptyLayout = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, (ViewGroup) mRecyclerview.getParent(), false);
    HnLoadingLayout mLoading = mEmptyLayout.findViewById(com.dudubj.gmy.R.id.mLoading);
    mLoading.setEmptyText(ViewUtils.getStringById(R.string.now_no_data));
    mLoading.setStatus(1);
    mRecyclerview.setAdapter(mAdapter);
  }

  private void initListener() {
    mRefresh.setPtrHandler(new PtrRefreshHandler() {
      @Override
      public void onRefreshBegin(PtrFrameLayout frame) {
        // Pull-to-refresh with no stored search term only ends the refresh animation, so this
        // gesture never fetches an unfiltered list.
        if (TextUtils.isEmpty(mSearchContent)) {
          refreshFinish();
        } else {
          mPage = 1;
          getData();
        }
      }
    });

    // The page is raised before the request. If that page fails, requestFail steps it back, so the
    // next load-more asks for the same page again.
    mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
      mPage++;
      getData();
    });

    mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Ignores a click delivered for a row index that mData no longer has.
        if (position >= mData.size()) {
          return;
        }
        if (view.getId() == R.id.mTvOperation) {
          //发起请求
          if (mIsBack) {
            // An already blacklisted user is unblocked at once, while blacklisting first needs
            // confirmation in a dialog.
            if ("Y".equals(mData.get(position).getIs_black())) {
              mRoomBiz.setUserBlack(mRoomId, mData.get(position).getUser_id(),
                      mData.get(position).getIs_black(), position);
            } else {
              // The user id is captured now so rightClick can check that the row still holds the
              // same user.
              final String userId = mData.get(position).getUser_id();
              CommDialog.create(HnRoomMessageOperationActivity.this)
                  .setDualButtons(new CommDialog.DualListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                      // The position is read again when the button is pressed. If the list changed
                      // while the dialog was open and the row no longer holds the tapped user,
                      // nothing is done.
                      if (position >= mData.size() || !TextUtils.equals(userId, mData.get(position).getUser_id())) {
                        return;
                      }
                      mRoomBiz.setUserBlack(mRoomId, mData.get(position).getUser_id(),
                              mData.get(position).getIs_black(), position);
                    }
                  })
                  .setHintText(ViewUtils.getStringById(R.string.sure_black_user_inroom))
                  .showSafely();
            }

          } else {
            // Admin toggling has no confirmation. The current is_admin value and the row position
            // are sent, and requestSuccess reads its success data as this position.
            mRoomBiz.setUserAdmin(mRoomId, mData.get(position).getUser_id(),
                    mData.get(position).getIs_admin(), position);
          }
        }
      }
    });
    //编辑器
    mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled; returning false for any other action leaves it to the
        // editor's default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          //隐藏软键盘
          ScreenUtils.hideSoftInput(mEtSearch);
          //获取暱称或ID
          mSearchContent = mEtSearch.getText().toString().trim();
          // An empty term only shows a toast. The action is still consumed, and no request is
          // sent, so the current list stays.
          if (TextUtils.isEmpty(mSearchContent)) {
            ToastUtils.showToast(ViewUtils.getStringById(R.string.please_input_user_name_or_id));
            return true;
          }
          mPage = 1;
          getData();
          return true;
        }
        return false;
      }
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Uses the same visibility check as pause and resume before stopping the animation, then
    // releases the background drawable.
    if (mSVGARoomBg != null && mSVGARoomBg.getVisibility() == View.VISIBLE) {
      mSVGARoomBg.stopAnimation();
      mSVGARoomBg.clearAnimation();
    }
    if (mIvBg != null) {
      mIvBg.setImageDrawable(null);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    //svga停止
    if (mSVGARoomBg != null && mSVGARoomBg.getVisibility() == View.VISIBLE) {
      mSvgaAnimPause = true;
      mSVGARoomBg.stopAnimation();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    //svga恢复播放
    if (mSvgaAnimPause && mSVGARoomBg != null && mSVGARoomBg.getVisibility() == View.VISIBLE) {
      mSvgaAnimPause = false;
      mSVGARoomBg.startAnimation();
    }
  }

  @OnClick({R.id.mTvSubTitle, R.id.mIvBtnBack, R.id.mTvSearch})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.mTvSubTitle:
        HnRoomSetMessageActivity.luncher(this, mRoomId, true);
        break;
      case R.id.mTvSearch:
        // Mirrors the keyboard search action: an empty term only shows a toast and keeps the
        // current list.
        mSearchContent = mEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(mSearchContent)) {
          ToastUtils.showToast(ViewUtils.getStringById(R.string.please_input_user_name_or_id));
          return;
        }
        mPage = 1;
        getData();
        break;
      case R.id.mIvBtnBack:
        finish();
        break;
      default:
        break;
    }
  }

  @Override
  public void getInitData() {

  }

  @Override
  public int getContentViewId() {
    return R.layout.activity_room_message_operation;
  }

  @Override
  public void requesting() {

  }

  @Override
  public void requestSuccess(String tag, String msg, Object data) {
    // Responses that arrive after the screen started finishing, or while mUserBiz is null, are
    // ignored.
    if (isFinishing()) {
      return;
    }
    if (mUserBiz == null) {
      return;
    }
    if ("userList".equals(tag)) {
      setLoadViewState(0, mLoading);
      refreshFinish();
      //查询成功
      HnUserListModel model = (HnUserListModel) data;
      if (model != null && model.getD() != null && model.getD().getList() != null) {
        // Page 1 replaces the list and later pages append to it; for example, after a first page
        // of 5 rows, the rows of page 2 start at index 5.
        if (mPage == 1) {
          mData.clear();
        }
        mData.addAll(model.getD().getList());
        mAdapter.notifyDataSetChanged();
        showEmptyView();
      } else {
        //空状态
        showEmptyView();
      }
      // Recomputes the load-more state from the current page and list size, both after new rows
      // and after an empty result.
      ViewUtils.updateLoadMoreState(mAdapter, mPage, 20, mData.size());
    } else if ("RoomSetUserBlack".equals(tag)) {
      // The success data is the row position sent with the request. If the list has shrunk since
      // then, the result is dropped.
      int position = (int) data;
      if (position >= mData.size()) {
        return;
      }
      // The flag is flipped locally rather than fetched again: Y becomes N and any other value
      // becomes Y, and the toast then reports the new state.
      mData.get(position).setIs_black("Y".equals(mData.get(position).getIs_black()) ? "N" : "Y");
      if (mAdapter != null) {
        mAdapter.notifyItemChanged(position);
      }
      ToastUtils.showToast("Y".equals(mData.get(position).getIs_black()) ? ViewUtils.getStringById(R.string.set_room_black_success) : "已取消拉黑");
    } else if ("RoomSetUserAdmin".equals(tag)) {
      int position = (int) data;
      if (position >= mData.size()) {
        return;
      }
      // Same local flip for the admin flag, so a row that showed N now shows Y.
      mData.get(position).setIs_admin("Y".equals(mData.get(position).getIs_admin()) ? "N" : "Y");
      if (mAdapter != null) {
        mAdapter.notifyItemChanged(position);
      }
      ToastUtils.showToast("Y".equals(mData.get(position).getIs_admin()) ? ViewUtils.getStringById(R.string.set_room_admin_success) : "已取消管理员");
    }
  }

  @Override
  public void requestFail(String tag, int errorNum, String msg) {
    if (isFinishing()) {
      return;
    }
    if (mUserBiz == null) {
      return;
    }
    if ("userList".equals(tag)) {
      ToastUtils.showToast(msg);
      refreshFinish();
      showEmptyView();
      ViewUtils.updateLoadMoreState(mAdapter, mPage, 20, mData.size());
      // The load-more state above still uses the failed page. Only after that is the page stepped
      // back, so a failed page 3 leaves mPage at 2 and the next load-more asks for page 3 again;
      // page 1 is never decremented.
      if (mPage > 1) {
        mPage--;
      }
    } else {
      // A failed toggle only shows the message and leaves the row's flags unchanged.
      ToastUtils.showToast(msg);
    }
  }

  public void refreshFinish() {
    if (null != mRefresh) {
      mRefresh.refreshComplete();
    }
  }

  public synchronized void showEmptyView() {
    setLoadViewState(0, mLoading);
    // The empty view is installed only when the list has no rows; a non-empty list leaves the
    // adapter's current empty view in place.
    if (null == mData || mData.size() < 1) {
      if (mAdapter != null && mEmptyLayout != null) {
        // A view can have only one parent, so the empty layout is detached from any earlier parent
        // before it is handed to the adapter again.
        if (mEmptyLayout.getParent() != null) {
          ViewGroup vg = (ViewGroup) mEmptyLayout.getParent();
          vg.removeView(mEmptyLayout);
        }
        mAdapter.setEmptyView(mEmptyLayout);
      }
    }
    setNetwork(mLoading);
  }
}
