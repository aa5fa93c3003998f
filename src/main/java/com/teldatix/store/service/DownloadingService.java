/*
 * Downloads an app-update APK in the background with FileDownloader and drives a notification
 * showing progress, with pause/continue and cancel controls. Requests arrive through
 * onStartCommand keyed by an integer "action" extra: 0 starts the download, or skips it if the APK
 * already exists; 1 toggles pause; 2 cancels; 3 opens the install screen. The notification's
 * buttons send those same intents back to this service, so task, downloadId, opState and the
 * notification objects are state shared across calls. A connectivity receiver restarts a pending
 * download when a network returns, and completion posts an install notification, opens
 * WorkbenchActivity and stops the service.
 */
package com.teldatix.store.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.teldatix.store.R;
import com.teldatix.store.common.event.CloseServiceEvent;
import com.teldatix.store.config.data.PreferencesHelper;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.util.LogUtils;
import com.teldatix.store.util.appupdate.AppUpdateUtils;
import com.teldatix.store.view.home.activity.WorkbenchActivity;
import com.teldatix.store.view.user.bean.AppVersionResult;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.google.common.eventbus.Subscribe;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

import java.io.File;
import java.io.IOException;

public class DownloadingService extends Service {


    private BaseDownloadTask task;
    /**
     * updateNotification reads this value to choose which text to show, so it must be set before
     * that call.
     */
    private int opState = 0;//0 暂停 1 开始 2取消

    private RemoteViews contentView;

    /**
     * -1 means no task is running; onStartCommand and the connectivity receiver only start a
     * download while it is -1, and completed, error, warn and cancel reset it.
     */
    private int downloadId = -1;

    private NotificationManager notificationManager;

    private String apkFilePath;
    private boolean isDeleteApkPath;//是否删除安装包

    private String url;
    private Context mContext;
    private ConnectivityManager connectivityManager;
    private NetworkInfo info;
    /**
     * When true, the task is created with setWifiRequired, and the progress notification is built
     * only if Wi-Fi is connected at start.
     */
    private boolean isWifiDownload = false;
    private AppVersionResult.SoftwareApp softwareApp;

    private Notification notification;
    private NotificationCompat.Builder ntfBuilder;

    @Override public void onCreate() {
        super.onCreate();
        mContext = this;
        LogUtils.i("DownloadingService", "onCreate");
        EventPosterHelper.getInstance().register(this);

        isDeleteApkPath = false;
        //监听网络状态
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the service.
        registerReceiver(mReceiver, mFilter);
    }

    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // A missing action defaults to 0, so a plain start intent counts as a new download
            // request.
            int action = intent.getIntExtra("action", 0);

            boolean deleteApkPath = intent.getBooleanExtra("delete_data", false);

            if (action == 0) {
                softwareApp = (AppVersionResult.SoftwareApp) intent.getSerializableExtra("update");

                isWifiDownload = intent.getBooleanExtra("is_wifi_download", false);
                try {
                    if (softwareApp != null) {
                        apkFilePath = AppUpdateUtils.createApkFilePath(softwareApp);
                        // Saves the APK path in preferences when delete_data was true, and an
                        // empty string otherwise.
                        PreferencesHelper.getInstance().setApkInstallIsDelete(deleteApkPath ? apkFilePath : "");

                        // An APK already on disk skips the download: the home activity opens with
                        // the update extras and the service stops.
                        if (FileUtils.isFileExists(apkFilePath)) {
                            go2HomeActivity();
                            closeService();//直接安装
                        } else {
                            url = softwareApp.getAppDownUrl();
                            // The downloadId check keeps a repeated start intent from launching a
                            // second task while one is running.
                            if (!TextUtils.isEmpty(url) && downloadId == -1) {//执行下载
                                startDownload();
                            }
                        }
                    }
                } catch (IOException e) {
                    // If building the path throws, nothing starts and the service keeps running.
                    e.printStackTrace();
                }
            } else if (action == 1) {//暂停 or 继续
                // Only the paused status resumes the task; any other status for this id and path
                // pauses it.
                if (FileDownloader.getImpl()
                        .getStatus(downloadId, apkFilePath) == FileDownloadStatus.paused) {//暂停-》继续
                    if (task != null) {
                        // reuse resets the finished or paused task so that start can run it again.
                        task.reuse();
                        task.start();
                        opState = 1;
                        updateNotification();
                    }
                } else {//下载状态-》暂停
                    if (task != null) {
                        task.pause();
                        opState = 0;

                        updateNotification();
                    }
                }
            } else if (action == 2) {//取消下载，清除task
                // Clearing url and downloadId makes the connectivity receiver ignore later network
                // changes and lets a new start intent begin again; opState 2 makes
                // updateNotification remove notification 10.
                FileDownloader.getImpl().clear(downloadId, apkFilePath);
                downloadId = -1;
                url = null;
                opState = 2;

                updateNotification();
            } else if (action == 3) {//安装
                go2HomeActivity();
                // Removes the install notification that showInstallNotificationUI posted under id
                // 1.
                notificationManager.cancel(1);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void startDownload() {
        // The task saves url to apkFilePath, reports progress at most 300 times with speed updated
        // no more often than every 400 ms, and sends its events to fileDownloadListener.
        task = FileDownloader.getImpl().create(url).setPath(apkFilePath).setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setWifiRequired(isWifiDownload)
                .setListener(fileDownloadListener);

        if (task != null) {
            // start returns the id that the pause, cancel and status calls use to address this
            // task.
            downloadId = task.start();
            // If Wi-Fi is required but not connected, the task is still started but no progress
            // notification is built.
            if (isWifiDownload) {
                if (NetworkUtils.isWifiConnected()) {
                    createNotification();
                }
            } else {
                createNotification();
            }
        }
    }

    private void go2HomeActivity() {
        Intent intent = new Intent(DownloadingService.this, WorkbenchActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a Service context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isAppUpdate4NotForceUpdate", true);
        intent.putExtra("update", softwareApp);
        startActivity(intent);
    }

    @Override public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Lets other components stop the service by posting a CloseServiceEvent through the helper
     * registered in onCreate.
     */
    @Subscribe public void onEventMainThread(CloseServiceEvent event) {
        closeService();
    }

    /**
     * Drops the task, clears all FileDownloader task data, unbinds from its service and stops this
     * one; onDestroy then unregisters the receiver and the event subscriber.
     */
    private void closeService() {
        task = null;

        FileDownloader.getImpl().clearAllTaskData();
        FileDownloader.getImpl().unBindService();
        stopSelf();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
        EventPosterHelper.getInstance().unRegister(this);
        LogUtils.i("DownloadingService", "ondestroy");
    }

    private Notification.Builder createNotificationBuilder() {
        Notification.Builder builder;
        // From API 26 a notification needs a channel, so one named after the package is created,
        // with no lights, badge, sound or vibration; this reads notificationManager, which
        // createNotification sets first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = getPackageName();
            NotificationChannel mChannel = new NotificationChannel(channelId, DownloadingService.class.getSimpleName(),
                    NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.enableLights(false);
            mChannel.setShowBadge(false);
            mChannel.setSound(null, null);
            mChannel.enableLights(false);
            mChannel.enableVibration(false);
            mChannel.setVibrationPattern(new long[] { 0 });
            notificationManager.createNotificationChannel(mChannel);

            builder = new Notification.Builder(getApplicationContext(), channelId);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        return builder;
    }

    public void createNotification() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }

        Notification.Builder builder = createNotificationBuilder();
        builder.setSmallIcon(R.mipmap.notification_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("安装包正在下载...")
                .setAutoCancel(false)
                .setVibrate(null)
                .setWhen(System.currentTimeMillis());
        // build() exists from API 16; getNotification is the older equivalent.
        if (Build.VERSION.SDK_INT >= 16) {
            notification = builder.build();
        } else {
            notification = builder.getNotification();
        }
        // Assigning the field replaces every other flag, leaving the notification ongoing so it
        // cannot be swiped away.
        notification.flags = Notification.FLAG_ONGOING_EVENT;

        // Custom layout starts at 0% on a 0–100 bar; notifyNotification and updateNotification
        // later rewrite its texts and progress.
        contentView = new RemoteViews(getPackageName(), R.layout.item_download_notification);
        contentView.setImageViewResource(R.id.iv_update_iv_icon, R.mipmap.notification_launcher);
        contentView.setTextViewText(R.id.tv_update_title, getString(getApplicationInfo().labelRes));
        contentView.setProgressBar(R.id.pb_update_progress_bar, 100, 0, false);
        contentView.setTextViewText(R.id.tv_update_progress_text, "已下载(0%)");
        contentView.setTextViewText(R.id.tv_update_operate_text, "正在下载 点击暂停");

        //pause
        Intent downIntent = new Intent(this, DownloadingService.class);
        downIntent.putExtra("action", 1);
        downIntent.putExtra("update", softwareApp);
        // Request codes 1 and 2 keep the pause and cancel PendingIntents distinct, since both
        // target this service and differ only in their extras.
        PendingIntent pendingIntent1 = PendingIntent.getService(this, 1, downIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        contentView.setOnClickPendingIntent(R.id.tv_update_operate_text, pendingIntent1);

        //cancel
        Intent cancelIntent = new Intent(this, DownloadingService.class);
        cancelIntent.putExtra("action", 2);
        cancelIntent.putExtra("update", softwareApp);
        PendingIntent pendingIntent2 = PendingIntent.getService(this, 2, cancelIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        contentView.setOnClickPendingIntent(R.id.btn_update_rich_notification_cancel, pendingIntent2);

        notification.contentView = contentView;
        // Removes any old install notification (id 1) and posts progress under id 10, the id every
        // later update reuses.
        notificationManager.cancel(1);
        notificationManager.notify(10, notification);
    }

    /**
     * The pause and continue branches only act once createNotification has built contentView; the
     * cancel branch gets the manager if needed and removes notification 10.
     */
    private void updateNotification() {
        if (opState == 0) {//暂停-开始
            if (contentView != null) {
                contentView.setTextViewText(R.id.btn_update_rich_notification_continue, "开始");
                contentView.setTextViewText(R.id.tv_update_operate_text, "已暂停 点击继续");
                notification.contentView = contentView;
                notificationManager.notify(10, notification);
            }
        } else if (opState == 1) {//开始-暂停
            if (contentView != null) {
                contentView.setTextViewText(R.id.btn_update_rich_notification_continue, "暂停");
                contentView.setTextViewText(R.id.tv_update_operate_text, "正在下载 点击暂停");
                notification.contentView = contentView;
                notificationManager.notify(10, notification);
            }
        } else if (opState == 2) {//取消下载
            if (notificationManager == null) {
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            }
            notificationManager.cancel(10);
        }
    }

    /**
     * percent is 0–100 and is written to both the label and a bar whose maximum is 100.
     */
    private void notifyNotification(long percent) {
        contentView.setTextViewText(R.id.tv_update_progress_text, "已下载(" + percent + "%)");
        contentView.setProgressBar(R.id.pb_update_progress_bar, 100, (int) percent, false);
        notification.contentView = contentView;
        notificationManager.notify(10, notification);
    }

    @NonNull FileDownloadListener fileDownloadListener = new FileDownloadListener() {
        @Override protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override protected void started(BaseDownloadTask task) {
            super.started(task);
        }

        @Override
        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes,
                                 int totalBytes) {
        }

        @Override protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            LogUtils.i("progress = " + soFarBytes * 1.0 / totalBytes * 100);

            // Divides in double and truncates: 2,500,000 of 10,000,000 bytes gives 25.0, shown as
            // 25; 999 of 1000 gives 99.9, shown as 99.
            notifyNotification((long) (soFarBytes * 1.0 / totalBytes * 100));
        }

        @Override protected void blockComplete(BaseDownloadTask task) {
        }

        @Override protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
        }

        @Override protected void completed(BaseDownloadTask task) {
            // The order matters: the install notification goes up first, then the home activity
            // opens, then closeService stops the service.
            downloadId = -1;
            boolean fileExist = FileUtils.isFileExists(apkFilePath);
            if (fileExist) {
                showInstallNotificationUI(new File(apkFilePath));
                go2HomeActivity();
                closeService();
            }
        }

        @Override protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override protected void error(BaseDownloadTask task, Throwable e) {
            // Deletes the file at apkFilePath and frees downloadId, so a later start or network
            // change can download afresh.
            downloadId = -1;
            FileUtils.delete(apkFilePath);
        }

        @Override protected void warn(BaseDownloadTask task) {
            downloadId = -1;
            FileUtils.delete(apkFilePath);
        }
    };

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                LogUtils.i("DownloadingService", "网络状态已经改变");
                // Returns when no URL is pending (never requested, or cleared by cancel) or when a
                // task is already running.
                if (TextUtils.isEmpty(url) || downloadId != -1) {
                    return;
                }
                connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                info = connectivityManager.getActiveNetworkInfo();
                // Any available network restarts the download; when Wi-Fi is required, only a
                // connected Wi-Fi does.
                if (info != null && info.isAvailable()) {
                    if (isWifiDownload) {
                        if (NetworkUtils.isWifiConnected()) {
                            //收到消息马上执行下载
                            startDownload();
                            LogUtils.i("DownloadingService", "wifi 开启下载");
                        }
                    } else {
                        LogUtils.i("DownloadingService", "4G/wifi 开启下载");
                        startDownload();
                    }
                } else {
                    LogUtils.i("DownloadingService", "没有可用网络");
                }
            }
        }
    };

    /**
     * Replaces progress notification 10 with an install notification under id 1 whose tap opens
     * WorkbenchActivity.
     */
    private void showInstallNotificationUI(File file) {
        LogUtils.i("showInstallNotificationUI");

        if (ntfBuilder == null) {
            // Here downloadId is already -1, so the channel id passed to the constructor is "-1";
            // setChannelId below replaces it with the package name.
            ntfBuilder = new NotificationCompat.Builder(this, String.valueOf(downloadId));
        }
        ntfBuilder.setSmallIcon(getApplicationInfo().icon)
                .setOngoing(true)
                .setAutoCancel(true)
                .setChannelId(getPackageName())// 8.0 必须，否则无法通知
                .setContentTitle(getString(getApplicationInfo().labelRes))
                .setContentText("下载完成，点击安装")
                .setTicker("任务下载完成");

        Intent intent = new Intent(DownloadingService.this, WorkbenchActivity.class);
        intent.putExtra("action", 3);
        intent.putExtra("update", softwareApp);
        intent.putExtra("isAppUpdate4NotForceUpdate", true);
        // The activity gets action 3 and the update extras; FLAG_CANCEL_CURRENT replaces any
        // earlier PendingIntent with request code 0.
        PendingIntent pendingIntent = PendingIntent.getActivity(DownloadingService.this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        ntfBuilder.setContentIntent(pendingIntent);
        // If no manager was obtained earlier, for example when the progress notification was
        // skipped, it is fetched here and, on API 26 and later, the channel is created.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            //通知渠道
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel(getPackageName(),
                        DownloadingService.class.getSimpleName(), NotificationManager.IMPORTANCE_DEFAULT);

                notificationManager.createNotificationChannel(mChannel);
            }
        }
        if (Build.VERSION.SDK_INT >= 16) {
            notification = ntfBuilder.build();
        } else {
            notification = ntfBuilder.getNotification();
        }
        notificationManager.cancel(10);//操作中的通知
        notificationManager.notify(1, notification);//安装通知
    }
}
