/*
 * Downloads the update package in the background and hands it to the system installer.
 * startDownload only queues an intent. IntentService then runs onHandleIntent on its own worker
 * thread, one intent at a time, so a second call waits and downloads again afterwards. The url
 * comes from SharedUtil and the target path from MyApplication. EventBusType.DOWNLOAD_END is
 * posted in the finally block, whether the download worked or failed.
 */
package com.sydelix.ymat.utils;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.hjq.toast.ToastUtils;
import com.sydelix.ymat.base.MyApplication;
import com.sydelix.ymat.http.EventBusType;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new version named by SharedUtil "url" (written by CheckUpActivity) to
 * MyApplication.getAPP_Url() (externalCacheDir/download/ymat.apk), on the service's worker thread,
 * and hands it to the package installer through DemoFileProvider. Either way the download's end is
 * posted (EventBusType.DOWNLOAD_END), which closes LoadingDialogFragment.
 */
public class LoadingService extends IntentService {

    public LoadingService() {
        super("LoadingService");
    }

    public static void startDownload(Context context) {
        context.startService(new Intent(context, LoadingService.class));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = SharedUtil.getString(this, "url");
        File file = new File(MyApplication.getAPP_Url());
        HttpURLConnection connection = null;
        try {
            // The parent directory may not exist yet, and FileOutputStream does not create missing
            // folders.
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Both values are in milliseconds: 15 s to connect and 30 s without data while
            // reading. Either timeout throws into the catch.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int len;
                // read returns -1 only at the end of the stream. Only the len bytes just read are
                // written, since the last chunk is usually shorter than 8192.
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                out.close();
                in.close();
            }
            LogMdf.LogE("新版本下载完成=" + file.getAbsolutePath());
            Intent install = new Intent(Intent.ACTION_VIEW);
            // getUriForFile throws unless the authority names a FileProvider whose paths cover
            // this file. That exception lands in the catch, just like a network failure.
            install.setDataAndType(FileProvider.getUriForFile(this, "com.sydelix.ymat.fileprovider", file),
                    "application/vnd.android.package-archive");
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(install);
        } catch (Exception e) {
            // A broken download leaves no partial file behind.
            file.delete();
            LogMdf.LogE("新版本下载失败=" + e);
            ToastUtils.show("下载失败");
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            EventBus.getDefault().post(EventBusType.DOWNLOAD_END);
        }
    }
}
