package com.caldelor.common.load;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.download.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads files one after another on a background thread. The listener is called on the main
 * thread: onStart, onProgress (percent, bytes so far, bytes per second), then onFinish with the
 * file path, or onDownloadError. The file is written under a temporary name and renamed when
 * complete, so a partial download never sits at the target path.
 */
public class FileLoadManager {

    private static final FileLoadManager INSTANCE = new FileLoadManager();

    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicInteger nextWhat = new AtomicInteger();

    public static FileLoadManager getInstance() {
        return INSTANCE;
    }

    public void addTask(final String url, final String dir, final String fileName, final DownloadListener listener) {
        final int what = nextWhat.incrementAndGet();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                download(what, url, dir, fileName, listener);
            }
        });
    }

    private void download(final int what, String url, String dir, String fileName, final DownloadListener listener) {
        final File target = new File(dir, fileName);
        File temp = new File(dir, fileName + ".tmp");
        Response response = null;
        try {
            target.getParentFile().mkdirs();
            response = client.newCall(new Request.Builder().url(url).build()).execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("下载失败：HTTP " + response.code());
            }
            final long total = body.contentLength();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onStart(what, false, 0, new Headers(), total);
                }
            });
            long start = SystemClock.elapsedRealtime();
            long done = 0;
            int lastPercent = -1;
            byte[] buffer = new byte[8192];
            InputStream in = body.byteStream();
            OutputStream out = new FileOutputStream(temp);
            try {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        long elapsed = Math.max(1, SystemClock.elapsedRealtime() - start);
                        final long count = done;
                        final long speed = done * 1000 / elapsed;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgress(what, percent, count, speed);
                            }
                        });
                    }
                }
            } finally {
                out.close();
            }
            if (target.exists() && !target.delete() || !temp.renameTo(target)) {
                throw new IOException("文件保存失败：" + target.getPath());
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFinish(what, target.getAbsolutePath());
                }
            });
        } catch (final Exception e) {
            temp.delete();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDownloadError(what, e);
                }
            });
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }
}
