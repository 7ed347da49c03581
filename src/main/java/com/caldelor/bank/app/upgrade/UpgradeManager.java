/*
 * Checks the server for a newer app version, offers it in a dialog, downloads the package file and
 * starts the system installer. doCheckVersionRequest compares the first listed Version with the
 * installed version code and calls showNewVersionDialog when the server's is newer. Confirming in
 * that dialog asks for storage permissions and then runs downloadApk, whose DownloadTask writes
 * the file to a cache path in the background. When the task succeeds, it calls checkIsAndroidO,
 * which gets install permission if needed and passes the file to the installer through
 * FileProvider. One shared instance holds the dialogs and the last download path, so install
 * depends on downloadApk having set filePath first.
 */
package com.caldelor.bank.app.upgrade;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.PowerManager;
import android.os.StrictMode;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.UpgradeDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.LogUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.common.util.SystemUtils;
import com.caldelor.data.FileManager;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.body.NoneBody;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UpgradeManager {

    /**
     * Request code passed to startActivityForResult when the user is sent to the unknown-sources
     * settings page, so the activity can recognise that result.
     */
    public static int INSTALL_PERMISS_CODE = 9900;

    /**
     * Created when the class loads, so getInstance always returns this same object, and its dialog
     * and path fields are shared by every caller.
     */
    private static UpgradeManager instance = new UpgradeManager();

    private UpgradeDialog upgradeDialog;

    private ProgressDialog progressDialog;

    /**
     * Path of the most recent download. downloadApk sets it and install reads it, so a download
     * must have started before install runs.
     */
    private String filePath;

    public static UpgradeManager getInstance() {
        return instance;
    }

    private UpgradeManager() {

    }

    /**
     * When auto is true the check runs quietly: the "already up to date" toast is not shown, and
     * versions the user has declined are skipped. The progress dialog shown here is closed in
     * onError or onCompleted.
     */
    public void doCheckVersionRequest(BankBaseActivity activity, boolean auto) {

        activity.showProgressDialog();

        ObservableDecorator.decorate(RequestClient.get().checkVersion(new NoneBody())).subscribe(new ApiSubcriber<VersionResult>() {
            @Override
            public void onResult(VersionResult result) {
                if (result.getData() == null) {
                    return;
                }

                List<Version> list = result.getData().getData();

                // A missing or empty list, a null first entry, and a version that is not newer
                // than the installed one all count as already up to date.
                if (list == null || list.isEmpty()) {
                    if (!auto) {
                        Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }

                // Only the first entry of the returned list is used.
                Version version = list.get(0);

                if (version == null) {
                    if (!auto) {
                        Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }

                // Example: installed code 10, server code 12, so the update is offered. In an auto
                // check where 12 was already declined, 12 < 12 is false and nothing is shown, but
                // a later code 13 would be shown again.
                if (SystemUtils.getVersionCode(activity) < version.VERSIONCODE) {
                    if (auto) {
                        // 自动检查时，跳过已被用户忽略的版本
                        if (SharedData.get().getUpgrade() < version.VERSIONCODE) {
                            showNewVersionDialog(activity, version);
                        }
                    } else {
                        showNewVersionDialog(activity, version);
                    }
                } else {
                    if (!auto) {
                        Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                activity.dismissProgressDialog();
                super.onError(e);
            }

            @Override
            public void onCompleted() {
                activity.dismissProgressDialog();
            }
        });
    }

    /**
     * Returns early if the activity is finishing or this manager's dialog is already showing, so
     * repeated checks do not open a second dialog.
     */
    private void showNewVersionDialog(BankBaseActivity activity, Version version) {

        if (activity.isFinishing()) {
            LogUtils.e("appdev", "=====showNewVersionDialog");
            return;
        }

        if (upgradeDialog != null && upgradeDialog.isShowing()) {
            LogUtils.e("appdev", "=====showNewVersionDialog");
            return;
        }

        upgradeDialog = new UpgradeDialog(activity, StringUtils.getString(version.DESC, "发现新版本"), new UpgradeDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                if (confirm) {
                    // The download starts only if both storage permissions are granted. If either
                    // is denied, the dialog stays closed and nothing else happens.
                    new RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                            if (aBoolean) {
                                downloadApk(activity,  version);
                            }
                        }
                    });
                } else {
                    // Declining saves this version code as ignored, and the auto check compares
                    // future versions against it.
                    SharedData.get().saveUpgrade(version.VERSIONCODE);
                    if (version.isForceUpdate()) {
                        // For a forced update, declining also posts NotifyEvent 151 on the default
                        // EventBus for subscribers to handle.
                        EventBus.getDefault().post(new NotifyEvent(151));
                    }
                }
            }
        }).setPositiveButton("更新").setNegativeButton("暂不")
                .setTitle("版本更新");
        // A forced update shows only one button and cannot be dismissed with back or by touching
        // outside the dialog.
        if (version.isForceUpdate()) {
            upgradeDialog.setSingleButton("更新");
            upgradeDialog.setCanceledOnTouchOutside(false);
            upgradeDialog.setCancelable(false);
        }
        upgradeDialog.show();
    }

    private void downloadApk(final BankBaseActivity activity, Version version) {
        // The dialog starts indeterminate. DownloadTask switches it to a 0–100 bar once the server
        // reports a content length. The dialog is shown in onPreExecute.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("正在下载...");
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        // The file name includes VERSIONNAME, so each version downloads to its own file in the
        // cache directory.
        final String filepath = FileManager.get().getFileCachePath("caldelor-bank_" + version.VERSIONNAME + ".apk");
        // Saved on the manager so install can find the file after the task finishes.
        filePath = filepath;
        final DownloadTask downloadTask = new DownloadTask(activity, filepath);
        downloadTask.execute(version.APKURL);
        // The dialog was made non-cancelable above, so back and outside touches never cancel it;
        // this listener runs only if cancel is called from code.
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                downloadTask.cancel(true);
            }
        });
    }

    /**
     * On Android 8.0 and later, installing a package needs the install-unknown-apps permission. If
     * it is already allowed, the file installs at once; otherwise the user is asked, and a denial
     * opens the settings page. Earlier versions install at once.
     */
    public void checkIsAndroidO(BankBaseActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = activity.getPackageManager().canRequestPackageInstalls();
            if (b) {
                install(activity);
            } else {
                //请求安装未知应用来源的权限
                new RxPermissions(activity).request(Manifest.permission.REQUEST_INSTALL_PACKAGES).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {
                            install(activity);
                        } else {
                            toInstallPermissionSettingIntent(activity);
                        }
                    }
                });
            }
        } else {
            install(activity);
        }

    }

    /**
     * Opens the unknown-sources settings page for this app. The result comes back to the activity
     * under INSTALL_PERMISS_CODE.
     */
    private void toInstallPermissionSettingIntent(BankBaseActivity activity) {
        Uri packageURI = Uri.parse("package:" + activity.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        activity.startActivityForResult(intent, INSTALL_PERMISS_CODE);
    }

    /**
     * From Android 7.0 the file is shared as a FileProvider content URI, and the read grant lets
     * the installer open it. The authority must match a provider declared for this package.
     */
    private void install(BankBaseActivity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".android.fileprovider", new File(filePath));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The package-archive MIME type makes the system installer handle the data.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }

    /**
     * Downloads off the main thread. onPreExecute, onProgressUpdate and onPostExecute run on the
     * main thread and drive the shared progressDialog. The result is null on success or
     * cancellation, and an error message otherwise.
     */
    private class DownloadTask extends AsyncTask<String, Integer, String> {

        /**
         * Partial wake lock taken in onPreExecute and released in onPostExecute, so the CPU keeps
         * running while the screen is off.
         */
        private PowerManager.WakeLock mWakeLock;
        private BankBaseActivity activity;

        /**
         * The task's own copy of the path, used to delete the file if the download fails.
         */
        private String filePath;

        public DownloadTask(BankBaseActivity activity, String filePath) {
            this.activity = activity;
            this.filePath = filePath;
        }

        @Override
        protected String doInBackground(String... sUrl) {
            InputStream input = null;
            FileOutputStream output = null;
            HttpURLConnection connection = null;
            try {
                // Only the first URL argument is used.
                URL url = new URL(sUrl[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }

                // this will be useful to display download percentage
                // might be -1: server did not report the length
                int fileLength = connection.getContentLength();

                // download the file
                input = connection.getInputStream();
                output = new FileOutputStream(filePath);

                byte data[] = new byte[4096];
                long total = 0;
                int count;
                // read returns -1 at the end of the stream and otherwise returns how many bytes it
                // placed in the buffer, up to 4096.
                while ((count = input.read(data)) != -1) {
                    // stop when the task has been cancelled
                    if (isCancelled()) {
                        input.close();
                        return null;
                    }
                    // total is a long, so total * 100 cannot overflow. Example: 1,500,000 bytes of
                    // 3,000,000 gives 150,000,000 / 3,000,000 = 50 percent.
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) // only if total length is known
                        publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }
                // If the length is known, a body that ends early counts as a failure even without
                // an exception. Example: "Incomplete download: 2000 of 3000 bytes".
                if (fileLength > 0 && total != fileLength) {
                    return "Incomplete download: " + total + " of " + fileLength + " bytes";
                }
            } catch (Exception e) {
                // Any exception becomes its text as the result, so onPostExecute treats it as a
                // failure.
                return e.toString();
            } finally {
                // The streams are closed on every path. Close errors are ignored so that
                // disconnect still runs afterwards.
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }

                if (connection != null)
                    connection.disconnect();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // take CPU lock to prevent CPU from going off if the user
            // presses the power button during download
            PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
            // The wake lock is tagged with this task's class name.
            mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    getClass().getName());
            mWakeLock.acquire();
            progressDialog.show();

        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // if we get here, length is known, now set indeterminate to false
            progressDialog.setIndeterminate(false);
            // The published values are percentages, so the maximum is fixed at 100.
            progressDialog.setMax(100);
            progressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            mWakeLock.release();
            progressDialog.dismiss();
            // A non-null result means failure: the partial file is deleted and a toast is shown.
            // Success goes on to the install-permission check.
            if (result != null) {
                LogUtils.e("appdev", "=====downloadApk " + result);
                new File(filePath).delete();
                Toast.makeText(activity, "下载失败", Toast.LENGTH_SHORT).show();
                return;
            }
            checkIsAndroidO(activity);
        }
    }
}
