/*
 * Lets the user replace their avatar picture and pick or remove an avatar frame from a paged grid
 * of frames they own. onCreateNew creates an HnMallBiz and registers the activity as its listener,
 * so every network result returns through requestSuccess or requestFail, chosen by a flag string.
 * getInitData shows the cached avatar, asks for its audit state and fetches the current page of
 * frames. Picking a new avatar goes through a phone check, a storage permission request and a crop
 * picker, then uploads the image and re-requests the audit state. The fields pageNum, dataList and
 * userAvatarFrame are shared by the list callbacks, item clicks and the cancel button in the
 * subtitle.
 */
package com.bellenor.live.ui.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.control.PictureSelectorHelper;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.permission.PermissionManager;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.HnMallListModel;
import com.seldarel.model.HnMyDressUpModel;
import com.seldarel.model.HnUserHeadCerficationModel;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnMallBiz;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.mall.dialog.HnPersonalityFrameDialog;

import app.mall.adapter.PersonalityTireMoreAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import listener.OnPictureSelectListener;

public class HnEditHeadAndFrameActivity extends BaseActivity implements BaseViewCallback {
    @BindView(R.id.mIvHead)
    public FrescoImageView mIvHead;
    @BindView(R.id.mIvHeadWear)
    public FrescoImageView mIvHeadWear;
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.mTvState)
    public TextView mTvState;
    private PersonalityTireMoreAdapter adapter;
    private View emptyView;
    /**
     * One-based page index sent to loadMyDressUpList: loadNextPage raises it before a load-more
     * request, and requestFail lowers it again if that page fails.
     */
    private int pageNum = 1;
    /**
     * The adapter is built over this same list instance, so clearing or appending here followed by
     * notifyDataSetChanged is what redraws the grid.
     */
    private List<HnMallListModel.DBean.ListBean> dataList = new ArrayList<>();
    private HnMallBiz mallBiz;
    private boolean inRoom;
    /**
     * Frame currently worn; an ornament id of "0" means none. Each list response replaces it,
     * applyFrame fills it locally, and a successful cancel sets its id to "0".
     */
    private HnMyDressUpModel.DBean.UserAvatarFrameBean userAvatarFrame;

    /**
     * Tapping the avatar starts the pick-and-upload flow; the click is wired by the view binding
     * class through a debounced listener.
     */
    @OnClick(R.id.mIvHead)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvHead:
                checkPermission();
                break;
        }
    }

    /**
     * Called by the adapter's load-more listener; because it goes through getInitData, each extra
     * page also reloads the avatar and its audit state.
     */
    private void loadNextPage() {
        pageNum++;
        getInitData();
    }

    /**
     * Run when the frame dialog is confirmed. An item flagged expired ("Y") is not worn: the list
     * restarts from page 1 instead. Otherwise the item's fields are copied into userAvatarFrame
     * (created when absent) and into the cached user info, a "Change_HeadWear_Success" event is
     * posted for other listeners, and the overlay is redrawn. No request is sent from this method.
     */
    private void applyFrame(int i) {
        if ("Y".equals(dataList.get(i).getExpire_flg())) {
            //已过期，重新加载头像装饰列表
            pageNum = 1;
            getInitData();

        } else {
            if (userAvatarFrame == null) {
                userAvatarFrame = new HnMyDressUpModel.DBean.UserAvatarFrameBean();
            }
            userAvatarFrame.setOrnament_id(dataList.get(i).getOrnament_id());
            userAvatarFrame.setOrnament_name(dataList.get(i).getOrnament_name());
            userAvatarFrame.setOrnament_static_img(dataList.get(i).getOrnament_static_img());
            userAvatarFrame.setOrnament_source(dataList.get(i).getOrnament_source());
            // The item's effective-day value is what gets stored as the frame's expire time.
            userAvatarFrame.setOrnament_expire_time(dataList.get(i).getOrnament_effective_day());
            userAvatarFrame.setShow_time(dataList.get(i).getShow_time());
            HnUserControl.getInstance().loadUserInfo().setUser_frame_source(dataList.get(i).getOrnament_source());
            HnUserControl.getInstance().loadUserInfo().setUser_avatar_frame_svga(dataList.get(i).getOrnament_svga_source());
            EventBus.getDefault().post(new EventBusBean(0, "Change_HeadWear_Success", ""));

            refreshHeadWear();
        }

    }

    /**
     * Positions at or past the data size are ignored, since the adapter can report clicks on rows
     * that are not backed by dataList. The tapped item is highlighted before the dialog opens, so
     * the highlight does not wait for confirmation.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position >= dataList.size()) {
            return;
        }
        this.adapter.setSelectedOrnamentId(dataList.get(position).getOrnament_id());
        HnPersonalityFrameDialog.newInstance(dataList.get(position), false)
                .setSureClickListener(() -> applyFrame(position))
                .show(getFragmentManager(), "personalityFrame");
    }


    /**
     * Shows a toast when nothing is worn. Otherwise it asks the server to set frame "0"; local
     * state is cleared only when the "MallEditAvatarFrame" success arrives with msg "0".
     */
    private void onCancelWearClicked(View v) {
        if (userAvatarFrame == null || "0".equals(userAvatarFrame.getOrnament_id())) {
            ToastUtils.showToast("未选择头像装饰");
            return;
        }
        mallBiz.updateAvatarFrame("0");

    }

    /**
     * Opens this screen, passing the in-room flag as the "inRoom" extra read in onCreateNew.
     */
    public static void start(Activity activity, boolean isInRoom) {
        activity.startActivity(new Intent(activity, HnEditHeadAndFrameActivity.class).putExtra("inRoom", isInRoom));
    }

    /**
     * mallBiz must be created here before initAdapter, because the load-more listener set up there
     * reaches getInitData, which uses mallBiz.
     */
    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(R.string.head);
        setShowSubTitle(true);
        inRoom = getIntent().getBooleanExtra("inRoom", false);
        mallBiz = new HnMallBiz(this);
        mallBiz.setListener(this);
        mSubtitle.setText(R.string.cancle_head_wear);
        mSubtitle.setOnClickListener(this::onCancelWearClicked);
        initAdapter();
    }

    /**
     * Both branches make the banner visible: true shows the rejected text and colour, false shows
     * the under-review text. The accepted case hides the banner in requestSuccess instead.
     */
    private void showAuditState(boolean noPass) {
        if (!noPass) {
            mTvState.setVisibility(View.VISIBLE);
            mTvState.setText("头像审核中..");
            mTvState.setBackgroundColor(ContextCompat.getColor(this, R.color.message_auditing));
        } else {
            mTvState.setVisibility(View.VISIBLE);
            mTvState.setText("头像审核不通过，请重新上传");
            mTvState.setBackgroundColor(ContextCompat.getColor(this, R.color.message_audit_nopass));

        }
    }


    /**
     * The view may be null once bindings are cleared, hence the guard. The overlay is hidden when
     * no frame exists, when the id is "0", or when the source URL is empty; otherwise that URL is
     * loaded through loadUrlIfChanged.
     */
    private void refreshHeadWear() {
        if (mIvHeadWear == null) {
            return;
        }
        //显示头像装饰
        if (userAvatarFrame == null || "0".equals(userAvatarFrame.getOrnament_id()) || TextUtils.isEmpty(userAvatarFrame.getOrnament_source())) {
            mIvHeadWear.setVisibility(View.GONE);
        } else {
            mIvHeadWear.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlIfChanged(mIvHeadWear, userAvatarFrame.getOrnament_source());
        }
    }

    /**
     * Checks run in order: stop if finishing, send users without a bound phone to the bind-phone
     * hint screen, then request the storage permission group. When it is granted, the single-image
     * crop picker opens; when it is denied, the settings dialog is shown.
     */
    private void checkPermission() {
        if (isFinishing()) {
            return;
        }
        if (!HnUserControl.getInstance().hasUserPhone()) {
            HnBindPhoneHintActivity.luncher(this, getString(R.string.please_bind_phone_first));
            return;
        }
        PermissionManager.getInstance()
                .setCallback(new PermissionManager.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // The permission result can arrive after the activity has started closing,
                        // so nothing is opened then.
                        if (isFinishing())
                            return;
                        PictureSelectorHelper.getInstance().selectSingleCropDefault(HnEditHeadAndFrameActivity.this,
                                true,
                                true,
                                true,
                                false,
                                new OnPictureSelectListener() {
                                    @Override
                                    public void onResult(LocalMedia result) {
                                        // Only the compressed path is used; if it is empty the
                                        // pick is silently dropped.
                                        if (!TextUtils.isEmpty(result.getCompressPath())) {
                                            // Shows the local file at once as a preview and raises
                                            // the progress state; the server URL replaces it in
                                            // the "EditAvatar" success. done() runs at the top of
                                            // both result callbacks.
                                            FrescoImageUtilsKt.loadFileImage(mIvHead, result.getCompressPath());
                                            showDoing("", null);
                                            // Goes through the static accessor because this code
                                            // runs inside nested anonymous classes.
                                            getMallBiz(HnEditHeadAndFrameActivity.this).uploadAvatar(result.getCompressPath());
                                        }
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }

                    @Override
                    public void onDenied(String permission) {
                        if (isFinishing()) return;
                        PermissionManager.getInstance().showSettingsDialog(HnEditHeadAndFrameActivity.this, permission);
                    }

                    // Rationale requests are ignored.
                    @Override
                    public void rationale(boolean always) {
                    }
                })
                .requestPermissions(this, com.yanzhenjie.permission.runtime.Permission.Group.STORAGE);

    }


    /**
     * Builds a three-column grid over dataList. The empty view is inflated against the recycler's
     * parent for layout params but is not attached; showEmptyView hands it to the adapter later.
     */
    private void initAdapter() {
        mRecycler.setBackgroundColor(ContextCompat.getColor(this, R.color.main_color));
        // setPadding takes pixel values, so this padding does not scale with screen density.
        mRecycler.setPadding(10, 0, 10, 0);
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PersonalityTireMoreAdapter(dataList, true);
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        HnLoadingLayout loadingLayout = emptyView.findViewById(com.dudubj.gmy.R.id.mLoading);
        loadingLayout.setEmptyText(ViewUtils.getStringById(R.string.now_no_data));
        loadingLayout.setStatus(1);
        mRecycler.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires once scrolling comes within six items of the end of the list.
        adapter.getLoadMoreModule().setPreLoadNumber(6);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage());
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_edit_user_head_and_frame;
    }

    /**
     * Sends three requests on every call, including for later pages: the cached avatar is shown,
     * its certification state is requested, and the frame list page for pageNum is fetched.
     */
    @Override
    public void getInitData() {
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvHead, HnUserControl.getInstance().getUserAvatar());
        mallBiz.requestAvatarCertification(null);
        mallBiz.loadMyDressUpList("avatar_frame", pageNum);
    }

    @Override
    public void requesting() {

    }

    /**
     * Ignores results once the activity is finishing or has no biz object. It calls done() first
     * and then branches on the flag.
     */
    @Override
    public void requestSuccess(String flag, String msg, Object data) {
        if (isFinishing() || mallBiz == null) {
            return;
        }
        done();
        // On upload success msg carries the new avatar URL; it is displayed and then passed to the
        // certification request.
        if ("EditAvatar".equals(flag)) {
            if (!TextUtils.isEmpty(msg)) {
                if (mIvHead != null) {
                    FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvHead, msg);
                }
            }
            mallBiz.requestAvatarCertification(msg);

        } else if ("UserAvatarCerfication".equals(flag)) {
            HnUserHeadCerficationModel model = (HnUserHeadCerficationModel) data;
            FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvHead, model.getD().getCertification_url());
            switch (model.getD().getCheck_flg()) {
                case "N":
                    showAuditState(true);
                    break;
                case "C":
                    showAuditState(false);
                    break;
                case "Y":
                default:
                    if (HnUserControl.getInstance().loadUserInfo() != null) {
                        HnUserControl.getInstance().loadUserInfo().setUser_avatar(model.getD().getCertification_url());
                    }
                    mTvState.setVisibility(View.GONE);
                    break;
            }

        } else if ("MallMyDressUpList".equals(flag)) {
            //获取头像装饰列表成功
            HnMallListModel model = (HnMallListModel) data;
            //刷新列表
            if (model == null || model.getD() == null || model.getD().getList() == null) {
                showEmptyView();
            } else {
                // Page 1 replaces the list and later pages append. For example, two pages of 20
                // items leave 40 entries. A null model or list changes nothing except the
                // empty-view check.
                if (1 == pageNum) {
                    dataList.clear();
                }
                dataList.addAll(model.getD().getList());
                adapter.notifyDataSetChanged();
                showEmptyView();
            }

            // The constant 20 and the current item count go to ViewUtils.updateLoadMoreState,
            // which sets the load-more footer state for this page.
            ViewUtils.updateLoadMoreState(adapter, pageNum, 20, dataList.size());

            if (model != null && model.getD() != null) {
                // The worn frame reported by the server overwrites any local choice on every list
                // response.
                userAvatarFrame = model.getD().getUser_avatar_frame();
            }
            // Only the first page redraws the overlay and marks the worn frame as selected, and
            // only when the list is not empty.
            if (pageNum == 1) {
                refreshHeadWear();
                // The worn frame is marked selected.
                if (userAvatarFrame != null && !"0".equals(userAvatarFrame.getOrnament_id()) && dataList.size() > 0) {
                    //有佩戴中的，需要设置为选中状态
                    if (adapter != null) {
                        adapter.setSelectedOrnamentId(userAvatarFrame.getOrnament_id());
                    }
                }
            }

        } else if ("MallEditAvatarFrame".equals(flag) && "0".equals(msg)) {
            //取消佩戴头像框成功
            userAvatarFrame.setOrnament_id("0");
            // With the id now "0", refreshHeadWear hides the overlay; "-1" clears the grid
            // highlight.
            refreshHeadWear();
            adapter.setSelectedOrnamentId("-1");
            // The cached frame image and SVGA source are cleared, and the change event is posted
            // below, matching what applyFrame sets and posts.
            HnUserControl.getInstance().loadUserInfo().setUser_frame_source(null);
            HnUserControl.getInstance().loadUserInfo().setUser_avatar_frame_svga(null);

            EventBus.getDefault().post(new EventBusBean(0, "Change_HeadWear_Success", ""));

        }
    }

    /**
     * A failed list load shows the empty view, updates the footer, and moves pageNum back. For
     * example, a failure while loading page 3 leaves pageNum at 2, so the next load-more asks for
     * page 3 again. "EditAvatar" and any other flag show the error text.
     */
    @Override
    public void requestFail(String flag, int errCode, String errMsg) {
        if (isFinishing() || mallBiz == null) {
            return;
        }
        done();
        if ("EditAvatar".equals(flag)) {
            ToastUtils.showToast(errMsg);
        } else if ("MallMyDressUpList".equals(flag)) {
            //加载失败,直接显示空数据页
            showEmptyView();
            ViewUtils.updateLoadMoreState(adapter, pageNum, 20, dataList.size());
            if (pageNum > 1) {
                pageNum--;
            }
        } else {
            ToastUtils.showToast(errMsg);
        }
    }

    /**
     * Acts only when the list is empty. The view is first detached from any current parent,
     * because a View can have only one parent, and is then handed to the adapter.
     */
    public synchronized void showEmptyView() {
        if (dataList == null || dataList.size() < 1) {
            if (adapter != null) {
                if (emptyView != null) {
                    if ((ViewGroup) emptyView.getParent() != null) {
                        ((ViewGroup) emptyView.getParent()).removeView(emptyView);
                    }
                    adapter.setEmptyView(emptyView);
                }
            }
        }
    }

    /**
     * Static accessor used by the picker callback in checkPermission.
     */
    public static HnMallBiz getMallBiz(HnEditHeadAndFrameActivity activity) {
        return activity.mallBiz;
    }
}
