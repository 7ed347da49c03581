package com.caldelor.bank.app.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.caldelor.bank.R;
import com.caldelor.base.BankBaseActivity;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * 视频播放界面
 */
public class VideoPlayerActivity extends BankBaseActivity {

    public static void start(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm_video_player);
        String title = getIntent().getStringExtra("title");
        initBackTitle(title, true);
        JzvdStd videoPlayer = findViewById(R.id.videoPlayer);
        videoPlayer.setUp(getIntent().getStringExtra("url"), title, Jzvd.SCREEN_WINDOW_NORMAL);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
