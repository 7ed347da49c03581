package com.caldelor.bank.app.receive.entity;

import com.caldelor.bank.app.receive.entity.base.ReceiveBaseRequestBody;

/**
 * 收文查询Body
 */
public class ReceiveProfileListBody extends ReceiveBaseRequestBody{
    public Integer page;//第几页
    public Integer rows;//条数
    /**
     * 1 is for modifying a receipt, and the value is left empty for queries.
     */
    public String CODE;//1 收文修改,2 查询用传参等于空；
    public String FROM_UNIT;//发文单位 模糊查询
    public String RECIVE_DATE;//开始日期
    public String RECIVE_DATE1;//结束日期
    public String PROFILE_TITLE;//文件标题 模糊查询
    /**
     * Carries Chinese status labels, not numeric codes.
     */
    public String FWSTATUS;//('办理完成')办理完成,//('待处理反馈')待处理反馈,//('待处理告知')待处理告知
}
