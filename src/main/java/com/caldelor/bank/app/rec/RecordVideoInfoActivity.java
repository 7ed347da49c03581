/*
 * Shows the details of one record passed in through the launching intent, and lets the user play
 * its video. start stores the record under "recordDataBody", and init reads it back, fills the
 * text views and keeps it in mRecordData for the preview click. Preview plays a local file in an
 * external player when that file exists on disk. Otherwise it opens VideoPlayerActivity with a
 * remote URL built from the record ID. Binding in onCreate must come before init, because init
 * writes into the bound views.
 */
package com.caldelor.bank.app.rec;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.common.VideoPlayerActivity;
import com.caldelor.bank.app.rec.entity.RecordData;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.FileUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.config.Configs;

import java.io.File;

public class RecordVideoInfoActivity extends BankBaseActivity {
    @BindView(R.id.idText)
    TextView idText;

    @BindView(R.id.nameText)
    TextView nameText;

    @BindView(R.id.zjhText)
    TextView zjhText;

    @BindView(R.id.ywText)
    TextView ywText;

    @BindView(R.id.cpText)
    TextView cpText;

    @BindView(R.id.timeText)
    TextView timeText;

    @BindView(R.id.previewText)
    TextView previewText;

    /**
     * Stays null when the intent carried no record, and the preview click then does nothing.
     */
    private RecordData mRecordData;

    public static void start(Activity activity, RecordData recordData) {
        Intent intent = new Intent(activity, RecordVideoInfoActivity.class);
        // The record travels as a Serializable extra, and init reads it back with
        // getSerializableExtra under this same key.
        intent.putExtra("recordDataBody", recordData);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_video_info);
        // Must run before init, which writes into the bound TextViews.
        ButterKnife.bind(this);
        init();
    }

    private void init(){
        initBackTitle("双录信息",true);
        RecordData recordData = (RecordData) getIntent().getSerializableExtra("recordDataBody");
        // Without a record, the text views keep their layout content and mRecordData stays null.
        if (recordData != null){
            mRecordData = recordData;
            idText.setText(StringUtils.getString(mRecordData.ID));
            nameText.setText(StringUtils.getString(mRecordData.MC));
            // The ID number goes through getHideIDNumber, unlike the other fields, which use
            // getString.
            zjhText.setText(StringUtils.getHideIDNumber(mRecordData.ZJH));
            ywText.setText(StringUtils.getString(mRecordData.YWLX));
            cpText.setText(StringUtils.getString(mRecordData.CPLX));
            timeText.setText(DateUtils.getDateToString(mRecordData.DO_TIME));
        }
    }

    @OnClick({R.id.previewText, R.id.closeText})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.closeText:
                finish();
                break;

            case R.id.previewText:

                if (mRecordData != null){
                    // The local copy takes priority; otherwise the remote file name is the record
                    // ID plus ".mp4", so ID "A12" asks getRecordVideoUrl for "A12.mp4".
                    if(FileUtils.isFileExist(mRecordData.getVideoPath())){
                        startIntentPlayer(activity, mRecordData.getVideoPath());
                    }else {
                        VideoPlayerActivity.start(activity, mRecordData.MC, Configs.getRecordVideoUrl(mRecordData.ID + ".mp4"));
                    }
                }
                break;

        }
    }

    private void startIntentPlayer(Activity activity, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        File file = new File(url);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//Android7.0以上
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(activity, "com.caldelor.bank.android.fileprovider", file);
            intent.setDataAndType(contentUri, "video/*");
        }else {
            Uri uri = Uri.fromFile(file);
            // Below API 24, a plain file URI is passed directly with the NEW_TASK flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(uri, "video/*");
        }
        activity.startActivity(intent);
    }
}
