package com.caldelor.bank.app.receive.entity;

import java.io.Serializable;

/**
 * 文档任务详情
 */
public class ReceiveDocument implements Serializable{
    public String ZB_ID;//流示流水号
    public String FILE_ID;//文件id
    public String FILE_UPLOADNAME;//上传文件名
    public String FILE_NAME;//文件名
    public String FILE_TYPE;//文件类型
    public String FILE_SIZE;//文件大小
    /**
     * Long timestamp, with the formatted text in INPUT_DATE1.
     */
    public Long INPUT_DATE;//录入日期时间戳
    public String INPUT_DATE1;//录入日期
    public String INPUT_USERID;//录入员工号
    public String INPUT_USERNAME;//录入姓名
    /**
     * Held as a String, unlike INPUT_DATE, which is a Long.
     */
    public String UPDATE_DATE;//更新日期
    public String UPDATE_USERID;//更新员工号
    public String UPDATE_USERNAME;//更新姓名
    public String UPDATE_DATE1;//更新日期
    public Integer ID;
}
