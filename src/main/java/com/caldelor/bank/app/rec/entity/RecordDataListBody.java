/*
 * Paged query body; PAGE is a primitive int and so defaults to 0, while the string filters default
 * to null.
 */
package com.caldelor.bank.app.rec.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * 获取录制列表请求 body
 */
public class RecordDataListBody implements ReqParamBody {

    public String YGH;
    public String CHANNEL;
    public int PAGE;
    /**
     * 是否上传违规视频
     */
    public String IS_UPLOAD;
}
