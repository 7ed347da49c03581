/*
 * Carries the details sent for a recording: the person, staff and branch, the product, the video
 * file name and the channel, plus the violation-clip flag and its remark. Every field is a public
 * string left null until set.
 */
package com.caldelor.bank.app.rec.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * 上传录制信息请求body
 */
public class RecordDataBody implements ReqParamBody {
    public String ZJH;// 身份证号
    public String XM;// 姓名
    public String YGH;
    public String JGM;// 机构码
    public String JGMC;// 机构名称
    public String CPLX;// 产品类型
    public String CPLXBH;
    public String MC;// 名称
    public String VIDEO_FILENAME;// 文件名称
    public String YWLXBH;
    public String CHANNEL;// 录制渠道

    /**
     * 是否上传违规片段
     */
    public String IS_UPLOAD;
    /**
     * 上传违规片段备注：问题描述/证据
     */
    public String REMARK;
}
