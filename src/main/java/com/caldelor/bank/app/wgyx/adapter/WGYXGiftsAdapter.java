package com.caldelor.bank.app.wgyx.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldelor.bank.app.wgyx.entity.WGYXSubmitBody;
import com.caldelor.common.event.NotifyEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Gift rows (name x count); "删除" posts NotifyEvent 546 with the row's "position".
 */
public class WGYXGiftsAdapter extends BaseAdapter {

    private Activity activity;
    private List<WGYXSubmitBody.GIFTBean> list;

    public WGYXGiftsAdapter(Activity activity, List<WGYXSubmitBody.GIFTBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public WGYXSubmitBody.GIFTBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LinearLayout row = new LinearLayout(activity);
        TextView name = new TextView(activity);
        name.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        WGYXSubmitBody.GIFTBean item = getItem(position);
        name.setText(item.getGIFT_NAME() + " x" + item.getGIFT_COUNT());
        TextView delete = new TextView(activity);
        delete.setText("删除");
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotifyEvent event = new NotifyEvent(546);
                Bundle data = new Bundle();
                data.putInt("position", position);
                event.setData(data);
                EventBus.getDefault().post(event);
            }
        });
        row.addView(name);
        row.addView(delete);
        return row;
    }
}
