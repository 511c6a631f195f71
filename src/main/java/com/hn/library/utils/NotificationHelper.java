/*
 * Builds and posts Android notifications under the one notification id each instance holds. Most
 * show* methods call applyCompatSettings, which swaps in a fresh compatBuilder (tied to a channel
 * named after the id on Android O and later), then add their own style and call showNotification
 * to build and notify. showBigTextNotification goes instead through setupBuilder and the platform
 * Notification.Builder, and showCustomView posts directly after setting a RemoteViews.
 * showProgress reposts from a background thread through the static accessors, so compatBuilder is
 * state shared between threads.
 */
package com.hn.library.utils;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat.BigPictureStyle;
import androidx.core.app.NotificationCompat.Builder;
import androidx.core.app.NotificationCompat.InboxStyle;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class NotificationHelper {

    /**
     * Last notification built by this helper; each post overwrites it.
     */
    private Notification notification;

    /**
     * Uptime in milliseconds taken at construction and again in showTwoButtons; no method shown
     * here reads it.
     */
    public  int lastUpdateTime = (int) SystemClock.uptimeMillis();


    /**
     * Current compat builder; the one made in the constructor has no channel, and
     * applyCompatSettings replaces it on every show* call except the Jelly Bean path of
     * showBigTextNotification.
     */
    private Builder compatBuilder;

    /**
     * Static accessor used by the Runnable in showProgress, so the thread reads whichever
     * compatBuilder the helper holds at each step.
     */
    public static Builder getCompatBuilder(NotificationHelper helper) {
        return helper.compatBuilder;
    }

    /**
     * Companion of getCompatBuilder: lets the showProgress thread rebuild and repost from the
     * current compatBuilder.
     */
    public static void triggerShow(NotificationHelper utils) {
        utils.showNotification();
    }
    private static final int IMPORTANCE_HIGH = 4;

    private NotificationManager notificationManager;

    private Notification.Builder builder;

    /**
     * Used as the notify id and, as a decimal string, as the channel id on Android O and later,
     * e.g. 7 gives channel "7".
     */
    private int notificationId;
    private Context context;

    public NotificationHelper(Context context, int notificationId) {
        super();
        this.notificationId = notificationId;
        this.context = context;
        notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        compatBuilder = new Builder(context);
    }

    /**
     * On O and later a notification needs a registered channel to be shown, so the channel is
     * created and set on every fresh builder; calling createNotificationChannel again with the
     * same id does not add a second channel.
     */
    private Builder newCompatBuilder() {
        Builder b = new Builder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = notificationId + "";
            createNotificationChannel(id, "聊天消息", NotificationManager.IMPORTANCE_HIGH);
            b.setChannelId(id);
        }
        return b;
    }

    /**
     * Builds from compatBuilder and posts under notificationId. applyCompatSettings gives each
     * show* call a fresh compatBuilder.
     */
    private void showNotification() {
        notification = compatBuilder.build();
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Prepares the platform builder for showBigTextNotification; the flags are ORed into one
     * defaults mask, e.g. sound and lights give DEFAULT_SOUND | DEFAULT_LIGHTS = 1 | 4 = 5.
     */
    @SuppressLint("WrongConstant")
    private void setupBuilder(PendingIntent pIntent, int icon, String ticker,
                              boolean vibrate, boolean sound, boolean light) {
        int defaults = 0;
        builder = new Notification.Builder(context);
        builder.setContentIntent(pIntent);
        builder.setSmallIcon(icon);
        builder.setTicker(ticker);
        builder.setWhen(System.currentTimeMillis());
        builder.setPriority(Notification.PRIORITY_MAX); // 设置通知的优先级
        if (vibrate) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }
        if (sound) {
            defaults |= Notification.DEFAULT_SOUND;
        }
        if (light) {
            defaults |= Notification.DEFAULT_LIGHTS;
        }
        builder.setDefaults(defaults);
    }

    /**
     * Starts each show* call: the new builder drops the actions, style, large icon and progress of
     * the previous post before the shared fields are set. Auto-cancel removes the notification
     * when tapped. The defaults mask works as in setupBuilder, e.g. vibrate alone gives
     * DEFAULT_VIBRATE = 2.
     */
    private void applyCompatSettings(PendingIntent pIntent, int icon, String ticker,
                                     String title, String content,
                                     boolean vibrate, boolean sound, boolean light) {
        int defaults =0;
        compatBuilder = newCompatBuilder();
        compatBuilder.setContentIntent(pIntent);
        compatBuilder.setSmallIcon(icon);
        compatBuilder.setTicker(ticker);
        compatBuilder.setContentTitle(title);
        compatBuilder.setContentText(content);
        compatBuilder.setWhen(System.currentTimeMillis());
        compatBuilder.setAutoCancel(true);
        compatBuilder.setPriority(Notification.PRIORITY_MAX); // 设置通知的优先级
        if (vibrate) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }
        if (sound) {
            defaults |= Notification.DEFAULT_SOUND;
        }
        if (light) {
            defaults |= Notification.DEFAULT_LIGHTS;
        }
        compatBuilder.setDefaults(defaults);
    }

    public void cancelAll() {
        notificationManager.cancelAll();
    }

    /**
     * The parameter shadows the field. On O and later it deletes the channel whose id is that
     * number as a string, which also removes its notifications; earlier it cancels the
     * notification with that id. With no manager it returns without doing anything.
     */
    public void cancel(int notificationId) {
        if (notificationManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id= notificationId+"";
            notificationManager.deleteNotificationChannel(id);
        } else {
            notificationManager.cancel(notificationId);
        }
    }

    /**
     * 展示HeadUp通知
     */
    public void showHeadUp(PendingIntent pIntent, int icon, int largeIconRes,
                           String ticker, String title, String content, int action1Icon,
                           String action1Msg, PendingIntent a1Intent, int action2Icon,
                           String action2Msg, PendingIntent a2Intent, boolean canSound,
                           boolean canVibrate, boolean canLight) {

        // Argument order here is vibrate, sound, light, while this method takes its flags as
        // sound, vibrate, light.
        applyCompatSettings(pIntent, icon, ticker, title, content, canVibrate, canSound, canLight);

        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), largeIconRes);
        compatBuilder.setLargeIcon(largeIcon);

        // Actions are added only on Lollipop and later; older systems get a short toast and the
        // notification is posted without buttons.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // 添加Action
            compatBuilder.addAction(action1Icon, action1Msg, a1Intent);
            compatBuilder.addAction(action2Icon, action2Msg, a2Intent);
        } else {
            Toast.makeText(context, "版本低于Andriod5.0，无法体验HeadUp样式通知",
                    Toast.LENGTH_SHORT).show();
        }
        showNotification();
    }

    public void showBigPicture(PendingIntent pIntent, int icon, String ticker,
                               String title, String picSummary, int bigPicRes, boolean canSound,
                               boolean canVibrate, boolean canLight) {
        // Content text starts as null and is filled with picSummary below, once the picture is
        // decoded.
        applyCompatSettings(pIntent, icon, ticker, title, null, canVibrate,
                canSound, canLight);
        BigPictureStyle bigStyle = new BigPictureStyle();

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = true;
        // Sample size 2 decodes at half width and half height, a quarter of the pixels, e.g. a
        // 1080x720 image becomes 540x360.
        options.inSampleSize = 2;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                bigPicRes, options);
        bigStyle.bigPicture(bitmap);
        // The same bitmap serves as the expanded picture and as the large icon shown while
        // expanded.
        bigStyle.bigLargeIcon(bitmap);
        compatBuilder.setContentText(picSummary);
        compatBuilder.setStyle(bigStyle);
        showNotification();
    }

    /**
     * 让Notification拥有两个Button
     */
    public void showTwoButtons(int icon, int action_1_icon,
                               String action_1_txt, PendingIntent action_1_intent,
                               int action_2_icon, String action_2_txt,
                               PendingIntent action_2_intent, String ticker, String title,
                               String content, boolean canSound, boolean canVibrate,
                               boolean canLight) {
        lastUpdateTime = (int) SystemClock.uptimeMillis();
        // The second action's intent is also passed as the tap target of the notification body.
        applyCompatSettings(action_2_intent, icon, ticker, title, content,
                canVibrate, canSound, canLight);
        compatBuilder.addAction(action_1_icon, action_1_txt, action_1_intent);
        compatBuilder.addAction(action_2_icon, action_2_txt, action_2_intent);
        showNotification();
    }

    /**
     * 让Notificaiton支持自定义view
     */
    public void showCustomView(RemoteViews rView,
                               PendingIntent pIntent, int icon, String ticker,
                               boolean canSound, boolean canVibrate, boolean canLight) {

        // Title and content stay null; the layout comes from rView.
        applyCompatSettings(pIntent, icon, ticker, null, null, canVibrate,
                canSound, canLight);
        // Builds and posts without showNotification because contentView has to be set on the built
        // Notification before notify.
        notification = compatBuilder.build();
        notification.contentView = rView;
        notificationManager.notify(notificationId, notification);
    }

    /**
     * 显示ListView风格的Notification
     */
    public void showInboxStyle(PendingIntent pIntent, int icon,
                               int largeIconRes, ArrayList<String> lines, String ticker,

                               String title, String picSummary, boolean canSound,
                               boolean canVibrate, boolean canLight) {

        applyCompatSettings(pIntent, icon, ticker, title, picSummary,
                canVibrate, canSound, canLight);
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(),
                largeIconRes);
        compatBuilder.setLargeIcon(largeIcon);

        // 使用全部默认提醒效果
        compatBuilder.setDefaults(Notification.DEFAULT_ALL);
        // The setDefaults(DEFAULT_ALL) call just above replaces the mask from applyCompatSettings,
        // so canSound, canVibrate and canLight do not change this style.
        compatBuilder.setAutoCancel(true);
        InboxStyle inboxStyle = new InboxStyle();
        // lines must not be null; each string becomes one row of the inbox.
        for (String line : lines) {
            inboxStyle.addLine(line);
        }
        // Summary puts the line count first, e.g. three lines and title "Mail" give "[3条]Mail".
        inboxStyle.setSummaryText("[" + lines.size() + "条]" + title);
        compatBuilder.setStyle(inboxStyle);
        showNotification();
    }

    /**
     * 展示长文本通知,支持4.1版本及以上的系统
     */
    public void showBigTextNotification(PendingIntent pIntent, int icon,
                                         String ticker, String title, String bigText,
                                         boolean canSound, boolean canVibrate, boolean canLight) {

        // Below Jelly Bean the call falls back to showSimple with the caller's flags; at Jelly
        // Bean and above those flags are not used and only sound is turned on.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            // 固定只开启声音提醒
            setupBuilder(pIntent, icon, ticker, false, true, false);
            builder.setContentTitle(title);
            builder.setContentText(bigText);
            // The channel id is set before the channel is created; that order works because the
            // channel only has to exist when notify runs below.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                String id = notificationId + "";
                builder.setChannelId(id);
                String channelName = "聊天消息";// 通道名称
                int importance = NotificationManager.IMPORTANCE_HIGH; // 通道的重要程度
                createNotificationChannel(id, channelName, importance);
            }
            // Binding the style to builder lets style.build() produce the whole notification with
            // the title, text and defaults set above.
            Notification.BigTextStyle style = new Notification.BigTextStyle(
                    builder);
            style.bigText(bigText);
            notification = style.build();
            notificationManager.notify(notificationId, notification);
        } else {
            showSimple(pIntent, icon, ticker, title, bigText, canSound,
                    canVibrate, canLight);
        }
    }

    /**
     * Channels get red lights, vibration, badges and public lockscreen visibility; once a channel
     * exists the system keeps its settings for that id, so changing these values here does not
     * alter a channel already created.
     */
    private void createNotificationChannel(String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId,
                channelName, importance);
        channel.enableLights(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setLightColor(Color.RED);
        channel.enableVibration(true);
        channel.setShowBadge(true);
        channel.canShowBadge();
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Plain post with title and content and no style.
     */
    public void showSimple(PendingIntent pIntent, int icon, String ticker,
                           String title, String content, boolean canSound,
                           boolean canVibrate, boolean canLight) {
        applyCompatSettings(pIntent, icon, ticker, title, content, canVibrate,
                canSound, canLight);
        showNotification();
    }

    public void showProgress(PendingIntent pIntent, int icon, String ticker,
                             String title, String content, boolean canSound,
                             boolean canVibrate, boolean canLight) {
        applyCompatSettings(pIntent, icon, ticker, title, content, canVibrate,
                canSound, canLight);
        // The thread uses the compatBuilder set by applyCompatSettings above; a show* call made
        // while it runs replaces compatBuilder, and the remaining steps then update that new
        // builder.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // i runs 0, 10, …, 100, giving 11 posts half a second apart, about 5.5 seconds in
                // all.
                for (int i = 0; i <= 100; i += 10) {
                    getCompatBuilder(NotificationHelper.this).setProgress(100, i, false);
                    triggerShow(NotificationHelper.this);
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        // An interrupt is only logged; the loop goes on with the next step.
                        e.printStackTrace();
                    }
                }
                // Max 0 with progress 0 removes the bar, leaving only the completion text.
                getCompatBuilder(NotificationHelper.this).setContentText("下载完成")
                        .setProgress(0, 0, false);
                triggerShow(NotificationHelper.this);

            }
        }).start();
    }

}
