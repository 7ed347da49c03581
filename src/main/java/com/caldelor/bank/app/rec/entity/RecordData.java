/*
 * Holds one recording's person, product, business, staff and branch details, together with its
 * time and video file name. getVideoPath works out the local video location from ID alone.
 */
package com.caldelor.bank.app.rec.entity;

import android.text.TextUtils;

import com.caldelor.data.FileManager;
import com.caldelor.net.body.ReqParamBody;

/**
 * 录制信息
 */
public class RecordData implements ReqParamBody {

    /**
     * 录制ID
     */
    public String ID;

    public String ZJH;// 身份证号
    public String XM;// 姓名
    public String MC;// 名称
    public String CPLX;// 产品类型
    public String CPLXBH;
    public String YWLX;
    public String YWLXBH;

    /**
     * 员工号
     */
    public String YGH;
    public String JGM;// 机构码
    public String JGMC;// 机构名称

    /**
     * 录制时间
     */
    public long DO_TIME;
    /**
     * 录制的文件名
     */
    public String VIDEO_NAME;


    /**
     * A null or empty ID returns an empty string; otherwise ID "abc" asks FileManager for
     * "abc.mp4", and VIDEO_NAME plays no part in the result.
     */
    public String getVideoPath(){
        return TextUtils.isEmpty(ID) ? "" : FileManager.get().getRecPath(ID + ".mp4");
    }
}
