package com.caldelor.bank.app.crm.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * 零售业务营销记录请求参数
 */

public class MarketingRecordAddBody  implements ReqParamBody {

    public String YX_XM;// 营销人姓名
    public String YX_YGH;// 营销人员工号
    public String ZJH;// 证件号
    public String YXFS;// 营销渠道
    /**
     * Same coding as the record: 0 success, 1 failure.
     */
    public String YXQK;// 营销情况(0-成功；1-失败)
    public String BZ;// 备注
    public String YX_JGM;// 机构代码
    public String GPS_DS;// GPS地址
    public String PICTURE1;// 图片
    public String PICTURE2;// 图片
    public String PICTURE3;// 图片
    public String YX_RQ;// 营销日期

    /**
     * The order number and status together decide whether the record is added or edited.
     */
    public String YXID;     //营销单号
    public String STATUS;    //新增|修改
}
