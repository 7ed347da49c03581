/*
 * Uploads each not-yet-uploaded picture in a list to a given host as a multipart form, one at a
 * time on an AsyncTask worker thread. doInBackground reads the access token once into a field,
 * then walks the list. For each item it announces the index through onPosition and calls
 * uploadFile, which may watermark the image, posts it synchronously and writes the outcome into
 * the entity's status (1 on success, -1 on failure) before passing it to onResult. onStart and
 * onCompleted bracket the run from onPreExecute and onPostExecute, which AsyncTask runs on the
 * main thread; the other listener calls come from the worker thread.
 */
package com.caldelor.select;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.caldelor.bank.app.login.entity.Token;
import com.caldelor.bank.app.rec.entity.UploadFileResult;
import com.caldelor.base.BankApplication;
import com.caldelor.common.util.BitmapUtils;
import com.caldelor.common.util.FileUtils;
import com.caldelor.common.util.LogUtils;
import com.caldelor.data.FileManager;
import com.caldelor.data.SharedData;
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
import okhttp3.logging.HttpLoggingInterceptor;

public class UploadImageAsyncTask extends AsyncTask<String, Integer, String> {

    private final String host;
    private final List<PictureEntity> list;
    private final boolean addWaterMark;
    private final UploadListener listener;
    /**
     * Set from the saved token at the start of doInBackground and read by every uploadFile call in
     * that run; it is null until then.
     */
    private String accessToken;

    public UploadImageAsyncTask(String host, boolean addWaterMark, List<PictureEntity> list, UploadListener listener) {
        this.host = host;
        this.addWaterMark = addWaterMark;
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
        // With a missing or empty token nothing is uploaded, but onPostExecute still runs, so the
        // listener sees onError followed by onCompleted.
        Token token = SharedData.get().getToken();
        if (token == null || TextUtils.isEmpty(token.getAccessToken())) {
            if (listener != null) {
                listener.onError(1001, "令牌失效，请退出登录后重试~");
            }
            return null;
        }

        accessToken = token.getAccessToken();

        for (int i = 0; i < list.size(); i++) {
            PictureEntity entity = list.get(i);
            // Entities already at status 1 are skipped, so running the task again on the same list
            // retries only new or failed items. Example: statuses [1, -1, 0] upload indexes 1 and
            // 2 only.
            if (entity.getStatus() != 1) {
                if (listener != null) {
                    listener.onPosition(i);
                }
                // A null compress path makes new File throw inside uploadFile, where it is caught
                // and marked as a failure.
                uploadFile(i, entity, entity.getLocalMedia().getCompressPath());
                try {
                    // The one-second pause spaces out the requests. An interrupt is only
                    // logged, and the loop carries on with the next entity.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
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

    /**
     * Builds and sends one multipart request. Every failure path, whether an exception here, a
     * network failure or a non-success reply, sets status -1 and reports it with the same
     * position.
     */
    private void uploadFile(int position, PictureEntity entity, String compressPath) {
        try {
            File file = new File(compressPath);
            LogUtils.e("upload", "上传文件:" + FileUtils.getFileSize(FileUtils.getFileSizes(file)) + " " + compressPath + " " + FileUtils.getMIMEType(file));
            // With the watermark on, the image is decoded, stamped and saved under the same file
            // name in the temp directory. That copy replaces the file for every later step, so the
            // uploaded name still matches the source name.
            if (addWaterMark) {
                Bitmap bitmap = BitmapFactory.decodeFile(compressPath);
                bitmap = PictureUtils.addWaterMark(bitmap);
                String targetPath = FileManager.get().getTempPath(file.getName());
                BitmapUtils.saveBitmapToLocal(targetPath, bitmap);
                file = new File(targetPath);
                LogUtils.e("upload", "加水印后文件:" + FileUtils.getFileSize(FileUtils.getFileSizes(file)) + " " + targetPath);
            }

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> LogUtils.req(message));

            // A fresh client is built for each file, with a 30 MiB (31,457,280 byte) response
            // cache in the external cache directory. If that directory is null, the dereference
            // throws and the outer catch marks the item failed.
            File cacheFile = BankApplication.getContext().getExternalCacheDir();
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(loggingInterceptor)
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .cache(new Cache(cacheFile.getAbsoluteFile(), 30 * 1024 * 1024))
                    .build();


            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // The token travels twice, as this form field and as a request header below.
            builder.addFormDataPart("accessToken", accessToken);
            builder.addFormDataPart("file", file.getName(),
                    RequestBody.create(PictureUtils.matchMediaType(file), file));
            builder.addFormDataPart("objectType", "file");
            builder.addFormDataPart("fileName", file.getName());

            RequestBody requestBody = builder.build();
            Request request = new Request.Builder().url(host)
                    .header("accessToken", accessToken)
                    .post(requestBody)
                    .build();
            // The call runs on the task's thread, so each result is in before onCompleted.
            Call call = client.newCall(request);
            Callback callback = new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    if (listener != null) {
                        // Status is written only when a listener exists, here and in every other
                        // branch, so with no listener the entity's status never changes.
                        entity.setStatus(-1);
                        listener.onResult(position, entity);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // This runs on the task's worker thread, not the UI thread, so listeners must
                    // switch threads before touching views.
                    if (listener != null) {
                        String string = response.body().string();
                        LogUtils.e("upload", "上传文件结果:" + response.code() + " " + string);
                        // Only code 200 counts; any other code, such as 201 or 500, marks the item
                        // failed without parsing the body.
                        if (response.code() == 200) {
                            Gson gson = new Gson();
                            UploadFileResult result;
                            try {
                                result = gson.fromJson(string, UploadFileResult.class);
                            } catch (JsonParseException e) {
                                e.printStackTrace();
                                result = null;
                            }
                            // A body that fails to parse, parses to null (as an empty body does
                            // with Gson) or reports no success is a failure even under HTTP 200.
                            if (result == null || !result.isSuccess()) {
                                entity.setStatus(-1);
                                listener.onResult(position, entity);
                                return;
                            }

                            // The server's id and file id are copied onto the same entity object
                            // the caller's list holds.
                            entity.setId(result.getId());
                            entity.setFileId(result.getFileid());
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
                // An IOException from execute, or one thrown while reading the body inside
                // onResponse, is caught here and routed to onFailure.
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
