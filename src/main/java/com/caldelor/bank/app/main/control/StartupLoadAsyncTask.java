/*
 * Downloads the startup picture described by a PictureInfo in the background. It skips the
 * download when a file for that P_URL already exists in the image directory. The remote URL comes
 * from Configs using P_URL, and the local name is derived from P_URL. The info is saved to
 * SharedData only inside the download's onFinish callback, so saved info refers to a file that
 * finished downloading.
 */
package com.caldelor.bank.app.main.control;

import android.os.AsyncTask;

import com.caldelor.bank.app.main.entity.PictureInfo;
import com.caldelor.common.load.FileLoadManager;
import com.caldelor.common.util.FileUtils;
import com.caldelor.common.util.LogUtils;
import com.caldelor.config.Configs;
import com.caldelor.data.FileManager;
import com.caldelor.data.SharedData;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.download.DownloadListener;

/**
 * 启动页图片下载线程
 */

public class StartupLoadAsyncTask extends AsyncTask<String, Integer, Boolean> {

    private final  PictureInfo info;

    public StartupLoadAsyncTask(PictureInfo info) {
        this.info = info;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected Boolean doInBackground(String... strings) {
        // A null info yields false; the task ignores the strings passed to execute.
        if (info == null)
            return false;

        String httpPath = Configs.getJdFileUrlById(info.P_URL);
        // For example, P_URL "abc" gives "startup_abc.jpg". The same name is used for the
        // existence check and for the download target, so a later run finds the file and returns
        // false.
        String fileName = String.format("startup_%s.jpg",info.P_URL);

        String filePath = FileManager.get().getImagePath(fileName);
        if(FileUtils.isFileExist(filePath)){
            LogUtils.e("weiyk","启动页图片已存在："+filePath);
            return false;
        }else{
            FileLoadManager.getInstance().addTask(httpPath, FileManager.get().getImagePath(), fileName, new DownloadListener() {
                @Override
                public void onDownloadError(int i, Exception e) {

                }

                @Override
                public void onStart(int i, boolean b, long l, Headers headers, long l1) {

                }

                @Override
                public void onProgress(int i, int i1, long l, long l1) {

                }

                @Override
                public void onFinish(int i, String s) {
                    // Error and cancel callbacks do nothing, so a failed download leaves the
                    // previously saved startup info unchanged.
                    SharedData.get().saveStartupPictureInfo(info);

                    LogUtils.e("weiyk","---启动页信息保存---"+info.toString());
                }

                @Override
                public void onCancel(int i) {

                }
            });
        }

        // true only means the download was handed to FileLoadManager, not that it succeeded.
        return true;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);

    }

    /**
     * The result is not used after the background step.
     */
    @Override
    protected void onPostExecute(Boolean aBoolean) {

    }

    @Override
    protected void onCancelled() {

    }
}
