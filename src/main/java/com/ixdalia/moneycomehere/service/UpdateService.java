/*
 * Downloads an update APK in the background, shows its progress in a single notification, and on
 * success opens the system installer, but only if the file has this app's package name and signing
 * certificates. onStartCommand sets the static file paths and the notification builder, posts the
 * first notification, then runs DownloadTask on a worker thread. DownloadTask calls downloadFile
 * and hasSameSignature, then sends what 0 (success) or 1 (failure) to UpdateHandler. The handler
 * rewrites the notification and stops the service. The static fields are shared by all of these,
 * so onStartCommand must run before the task reads them.
 */
package com.ixdalia.moneycomehere.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;

import com.ixdalia.moneycomehere.AppConstants;
import com.ixdalia.moneycomehere.MoneyComeHereApplication;
import com.ixdalia.moneycomehere.PrefKeys;
import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.base.ApiClient;
import com.ixdalia.moneycomehere.ui.home.HomeActivity;
import com.ixdalia.moneycomehere.view.CustomTipDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 自动更新
 */
public class UpdateService extends Service {

    // 文件存储
    private static File saveDir = null;
    /**
     * Download target inside saveDir, named after the app name string with an .apk suffix; both
     * paths are assigned only while external storage is mounted.
     */
    private static File apkFile = null;

    // 通知栏
    private static NotificationManager notificationManager = null;
    private static Notification notification = null;
    /**
     * Reused for every later post, so the icons, ticker and channel set in onStartCommand carry
     * over; each rebuild changes only the title, text and click intent.
     */
    private static Notification.Builder notificationBuilder = null;
    private static PendingIntent pendingIntent = null;
    /**
     * Every post uses this one ID, so each notify call replaces the previous notification instead
     * of adding another.
     */
    private static final int NOTIFICATION_ID = 0;
    private static final int FLAG_ONE = 1;
    private static final String CHANNEL_ID = "update";

    //添加自定义布局消息
    private RemoteViews remoteViews;

    /**
     * Built with the no-argument Handler constructor when the service object is created, so it
     * handles messages on that thread's Looper rather than on the download thread.
     */
    private UpdateHandler handler = new UpdateHandler(this);

    public ExecutorService executor;

    public static class UpdateServiceStub extends ApiClient {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            saveDir = new File(Environment.getExternalStorageDirectory(), AppConstants.APK_DIR);
            apkFile = new File(saveDir.getPath(), getResources().getString(R.string.app_name) + ".apk");
        }

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Tapping the progress notification opens HomeActivity; FLAG_IMMUTABLE is required for
        // PendingIntents on apps targeting Android 12 and later.
        pendingIntent = PendingIntent.getActivity(this,0,new Intent(this, HomeActivity.class),PendingIntent.FLAG_IMMUTABLE);

        notificationBuilder = new Notification.Builder(UpdateService.this).setSmallIcon(R.mipmap.icon_logo_smallnotification)
                .setLargeIcon(BitmapFactory
                        .decodeResource(getResources(), R.mipmap.icon_logo))
                .setTicker(getResources().getString(R.string.start_load))
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText("0%")
                .setContentIntent(pendingIntent);
        // From Android 8 a notification is shown only on a channel the app has created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            notificationBuilder.setChannelId(CHANNEL_ID);
        }
        // The first post shows 0% before any bytes are read.
        notification = notificationBuilder.build();
        notificationManager.notify(NOTIFICATION_ID, notification);

        executor = Executors.newFixedThreadPool(2);
        executor.execute(new DownloadTask());
        // shutdown lets the already submitted DownloadTask finish but refuses new tasks, so the
        // pool's threads end once the download does.
        executor.shutdown();

        return super.onStartCommand(intent, flags, startId);

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused; the service is only started.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * 下载文件
     */
    public long downloadFile(String httpUrl, File saveFile) throws Exception {
        // Streams the URL into saveFile and returns the number of bytes written; the caller treats
        // 0 as failure, and a 404 or any I/O error propagates as an exception.
        URL url = new URL(httpUrl);
        HttpURLConnection conn = null;
        InputStream in = null;
        FileOutputStream out = null;
        long downloadSize = 0;

        try {

            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty("User-Agent", "PacificHttpClient");
            conn.setConnectTimeout(10 * 1000);
            conn.setReadTimeout(20 * 1000);
            // getContentLength gives -1 when the server sends no length, and the updateTotalSize >
            // 0 check below then skips every progress update.
            int updateTotalSize = conn.getContentLength();
            int count = 0;

            if (conn.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                throw new Exception("fail!");
            }

            in = conn.getInputStream();
            // append false truncates whatever an earlier attempt left in the file.
            out = new FileOutputStream(saveFile, false);

            byte buffer[] = new byte[4096];
            int readSize = 0;

            while ((readSize = in.read(buffer)) > 0) {
                out.write(buffer, 0, readSize);
                downloadSize += readSize;
                // Posts roughly every ten percent: the first chunk always posts and sets count to
                // 10, after which a post needs percent - 10 > count. For a 1,000,000-byte file,
                // posts appear at 0%, then at 21% (count 20), 31% (count 30) and so on up to 91%
                // (count 90); after that the condition would need more than 100%. downloadSize is
                // a long, so downloadSize * 100 does not overflow on large files.
                if (updateTotalSize > 0 && (count == 0 || (int) (downloadSize * 100 / updateTotalSize) - 10 > count)) {
                    count += 10;
                    notification = notificationBuilder.setContentTitle(getResources().getString(R.string.loading)).setContentText((int) (downloadSize * 100 / updateTotalSize) + "%").setContentIntent(pendingIntent).build();
                    notificationManager.notify(NOTIFICATION_ID, notification);
                }
            }

        } finally {
            // Runs on both success and failure, so the connection and both streams are released
            // before the result or the exception leaves the method.
            if (conn != null) {
                conn.disconnect();
            }
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        }

        return downloadSize;

    }

    public class DownloadTask implements Runnable {

        /**
         * Obtained once in the constructor and sent once per run, with what set to 0 or 1.
         */
        Message message = null;

        public DownloadTask() {

            message = handler.obtainMessage();

        }

        @Override
        public void run() {

            // Success is the default; the catch block switches it to failure.
            message.what = 0;

            try {

                // Creates the directory and an empty file so FileOutputStream can open the path.
                if (!saveDir.exists()) {
                    saveDir.mkdirs();
                }
                if (!apkFile.exists()) {
                    apkFile.createNewFile();
                }

                // An empty download, or a package that fails hasSameSignature, is turned into an
                // exception so it takes the same failure path as a network error.
                long downloadSize = downloadFile(PrefKeys.APK_URL, apkFile);
                if (downloadSize > 0) {
                    if (!hasSameSignature(apkFile)) {
                        throw new Exception("fail!");
                    }
                    handler.sendMessage(message);
                } else {
                    throw new Exception("fail!");
                }

            } catch (Exception e) {
                e.printStackTrace();
                message.what = 1;
                handler.sendMessage(message);
            }

        }

    }

    private class UpdateHandler extends Handler {

        WeakReference<UpdateService> serviceRef = null;

        public UpdateHandler(UpdateService updateService) {
            serviceRef = new WeakReference<UpdateService>(updateService);
        }

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);

            switch (msg.what) {

                case 0: {//下载成功
                    // Success: the notification's click now opens the downloaded archive, the
                    // default sound plays on this post, any open CustomTipDialog is dismissed, and
                    // installApk launches the installer straight away.
                    Uri uri = Uri.fromFile(apkFile);
                    // Install the new apk
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW);
                    i.setDataAndType(uri, "application/vnd.android.package-archive");
                    pendingIntent = PendingIntent.getActivity(UpdateService.this, 0, i, PendingIntent.FLAG_IMMUTABLE);
                    notificationBuilder.setDefaults(Notification.DEFAULT_SOUND);
                    notification = notificationBuilder.setContentTitle(getResources().getString(R.string.app_name)).setContentText(getResources().getString(R.string.load_success)).setContentIntent(pendingIntent).build();
                    notificationManager.notify(NOTIFICATION_ID, notification);
                    // stopSelf only asks the system to stop the service; the statements after it
                    // still run in this call.
                    stopSelf();
                    if (CustomTipDialog.getCustomTipDialog() != null) {
                        CustomTipDialog.getCustomTipDialog().dismiss();
                    }
                    installApk();
                    MoneyComeHereApplication.updateFinished = true;
                }

                break;

                case 1: {//下载失败


                    Intent broadcastIntent = new Intent(UpdateService.this, NotificationBroadcastReceiver.class);
                    broadcastIntent.setAction("notification_clicked");

                    // Failure: tapping the notification sends the notification_clicked broadcast
                    // to NotificationBroadcastReceiver, and FLAG_ONE_SHOT lets that PendingIntent
                    // fire only once.
                    pendingIntent = PendingIntent.getBroadcast(UpdateService.this, 0, broadcastIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                    notification = notificationBuilder.setContentTitle(getResources().getString(R.string.app_name)).setContentText(getResources().getString(R.string.load_fail)).setContentIntent(pendingIntent).build();
                    notificationManager.notify(NOTIFICATION_ID, notification);

                    stopSelf();
                }

                break;

                default:
                    // Any other what value only stops the service.
                    stopSelf();
                    break;

            }

        }

    }

    /**
     * 安装新的应用
     */
    private void installApk() {
        // Checks the signature again right before launching. FLAG_ACTIVITY_NEW_TASK is needed
        // because the activity is started from the application context, not from an Activity.
        if (apkFile.exists() && hasSameSignature(apkFile)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.parse("file://" + apkFile.toString()), "application/vnd.android" +
                    ".package-archive");
            MoneyComeHereApplication.getAppContext().startActivity(intent);
        }
    }

    /**
     * 校验安装包与当前应用的包名及签名是否一致
     */
    private boolean hasSameSignature(File file) {
        // Returns true only when the archive parses, declares this app's package name and has a
        // signature array equal, element by element and in order, to the installed app's. A parse
        // failure, missing signatures or a NameNotFoundException all give false.
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
