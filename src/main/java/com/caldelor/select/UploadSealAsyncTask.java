/*
 * Uploads each not-yet-uploaded picture in a list to a fixed seal endpoint, one synchronous
 * multipart request at a time on an AsyncTask worker thread. The string passed to execute is sent
 * both as the URL query string and as a form field. Each reply sets the entity's status to 1 for
 * HTTP 200 or -1 otherwise before onResult. Listener calls follow the same order as in the image
 * upload task: onStart, then onPosition and onResult per item, then onCompleted.
 */
package com.caldelor.select;

import android.os.AsyncTask;

import com.caldelor.base.BankApplication;
import com.caldelor.common.util.FileUtils;
import com.caldelor.common.util.LogUtils;
import com.caldelor.select.entity.PictureEntity;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadSealAsyncTask extends AsyncTask<String, Integer, String> {

    private final List<PictureEntity> list;
    private final UploadListener listener;

    public UploadSealAsyncTask(List<PictureEntity> list, UploadListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    protected String doInBackground(String... strings) {
        // The interrupt handler wraps the whole loop, so an interrupt during a pause ends the run
        // and the remaining items are not attempted; onCompleted still follows.
        try {
            for (int i = 0; i < list.size(); i++) {
                PictureEntity entity = list.get(i);
                if (entity.getStatus() != 1) {
                    if (listener != null) {
                        listener.onPosition(i);
                    }
                    // strings[0] is read outside uploadSealImage's catch, so execute must be given
                    // at least one argument whenever any item still needs uploading.
                    uploadSealImage(i, entity, strings[0]);
                    Thread.sleep(1000);
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        if (listener != null) {
            listener.onCompleted();
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
    }

    @Override
    protected void onCancelled() {
    }

    private void uploadSealImage(int position, PictureEntity entity, String para) {
        try {
            String localPath = entity.getLocalMedia().getCompressPath();
            final File file = new File(localPath);
            LogUtils.e("upload", "【开始上传】:" + FileUtils.getFileSize(FileUtils.getFileSizes(file)) + " " + localPath);

            File cacheFile = BankApplication.getContext().getExternalCacheDir();
            // No token and no logging interceptor are used here, and the cache is smaller at 10
            // MiB, with 20-second write and read timeouts.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .cache(new Cache(cacheFile.getAbsoluteFile(), 10 * 1024 * 1024))
                    .build();

            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("file", file.getName(),
                    RequestBody.create(PictureUtils.matchMediaType(file), file));
            builder.addFormDataPart("para", para);

            RequestBody requestBody = builder.build();
            Request request = new Request.Builder().url("https://seal.example/seal/uploadImage?" + para)
                    .post(requestBody)
                    .build();
            // The call runs on the task's thread, so each result is in before onCompleted.
            Call call = client.newCall(request);
            Callback callback = new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // The exception is not printed; only the status and the callback record the
                    // failure.
                    if (listener != null) {
                        entity.setStatus(-1);
                        listener.onResult(position, entity);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (listener != null) {
                        String string = response.body().string();
                        LogUtils.e("upload", "上传文件结果:" + response.code() + " " + string);
                        // Any 200 reply is success; the body is only logged, never parsed.
                        if (response.code() == 200) {
                            entity.setStatus(1);
                            listener.onResult(position, entity);
                        } else {
                            entity.setStatus(-1);
                            listener.onResult(position, entity);
                        }
                    }
                }
            };
            try {
                // An IOException thrown while reading the body inside onResponse is caught here
                // too and reported through onFailure.
                callback.onResponse(call, call.execute());
            } catch (IOException e) {
                callback.onFailure(call, e);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                entity.setStatus(-1);
                listener.onResult(position, entity);
            }
        }
    }

}
