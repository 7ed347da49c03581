package com.caldelor.bank.app.sx.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.caldelor.bank.R;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 录音：16 kHz 单声道 16 位 PCM，停止后写成 WAV 文件，再通知 OnAudioCancelListener
 */
public class RecordAudioDialogFragment extends DialogFragment {
    private static final int RATE = 16000;

    private String wavPath;
    private OnAudioCancelListener listener;
    private AudioRecord audioRecord;
    private Thread recordThread;
    private volatile boolean recording;
    private final ByteArrayOutputStream pcm = new ByteArrayOutputStream();

    public interface OnAudioCancelListener {
        void onCancel();
    }

    public static RecordAudioDialogFragment newInstance(String wavPath) {
        RecordAudioDialogFragment fragment = new RecordAudioDialogFragment();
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
        wavPath = getArguments().getString("path");
        setCancelable(false);
        View view = inflater.inflate(R.layout.fragment_sx_record_audio, container, false);
        final TextView stateText = view.findViewById(R.id.stateText);
        final TextView recordText = view.findViewById(R.id.recordText);
        recordText.setOnClickListener(v -> {
            if (!recording) {
                start();
                stateText.setText("录音中…");
                recordText.setText("停止录音");
            } else {
                stop();
                if (listener != null) listener.onCancel();
            }
        });
        view.findViewById(R.id.cancelText).setOnClickListener(v -> {
            if (recording) stop();
            dismiss();
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        if (recording) stop();
        super.onDestroyView();
    }

    private void start() {
        int size = Math.max(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 2048);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        audioRecord.startRecording();
        recording = true;
        pcm.reset();
        final byte[] buffer = new byte[size];
        recordThread = new Thread(() -> {
            while (recording) {
                int n = audioRecord.read(buffer, 0, buffer.length);
                if (n > 0) pcm.write(buffer, 0, n);
            }
        });
        recordThread.start();
    }

    private void stop() {
        recording = false;
        try {
            recordThread.join(1000);
        } catch (InterruptedException ignored) {
        }
        audioRecord.stop();
        audioRecord.release();
        try {
            writeWav(wavPath, pcm.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** 44-byte RIFF header, then the PCM bytes. */
    static void writeWav(String path, byte[] data) throws IOException {
        int byteRate = RATE * 2;
        byte[] h = new byte[44];
        System.arraycopy("RIFF".getBytes(), 0, h, 0, 4);
        putInt(h, 4, 36 + data.length);
        System.arraycopy("WAVEfmt ".getBytes(), 0, h, 8, 8);
        putInt(h, 16, 16);
        h[20] = 1;  // PCM
        h[22] = 1;  // mono
        putInt(h, 24, RATE);
        putInt(h, 28, byteRate);
        h[32] = 2;  // block align
        h[34] = 16; // bits per sample
        System.arraycopy("data".getBytes(), 0, h, 36, 4);
        putInt(h, 40, data.length);
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(h);
            out.write(data);
        }
    }

    private static void putInt(byte[] b, int off, int v) {
        for (int i = 0; i < 4; i++) b[off + i] = (byte) (v >> (8 * i));
    }
}
