package com.caldelor.bank.app.sx.entity;

/**
 * 任务
 */
public class CreditTaskListBody extends SxCreditBody {
    /**
     * Sent as an int, so an unset filter goes out as 0 rather than being left out.
     */
    public int FINISH_FLAG;//是否完成标记
    public String LX;//类型
    public String TITLE;//标题
}
