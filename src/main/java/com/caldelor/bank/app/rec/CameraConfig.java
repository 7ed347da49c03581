package com.caldelor.bank.app.rec;

/**
 * 摄像头配置
 */
public class CameraConfig {

    /**
     * 60 * 10 * 1000 ms = 600000 ms, ten minutes.
     */
    public static int MAX_DURATION_RECORD = 60 * 10 * 1000; //视频最大录制时长  10分钟
    /**
     * 2 * 1000 * 1000000 = 2000000000 bytes, which still fits in an int.
     */
    public static int MAX_FILE_SIZE_RECORD = 2 * 1000 * 1000000; //视频最大录制容量 2G

}
