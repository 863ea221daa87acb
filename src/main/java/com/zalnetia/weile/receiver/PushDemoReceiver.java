/*
 * Receives push broadcasts and turns each payload addressed to the logged-in user into a system
 * notification. onReceive first advances a notification id kept in preferences, then reports
 * feedback for the task and message ids. It parses the payload as JSON and compares its id with
 * the saved login name. Only when they match does it save the raw text, call buildNotification to
 * create a new builder and NotificationManager, and call showNotification, which needs those two
 * fields. showNotification applies vibration and sound settings, may open a screen or log the user
 * out, and posts a notification whose tag and tap target depend on the message type. After any
 * non-null payload, closeIfInBackground starts CloseActivity when no task of this app is running.
 */
package com.zalnetia.weile.receiver;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.igexin.sdk.PushManager;
import com.zalnetia.weile.R;
import com.zalnetia.weile.activity.CloseActivity;
import com.zalnetia.weile.activity.ConsumptionDetails;
import com.zalnetia.weile.activity.HomePage;
import com.zalnetia.weile.activity.LogoActivity;
import com.zalnetia.weile.activity.MenuTransaction;
import com.zalnetia.weile.activity.MessageCenter;
import com.zalnetia.weile.android.WeiLeMerchantApp;
import com.zalnetia.weile.entity.GMDMessage;
import com.zalnetia.weile.entity.GTMessageConfig;
import com.zalnetia.weile.entity.GTMessageEntity;
import com.zalnetia.weile.entity.LoginInfo;
import com.zalnetia.weile.entity.UserInfo;
import com.zalnetia.weile.error.PreferenceUtil;
import com.zalnetia.weile.service.WeiLePushService;
import com.zalnetia.weile.uitl.LogUitl;
import com.zalnetia.weile.uitl.PreferencesUtils;
import com.zalnetia.weile.uitl.SafetyUitl;
import com.zalnetia.weile.uitl.StringUtils;

import java.util.List;

public class PushDemoReceiver extends BroadcastReceiver {

    private NotificationManager nm;
    private GTMessageConfig messageConfig;
    /**
     * showNotification reassigns this for each message type. The tag and notifiId together
     * identify a posted notification, so a later notify with the same pair replaces it.
     */
    private String NOTIFICATION_TAG = "WEILE_NOTIFI";
    /**
     * Passed to setVibrate, these values alternate between wait and buzz durations in
     * milliseconds, starting with a wait. Fifteen values give a one-second delay and then seven
     * one-second buzzes, separated by one-second pauses.
     */
    long[] vibratePattern = {1000L, 1000L, 1000L, 1000L, 1000L, 1000L, 1000L, 1000L, 1000L, 1000L, 1000L,
            1000L, 1000L, 1000L, 1000L}; // 震动频率
    /**
     * This is the default when no Notifi_ID is stored, and it is also the PendingIntent request
     * code, so each notification gets its own pending intent.
     */
    int notifiId = 1;

    /**
     * builder is set in buildNotification, and context is set in onReceive. showNotification and
     * getTopActivityClassName read these fields, so they must run after those assignments.
     */
    NotificationCompat.Builder builder;
    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without an intent, the receiver only starts WeiLePushService and handles no message.
        if (intent == null) {
            Intent serviceIntent = new Intent();
            serviceIntent.setClass(context, WeiLePushService.class);
            context.startService(serviceIntent);
        } else {
            // Kept here for getTopActivityClassName, which takes no context parameter.
            this.context = context;
            Bundle bundle = intent.getExtras();// 初始化参数
            if (null != bundle) {
                // A missing action key reads as 0, which falls through to default, so the
                // broadcast is ignored.
                int action = bundle.getInt("action");
                switch (action) {
                    case 10001:// 收到推送消息
                        messageConfig = PreferenceUtil.getInstance().getMessageConfig();
                        notifiId = PreferenceUtil.getInt(context, "Notifi_ID", notifiId);
                        // Above 99999, only the stored value is reset to 1, and this message keeps
                        // the old number. Example: a stored 100000 gives notifiId 100000. It then
                        // skips the increment below, because it no longer equals the stored 1, and
                        // the next push turns 1 into 2.
                        if (notifiId > 99999)
                            PreferenceUtil.putInt(context, "Notifi_ID", 1);
                        // Usually the value just read still equals the stored one, so the id is
                        // incremented, saved and read again. Example: a stored 5 becomes 6, and
                        // this message uses 6. With nothing stored, the default 1 is incremented
                        // and the message uses 2.
                        if (notifiId == 1  || notifiId == PreferenceUtil.getInt(context, "Notifi_ID", notifiId)) {
                            PreferenceUtil.putInt(context, "Notifi_ID", PreferenceUtil.getInt(context, "Notifi_ID", notifiId) + 1);
                            notifiId = PreferenceUtil.getInt(context, "Notifi_ID", notifiId);
                        }
                        byte[] payload = bundle.getByteArray("payload");
                        String taskId = bundle.getString("taskid");
                        String messageId = bundle.getString("messageid");
                        // 发送消息回执
                        PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId,
                                90001);
                        if (payload != null) {
                            // Decodes with the platform default charset.
                            String data = new String(payload);
                            try {
                                UserInfo info = PreferenceUtil.getInstance().getUserInfo();
                                // A parse failure, or a null met during the id comparison, goes to
                                // the catch below. That only logs, and no notification is shown.
                                final GTMessageEntity entity = JSON.parseObject(data, GTMessageEntity.class);

                                // The check ignores case, and a message whose id differs from the
                                // saved login name is dropped silently.
                                if (info.getLoginName().equalsIgnoreCase(entity.getId())) {
                                    // Saved before the notification is built. openMessageScreen,
                                    // called from showNotification, takes its entity from
                                    // PreferenceUtil and not from this local parse.
                                    PreferenceUtil.putString(context, "messageContent", data);

                                    // The content field is itself a JSON string, so it is parsed a
                                    // second time into the message that is shown.
                                    GMDMessage message = JSON.parseObject(entity.getContent(),
                                            GMDMessage.class);
                                    // buildNotification must come first, because showNotification
                                    // uses the builder and nm it creates.
                                    buildNotification(context, message);
                                    showNotification(context, entity, message, messageConfig);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                LogUitl.SystemOut("非法数据格式。。。。。");
                            }
                            // Runs whether or not parsing succeeded, as long as a payload was
                            // present.
                            closeIfInBackground(context);
                        }
                        break;

                    default:
                        break;

                }

            }
        }
    }

    /**
     * 显示通知
     */
    public void showNotification(Context context, GTMessageEntity entity, GMDMessage message,
                                 GTMessageConfig config) {
        // Vibration is on when the config enables it, or else when the message asks for it. Both
        // flags are compared with the text true, so a null flag throws here, and the catch in
        // onReceive absorbs it.
        if (config.getIsVibrate().equals("true")) {// 系统开启震动接收
            builder.setVibrate(vibratePattern);
        } else {
            if (entity.getIsVibrate().equals("true"))// 当消息设置为震动时
            {

                builder.setVibrate(vibratePattern);
            }
        }
        // Sound and volume changes need both the config flag and the message flag. Otherwise
        // nothing in this block runs.
        if (config.getIsRign().equals("true")) {// 系统开启铃声

            if (entity.getIsRign().equals("true")) {// 当消息设置为响铃
                try {
                    // Types other than 1 and 2 leave the builder without a custom sound.
                    switch (SafetyUitl.tryInt(entity.getMessageType())) {
                        case 1:// 服务到家
                            builder.setSound(Uri.parse("android.resource://" + context.getPackageName()
                                    + "/R.raw.delivervoice"));
                            break;
                        case 2:// 卡券提醒
                            builder.setSound(Uri.parse("android.resource://" + context.getPackageName()
                                    + "/R.raw.msgvoice"));
                            break;
                        default:
                            break;
                    }

                } catch (Exception ea) {
                    ea.printStackTrace();
                }
                // 调节通知音量
                int tempVolume = PreferencesUtils.getInt(context, "WEILE_SOUND_VALUE");
                // The stream's current level is saved under WEILE_SOUND_DEFAULT before setVolume
                // or setVolumeToMax changes it.
                PreferencesUtils.putInt(context, "WEILE_SOUND_DEFAULT", ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE))
                        .getStreamVolume(AudioManager.STREAM_NOTIFICATION));
                if (tempVolume == -1) {
                    // 未设置音量时调到最大
                    setVolumeToMax(context);

                } else {
                    setVolume(context, tempVolume);
                }
            }
        }

          // Runs for every message before the type switch, whatever the sound settings. It may
          // start an activity or log the user out, and the switch below still posts the
          // notification either way.
          openMessageScreen();// 系统打开新窗口
        // 用于区分消息类别
        switch (SafetyUitl.tryInt(entity.getMessageType())) {
            // Only types 0, 1 and 2 post a notification. Any other value leaves the built
            // notification unused.
            case 0:// 系统信息接收通知
            {
                NOTIFICATION_TAG = "WEILE_NOTIFI_SYS";
                // An empty title falls back to a generic system-message title.
                if (StringUtils.isEmpty(message.getTitle())) {
                    builder.setContentTitle("您有新的微乐系统消息");

                } else {
                    builder.setContentTitle(message.getTitle());

                }
                PendingIntent mPendingIntent = null;

                // In the foreground, a tap sends a broadcast back to this receiver with only
                // NOTIFI_ID in its extras. With no action key, onReceive reads action 0 and
                // ignores it. In the background, a tap opens HomePage.
                if (isAppInForeground(context)){
                    Intent intent = new Intent(context, PushDemoReceiver.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("NOTIFI_ID",notifiId);
                    // Using notifiId as the request code keeps each notification's pending intent
                    // separate. FLAG_UPDATE_CURRENT refreshes the extras when an id repeats.
                    mPendingIntent = PendingIntent.getBroadcast(context, notifiId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }else {
                    Intent resultIntent = new Intent(context, HomePage.class);// 点击通知栏跳到分页选项
                    resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    resultIntent.putExtra("NOTIFI_ID",notifiId);
                    mPendingIntent = PendingIntent.getActivity(context,notifiId, resultIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                }
                // Only type 0 asks for the system default sound, vibration and lights; types 1 and
                // 2 do not call setDefaults.
                builder.setDefaults(Notification.DEFAULT_ALL);
                builder.setContentIntent(mPendingIntent);
                Notification notif = builder.build();

                // Below API 11, setAutoCancel was skipped in buildNotification, so the flag is
                // written directly. This assignment replaces every other flag that build() set.
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB){
                    notif.flags = Notification.FLAG_AUTO_CANCEL;
                }


                // The tag differs per type, so notifications of different types never replace each
                // other, even when their ids are equal.
                nm.notify(NOTIFICATION_TAG, notifiId, notif);

                break;
            }
            case 1:// 服务到家消息接收通知

            {
                NOTIFICATION_TAG = "WEILE_NOTIFI_WS";
                builder.setContentTitle("您有新的微乐服务到家消息");
                // Service messages open MenuTransaction on tap, using the same request-code scheme
                // as type 0.
                Intent resultIntent = new Intent(context, MenuTransaction.class);// 点击通知栏跳到交易中心
                resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                resultIntent.putExtra("NOTIFI_ID",notifiId);
                PendingIntent mPendingIntent = PendingIntent.getActivity(context,notifiId, resultIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(mPendingIntent);
                Notification notif = builder.build();
                // FLAG_ONLY_ALERT_ONCE is added to the flags build() set, so on API 11 and above
                // auto-cancel is kept.
                notif.flags |= Notification.FLAG_ONLY_ALERT_ONCE;
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB){
                    notif.flags = Notification.FLAG_AUTO_CANCEL;
                }
                nm.notify(NOTIFICATION_TAG, notifiId, notif);
                break;
            }
            case 2:// 卡券到期提醒消息接收通知

            {
                NOTIFICATION_TAG = "WEILE_NOTIFI_KQ";

                builder.setContentTitle("您有新的微乐卡券消息");
                Intent resultIntent = new Intent(context, ConsumptionDetails.class);// 点击通知栏到交易明细
                // The whole parsed message goes in as an extra, which compiles only because
                // GMDMessage fits a Serializable or Parcelable putExtra overload.
                resultIntent.putExtra("GET_MSG_DATA", message);
                resultIntent.putExtra("NOTIFI_ID",notifiId);
                resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                PendingIntent mPendingIntent =PendingIntent.getActivity(context,notifiId, resultIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(mPendingIntent);
                Notification notif = builder.build();
                // Same flag handling as type 1: alert only once, with auto-cancel forced only
                // below API 11.
                notif.flags |= Notification.FLAG_ONLY_ALERT_ONCE;
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB){
                    notif.flags = Notification.FLAG_AUTO_CANCEL;
                }

                nm.notify(NOTIFICATION_TAG,notifiId, notif);

                break;

            }

        }

    }

    /**
     * 创建通知
     */
    public void buildNotification(Context context, GMDMessage message) {
        // 用于信息栏显示
        nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A new builder for each message means settings from the previous notification, such as
        // vibration or sound, do not carry over. nm is also assigned here, and showNotification
        // depends on it.
        builder = new NotificationCompat.Builder(context);
        // The lights blink green, 300 ms on and 1000 ms off. The content text comes from the inner
        // message, while the title is chosen per type in showNotification.
        builder.setContentText(message.getContent())// 内容
                .setWhen(System.currentTimeMillis())// 时间
                .setPriority(Notification.PRIORITY_DEFAULT)// 优先级 默认
                .setOngoing(false) // true,设置他为一个正在进行的通知。他们通常是用来表示一个后台任务,用户积极参与(如播放音乐)或以某种方式正在等待,因此占用设备(如一个文件下载,同步操作,主动网络连接)
                .setSmallIcon(R.drawable.icon_notifi)// 设置小图标
                .setLights(Color.GREEN, 300, 1000).setTicker("您有新的微乐消息");
        // 判断当前SDK版本号，如果是3.0以上的版本，设置一些特殊的效果
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // 点击之后Notification自动消失
            builder.setAutoCancel(true);
        }
    }

    /**
     * 根据消息类型打开对应页面
     */
    private void openMessageScreen() {
        try {
            // The top activity of the front task decides what happens. A login screen on top stops
            // everything, including the logout below.
            String topActivityName = getTopActivityClassName();
            if (topActivityName.endsWith(".LoginActivity")) {
                return;
            }
            // This entity comes from preferences, not from the payload parsed in onReceive.
            GTMessageEntity entity = PreferenceUtil.getInstance().getMessageEntity();
            // With a null id, nothing is opened and only a log line is written.
            if (entity.getId() == null) {
                LogUitl.SystemOut("getId");
            }
            // 踢掉登陆
            else if ("2".equals(entity.getCode())) {
                // Code 2 calls logout(1, true). Password, key and session are blanked, other login
                // fields are kept, and LogoActivity is started.
                logout(1, true);
                return;
            } else {
                // Type 1 opens MenuTransaction, and any other type opens MessageCenter, unless
                // that screen is already on top. NEW_TASK is needed because the application
                // context, not an activity, starts them.
                if ("1".equals(entity.getMessageType())) {
                    if (topActivityName.contains("MenuTransaction")) {
                        return;
                    } else {
                        Intent i = new Intent(WeiLeMerchantApp.appContext, MenuTransaction.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        WeiLeMerchantApp.appContext.startActivity(i);
                    }
                } else {
                    if (topActivityName.contains("MessageCenter")) {
                        return;
                    } else {
                        Intent i = new Intent(WeiLeMerchantApp.appContext, MessageCenter.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        WeiLeMerchantApp.appContext.startActivity(i);
                    }
                }
            }

        } catch (Exception e) {
            // Any failure, such as an empty task list in getTopActivityClassName, only prints a
            // stack trace, and the notification is still posted.
            e.printStackTrace();
        }
    }

    /**
     * 判断应用是否在前台
     *
     * @param context
     * @return
     */
    private boolean isAppInForeground(Context context) {
        // Looks only at the topmost task, and returns true when its top activity belongs to this
        // package.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);

        if (runningTaskInfos.size() > 0) {
            ComponentName topActivityComponent = runningTaskInfos.get(0).topActivity;
            String topActivityPkg = topActivityComponent.getPackageName();
            String containerPkg = context.getPackageName();
            if (containerPkg.equals(topActivityPkg)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 获取顶层activity的类名
     *
     * @return 类名
     */
    @SuppressWarnings("deprecation")
    public String getTopActivityClassName() {
        // Uses the context field set in onReceive, so it needs a prior broadcast. An empty task
        // list makes get(0) throw.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> appTask = manager.getRunningTasks(1);
        return appTask.get(0).topActivity.getClassName();
    }

    /**
     * 注销操作
     *
     * @param isLogin 传给启动页的关闭方式，为1时总是清除登录信息
     * @param clear   true:清空敏感的用户信息，false：清空所有用户信息
     */
    public static final void logout(int isLogin, boolean clear) {
        // Saved login data changes only when auto-login is off or isLogin is 1. Otherwise it stays
        // as it is, and only LogoActivity is started.
        LoginInfo data = PreferenceUtil.getInstance().getLoginInfo();
        if (!data.isAutomaticLogin() || isLogin == 1) {
            // The clear branch writes the same record back with auto-login set to true alongside
            // the blanked fields. The other branch replaces the whole record with an empty JSON
            // object.
            if (clear) {
                data.setPassword("");
                data.setKey("");
                data.setSession("");
                data.setAutomaticLogin(true);
                PreferenceUtil.putString(WeiLeMerchantApp.appContext, "Login_Info", JSON.toJSONString(data));
            } else {
                PreferenceUtil.putString(WeiLeMerchantApp.appContext, "Login_Info", "{}");
            }
        }

        // Started in every case. NEW_TASK is required because the application context starts it.
        Intent intent = new Intent(WeiLeMerchantApp.appContext, LogoActivity.class);
        intent.putExtra("CLOSE_APPTION", isLogin);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        WeiLeMerchantApp.appContext.startActivity(intent);
    }

    /**
     * Scans up to 100 running tasks and starts CloseActivity only when none has a top activity
     * from this package. Any match returns without starting anything.
     */
    public void closeIfInBackground(Context context) {
        // 判断以下应用是在前台还是后台
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(100);
        boolean isAppRunning = false;
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (task.topActivity.getPackageName().equals(context.getPackageName())) {
                isAppRunning = true;
            }
        }
        if (isAppRunning) {
            return;
        } else {
            Intent intent = new Intent(context, CloseActivity.class);
            // SINGLE_TOP keeps a second CloseActivity from stacking when one is already on top of
            // its task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        }
    }

    /**
     * 调节通知音量
     */
    public void setVolume(Context context, int progress) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // progress is passed unchanged as the notification stream level, and FLAG_PLAY_SOUND plays
        // a sample at that level.
        audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, progress, AudioManager.FLAG_PLAY_SOUND);
    }

    /**
     * 将通知音量调到最大
     */
    public void setVolumeToMax(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The maximum is queried from the device on each call rather than stored.
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);
        audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, maxVolume, AudioManager.FLAG_PLAY_SOUND);
    }
}
