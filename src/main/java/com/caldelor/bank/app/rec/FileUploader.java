/*
 * Uploads one file or a list of files as a multipart POST with OkHttp, doing the work in an
 * AsyncTask. Before sending, images are watermarked, or compressed when over 1 MB, into temp
 * files, and videos over 80 MB are compressed with SiliCompressor, so the source files stay
 * untouched. The token comes from SharedData: the static isUploadJd flag picks a JdFileToken,
 * otherwise the user Token is used. The static accessToken keeps the last token found across calls
 * and is sent as a header. Results reach an UploadListener, mostly from OkHttp's callback thread
 * rather than the UI thread.
 */
package com.caldelor.bank.app.rec;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.iceteck.silicompressorr.SiliCompressor;
import com.caldelor.bank.app.login.entity.JdFileToken;
import com.caldelor.bank.app.login.entity.Token;
import com.caldelor.base.BankApplication;
import com.caldelor.common.util.BitmapUtils;
import com.caldelor.common.util.FileUtils;
import com.caldelor.common.util.LogUtils;
import com.caldelor.data.FileManager;
import com.caldelor.data.SharedData;
import com.caldelor.select.PictureUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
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
import okhttp3.logging.HttpLoggingInterceptor;

public class FileUploader {

    public static final MediaType STREAM = MediaType.parse("application/octet-stream");
    /**
     * Callers set this before an upload to use the JdFileToken; it is reset only when such a token
     * is found, so without one it stays true for the next upload.
     */
    public static boolean isUploadJd = false; //当前是否上传寄递的文件

    /**
     * onStart runs on the UI thread before any file work. onSuccess receives the raw body only for
     * HTTP 200, and onError covers network failures, other status codes and exceptions while
     * preparing the request.
     */
    public interface UploadListener {
        void onStart();

        void onSuccess(String result);

        void onError();
    }

    /**
     * Shared by both methods; when no token is found in a call, the value left by an earlier call
     * is still sent. If none was ever set, the null header makes request building throw, which
     * ends in onError.
     */
    private static String accessToken;
    private int count;

    /**
     * 上传单个文件,上传前判断文件是否大于1M,若大于则压缩
     *
     * @param filePath   文件路径
     */
    public static void uploadFile(String urlStr, final String filePath, boolean addWaterMark, final UploadListener listener) {
        // Fields of the task carry the file actually sent and the path of any temp copy made for
        // it.
        new AsyncTask<Integer, Integer, Void>() {
            File uploadFile = null;
            String filePath1 = "";

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                LogUtils.e("dev_tag", "上传文件路径:" + filePath);
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            protected Void doInBackground(Integer... params) {
                try {
                    uploadFile = new File(filePath);
                    long size = FileUtils.getFileSizes(uploadFile);
                    LogUtils.e("dev_tag", "文件大小:" + FileUtils.getFileSize(size) + " " + filePath + " " + FileUtils.getMIMEType(uploadFile));
                    // Files are routed only by MIME type prefix; anything that is neither image
                    // nor video is sent unchanged.
                    if (FileUtils.getMIMEType(uploadFile).startsWith("image")) {
                        // With a watermark, even small images are re-encoded into a temp file. A 3
                        // MB image (3145728 > 1048576 bytes) is decoded through getSmallBitmap
                        // first, while a 500 KB one is decoded in full.
                        if (addWaterMark) {
                            Bitmap bitmap;
                            if (size > 1024 * 1024) {
                                bitmap = PictureUtils.addWaterMark(PictureUtils.getSmallBitmap(filePath));
                            } else {
                                bitmap = PictureUtils.addWaterMark(PictureUtils.getBitmapFromFile(filePath));
                            }
                            filePath1 = FileManager.get().getTempPath(uploadFile.getName());
                            BitmapUtils.saveBitmapToLocal(filePath1, bitmap);
                            uploadFile = new File(filePath1);
                            LogUtils.e("dev_tag", "压缩加水印后文件[0]大小:" + FileUtils.getFileSize(FileUtils.getFileSizes(uploadFile)) + " " + filePath1);
                        } else if (size > 1024 * 1024) { //原图大于1M，需要压缩
                            filePath1 = FileManager.get().getTempPath(uploadFile.getName());
                            BitmapUtils.compress(filePath, filePath1);
                            uploadFile = new File(filePath1);
                            LogUtils.e("dev_tag", "图片压缩文件大小:" + FileUtils.getFileSize(FileUtils.getFileSizes(uploadFile)) + " " + filePath1);
                        }
                    } else if (FileUtils.getMIMEType(uploadFile).startsWith("video")) {
                        // The threshold is 83886080 bytes, so a 50 MB video is sent without
                        // compression.
                        if (size > 1024 * 1024 * 80) { //原视频大于80M， 需要压缩
                            // Any compression failure is caught here, and uploadFile keeps
                            // pointing at the original video, which is then uploaded instead.
                            try {
                                filePath1 = SiliCompressor.with(BankApplication.getContext())
                                        .compressVideo(filePath, FileManager.get().getTemp());
                                File dstFile = new File(filePath1);
                                File tmpFile = new File(FileManager.get().getTempPath(uploadFile.getName()));
                                // The compressed output is moved to a temp file with the original
                                // name, so the source video at filePath is kept as it is.
                                if (!dstFile.renameTo(tmpFile)) { //重命名失败则复制
                                    FileUtils.copyFile(dstFile, tmpFile.getPath());
                                }
                                // Removes the compressor's own output once it has been moved or
                                // copied to the temp name.
                                FileUtils.deleteFile(dstFile);
                                uploadFile = tmpFile;
                                LogUtils.e("dev_tag", "视频压缩文件大小:" + FileUtils.getFileSize(FileUtils.getFileSizes(uploadFile)) + " " + filePath1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                        @Override
                        public void log(String message) {
                            LogUtils.req(message);
                        }
                    });

                    // getExternalCacheDir returns null when external storage is unavailable; the
                    // cache setup below then throws, and the outer catch reports onError.
                    File cacheDir = BankApplication.getContext().getExternalCacheDir();//获取系统管理的sd卡缓存空间，用于缓存http请求返回的数据

                    // A new client with a 30 MB response cache is built for every upload. The
                    // timeouts are 15 s to connect and 30 s for each read or write.
                    OkHttpClient client = new OkHttpClient.Builder()
                            .addInterceptor(httpLoggingInterceptor)
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .cache(new Cache(cacheDir.getAbsoluteFile(), 30 * 1024 * 1024))//设置缓存
                            .build();


                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

                    // The JdFileToken is sent only as a header, while the user token is sent both
                    // as a header and as a form field.
                    if (isUploadJd) {
                        JdFileToken token = SharedData.get().getJdFileToken();
                        if (token != null) {
                            accessToken = token.access_token;
                            isUploadJd = false;
                        }
                    } else {
                        Token token = SharedData.get().getToken();
                        if (token != null && token.getAccessToken() != null) {
                            accessToken = token.getAccessToken();
                            builder.addFormDataPart("accessToken", accessToken);
                        }
                    }

                    LogUtils.e("dev_tag", "上传图片文件大小:" + FileUtils.getFileSize(FileUtils.getFileSizes(uploadFile)) + " " + uploadFile.getPath());
                    // The part is named "file" and uses the possibly renamed temp file's name. Its
                    // media type comes from PictureUtils.matchMediaType.
                    builder.addFormDataPart("file", uploadFile.getName(), RequestBody.create(PictureUtils.matchMediaType(uploadFile), uploadFile));
                    builder.addFormDataPart("objectType", "file");
                    builder.addFormDataPart("fileName", uploadFile.getName());

                    MultipartBody requestBody = builder.build();
                    //构建请求
                    Request request = new Request.Builder()
                            .url(urlStr)
                            .header("accessToken", accessToken)
                            .post(requestBody)
                            .build();
                    // The call is queued asynchronously, so doInBackground returns before any
                    // response arrives and the listener is called later from OkHttp's thread.
                    Call call = client.newCall(request);
                    call.enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            e.printStackTrace();
                            if (listener != null) {
                                listener.onError();
                            }
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // The body is read only when a listener exists, and a 201 or any other
                            // code besides 200 goes to onError.
                            if (listener != null) {
                                final String response1 = response.body().string();
                                LogUtils.e("dev_tag", "上传文件结果:" + response.code() + " " + response1);
                                if (response.code() == 200) {
                                    listener.onSuccess(response1);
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

                // The task returns no result, since the outcome is reported only through the
                // listener.
                return null;
            }
        }.execute();
    }

    /**
     * 上传多个文件,上传前判断文件是否大于1M,若大于则压缩
     *
     * @param filePathList 文件路径
     */
    public static void uploadMultiFile(String urlStr, final List<String> filePathList, boolean addWaterMark, final UploadListener listener) {
        // Handles each path exactly as uploadFile does, then sends every prepared file in one
        // request as repeated "file" parts. Unlike uploadFile, it adds no objectType or fileName
        // fields.
        new AsyncTask<Integer, Integer, Void>() {
            // Collects the files to send in input order; originals or their temp replacements end
            // up here.
            final List<File> fileList = new ArrayList<File>();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Only logs each path; the listener is then told the upload has started, before
                // any file work.
                for (String filePath : filePathList) {
                    LogUtils.e("dev_tag", "上传文件路径:" + filePath);
                }
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            protected Void doInBackground(Integer... params) {
                try {
                    File uploadFile;
                    // An exception while preparing any image stops the whole loop, so no file is
                    // sent and onError is called. Video compression errors alone fall back to the
                    // original file.
                    for (String filePath : filePathList) {
                        uploadFile = new File(filePath);
                        long size = FileUtils.getFileSizes(uploadFile);
                        LogUtils.e("dev_tag", "文件大小:" + FileUtils.getFileSize(size) + " " + filePath + " " + FileUtils.getMIMEType(uploadFile));
                        if (FileUtils.getMIMEType(uploadFile).startsWith("image")) {
                            if (addWaterMark) {
                                Bitmap bitmap;
                                // Same 1048576-byte cut-off as in uploadFile: larger images are
                                // downsampled before the watermark is drawn.
                                if (size > 1024 * 1024) {
                                    bitmap = PictureUtils.addWaterMark(PictureUtils.getSmallBitmap(filePath));
                                } else {
                                    bitmap = PictureUtils.addWaterMark(PictureUtils.getBitmapFromFile(filePath));
                                }
                                String filePath1 = FileManager.get().getTempPath(uploadFile.getName());
                                BitmapUtils.saveBitmapToLocal(filePath1, bitmap);
                                uploadFile = new File(filePath1);
                                LogUtils.e("dev_tag", "压缩加水印后文件[0]大小:" + FileUtils.getFileSize(FileUtils.getFileSizes(uploadFile)) + " " + filePath1);
                            } else if (size > 1024 * 1024) { //原图大于1M，需要压缩
                                String filePath1 = FileManager.get().getTempPath(uploadFile.getName());
                                BitmapUtils.compress(filePath, filePath1);
                                uploadFile = new File(filePath1);
                                LogUtils.e("dev_tag", "图片压缩文件大小:" + FileUtils.getFileSize(FileUtils.getFileSizes(uploadFile)) + " " + filePath1);
                            }
                        } else if (FileUtils.getMIMEType(uploadFile).startsWith("video")) {
                            // Videos over 83886080 bytes are compressed into temp files with their
                            // original names, as in uploadFile.
                            if (size > 1024 * 1024 * 80) { //原视频大于80M， 需要压缩
                                try {
                                    String filePath1 = SiliCompressor.with(BankApplication.getContext())
                                            .compressVideo(filePath, FileManager.get().getTemp());
                                    File dstFile = new File(filePath1);
                                    // The temp path is derived from the file name only, so the
                                    // compressed copy keeps the name the server will see.
                                    File tmpFile = new File(FileManager.get().getTempPath(uploadFile.getName()));
                                    if (!dstFile.renameTo(tmpFile)) { //重命名失败则复制
                                        FileUtils.copyFile(dstFile, tmpFile.getPath());
                                    }
                                    FileUtils.deleteFile(dstFile);
                                    uploadFile = tmpFile;
                                    LogUtils.e("dev_tag", "视频压缩文件大小:" + FileUtils.getFileSize(FileUtils.getFileSizes(uploadFile)) + " " + filePath1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // Each path contributes exactly one entry, whether it was processed or
                        // not.
                        fileList.add(uploadFile);
                    }

                    HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                        @Override
                        public void log(String message) {
                            LogUtils.req(message);
                        }
                    });

                    File cacheDir = BankApplication.getContext().getExternalCacheDir();//获取系统管理的sd卡缓存空间，用于缓存http请求返回的数据

                    OkHttpClient client = new OkHttpClient.Builder()
                            .addInterceptor(httpLoggingInterceptor)
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .cache(new Cache(cacheDir.getAbsoluteFile(), 30 * 1024 * 1024))//设置缓存
                            .build();


                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

                    // The token choice matches uploadFile. On the Jd path no form field is added,
                    // so an empty path list leaves the multipart body with no parts, and build
                    // throws into onError.
                    if (isUploadJd) {
                        JdFileToken token = SharedData.get().getJdFileToken();
                        if (token != null) {
                            accessToken = token.access_token;
                            isUploadJd = false;
                        }
                    } else {
                        Token token = SharedData.get().getToken();
                        if (token != null && token.getAccessToken() != null) {
                            accessToken = token.getAccessToken();
                            builder.addFormDataPart("accessToken", accessToken);
                        }
                    }

                    // Every file shares the part name "file"; the server sees them in the order of
                    // filePathList.
                    for (File file : fileList) {
                        builder.addFormDataPart("file", file.getName(), RequestBody.create(PictureUtils.matchMediaType(file), file));
                    }
                    MultipartBody requestBody = builder.build();

                    //构建请求
                    Request request = new Request.Builder()
                            .url(urlStr)
                            .header("accessToken", accessToken)
                            .post(requestBody)
                            .build();
                    Call call = client.newCall(request);
                    // Response handling is the same as in uploadFile: one onSuccess or onError for
                    // the whole batch, never one per file.
                    call.enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            e.printStackTrace();
                            if (listener != null) {
                                listener.onError();
                            }
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            if (listener != null) {
                                final String response1 = response.body().string();
                                LogUtils.e("dev_tag", "上传文件结果:" + response.code() + " " + response1);
                                if (response.code() == 200) {
                                    listener.onSuccess(response1);
                                } else {
                                    listener.onError();
                                }
                            }
                        }
                    });


                } catch (Exception e) {
                    // Reports preparation failures once for the entire list; files already
                    // compressed into temp paths are left in place.
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onError();
                    }
                }

                return null;
            }
        }.execute();
    }

}
