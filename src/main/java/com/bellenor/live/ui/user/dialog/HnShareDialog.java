/*
 * Shows a bottom sheet of share targets for a link with a title, description and thumbnail, and
 * reports completed shares to the server. A factory stores the texts in fragment arguments and
 * keeps the caller's ShareAction in a static field. onCreateDialog reads the arguments back and
 * wires the buttons to onClick. A platform button sets platform and calls shareToPlatform, which
 * builds a UMWeb and hands it to that ShareAction. shareListener then posts a success report and
 * closes the dialog, while the QR-code and copy-link buttons act on shareUrl directly and close at
 * once.
 */
package com.bellenor.live.ui.user.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.ViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.model.BaseResponseModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.bellenor.live.R;
import com.bellenor.live.ui.invite.activity.HnQCodeActivity;
import com.bellenor.live.utils.ClipboardUtil;

public class HnShareDialog extends AppCompatDialogFragment implements View.OnClickListener {
    public final static String TYPE_DOWNLOAD = "download";
    public final static String TYPE_PROFILE = "profile";
    public final static String TYPE_ROOM = "room";

    /**
     * Set by every newInstanceWithUserId call, including those made through newInstance, so it
     * refers to the dialog created last.
     */
    private static HnShareDialog currentInstance;

    /**
     * Static, so each new dialog replaces the ShareAction that shareToPlatform uses for every
     * instance; if it is null, pressing a platform button shares nothing.
     */
    private static ShareAction currentShareAction;
    private String toUserId;

    private Activity activity;

    private String title, content, imageUrl, shareUrl;

    /**
     * Chosen by onClick just before shareToPlatform runs; it stays null until a platform button is
     * pressed.
     */
    private SHARE_MEDIA platform = null;

    /**
     * Overwritten from the arguments in onCreateDialog. It is sent as the category of the success
     * report and decides whether the invite hint shows.
     */
    private String shareType = TYPE_DOWNLOAD;

    private ShareDismissListener dismissListener;

    private ShareSureClickListener sureClickListener;

    /**
     * Receives the outcome of the share started in shareToPlatform. Success, error and cancel all
     * close the dialog, but only success first reports to the server.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Wrapped so that a failure while building or sending the report cannot stop the
            // dialog from closing.
            try {
                shareSuccess(share_media);
            } catch (Exception e) {
            }
            // The callback may arrive after the fragment has left the screen, so the dismiss is
            // guarded by isShowing.
            if (isShowing()) {
                dismissAllowingStateLoss();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if (isShowing()) {
                dismissAllowingStateLoss();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            if (isShowing()) {
                dismissAllowingStateLoss();
            }
        }
    };

    /**
     * Posts a fire-and-forget report, and both callbacks ignore the reply. A platform other than
     * the four listed is sent with the category only and no method key.
     */
    private void shareSuccess(SHARE_MEDIA share_media) {
        HnHashMap params = new HnHashMap();
        params.put("category", shareType);
        if (SHARE_MEDIA.QQ == share_media) {
            params.put("method", "QQ");
        } else if (SHARE_MEDIA.WEIXIN == share_media) {
            params.put("method", "Wechat");
        } else if (SHARE_MEDIA.WEIXIN_CIRCLE == share_media) {
            params.put("method", "Wechat_p");
        } else if (SHARE_MEDIA.SINA == share_media) {
            params.put("method", "sina");
        }
        // The plain factory passes "-1", so a profile share made with newInstance sends no
        // to_user_id. newInstanceWithUserId with "123" sends to_user_id=123.
        if (!TextUtils.isEmpty(toUserId) && !"-1".equals(toUserId)) {
            params.put("to_user_id", toUserId);
        }
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/profile/shareSuccess"))
                .params(params)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {

                    @Override
                    public void onRequestSuccess(BaseResponseModel data, String msg) {
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                    }
                });
    }

    /**
     * True only while the fragment is attached to an activity, not detached, and has its dialog on
     * screen; it guards dismiss calls made from asynchronous callbacks.
     */
    private boolean isShowing() {
        return getActivity() != null && !isDetached() && getDialog() != null && getDialog().isShowing();
    }

    public static HnShareDialog newInstance(ShareAction shareAction, String title, String content, String imageUrl, String shareUrl, String shareType) {
        return newInstanceWithUserId(shareAction, title, content, imageUrl, shareUrl, shareType, "-1");
    }

    /**
     * All texts go into the arguments Bundle so they survive re-creation of the fragment. The
     * ShareAction is not put in the Bundle and lives only in the static field.
     */
    public static HnShareDialog newInstanceWithUserId(ShareAction shareAction, String title, String content, String imageUrl, String shareUrl, String shareType, String userOrRoomId) {
        HnShareDialog f = new HnShareDialog();
        currentInstance = f;
        currentShareAction = shareAction;
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putString("imageUrl", imageUrl);
        args.putString("shareUrl", shareUrl);
        args.putString("title", title);
        args.putString("shareType", shareType);
        args.putString("mUserOrRoomId",userOrRoomId);
        f.setArguments(args);
        return f;
    }

    /**
     * Precondition: onClick has set platform and onCreate has set activity.
     */
    private void shareToPlatform() {
        UMWeb web = new UMWeb(shareUrl);
        // An empty or null title falls back to the app name string.
        web.setTitle(TextUtils.isEmpty(title) ? ViewUtils.getStringById(R.string.app_name) : title);
        web.setDescription(content);
        // Only a URL starting with http is loaded as the thumbnail, compressed as PNG; anything
        // else, including null, uses the bundled logo.
        if (!TextUtils.isEmpty(imageUrl) && imageUrl.startsWith("http")) {
            UMImage thumb = new UMImage (activity, imageUrl);
            thumb.compressFormat = Bitmap.CompressFormat.PNG;
            web.setThumb(thumb);
        } else {
            web.setThumb(new UMImage(activity, R.drawable.logo));
        }
        // With no ShareAction the media is built and the method returns without sharing, so no
        // callback arrives and the dialog stays open.
        if (currentShareAction != null) {
            currentShareAction.withMedia(web).setPlatform(platform).setCallback(shareListener).share();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTvQQ:
                platform = SHARE_MEDIA.QQ;
                shareToPlatform();
                break;
            case R.id.mTvWx:
                platform = SHARE_MEDIA.WEIXIN;
                shareToPlatform();
                break;
            case R.id.mTvWxCri:
                platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                shareToPlatform();
                break;
            case R.id.mTvSina:
                platform = SHARE_MEDIA.SINA;
                shareToPlatform();
                break;
            // Unlike the platform cases, these two close the dialog at once because no share
            // callback follows.
            case R.id.mTvQRCode:
                HnQCodeActivity.luncher(getActivity(), shareUrl);
                dismissAllowingStateLoss();
                break;
            case R.id.mTvShareUrl:
                ClipboardUtil.copyToClipboard(shareUrl, getActivity());
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here because onCreateDialog and shareToPlatform use it as the Context.
        activity = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        content = getArguments().getString("content");
        imageUrl = getArguments().getString("imageUrl");
        shareUrl = getArguments().getString("shareUrl");
        title = getArguments().getString("title");
        // A missing argument yields null here, which matches no type and so hides the invite hint.
        shareType = getArguments().getString("shareType");
        toUserId = getArguments().getString("mUserOrRoomId");

        View view = View.inflate(activity, R.layout.dialog_share, null);
        view.findViewById(R.id.mTvQQ).setOnClickListener(this);
        view.findViewById(R.id.mTvWx).setOnClickListener(this);
        view.findViewById(R.id.mTvWxCri).setOnClickListener(this);
        view.findViewById(R.id.mTvQRCode).setOnClickListener(this);
        view.findViewById(R.id.mTvShareUrl).setOnClickListener(this);
        // The invite hint is visible only for download shares.
        if (TYPE_DOWNLOAD.equals(shareType)) {
            view.findViewById(R.id.mTvInviteHint).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.mTvInviteHint).setVisibility(View.GONE);
        }
        Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog spans the full display width and is anchored to the bottom of the screen.
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The tag argument is ignored and "share" is used instead. The fragment is first removed
        // in its own transaction before being shown. Any exception from either transaction is
        // printed and swallowed, so show can end without showing anything.
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "share");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public HnShareDialog setDismissListener(ShareDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public HnShareDialog setSureClickListener(ShareSureClickListener sureClickListener) {
        this.sureClickListener = sureClickListener;
        return currentInstance;
    }

    public interface ShareDismissListener {
        void onDismiss();
    }

    public interface ShareSureClickListener {
        void sureClick();
    }
}
