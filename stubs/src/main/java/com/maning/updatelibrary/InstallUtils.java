// Stand-in for the unserved com.maning.updatelibrary library. startDownload() fetches the APK over
// HTTP on a worker thread into the app's cache folder, reporting start, progress (when the size is
// known), completion with the file's path, or failure, on the main thread. installAPK() hands the
// file to the system's package installer (a PackageInstaller session) and reports onSuccess once
// it is handed over; the installer's request to confirm is shown to the user when it asks.
package com.maning.updatelibrary;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class InstallUtils {
    private static final String ACTION_INSTALL_STATUS = "com.maning.updatelibrary.INSTALL_STATUS";
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkUrl;
    private DownloadCallBack callBack;

    private InstallUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static InstallUtils with(Context context) {
        return new InstallUtils(context);
    }

    public InstallUtils setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public InstallUtils setCallBack(DownloadCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void startDownload() {
        if (callBack != null) {
            callBack.onStart();
        }
        new Thread(() -> {
            try {
                File file = download();
                main.post(() -> {
                    if (callBack != null) {
                        callBack.onComplete(file.getAbsolutePath());
                    }
                });
            } catch (IOException | RuntimeException e) {
                main.post(() -> {
                    if (callBack != null) {
                        callBack.onFail(e);
                    }
                });
            }
        }, "apk-download").start();
    }

    private File download() throws IOException {
        File dir = new File(context.getCacheDir(), "update");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File file = new File(dir, "update.apk");
        HttpURLConnection connection = (HttpURLConnection) new URL(apkUrl).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + apkUrl);
            }
            long total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long current = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    current += n;
                    long done = current;
                    if (total > 0) {
                        main.post(() -> {
                            if (callBack != null) {
                                callBack.onLoading(total, done);
                            }
                        });
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
        return file;
    }

    /**
     * This stub writes the file into a PackageInstaller session and reports onSuccess once the
     * session is committed. The library instead starts the system install screen with an
     * ACTION_VIEW intent for the file.
     */
    public static void installAPK(Activity activity, String filePath, InstallCallBack callBack) {
        try {
            File file = new File(filePath);
            PackageInstaller installer = activity.getPackageManager().getPackageInstaller();
            int sessionId = installer.createSession(
                    new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
            try (PackageInstaller.Session session = installer.openSession(sessionId)) {
                try (InputStream in = new FileInputStream(file);
                     OutputStream out = session.openWrite("base.apk", 0, file.length())) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                    session.fsync(out);
                }
                Context app = activity.getApplicationContext();
                ContextCompat.registerReceiver(app, new BroadcastReceiver() {
                    private boolean finished;

                    @Override
                    public void onReceive(Context context, Intent intent) {
                        if (finished) {
                            return;
                        }
                        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
                        Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION && confirm != null) {
                            app.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        } else {
                            finished = true;
                            app.unregisterReceiver(this);
                        }
                    }
                }, new IntentFilter(ACTION_INSTALL_STATUS), ContextCompat.RECEIVER_NOT_EXPORTED);
                Intent status = new Intent(ACTION_INSTALL_STATUS).setPackage(app.getPackageName());
                session.commit(PendingIntent.getBroadcast(app, sessionId, status,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE).getIntentSender());
            }
            if (callBack != null) {
                callBack.onSuccess();
            }
        } catch (IOException | RuntimeException e) {
            if (callBack != null) {
                callBack.onFail(e);
            }
        }
    }

    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);

        /**
         * Never called in this stub, which offers no way to cancel a download; the library calls
         * it when a running download is cancelled.
         */
        void cancle();
    }

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }
}
