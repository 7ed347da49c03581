/*
 * Ties a recording ID to its video file name, the violation-clip flag and its remark; all are
 * public strings, null until set.
 */
package com.caldelor.bank.app.rec.entity;

import com.caldelor.net.body.ReqParamBody;

public class RecordVideoDataBody implements ReqParamBody {

    /**
     * 录制ID
     */
    public String ID;
    /**
     * 视频文件名
     */
    public String VIDEO_FILENAME;

    /**
     * 是否上传违规片段
     */
    public String IS_UPLOAD;

    /**
     * 上传违规片段备注：问题描述/证据
     */
    public String REMARK;
}
