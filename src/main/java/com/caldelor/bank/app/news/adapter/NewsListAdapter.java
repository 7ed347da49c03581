package com.caldelor.bank.app.news.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldelor.bank.R;
import com.caldelor.bank.app.news.entity.News;
import com.caldelor.common.util.StringUtils;
import com.caldelor.core.jzvd.JZVideoPlayer;

import java.util.List;

import cn.jzvd.Jzvd;

/**
 * 行内新闻列表：标题、作者时间，带视频（PATH）的新闻在行内播放，COVER 为封面
 */
public class NewsListAdapter extends BaseAdapter {

    private Activity activity;
    private LayoutInflater inflater;
    private List<News> items;

    public NewsListAdapter(Activity activity, List<News> items) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public News getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_news_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        News item = getItem(position);
        holder.titleText.setText(StringUtils.getString(item.TITLE));
        holder.subTitleText.setText(StringUtils.getString(item.SUBTITLE));
        holder.timeText.setText(StringUtils.getString(item.AUTHOR) + " " + StringUtils.getString(item.INPUT_DATE));
        if (TextUtils.isEmpty(item.PATH)) {
            holder.videoPlayer.setVisibility(View.GONE);
        } else {
            holder.videoPlayer.setVisibility(View.VISIBLE);
            holder.videoPlayer.setUp(item.PATH, StringUtils.getString(item.TITLE), Jzvd.SCREEN_WINDOW_LIST);
            if (!TextUtils.isEmpty(item.COVER)) {
                Glide.with(activity).load(item.COVER).into(holder.videoPlayer.thumbImageView);
            }
        }
        return convertView;
    }

    static class ViewHolder {
        TextView titleText;
        TextView subTitleText;
        TextView timeText;
        JZVideoPlayer videoPlayer;

        ViewHolder(View view) {
            titleText = view.findViewById(R.id.titleText);
            subTitleText = view.findViewById(R.id.subTitleText);
            timeText = view.findViewById(R.id.timeText);
            videoPlayer = view.findViewById(R.id.videoPlayer);
        }
    }
}
