/*
 * Downloads a payment plugin APK into one fixed file on external storage and starts its
 * installation. All state is static. setDownloadUrl must be called before startDownload, which
 * copies the data on a new thread. isDownloaded checks both the file and that thread.
 */
package com.bridetra.platform.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * 支付插件下载与安装
 */
public class DownloadManager {
    /**
     * Starts as an unstarted thread, so isAlive is false before any download and isDownloaded then
     * depends on the file alone.
     */
    private static Thread downloadThread = new Thread();
    private static String downloadUrl = null;

    public static String getDownloadPath() {
        return new File(Environment.getExternalStorageDirectory(), "dk_payment_plugin.apk").getPath();
    }

    /**
     * 下载文件已完整存在
     */
    public static boolean isDownloaded(String path, Context context, String id) {
        File file = new File(path);
        // A missing file has length 0; a partly written file while the thread is still running
        // also gives false.
        return file.length() > 0 && !downloadThread.isAlive();
    }

    public static void install(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static Thread getDownloadThread() {
        return downloadThread;
    }

    public static void setDownloadUrl(String url) {
        downloadUrl = url;
    }

    public static void startDownload() {
        // The URL is read once here, so a later setDownloadUrl does not affect a download that has
        // already started.
        final String url = downloadUrl;
        downloadThread = new Thread(() -> {
            File file = new File(getDownloadPath());
            try (InputStream in = new URL(url).openStream();
                    OutputStream out = new FileOutputStream(file)) {
                in.transferTo(out);
            } catch (Exception e) {
                e.printStackTrace();
                // Deleting on failure keeps a partial file from passing the length check in
                // isDownloaded.
                file.delete();
            }
        });
        downloadThread.start();
    }
}
