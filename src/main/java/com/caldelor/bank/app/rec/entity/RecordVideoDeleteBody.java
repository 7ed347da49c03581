package com.caldelor.bank.app.rec.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * 删除视频信息
 */
public class RecordVideoDeleteBody implements ReqParamBody {

    /**
     * 员工号
     */
    public String YGH;
    /**
     * 录屏数据ID
     */
    public String ID;
}
