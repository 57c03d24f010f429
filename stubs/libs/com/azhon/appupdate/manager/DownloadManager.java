/*
 * Stand-in for the third-party app-update library (package com.azhon.appupdate).
 * Why: the library is not served by any registry reachable from this build.
 * What it does instead: download() shows a short toast, then fetches apkUrl on a background thread with
 * java.net.HttpURLConnection into getExternalCacheDir() (or getCacheDir() when there is no external
 * cache) under apkName, and then starts an ACTION_VIEW intent of type
 * "application/vnd.android.package-archive" for a content:// Uri from androidx.core.content.FileProvider
 * with authority "<packageName>.fileProvider". The app's manifest must declare that provider with a path
 * covering the (external) cache dir. Failures are logged (tag "DownloadManager") and never thrown to the
 * caller. There is no progress dialog or notification: smallIcon, apkVersionCode and
 * dialogProgressBarColor are accepted and unused; apkVersionName/apkDescription only appear in the toast.
 */
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {

    private static final String TAG = "DownloadManager";
    private static final String APK_MIME = "application/vnd.android.package-archive";

    private final Context appContext;
    private final String apkUrl;
    private final String apkName;
    private final String apkVersionName;
    private final String apkDescription;
    private volatile boolean downloading;

    private DownloadManager(Builder builder) {
        this.appContext = builder.activity.getApplicationContext();
        this.apkUrl = builder.apkUrl;
        this.apkName = builder.apkName;
        this.apkVersionName = builder.apkVersionName;
        this.apkDescription = builder.apkDescription;
    }

    /** Starts the download in the background; a second call while one is running is ignored. */
    public void download() {
        if (downloading) {
            return;
        }
        if (apkUrl == null || apkUrl.isEmpty()) {
            Log.w(TAG, "no apkUrl, nothing to download");
            return;
        }
        downloading = true;
        try {
            StringBuilder text = new StringBuilder("开始下载新版本");
            if (apkVersionName != null) {
                text.append(' ').append(apkVersionName);
            }
            if (apkDescription != null && !apkDescription.isEmpty()) {
                text.append('\n').append(apkDescription);
            }
            Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show();
        } catch (RuntimeException e) {
            Log.w(TAG, "toast failed", e);
        }
        Thread worker = new Thread(this::run, "apk-download");
        worker.setDaemon(true);
        worker.start();
    }

    private void run() {
        try {
            File file = fetch();
            new Handler(Looper.getMainLooper()).post(() -> install(file));
        } catch (Throwable t) {
            Log.e(TAG, "download of " + apkUrl + " failed", t);
        } finally {
            downloading = false;
        }
    }

    private File fetch() throws IOException {
        File dir = appContext.getExternalCacheDir();
        if (dir == null) {
            dir = appContext.getCacheDir();
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String name = apkName == null || apkName.trim().isEmpty() ? "update.apk" : apkName.trim();
        name = name.replace('/', '_').replace('\\', '_');
        File target = new File(dir, name);
        File partial = new File(dir, name + ".part");

        HttpURLConnection connection = (HttpURLConnection) new URL(apkUrl).openConnection();
        connection.setConnectTimeout(15_000);
        connection.setReadTimeout(30_000);
        connection.setInstanceFollowRedirects(true);
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + apkUrl);
            }
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        } finally {
            connection.disconnect();
        }
        if (target.exists() && !target.delete()) {
            throw new IOException("cannot replace " + target);
        }
        if (!partial.renameTo(target)) {
            throw new IOException("cannot rename " + partial + " to " + target);
        }
        return target;
    }

    private void install(File file) {
        try {
            Uri uri = FileProvider.getUriForFile(appContext, appContext.getPackageName() + ".fileProvider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, APK_MIME);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        } catch (RuntimeException e) {
            Log.e(TAG, "cannot start the installer for " + file, e);
        }
    }

    public static class Builder {

        private final Activity activity;
        private String apkUrl;
        private String apkName;
        private String apkVersionName;
        private String apkDescription;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        /** Accepted for compatibility; the stand-in shows no notification. */
        public Builder smallIcon(int smallIcon) {
            return this;
        }

        /** Accepted for compatibility; unused. */
        public Builder apkVersionCode(int apkVersionCode) {
            return this;
        }

        public Builder apkVersionName(String apkVersionName) {
            this.apkVersionName = apkVersionName;
            return this;
        }

        public Builder apkDescription(String apkDescription) {
            this.apkDescription = apkDescription;
            return this;
        }

        /** Accepted for compatibility; the stand-in shows no progress dialog. */
        public Builder dialogProgressBarColor(int color) {
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
