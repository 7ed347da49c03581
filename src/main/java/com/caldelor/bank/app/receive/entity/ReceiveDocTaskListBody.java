package com.caldelor.bank.app.receive.entity;

import com.caldelor.bank.app.receive.entity.base.ReceiveBaseRequestBody;

/**
 * 文档任务查询Body
 */
public class ReceiveDocTaskListBody extends ReceiveBaseRequestBody{
    public String TITLE;//标题
    /**
     * Primitive ints default to 0 when unset.
     */
    public int page;//页数
    public int rows;//每页条数
    public String LX;//1协同办公 2文电处理
    /**
     * 0 means unfinished, 1 finished and 9 all.
     */
    public int FINISH_FLAG;//(  0未完成  1已完成  9全部)
}
