/*
 * Feeds a list view with RecordData rows and lets the user record, preview, re-record or upload
 * the video tied to each. getView fills the texts and shows a date header when the date differs
 * from the row above. It shows the options strip only for the row picked through setSelection, and
 * swaps between a record action and preview/re-record/upload depending on whether the video file
 * exists. Upload goes through a confirmation dialog that posts a NotifyEvent on the default
 * EventBus, while record and re-record open RecordVideoActivity with a RecordDataBody built from
 * the row.
 */
package com.caldelor.bank.app.rec.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.rec.RecordVideoActivity;
import com.caldelor.bank.app.rec.entity.RecordData;
import com.caldelor.bank.app.rec.entity.RecordDataBody;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.FileUtils;
import com.caldelor.common.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecordNoUploadListAdapter extends BaseAdapter {
    /**
     * Kept so that click handlers can show toasts and the dialog and start activities.
     */
    private Activity activity;
    private LayoutInflater inflater;
    private List<RecordData> list;
    /**
     * Position of the row whose options strip is open, or -1 when none is.
     */
    private int index = -1;

    public void setSelection(int index) {
        // Picking the open row again closes it: with index 3, setSelection(3) gives -1 while
        // setSelection(5) moves it to 5. notifyDataSetChanged redraws so getView applies the new
        // value.
        this.index = this.index == index ? -1 : index;
        notifyDataSetChanged();
    }

    public RecordNoUploadListAdapter(Activity context, List<RecordData> list) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = context;
        // A null list becomes an empty one so getCount never fails; a non-null list is held by
        // reference, not copied.
        this.list = list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public RecordData getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled: a new view gets a holder stored in its tag and a reused one hands it
        // back, so everything below must reset each view for the current row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_record_video_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        RecordData data = getItem(position);
        holder.nameText.setText(StringUtils.getString(data.MC));
        holder.cpText.setText(StringUtils.getString(data.CPLX));
        holder.ywText.setText(StringUtils.getString(data.YWLX));

        // The formatted DO_TIME is expected to hold a date part and a time part separated by a
        // space; the date part is then split on hyphens.
        String doTime = DateUtils.getDateToString(data.DO_TIME);
        holder.timeText.setText(doTime);
        String date = doTime.split(" ")[0];
        String time = doTime.split(" ")[1];

        String[] arrays = date.split("-");
        // Only a date part of three pieces fills the month/day and year labels; otherwise they
        // keep whatever a recycled view last showed.
        if (arrays.length == 3) {
            holder.monthText.setText(arrays[1] + "月" + arrays[2] + "日");
            holder.yearText.setText(" | " + arrays[0]);
        }

        // The header shows on the first row and on any row whose date part differs from the row
        // above. A run of same-day rows therefore shares one header, and the same date reappearing
        // after another date gets a second header.
        if (position == 0) {
            holder.dateLayout.setVisibility(View.VISIBLE);
        } else {
            long oldDate = getItem(position - 1).DO_TIME;
            String oDate = DateUtils.getDateToString(oldDate).split(" ")[0];
            if (TextUtils.equals(date, oDate)) {
                holder.dateLayout.setVisibility(View.GONE);
            } else {
                holder.dateLayout.setVisibility(View.VISIBLE);
            }
        }

        // Only the selected row shows its options; with index -1 every row hides them.
        if (index == position) {
            holder.optLayout.setVisibility(View.VISIBLE);
        } else {
            holder.optLayout.setVisibility(View.GONE);
        }

        // An existing video file shows preview, re-record and upload; a missing one shows only
        // record.
        if (FileUtils.isFileExist(data.getVideoPath())) {
            holder.previewText.setVisibility(View.VISIBLE);
            holder.reRecordText.setVisibility(View.VISIBLE);
            holder.uploadText.setVisibility(View.VISIBLE);
            holder.recordText.setVisibility(View.GONE);
        } else {
            holder.previewText.setVisibility(View.GONE);
            holder.reRecordText.setVisibility(View.GONE);
            holder.uploadText.setVisibility(View.GONE);
            holder.recordText.setVisibility(View.VISIBLE);
        }

        // Listeners are set again on each call so that a recycled view acts on its current row's
        // data rather than the row it was first built for.
        holder.previewText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The file is checked again at click time because it can be gone after the row was
                // drawn.
                if (FileUtils.isFileExist(data.getVideoPath())) {
                    startIntentPlayer(activity, data.getVideoPath());
                } else {
                    Toast.makeText(activity, "文件不存在，无法播放", Toast.LENGTH_LONG).show();
                }
            }
        });

        holder.uploadText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If reading the size throws, size stays 0 and the upload is refused.
                long size = 0;
                try {
                    size = FileUtils.getFileSizes(new File(data.getVideoPath()));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Upload needs more than 1 * 1024 * 1024 = 1,048,576 bytes, so a file of exactly
                // that size is refused too.
                if (size > 1 * 1024 * 1024) {
                    showUploadRecordDialog(data.ID, data.getVideoPath());
                } else {
                    Toast.makeText(activity, "有损文件无法上传，请重新录制", Toast.LENGTH_LONG).show();
                }
            }
        });

        holder.reRecordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-record and record both start RecordVideoActivity with the row's ID and a body
                // copied from it.
                RecordVideoActivity.start(activity, data.ID, getRecordDataBody(data));
            }
        });

        holder.recordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecordVideoActivity.start(activity, data.ID, getRecordDataBody(data));
            }
        });

        return convertView;
    }

    /**
     * 上传录像提示框
     */
    private void showUploadRecordDialog(String recordDataId, String videoPath) {
        // Either button dismisses the dialog. Only confirm posts the event, with code 278 and a
        // Bundle holding recordDataId and videoPath, leaving the upload to whichever subscriber
        // handles that event.
        new PromptDialog(activity, "确定要上传当前业务录像吗？", new PromptDialog.OnClickDialogListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                if (confirm) {
                    NotifyEvent event = new NotifyEvent(278);
                    Bundle bundle = new Bundle();
                    bundle.putString("recordDataId", recordDataId);
                    bundle.putString("videoPath", videoPath);
                    event.setData(bundle);
                    EventBus.getDefault().post(event);
                }
            }
        }).setNegativeButton("取消").setPositiveButton("上传").setTitle("提示").show();
    }

    private void startIntentPlayer(Activity activity, String videoPath) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        File file = new File(videoPath);
        if (Build.VERSION.SDK_INT >= 24) {// 适配Android 7.0的写法
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(activity, "com.caldelor.bank.android.fileprovider", file);
            intent.setDataAndType(uri, "video/*");
        } else {
            Uri uri = Uri.fromFile(file);
            // setFlags replaces all flags, so NEW_TASK is the only one set on this path.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(uri, "video/*");
        }
        activity.startActivity(intent);
    }

    /**
     * Copies the row's identifying fields into a new body; CHANNEL and IS_UPLOAD are set to "1"
     * whatever the row holds.
     */
    private RecordDataBody getRecordDataBody(RecordData data) {
        RecordDataBody body = new RecordDataBody();
        body.MC = data.MC;
        body.ZJH = data.ZJH;
        body.XM = data.XM;
        body.YGH = data.YGH;
        body.JGM = data.JGM;
        body.JGMC = data.JGMC;
        body.CPLXBH = data.CPLXBH;
        body.YWLXBH = data.YWLXBH;
        body.CHANNEL = "1";
        body.IS_UPLOAD = "1";
        return body;
    }

    /**
     * Fields are package-private because the binding class in this package writes them directly;
     * ButterKnife.bind fills them from the row view.
     */
    static class ViewHolder {
        @BindView(R.id.dateLayout)
        LinearLayout dateLayout;
        @BindView(R.id.monthText)
        TextView monthText;
        @BindView(R.id.yearText)
        TextView yearText;
        @BindView(R.id.itemLayout)
        View itemLayout;
        @BindView(R.id.nameText)
        TextView nameText;
        @BindView(R.id.ywText)
        TextView ywText;
        @BindView(R.id.cpText)
        TextView cpText;
        @BindView(R.id.timeText)
        TextView timeText;
        @BindView(R.id.optLayout)
        View optLayout;
        @BindView(R.id.previewText)
        TextView previewText;
        @BindView(R.id.recordText)
        TextView recordText;
        @BindView(R.id.reRecordText)
        TextView reRecordText;
        @BindView(R.id.uploadText)
        TextView uploadText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
