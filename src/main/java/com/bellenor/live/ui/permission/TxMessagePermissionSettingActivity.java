/*
 * Shows whether notifications, the overlay window and the whitelist are enabled, with a button to
 * open each setting, and a horizontal strip of guide images. Each state has an "open" and an
 * "opened" label; one is shown and the other hidden. onResume re-checks all three states every
 * time the screen returns, so changes made in system settings appear at once. Overlay request
 * results arrive through onActivityResult or onRequestPermissionsResult and both go to
 * handlePermissionResult. That method either closes the reminder dialog or shows it, and the
 * dialog's button asks for the overlay permission again.
 */
package com.bellenor.live.ui.permission;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.dialog.CommDialog;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.permission.PermissionManager;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.NotificationSettingUtils;
import com.hn.library.utils.ViewUtils;
import com.bellenor.live.ui.community.activity.HnCommunityLookMaxImageActivity;

import java.util.ArrayList;

public class TxMessagePermissionSettingActivity extends BaseActivity {

    @BindView(com.bellenor.live.R.id.mTvNotifyOpen)
    public TextView mTvNotifyOpen;
    @BindView(com.bellenor.live.R.id.mTvNotifyOpened)
    public TextView mTvNotifyOpened;
    @BindView(com.bellenor.live.R.id.mTvWindowOpen)
    public TextView mTvWindowOpen;
    @BindView(com.bellenor.live.R.id.mTvWindowOpened)
    public TextView mTvWindowOpened;
    @BindView(com.bellenor.live.R.id.mTvWhiteOpen)
    public TextView mTvWhiteOpen;
    @BindView(com.bellenor.live.R.id.mTvWhiteOpened)
    public TextView mTvWhiteOpened;
    /**
     * Uses the other package's R, while the remaining ids come from com.bellenor.live.R; both must
     * resolve to the same view id in the layout.
     */
    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;

    /**
     * Holds the three image addresses; it is both the adapter's data and the list handed to the
     * full-screen viewer.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * Anonymous adapter that reads imageUrls directly, so its item count always follows that list.
     */
    private BaseRecyclerAdapter adapter;

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.tx_activity_message_permission_setting;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle(com.bellenor.live.R.string.message_permission_setting);
        setShowBack(true);
    }

    @Override
    public void getInitData() {
        // Clearing first keeps the list at three entries if getInitData runs again.
        imageUrls.clear();
        imageUrls.add("https://cdn.example/phoneback/meizu1.png");
        imageUrls.add("https://cdn.example/phoneback/meizu2.png");
        imageUrls.add("https://cdn.example/phoneback/meizu3.png");

        adapter = new BaseRecyclerAdapter() {

            @Override
            public int getItemCount() {
                return imageUrls.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // Skips a position past the end of the list instead of throwing from get.
                if (position >= imageUrls.size())
                    return;
                // Each item layout must contain an mIvImg FrescoImageView, or the cast fails.
                FrescoImageUtilsKt.loadUrlBigWithPlaceholder((FrescoImageView) holder.getView(com.bellenor.live.R.id.mIvImg), imageUrls.get(position));
            }

            @Override
            public int getLayoutID(int i) {
                return com.bellenor.live.R.layout.tx_adapter_message_permission_setting;
            }
        };
        // Tells the RecyclerView that item changes do not alter its own size, so it can skip
        // relayout of itself.
        mRecycler.setHasFixedSize(true);
        // Horizontal and not reversed, so the first image is on the left.
        mRecycler.setLayoutManager(new HnLinearLayoutManager(TxMessagePermissionSettingActivity.this, RecyclerView.HORIZONTAL, false));
        mRecycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // Always opens the viewer at index 0 with the whole list; the tapped position i is
                // not used, so tapping the third image still starts at the first.
                HnCommunityLookMaxImageActivity.launchFromActivity(TxMessagePermissionSettingActivity.this, imageUrls, 0);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code is passed on; permissions and grantResults are ignored here.
        handlePermissionResult(requestCode);
    }

    /**
     * startActivityForResult 权限窗口
     * **/
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The overlay settings screen reports back here; resultCode and data are not used, and the
        // permission is checked again instead.
        handlePermissionResult(requestCode);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes false for requestIfDenied; the callback set inside updates the notification
        // labels from whatever PermissionManager reports.
        requestNotificationPermission(false);
        // The overlay state is refreshed here as well, so returning from its settings updates the
        // labels.
        updateWindowState();
        updateWhiteListState();
    }

    /**
     * Acts only on the two overlay request codes and ignores every other code. If the permission
     * is now granted, it closes a visible reminder. Otherwise it builds the reminder once and
     * shows it again.
     */
    private void handlePermissionResult(int requestCode) {
        // request codes used when asking for the overlay permission
        if (10016 == requestCode
                || 10015 == requestCode) {
            // The boolean result picks the branch: true means the overlay permission is present.
            if (OverlayPermissionHelper.getInstance().checkPermissionWithDialog(this)) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            } else {
                // The dialog is built lazily and reused for later results;
                // setOutsideCancelable(false) keeps a touch outside it from closing it.
                if (dialog == null) {
                    dialog = CommDialog.create(TxMessagePermissionSettingActivity.this)
                            .setDualButtons(new CommDialog.DualListener() {
                                @Override
                                public void leftClick() {

                                }

                                @Override
                                public void rightClick() {
                                    // Starts the overlay request again; its result comes back to
                                    // handlePermissionResult through the result callbacks.
                                    OverlayPermissionHelper.getInstance()
                                            .requestPermission(TxMessagePermissionSettingActivity.this);
                                }
                            })
                            .setOutsideCancelable(false)
                            .setHintText(com.bellenor.live.R.string.open_overlay_can_min_window);
                }
                // A dialog that is already visible is dismissed before showSafely, so it is shown
                // once afresh rather than left as is.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog.showSafely();
            }
        }
    }

    /**
     * Sets this activity's callback on the shared PermissionManager before each request, so the
     * result updates this screen's labels. Both the denied path and the rationale path show the
     * "open" label; only onGranted shows "opened".
     */
    private void requestNotificationPermission(boolean requestIfDenied) {
        PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {
            @Override
            public void onDenied(String permission) {
                // The null checks keep the callback harmless if it fires after the bindings have
                // cleared the views.
                if (mTvNotifyOpen != null)
                    mTvNotifyOpen.setVisibility(View.VISIBLE);
                if (mTvNotifyOpened != null)
                    mTvNotifyOpened.setVisibility(View.GONE);
            }

            @Override
            public void rationale(boolean shouldShow) {
                if (mTvNotifyOpen != null)
                    mTvNotifyOpen.setVisibility(View.VISIBLE);
                if (mTvNotifyOpened != null)
                    mTvNotifyOpened.setVisibility(View.GONE);
            }

            @Override
            public void onGranted() {
                if (mTvNotifyOpen != null)
                    mTvNotifyOpen.setVisibility(View.GONE);
                if (mTvNotifyOpened != null)
                    mTvNotifyOpened.setVisibility(View.VISIBLE);
            }
        }).requestNotification(this, requestIfDenied);
    }

    private void updateWhiteListState() {
        // A true result hides the "open" button and shows the "opened" label; a false result does
        // the reverse.
        if (PermissionChecker.isWhiteListEnabled(this)) {
            if (mTvWhiteOpen != null)
                mTvWhiteOpen.setVisibility(View.GONE);
            if (mTvWhiteOpened != null)
                mTvWhiteOpened.setVisibility(View.VISIBLE);
        } else {
            if (mTvWhiteOpen != null)
                mTvWhiteOpen.setVisibility(View.VISIBLE);
            if (mTvWhiteOpened != null)
                mTvWhiteOpened.setVisibility(View.GONE);
        }
    }

    private void updateWindowState() {
        // Uses the same overlay check as handlePermissionResult, so the labels and the reminder
        // dialog agree on the state.
        if (OverlayPermissionHelper.getInstance().checkPermissionWithDialog(this)) {
            if (mTvWindowOpen != null)
                mTvWindowOpen.setVisibility(View.GONE);
            if (mTvWindowOpened != null)
                mTvWindowOpened.setVisibility(View.VISIBLE);
        } else {
            if (mTvWindowOpen != null)
                mTvWindowOpen.setVisibility(View.VISIBLE);
            if (mTvWindowOpened != null)
                mTvWindowOpened.setVisibility(View.GONE);
        }
    }

    /**
     * Reminder dialog shared between handlePermissionResult calls; null until the first result
     * that finds the permission missing.
     */
    private CommDialog dialog;

    /**
     * mTvBackOpen has no field; it is wired only for clicks.
     */
    @OnClick({com.bellenor.live.R.id.mTvNotifyOpen, com.bellenor.live.R.id.mTvWindowOpen, com.bellenor.live.R.id.mTvWhiteOpen, com.bellenor.live.R.id.mTvBackOpen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.bellenor.live.R.id.mTvNotifyOpen:
                // Notification changes made there show up through the check in onResume.
                NotificationSettingUtils.openNotificationSetting(this);
                break;
            case com.bellenor.live.R.id.mTvWindowOpen:
                // The outcome returns through onActivityResult or onRequestPermissionsResult.
                OverlayPermissionHelper.getInstance().requestPermission(this);
                break;
            case com.bellenor.live.R.id.mTvWhiteOpen:
                PermissionChecker.openWhiteListSettings(this);
                break;
            case com.bellenor.live.R.id.mTvBackOpen:
                // Fills the hint's two placeholders with app_name both times, builds a new dialog
                // on every click, and its right button opens the whitelist settings.
                CommDialog.create(TxMessagePermissionSettingActivity.this).setHintText(String.format(ViewUtils.getStringById(com.bellenor.live.R.string.please_open_start_hint), ViewUtils.getStringById(com.bellenor.live.R.string.app_name), ViewUtils.getStringById(com.bellenor.live.R.string.app_name))).setDualButtonsOnly(new CommDialog.DualListener() {
                    @Override
                    public void leftClick() {

                    }

                    @Override
                    public void rightClick() {
                        PermissionChecker.showWhiteListSettings(TxMessagePermissionSettingActivity.this);
                    }
                }).show();

                break;
        }
    }

}
