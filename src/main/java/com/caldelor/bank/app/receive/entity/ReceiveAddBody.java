package com.caldelor.bank.app.receive.entity;

import com.caldelor.bank.app.receive.entity.base.ReceiveBaseRequestBody;

/**
 * 添加收文
 */
public class ReceiveAddBody extends ReceiveBaseRequestBody {
    /**
     * One body serves add, modify and delete, chosen by this value, so the other fields may be
     * unused for some operations.
     */
    public String IDU;//增加 修改 删除
    public String FROM_UNIT;//来文单位
    public String RECIVE_DATE;//收文日期
    public String DOCUMENT_NO;//文号
    public String PROFILE_TITLE;//文件标题
    public String SECRET_LEVEL;//密级
    public String URGENCY_LEVEL;//紧急程度
    public String ASSIGN_TYPE;//交办类型
    public String PROFILE_DATE;//文件日期
    public String DESCRPTION;//文件描述
    public String PROFILE_NO;//件号
    public String SAVE_PALCE;//存放地点
    public String SECRET_TERM;//保密期限
    public String END_DATE;//要求完成时间
}
