package com.caldelor.bank.app.notice.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.notice.DocumentPreviewActivity;
import com.caldelor.bank.app.receive.entity.ReceiveDocument;
import com.caldelor.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告附件列表，点击打开附件预览
 */
public class AttachmentAdapter extends BaseAdapter {

    private Context context;
    private List<ReceiveDocument> items = new ArrayList<>();

    public AttachmentAdapter(Context context, List<ReceiveDocument> items) {
        this.context = context;
        if (items != null) {
            this.items.addAll(items);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ReceiveDocument getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_notice_attachment, parent, false);
        }
        final ReceiveDocument item = getItem(position);
        ((TextView) convertView.findViewById(R.id.fileNameText)).setText(StringUtils.getString(item.FILE_NAME));
        ((TextView) convertView.findViewById(R.id.fileSizeText)).setText(StringUtils.getString(item.FILE_SIZE));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DocumentPreviewActivity.start((Activity) context, item);
            }
        });
        return convertView;
    }
}
