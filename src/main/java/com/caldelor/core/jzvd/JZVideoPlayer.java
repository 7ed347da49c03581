/*
 * Customizes the standard JZ video player with its own layout and a replay mask that appears when
 * playback ends. It also reports events as numbers through one static Callback. Each UI-state
 * override runs the parent's behavior first and then passes a fixed code to the callback, so a
 * listener hears of a state only after the parent has changed the UI. Because the callback field
 * is static, every player instance reports to whichever listener was set last.
 */
package com.caldelor.core.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.caldelor.bank.R;

public class JZVideoPlayer extends JzvdStd {

    /**
     * 重复播放按钮
     */
    private ImageView mIvReplay;
    private View mReplayView;
    /**
     * Static, so setCallBack on any instance replaces the listener for all instances; each report
     * checks it for null, so leaving it unset drops events silently.
     */
    public static Callback<Integer> mCallBack;

    public JZVideoPlayer(Context context) {
        super(context);
    }

    public JZVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 初始化控件
     *
     * @param context 上下文
     */
    @Override
    public void init(Context context) {
        // The parent runs first so that the views of the layout from getLayoutId exist before they
        // are looked up by id below.
        super.init(context);
        mReplayView = findViewById(R.id.replay_mask);
        mIvReplay = findViewById(R.id.replay);
        mIvReplay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replay first reports event 2 through the parent's onEvent, then starts the video
                // again with startVideo.
                onEvent(2);
                startVideo();
            }
        });
    }

    /**
     * 创建窗口全屏
     */
    @Override
    public void startWindowFullscreen() {
        super.startWindowFullscreen();
        if (null != mCallBack) {
            // Code 2 goes out only after the parent has opened the fullscreen window.
            mCallBack.call(2);
        }
    }

    /**
     * 设置自定义播放器布局id
     *
     * @return 播放器布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_jzplayer;
    }

    @Override
    public void onClick(View v) {
        // The parent handles every click first; this override only adds code 3 to the listener
        // when the clicked view is the back button.
        super.onClick(v);
        int i = v.getId();

        if (i == R.id.back) {
            //退出按钮,关闭
            if (null != mCallBack) {
                mCallBack.call(3);
            }
        }
    }

    /**
     * 根据播放状态更新开始按钮
     */
    @Override
    public void updateStartImage() {
        // The replay mask is hidden up front so it shows only in the branch for state 6; every
        // other state leaves it gone.
        mReplayView.setVisibility(GONE);
        if (currentState == 3) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.jz_click_pause_selector);
            replayTextView.setVisibility(INVISIBLE);
        } else if (currentState == 7) {
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(INVISIBLE);
        } else if (currentState == 6) {//视频播放结束
            startButton.setVisibility(INVISIBLE);
            mReplayView.setVisibility(VISIBLE);
        } else {
            startButton.setImageResource(R.drawable.jz_click_play_selector);
            replayTextView.setVisibility(INVISIBLE);
        }
    }

    /**
     * 媒体播放事件监听接口回调
     */
    public interface Callback<T> {
        void call(T o);
    }

    /**
     * 设置视频监听
     *
     * @param callBack 视频监听接口
     */
    public void setCallBack(Callback<Integer> callBack) {
        // Writes the shared static field, so the last caller wins across all players.
        mCallBack = callBack;
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
        if (null != mCallBack) {
            // Each changeUiTo override sends its own code, 1001 through 1007 in the order below,
            // always after the parent has updated the UI.
            mCallBack.call(1001);
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if (null != mCallBack) {
            mCallBack.call(1002);
        }
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        if (null != mCallBack) {
            mCallBack.call(1003);
        }
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        if (null != mCallBack) {
            mCallBack.call(1004);
        }
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        if (null != mCallBack) {
            mCallBack.call(1005);
        }
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
        if (null != mCallBack) {
            mCallBack.call(1006);
        }
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
        if (null != mCallBack) {
            mCallBack.call(1007);
        }
    }
}
