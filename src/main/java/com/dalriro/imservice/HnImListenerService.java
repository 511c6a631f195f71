/*
 * Keeps an IM session logged in from a foreground service and fetches seat emoticon GIFs for
 * download. launch starts the service, and both onCreate and onStartCommand put up the ongoing
 * notification and try an IM login. The login is retried when an EventBus screen-on event arrives
 * or when a bound client calls reconnect on the binder. Every login path ends in the synchronized
 * loginIm, which returns early unless the IM manager is initialized, the user is logged out and a
 * stored userSig exists. Six seconds after creation a timer fetches the seat emoticon list and
 * hands its GIFs to the download manager.
 */
package com.dalriro.imservice;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hn.library.config.AppConstants;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.SharedPrefs;
import com.lzy.okgo.OkGo;
import com.seldarel.R;
import com.seldarel.bean.HnEmojiDownBean;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.HnRoomMicEmjioModel;
import com.dalriro.manager.EmojiDownManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.torvania.ImLog;
import app.torvania.LogStep;
import im.ImManager;
import im.ImLoginHelper;
import com.belmelix.im.core.ImCallback;

/*保持IM登录的前台服务*/
public class HnImListenerService extends Service {

    /**
     * One binder instance, returned from every onBind, so all bound clients share it.
     */
    private final LocalBinder binder = new LocalBinder();

    /**
     * Lets a bound client request a login retry through the ImReconnectable interface.
     */
    public class LocalBinder extends Binder implements ImReconnectable {


        @Override
        public void reconnect() {
            // The same logged-out check runs again inside loginIm, so an already logged-in session
            // makes this a no-op.
            if (HnUserControl.getInstance().isImLoggedOut()) {
                triggerLogin(HnImListenerService.this);
            }
        }
    }

    /**
     * Delegates to the given instance's private loginIm.
     */
    public static void triggerLogin(HnImListenerService service) {
        service.loginIm();
    }

    /**
     * 登录IM
     */
    private synchronized void loginIm() {
        // The guards run in order: IM not initialized, already logged in, or no saved userSig each
        // end the call before any request. Being synchronized serializes these checks and the
        // login request across the start command, screen-on event and binder triggers.
        if (!ImManager.isInitialized()) return;
        if (!HnUserControl.getInstance().isImLoggedOut()) return;
        if (TextUtils.isEmpty(SharedPrefs.getString("userSig", ""))) return;

        ImLoginHelper.login(new ImCallback<Unit>() {
            @Override
            public void onSuccess(Unit result) {
                // A successful login is followed at once by joining the session's broadcast.
                ImManager.INSTANCE.getSession().joinBroadcast(null);
                ImLog.debug(LogStep.SERVICE,
                        "im service login ok uid=" + HnUserControl.getInstance().getUserId());
            }

            @Override
            public void onError(int code, @NonNull String msg) {
                ImLog.warn(LogStep.SERVICE,
                        "im service login fail code=" + code + " msg=" + msg, null);
                // Code 7501 is only logged. Every other code posts an ImConnectFailed event
                // carrying the retry message for listeners to show.
                if (code == 7501) return;
                EventBus.getDefault().post(new EventBusBean(
                        0, "ImConnectFailed",
                        ViewUtils.getStringById(R.string.im_login_error_again)));
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onCreate() {
        super.onCreate();

        // Registration comes first so stop and screen-on events reach this service. The
        // isRegistered check avoids registering the same instance twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Only the emoticon fetch is delayed; the login attempt and the foreground notification
        // follow immediately.
        scheduleSeatEmoticonLoad();
        loginIm();
        startForegroundNotification();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("CheckResult")
    private void scheduleSeatEmoticonLoad() {
        // Fires once after 6000 ms on the io scheduler and delivers the tick on the main thread,
        // which then starts the emoticon request.
        Observable.timer(6000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTimerFired);
    }

    private void onTimerFired(Long aLong) throws Exception {
        loadSeatEmoticons();
    }

    public static void launch(Context context) {
        // Above N_MR1 (API 26 and up) the service must be started as a foreground service. It must
        // then call startForeground promptly, which both onCreate and onStartCommand do. Older
        // versions use a plain start with the app package set on the intent.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            context.startForegroundService(new Intent(context, HnImListenerService.class));
        } else {
            context.startService(
                    new Intent(context, HnImListenerService.class)
                            .setPackage(ViewUtils.getAppContext().getPackageName()));
        }
    }

    @Subscribe
    public synchronized void onEvntbusCallback(EventBusBean eventBusBean) {
        if (eventBusBean == null) return;

        // stop_websocket_service stops the service, the screen-on-and-user-present event retries
        // the login, and any other type is ignored.
        if ("stop_websocket_service".equals(eventBusBean.getType())) {
            stopSelf();
        } else if (AppConstants.MessageEvent.SCREENON_AND_USERPRESENT.equals(eventBusBean.getType())) {
            //登录im
            loginIm();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void loadSeatEmoticons() {
        OkGo.<HnRoomMicEmjioModel>post(NetConstant.setHttpUrl("/live/room/seatEmoticon"))
                .execute(new JsonCallback<HnRoomMicEmjioModel>() {
                    @Override
                    public void onRequestFailure(int errorCode, String errorMsg) {

                    }

                    @Override
                    public void onRequestSuccess(HnRoomMicEmjioModel data, String message) {
                        try {
                            // Only entries with a non-empty GIF URL become download items pairing
                            // emoticon id and URL. For example, three entries with one empty GIF
                            // yield two items. A null model or D throws inside the try, and
                            // nothing is queued.
                            if (data.getD().getList() != null) {
                                List<HnEmojiDownBean> listEmoji = new ArrayList<>();
                                for (HnRoomMicEmjioModel.DBean.ListBean listBean : data.getD().getList()) {
                                    if (!TextUtils.isEmpty(listBean.getSeat_emoticon_gif())) {
                                        listEmoji.add(new HnEmojiDownBean(listBean.getSeat_emoticon_id(), listBean.getSeat_emoticon_gif()));
                                    }
                                }
                                EmojiDownManager.getInstance().prepareDownloads(listEmoji);

                            }
                        } catch (Exception e) {

                        }

                    }

                });
    }

    @Override
    @SuppressLint("WrongConstant")
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Repeated on every start so each startForegroundService call is matched by
        // startForeground before the login retry.
        startForegroundNotification();
        loginIm();
        return super.onStartCommand(intent, START_STICKY, startId);
    }

    public void startForegroundNotification() {
        // One fixed channel id. On O and later the channel is created under that id before the
        // notification is built.
        String channelId="imservice";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setSmallIcon(com.dalriro.R.drawable.logo)
                .setContentTitle(ViewUtils.getStringById(com.dalriro.R.string.app_name))
                .setContentText(ViewUtils.getStringById(com.dalriro.R.string.app_name) + " Chat Service")
                .setOngoing(true)
                ;
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId);
            CharSequence channelName = ViewUtils.getStringById(com.dalriro.R.string.app_name);
            // Minimum importance keeps the persistent notification as unobtrusive as the platform
            // allows.
            int importance = NotificationManager.IMPORTANCE_MIN;
            NotificationChannel notificationChannel = new NotificationChannel(channelId,channelName,importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
           notificationChannel.setLightColor(Color.RED);
           notificationChannel.canShowBadge();
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Notification notification = builder.build();
        // Using id 111 for both notify and startForeground makes the posted notification the one
        // tied to the foreground service. Repeated calls replace it instead of adding new ones.
        notificationManager.notify(111, notification);
        startForeground(111,notification);
    }

}
