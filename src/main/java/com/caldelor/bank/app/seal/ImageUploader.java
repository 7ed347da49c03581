/*
 * Uploads a seal image as a multipart form on a background task and reports the start, success or
 * failure through a listener. JPG, JPEG and PNG files are first compressed into a temporary file,
 * and that copy is sent in place of the original. The request is enqueued on a new OkHttp client
 * from inside doInBackground, so the result comes later in OkHttp's own callback. The temporary
 * file is deleted only when the server answers with HTTP 200.
 */
package com.caldelor.bank.app.seal;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.caldelor.base.BankApplication;
import com.caldelor.common.util.BitmapUtils;
import com.caldelor.common.util.FileUtils;
import com.caldelor.common.util.LogUtils;
import com.caldelor.data.FileManager;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@Deprecated
public class ImageUploader {

    /**
     * Fallback content type that matchMediaType uses for any extension it does not recognise.
     */
    public static final MediaType STREAM = MediaType.parse("application/octet-stream");

    /**
     * onStart runs on the task's pre-execute step, while onSuccess and onError can come from the
     * worker or from OkHttp's callback thread.
     */
    public interface UploadListener {

        void onStart();

        void onSuccess(String result);

        void onError();
    }

    /**
     * Sends para twice: once as a form field and once as the URL's query string.
     */
    public static void uploadSealImage(final String para, final String filePath, final UploadListener listener) {
        new AsyncTask<Integer, Integer, File>() {

            // Remains null for files that are not compressed, and the callback checks this before
            // deleting anything.
            String tempPath;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            protected File doInBackground(Integer... ints) {
                File file = null;
                try {
                    // When filePath has no dot, lastIndexOf returns -1, so the whole path in lower
                    // case becomes the format and no compression takes place.
                    String format = filePath.substring(filePath.lastIndexOf(".") + 1).toLowerCase();
                    file = new File(filePath);
                    LogUtils.e("upload", "原文件大小:" + FileUtils.getFileSize(FileUtils.getFileSizes(file)) + " " + filePath);
                    if ("jpg".equalsIgnoreCase(format) || "jpeg".equalsIgnoreCase(format) || "png".equalsIgnoreCase(format)) {
                        tempPath = FileManager.get().getTempPath(FileUtils.getFileName(filePath));
                        BitmapUtils.compress(filePath, tempPath);
                        file = new File(tempPath);
                    }
                    LogUtils.e("upload", "压缩文件大小:" + FileUtils.getFileSize(FileUtils.getFileSizes(file)) + " " + tempPath);
                    // Gives the client a 10 MB response cache in the external cache directory, and
                    // a new client is built for each upload.
                    File sdcache = BankApplication.getContext().getExternalCacheDir();
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .writeTimeout(20, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .cache(new Cache(sdcache.getAbsoluteFile(), 10 * 1024 * 1024))
                            .build();
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    // The content type comes from the name of the file actually sent, which may be
                    // the compressed temporary copy.
                    RequestBody fileBody = RequestBody.create(matchMediaType(file), file);
                    builder.addFormDataPart("file", file.getName(), fileBody);
                    builder.addFormDataPart("para", para);
                    RequestBody body = builder.build();
                    Request request = new Request.Builder().url("https://api.bank.example/seal/uploadImage?" + para).post(body).build();
                    // This call is asynchronous, so the task returns its file before the server
                    // has answered.
                    client.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            if (listener != null) {
                                listener.onError();
                            }
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            if (listener != null) {
                                // The body is read only when a listener exists; when there is none
                                // the response is not consumed.
                                String result = response.body().string();
                                LogUtils.e("upload", "上传文件结果:" + response.code() + " " + result);
                                if (response.code() == 200) {
                                    if (!TextUtils.isEmpty(tempPath)) {
                                        FileUtils.deleteFile(tempPath);
                                    }
                                    listener.onSuccess(result);
                                } else {
                                    listener.onError();
                                }
                            }
                        }

                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onError();
                    }
                }
                return file;
            }

        }.execute();
    }

    /**
     * Matches only the text after the last dot, ignoring case: "a.PNG" gives image/png, while
     * "a.jpeg" gets no match and falls back to STREAM.
     */
    public static MediaType matchMediaType(File file) {
        String format = file.getName();
        format = format.substring(format.lastIndexOf(".") + 1).toLowerCase();
        MediaType mediaType = STREAM;
        if (format.equalsIgnoreCase("jpg")) {
            mediaType = MediaType.parse("image/jpg");
        } else if (format.equalsIgnoreCase("gif")) {
            mediaType = MediaType.parse("image/gif");
        } else if (format.equalsIgnoreCase("png")) {
            mediaType = MediaType.parse("image/png");
        }
        return mediaType;
    }
}
