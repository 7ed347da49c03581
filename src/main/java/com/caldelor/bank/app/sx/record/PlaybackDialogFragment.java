package com.caldelor.bank.app.sx.record;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.caldelor.bank.R;

/**
 * 试听录音；关闭时停止播放并通知 OnAudioCancelListener
 */
public class PlaybackDialogFragment extends DialogFragment {
    private OnAudioCancelListener listener;
    private MediaPlayer player;

    public interface OnAudioCancelListener {
        void onCancel();
    }

    public static PlaybackDialogFragment newInstance(String wavPath) {
        PlaybackDialogFragment fragment = new PlaybackDialogFragment();
        Bundle args = new Bundle();
        args.putString("path", wavPath);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnCancelListener(OnAudioCancelListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setCancelable(false);
        View view = inflater.inflate(R.layout.fragment_sx_record_audio, container, false);
        final TextView stateText = view.findViewById(R.id.stateText);
        TextView playText = view.findViewById(R.id.recordText);
        playText.setText("播放");
        playText.setOnClickListener(v -> {
            release();
            try {
                player = new MediaPlayer();
                player.setDataSource(getArguments().getString("path"));
                player.prepare();
                player.start();
                stateText.setText("播放中…");
            } catch (Exception e) {
                stateText.setText("播放失败");
            }
        });
        TextView closeText = view.findViewById(R.id.cancelText);
        closeText.setText("关闭");
        closeText.setOnClickListener(v -> {
            release();
            if (listener != null) {
                listener.onCancel();
            } else {
                dismiss();
            }
        });
        return view;
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onDestroyView() {
        release();
        super.onDestroyView();
    }
}
