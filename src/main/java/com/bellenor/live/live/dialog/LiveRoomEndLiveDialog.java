/*
 * Shows a host's end-of-live summary in a centred dialog: duration, coin total, entrant count, new
 * fans, avatar, headwear and name, above a grid of share targets. newInstance puts the data into
 * the fragment arguments and the ShareAction into a static field. onCreateDialog reads the
 * arguments, binds the views, fills the grid and the summary, and builds the window. Tapping a
 * target switches the layout to a QR-code card, asks for storage permission, renders llRoot to a
 * PNG and passes it to the ShareAction. A successful share restores the summary layout and reports
 * the share to the server, and a cancel also restores the layout.
 */
package com.bellenor.live.live.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.base.adapter.ItemClickListener;
import com.hn.library.config.NetConstant;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.glide.RoundTransformation;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.permission.PermissionManager;
import com.hn.library.utils.DateUtils;
import com.hn.library.utils.EncryptUtils;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.TimeUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.image.HnImageView;
import com.lzy.okgo.OkGo;
import com.seldarel.bean.HnRoomSetBean;
import com.seldarel.model.BaseResponseModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.yanzhenjie.permission.runtime.Permission;
import com.bellenor.live.R;
import com.bellenor.live.live.bean.HnLiveRoomEndModel;
import com.bellenor.live.room.model.TtEnterRoomMessageModel;
import imageutil.BitmapUtils;
import qrcode.QrCodeEncoder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播结束弹框
 */
public class LiveRoomEndLiveDialog extends AppCompatDialogFragment {




    /**
     * Grid of share targets; mAdapter binds it to mData.
     */
    private RecyclerView mRecycler;
    private BaseActivity mActivity;
    /**
     * Share-target rows; initData clears and refills this list each time the dialog is created, so
     * the rows never double up.
     */
    private List<HnRoomSetBean> mData = new ArrayList<>();
    private BaseRecyclerAdapter mAdapter;
    private TextView tvLiveDuration;
    private TextView tvTotalDot;
    private TextView tvEnterNum;
    private TextView tvAddFans;
    private TextView tvAddWelviLio;
    private FrescoImageView mIvHead;
    private FrescoImageView mIvHeadWear;
    private TextView tvHostName;

    private LinearLayout llQrCode;
    private TextView tvShareTo;
    private HnImageView mIvQRCode;
    private LinearLayout llRoot;
    private LinearLayout llShareText;
    private TextView tvEndLiveTextTitle;
    private ImageView ivCloseDialog;
    private LinearLayout llMiddleContent;

    private OnCloseListener onCloseListener;
    /**
     * Last instance built by newInstance; onDismiss clears it only if it still points to the
     * instance being dismissed, so dismissing an older dialog leaves a newer one in place.
     */
    private static LiveRoomEndLiveDialog dialog;
    private String mType;
    /**
     * Kept in a static field instead of the arguments Bundle, so each instance uses whatever the
     * latest newInstance call passed in; shareThird reads it.
     */
    private static ShareAction mShareAction;
    private TtEnterRoomMessageModel.DBean.ShareBean mShareBean;
    private String userAvatar;
    private String hostName = "";
    private String user_wear;

    /**
     * Set by the last tapped grid item and read later by shareThird, after the permission
     * callback; it carries the choice across that asynchronous step.
     */
    private SHARE_MEDIA platform = null;
    private String mRoomId;
    private HnLiveRoomEndModel.DBean model;
    /**
     * onResult runs shareSuccess and drops any exception it throws; onCancel returns to the
     * summary layout; onStart and onError do nothing, so after an error the QR layout stays on
     * screen.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            try {
                shareSuccess(platform);
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            setOriginalView();
        }
    };

    /**
     * Three targets with types "wx", "pyq" and "qq"; the item click handler compares these type
     * strings to pick the share platform.
     */
    private void initData() {
        mData.clear();
        mData.add(new HnRoomSetBean(R.drawable.icon_room_sharewx, ViewUtils.getStringById(R.string.weixin_friend), "wx"));
        mData.add(new HnRoomSetBean(R.drawable.icon_room_sharepyq, ViewUtils.getStringById(R.string.weixin_pyq), "pyq"));
        mData.add(new HnRoomSetBean(R.drawable.icon_room_share_qq, ViewUtils.getStringById(R.string.qq_friend), "qq"));

    }

    /**
     * The window is centred and its width is the display width minus dp2px(50); e.g. a 1080-pixel
     * display where dp2px gives 150 yields a 930-pixel dialog.
     */
    private Dialog initDialog(View view) {
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  // 获取对话框当前的参数值
        p.width = mActivity.getWindowManager().getDefaultDisplay().getWidth() - NetworkUtils.dp2px(mActivity.getResources(), 50);
        dialogWindow.setAttributes(p);
        return dialog;
    }

    /**
     * Three columns, so the three entries from initData fill one row.
     */
    private void initRv() {
        //初始化recyclerview
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setHasFixedSize(true);
        mAdapter = new BaseRecyclerAdapter() {

            @Override
            public int getItemCount() {
                return mData.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // Guards against a position past the list, which returns without binding.
                if (position >= mData.size()) {
                    return;
                }
                HnSkinTextView mTvName = ((HnSkinTextView) holder.getView(R.id.mTvName));
                mTvName.setTopDrawable(mData.get(position).getImageBg());
                mTvName.setText(mData.get(position).getName());


            }

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_room_share_and_other;
            }
        };
        //item点击事件
        mAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Returns early for an out-of-range position, before the layout changes.
                if (position >= mData.size()) {
                    return;
                }
                // Switches to the QR card before drawing the code, so the later capture of llRoot
                // contains it; mShareBean must be non-null here.
                setShareDialog();
                // Encodes the share URL as a QR bitmap with size argument 400 and shows it in the
                // card.
                mIvQRCode.setImageBitmap(QrCodeEncoder.createQrCode(mShareBean.getUrl(), 400));
                // Each matched type stores its platform and then requests permission; a type with
                // no match changes neither platform nor permission state.
                if ("wx".equals(mData.get(position).getType())) {
                    platform = SHARE_MEDIA.WEIXIN;
                    checkPermission(true);
                } else if ("qq".equals(mData.get(position).getType())) {
                    platform = SHARE_MEDIA.QQ;
                    checkPermission(true);
                } else if ("pyq".equals(mData.get(position).getType())) {
                    platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                    checkPermission(true);
                } else if ("sina".equals(mData.get(position).getType())) {
                    platform = SHARE_MEDIA.SINA;
                    checkPermission(true);
                }
            }
        });
        mRecycler.setAdapter(mAdapter);
    }

    /**
     * Returns early when no model was passed, which leaves every summary view as inflated.
     */
    private void initView() {
        if (model == null) {
            return;
        }
        tvLiveDuration.setText("" + DateUtils.formatDuration(model.getLive_duration()));

        tvTotalDot.setText("" + model.getLive_room_total_coin());
        tvEnterNum.setText("" + model.getLive_room_total_enter_user_number());
        // An empty or "0" fans value hides tvAddFans with INVISIBLE, which keeps its space; e.g.
        // "12" is shown through the plus-format string resource.
        if (TextUtils.isEmpty(model.getLive_room_new_fans_number()) || "0".equals(model.getLive_room_new_fans_number())) {
            tvAddFans.setVisibility(View.INVISIBLE);
        } else {
            tvAddFans.setVisibility(View.VISIBLE);
            tvAddFans.setText(mActivity.getString(R.string.live_room_end_fans_plus_fmt, model.getLive_room_new_fans_number()));
        }

        // tvAddWelviLio shows the same new-fans value, including an empty or "0" value.
        tvAddWelviLio.setText("" + model.getLive_room_new_fans_number());

        tvHostName.setText(hostName);
        // Loads the mid-size avatar URL built by NetConstant; the same drawable serves as
        // placeholder and error image, and RoundTransformation is applied after the centre crop.
        Glide.with(this)
                .load(NetConstant.setImageUriMid(userAvatar))
                .placeholder(R.drawable.icon_room_mic_anchor)
                .error(R.drawable.icon_room_mic_anchor)
                .centerCrop()
                .transform(new RoundTransformation(getContext()))
                .into(mIvHead);
        // Headwear loads only for a non-empty URL; otherwise mIvHeadWear keeps its inflated state.
        // setOriginalView also reads user_wear to set the name margin.
        if (!TextUtils.isEmpty(user_wear)) {
            FrescoImageUtilsKt.loadUrlIfChanged(mIvHeadWear, user_wear);
        }

    }

    /**
     * Creates the dialog and records it in the static dialog field. Everything except shareAction
     * goes into arguments under the keys onCreateDialog reads.
     */
    public static LiveRoomEndLiveDialog newInstance(ShareAction shareAction,
                                                    String roomId,
                                                    TtEnterRoomMessageModel.DBean.ShareBean shareBean,
                                                    HnLiveRoomEndModel.DBean mdoel,
                                                    String userAvatar,
                                                    String userWear,
                                                    String anchorName) {
        dialog = new LiveRoomEndLiveDialog();
        mShareAction = shareAction;
        Bundle args = new Bundle();
        args.putParcelable("shareBean", shareBean);
        args.putParcelable("model", mdoel);
        args.putString("roomId", roomId);
        args.putString("userAvatar", userAvatar);
        args.putString("user_wear", userWear);
        args.putString("hostName", anchorName);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must be a BaseActivity, or this cast throws.
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
        // Reading the arguments needs an instance made through newInstance; without arguments
        // these calls throw.
        mRoomId = getArguments().getString("roomId");
        userAvatar = getArguments().getString("userAvatar");
        user_wear = getArguments().getString("user_wear");
        hostName = getArguments().getString("hostName");
        mShareBean = getArguments().getParcelable("shareBean");
        model = getArguments().getParcelable("model");
        View view = View.inflate(mActivity, R.layout.dialog_live_room_end_live, null);
        mRecycler = (RecyclerView) view.findViewById(R.id.mRecycler);
        tvLiveDuration = view.findViewById(R.id.tvLiveDuration);
        tvTotalDot = view.findViewById(R.id.tvTotalDot);
        tvEnterNum = view.findViewById(R.id.tvEnterNum);
        tvAddFans = view.findViewById(R.id.tvAddFans);
        tvAddWelviLio = view.findViewById(R.id.tvAddWelviLio);
        mIvHead = view.findViewById(R.id.mIvHead);
        mIvHeadWear = view.findViewById(R.id.mIvHeadWear);
        tvHostName = view.findViewById(R.id.tvHostName);
        llQrCode = view.findViewById(R.id.llQrCode);
        tvShareTo = view.findViewById(R.id.tvShareTo);
        mIvQRCode = view.findViewById(R.id.mIvQRCode);
        llRoot = view.findViewById(R.id.llRoot);
        llShareText = view.findViewById(R.id.llShareText);
        tvEndLiveTextTitle = view.findViewById(R.id.tvEndLiveTextTitle);
        ivCloseDialog = view.findViewById(R.id.ivCloseDialog);
        llMiddleContent = view.findViewById(R.id.llMiddleContent);
        // The close button dismisses and then calls close(); onDismiss then also calls the
        // listener's dismiss().
        ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (onCloseListener != null) {
                    onCloseListener.close();
                }
            }
        });
        // Order matters: initRv needs the list from initData, and initView and setOriginalView
        // need the views bound above.
        initData();
        initRv();
        initView();
        // The dialog always opens in the summary layout, with the share platform list shown and
        // the QR code hidden.
        setOriginalView();
        mType = getArguments().getString("type");
        return initDialog(view);
    }

    /**
     * Runs on every dismissal, including the close button and dismissals from outside, so
     * dismiss() is the listener's general hook.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (LiveRoomEndLiveDialog.dialog == this) LiveRoomEndLiveDialog.dialog = null;
        if (onCloseListener != null) {
            onCloseListener.dismiss();
        }

    }

    /*检测权限*/
    private void checkPermission(boolean share) {
        PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {
            @Override
            public void onGranted() {
                saveQRCode(share);
            }

            @Override
            public void onDenied(@NonNull String permission) {
                PermissionManager.getInstance().showSettingsDialog(getActivity(), permission);
            }

            @Override
            public void rationale(boolean isReason) {
            }
        })
                .requestPermissions(getActivity(), Permission.Group.STORAGE);
    }

    /**
     * 保存二维码
     */
    private void saveQRCode(boolean share) {
        try {
            Bitmap temBm = Bitmap.createBitmap(llRoot.getWidth(), llRoot.getHeight(), Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(temBm);
            canvas.translate(-llRoot.getScrollX(), -llRoot.getScrollY());
            llRoot.draw(canvas);
            File file = BitmapUtils.saveBitmap(temBm, TimeUtils.getCurrentDate("yyyyMMdd").toUpperCase() + EncryptUtils.encryptMD5ToString(NetworkUtils.getRandomString(false, 5)) + ".png");
            // If the file does not exist afterwards, nothing is shared and no toast appears.
            if (file.exists()) {
                if (share) {
                    shareThird(file);
                } else {
                    // The save-only path asks the media scanner to index the new file so gallery
                    // apps can list it.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(file);
                    intent.setData(uri);
                    getActivity().sendBroadcast(intent);
                    ToastUtils.showToast("保存成功");
                }

            }
        } catch (Exception e) {
            ToastUtils.showToast(share ? "分享失败，请重试" : "保存失败，请重试");
        } finally {
            // Runs on success and on failure, so llRoot always ends up visible after a capture
            // attempt.
            if (llRoot != null) {
                llRoot.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 隐藏二维码图层
     */
    private void setOriginalView() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.setLayoutDirection(1);
        // Gravity value 1 is Gravity.CENTER_HORIZONTAL.
        params.gravity = 1;
        params.leftMargin = NetworkUtils.dp2px(getResources(), 1);
        params.rightMargin = NetworkUtils.dp2px(getResources(), 1);
        llRoot.setLayoutParams(params);
        llRoot.setPadding(0, 0, 0, 0);
        tvEndLiveTextTitle.setVisibility(View.VISIBLE);
        ivCloseDialog.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tvLiveDuration.getLayoutParams();
        params1.topMargin = NetworkUtils.dp2px(getResources(), 4);
        tvLiveDuration.setLayoutParams(params1);
        tvLiveDuration.setTextColor(ContextCompat.getColor(mActivity, R.color.comm_text_color_black_s));
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) tvHostName.getLayoutParams();
        // A 6dp top margin on the name when headwear is present, 2dp without it; setShareDialog
        // uses the same rule.
        if (TextUtils.isEmpty(user_wear)) {
            params2.topMargin = NetworkUtils.dp2px(getResources(), 2);
        } else {
            params2.topMargin = NetworkUtils.dp2px(getResources(), 6);
        }
        tvHostName.setLayoutParams(params2);
        // These params are changed in place rather than set again with setLayoutParams; they take
        // effect on the next layout pass.
        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) llMiddleContent.getLayoutParams();
        params3.setLayoutDirection(0);
        params3.topMargin = NetworkUtils.dp2px(getResources(), 8);
        params3.leftMargin = NetworkUtils.dp2px(getResources(), 16);
        params3.rightMargin = NetworkUtils.dp2px(getResources(), 16);
        llShareText.setVisibility(View.VISIBLE);
        mRecycler.setVisibility(View.VISIBLE);
        llQrCode.setVisibility(View.GONE);
        tvShareTo.setVisibility(View.GONE);
    }

    /**
     * 展示二维码图层
     */
    private void setShareDialog() {

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.setLayoutDirection(1);
        params.gravity = 1;
        params.leftMargin = NetworkUtils.dp2px(getResources(), 1);
        params.rightMargin = NetworkUtils.dp2px(getResources(), 1);
        llRoot.setLayoutParams(params);
        llRoot.setPadding(0, 0, 0, 0);
        tvEndLiveTextTitle.setVisibility(View.GONE);
        ivCloseDialog.setVisibility(View.GONE);

        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tvLiveDuration.getLayoutParams();
        params1.topMargin = NetworkUtils.dp2px(getResources(), 62);
        tvLiveDuration.setLayoutParams(params1);
        tvLiveDuration.setTextColor(ContextCompat.getColor(mActivity, R.color.main_color_theme));
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) tvHostName.getLayoutParams();
        if (TextUtils.isEmpty(user_wear)) {
            params2.topMargin = NetworkUtils.dp2px(getResources(), 2);
        } else {
            params2.topMargin = NetworkUtils.dp2px(getResources(), 6);
        }
        tvHostName.setLayoutParams(params2);
        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) llMiddleContent.getLayoutParams();
        params3.setLayoutDirection(0);
        params3.topMargin = NetworkUtils.dp2px(getResources(), 8);
        params3.leftMargin = NetworkUtils.dp2px(getResources(), 32);
        params3.rightMargin = NetworkUtils.dp2px(getResources(), 32);
        llShareText.setVisibility(View.GONE);
        mRecycler.setVisibility(View.GONE);
        llQrCode.setVisibility(View.VISIBLE);
        tvShareTo.setVisibility(View.VISIBLE);
    }

    /**
     * close() is called only from the close button; dismiss() is called from onDismiss on any
     * dismissal.
     */
    public interface OnCloseListener {
        void close();

        void dismiss();
    }

    /**
     * Returns this so it can be chained between newInstance and show.
     */
    public LiveRoomEndLiveDialog setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
        return this;
    }

    /**
     * Removes this fragment first with a state-loss-tolerant commit, so showing an instance that
     * is already added does not fail; any exception is printed and the dialog is then not shown.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction trasaction = manager.beginTransaction();
            trasaction.remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the static mShareAction and the platform stored by the item click; newInstance must
     * have been given a non-null ShareAction.
     */
    private void shareThird(File file) {
        UMImage image = new UMImage(mActivity, file);//本地文件
        mShareAction.withMedia(image).setPlatform(platform).setCallback(umShareListener).share();
    }

    /*分享成功*/
    private void shareSuccess(SHARE_MEDIA share_media) {
        setOriginalView();
        HnHashMap mHashMap = new HnHashMap();
        mHashMap.put("category", "room");
        if (SHARE_MEDIA.QQ == share_media) {
            mHashMap.put("method", "QQ");
        } else if (SHARE_MEDIA.WEIXIN == share_media) {
            mHashMap.put("method", "Wechat");
        } else if (SHARE_MEDIA.WEIXIN_CIRCLE == share_media) {
            mHashMap.put("method", "Wechat_p");
        } else if (SHARE_MEDIA.SINA == share_media) {
            mHashMap.put("method", "sina");
        }
        mHashMap.put("room_id", mRoomId);
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/profile/shareSuccess"))
                .params(mHashMap)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {

                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {

                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {

                    }
                });
    }
}
