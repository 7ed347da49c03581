/*
 * Shows a dialog with a progress bar and a percentage label that moves along with the bar's fill.
 * The constructor inflates the layout and shows the dialog at once, with back and outside touches
 * disabled. updateProgressBar sets the maximum and progress and repositions the label, and dismiss
 * closes the dialog.
 */
package com.caldelor.bank.app.upgrade;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.caldelor.bank.R;
import com.caldelor.common.util.DisplayUtils;

public class UpgradeProgressDialog {

    private Context mContext;

    private MaterialDialog mDialog;
    private TextView tvProgress;
    private FrameLayout.LayoutParams mTvParams;
    private ProgressBar mProgressBar;
    private int space;

    public UpgradeProgressDialog(Context context, boolean dlCancel) {
        mContext = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_upgrade_progress, null);
        mDialog = new MaterialDialog.Builder(context).customView(contentView, false).build();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        tvProgress = contentView.findViewById(R.id.tv_progress);
        mProgressBar = contentView.findViewById(R.id.progressBar);
        mDialog.show();
        // The label's layout params are kept so each update can change their left margin directly.
        mTvParams = (FrameLayout.LayoutParams) tvProgress.getLayoutParams();
        space = DisplayUtils.dp2px(mContext, 22);
    }

    public void updateProgressBar(int max, int progress) {
        // move the percentage label along with the bar once there is room for it
        int left = mProgressBar.getWidth() * progress / max;
        if (left > space + tvProgress.getWidth()) {
            left = left - tvProgress.getWidth() - DisplayUtils.dp2px(mContext, 12);
            mTvParams.setMargins(left, 0, 0, 0);
        }
        mProgressBar.setMax(max);
        tvProgress.setText(progress + "%");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7.0 the bar animates to the new value; earlier versions set it
            // directly.
            mProgressBar.setProgress(progress, true);
        } else {
            mProgressBar.setProgress(progress);
        }
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
