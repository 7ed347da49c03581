package com.caldelor.bank.app.rec;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.core.BaiduTTSHelper;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * 双录录像: camera preview with the script (probe) on top; the capture button starts and stops a
 * MediaRecorder writing to the given path, reading the script aloud when asked. "Next" answers
 * result code 3200 with "videoPath"; leaving without a video posts event 276 (recording given up).
 */
public class CameraActivity extends Activity implements SurfaceHolder.Callback {
    public static final int RESULT_VIDEO = 3200;

    @BindView(R.id.recordHintText) TextView recordHintText;
    @BindView(R.id.buttonFlash) ImageView buttonFlash;
    @BindView(R.id.camera_preview) LinearLayout cameraPreview;
    @BindView(R.id.buttonQuality) Button buttonQuality;
    @BindView(R.id.button_capture) ImageView buttonCapture;
    @BindView(R.id.button_ChangeCamera) ImageView buttonChangeCamera;
    @BindView(R.id.buttonNext) ImageView buttonNext;
    @BindView(R.id.listOfQualities) ListView listOfQualities;
    @BindView(R.id.chronoRecordingImage) ImageView chronoRecordingImage;
    @BindView(R.id.textChrono) Chronometer textChrono;

    private String videoPath;
    private String probe;
    private boolean speak;
    private Camera camera;
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private SurfaceHolder holder;
    private MediaRecorder recorder;
    private boolean recording;
    private boolean flashOn;
    private boolean done;

    public static void startActivityForResult(Activity activity, String videoPath, String probe, boolean speak, int requestCode) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("probe", probe);
        intent.putExtra("speak", speak);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rec_camera);
        ButterKnife.bind(this);
        videoPath = getIntent().getStringExtra("videoPath");
        probe = getIntent().getStringExtra("probe");
        speak = getIntent().getBooleanExtra("speak", false);
        recordHintText.setText(probe);

        SurfaceView surfaceView = new SurfaceView(this);
        cameraPreview.addView(surfaceView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(this);
        openCamera();

        buttonCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recording) {
                    stopRecording();
                } else {
                    startRecording();
                }
            }
        });
        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!new File(videoPath).exists()) {
                    Toast.makeText(CameraActivity.this, "未找到录像文件，请重新录制", Toast.LENGTH_SHORT).show();
                    return;
                }
                done = true;
                setResult(RESULT_VIDEO, new Intent().putExtra("videoPath", videoPath));
                finish();
            }
        });
        buttonChangeCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!recording && Camera.getNumberOfCameras() > 1) {
                    cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                            ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
                    releaseCamera();
                    openCamera();
                }
            }
        });
        buttonFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (camera != null) {
                    flashOn = !flashOn;
                    Camera.Parameters parameters = camera.getParameters();
                    parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
                    camera.setParameters(parameters);
                }
            }
        });
    }

    private void openCamera() {
        try {
            camera = Camera.open(cameraId);
            if (holder != null) {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            }
        } catch (Exception e) {
            camera = null;
            Toast.makeText(this, "无法打开摄像头", Toast.LENGTH_SHORT).show();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void startRecording() {
        if (camera == null) {
            return;
        }
        try {
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setMaxDuration(CameraConfig.MAX_DURATION_RECORD);
            recorder.setMaxFileSize(CameraConfig.MAX_FILE_SIZE_RECORD);
            recorder.setOutputFile(videoPath);
            if (holder != null) {
                recorder.setPreviewDisplay(holder.getSurface());
            }
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            releaseRecorder();
            Toast.makeText(this, "录像启动失败", Toast.LENGTH_SHORT).show();
            return;
        }
        recording = true;
        buttonNext.setVisibility(View.INVISIBLE);
        chronoRecordingImage.setVisibility(View.VISIBLE);
        textChrono.setBase(SystemClock.elapsedRealtime());
        textChrono.start();
        if (speak) {
            BaiduTTSHelper.get().speak(probe);
        }
    }

    private void stopRecording() {
        recording = false;
        BaiduTTSHelper.get().stop();
        textChrono.stop();
        chronoRecordingImage.setVisibility(View.INVISIBLE);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // no frames were written
            new File(videoPath).delete();
        }
        releaseRecorder();
        buttonNext.setVisibility(View.VISIBLE);
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (camera != null) {
            camera.lock();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        holder = surfaceHolder;
        try {
            if (camera != null) {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        holder = null;
    }

    @Override
    protected void onDestroy() {
        if (recording) {
            stopRecording();
        }
        releaseCamera();
        if (!done) {
            EventBus.getDefault().post(new NotifyEvent(276));
        }
        super.onDestroy();
    }
}
