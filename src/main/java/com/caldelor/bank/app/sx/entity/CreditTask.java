package com.caldelor.bank.app.sx.entity;

import java.io.Serializable;

/**
 * One credit task row as returned by the server; field names must match the server keys exactly.
 */
public class CreditTask implements Serializable {
    /**
     * Compared as an int, unlike LX, which is sent and received as a string code.
     */
    public int FINISH_FLAG;//完成0,非1完成
    public int KNOW_FLAG;//知会 0,非1知会
    public String TITLE;// 业务标题（显示标题）
    public String CLICK2FINISH;// 任务链接(点击到完成，如果非空任务执行后，就显示它的值的url)
    public String DUE_TIME;//预期时间
    public String ID;//	主键
    /**
     * The type code is a numeric string, so compare it with equals, not ==.
     */
    public String LX;//任务类型：1、授信审批，2、基本信息填录，3、贷后管理信贷，4、贷后管理免贷，5、营运调查，6、户籍/婚育，7、经营实地查看，8、银行流水分析/征信分析，9、贷前管理档案，10、贷前管理征信，11、复核，12、签报，13、授信后可以办理的业务，14、特定客户授信情次（新老），15.面审、16、微贷、17、审贷会、18、授信文本编写（营运中心填）、19、贷审会附录制作（营运中心填）、20、合同制作、21、用印申请
    public String OP_XM;//		当前对话的业务处理人员的姓名
    public String OP_YGH;//		当前对话的业务处理人员工号
    public String OP_DATE;//        当前对话的业务日期（默认值为当前系统时间,yyyy-MM-dd）
    public String OP_TIME;//     当前对话的业务时间（默认值为当前系统时间,yyyy-MM-dd HH:ss:ss）
    public String END_DATE;//    截止时间
    public String PRO_ID;//	guid	业务申请、解耦功能通过该字段找到相对应的业务申请
    public String TASK_ID;//		当前对话的id
    public String XM;//		授信申请人姓名
    public String START_TIME;//     当前对话开始时间
    public String FINISH_TIME;//    当前对话完成时间
    public String YGH;//授信申请人工号
    public String URL_HANDLE;// 查看处理（显示处理）
    /**
     * Comma separated; the first value is the product ID and the second is the task ID.
     */
    public String PARAVALUE;// 业务参数（以逗号文说个开发，第一个参数为产品ID，第二个参数为任务id）
    /**
     * Kept as an int; sent back so the server can match the record version.
     */
    public int VERSION;// 版本
    public int SYSJ;
}
