package com.caldelor.bank.app.report.entity;

import java.io.Serializable;

/**
 * All values are kept as strings except LX and TYPE, which are integer codes.
 */
public class FundDailyReport implements Serializable {

    public String BNC; //上年底余额、企业数
    public String BSY;//月初余额(企业数)
    public String BTQ;//去年底余额
    public String BZR;//日初余额
    public String DQRW;//当期任务
    public String DQWC_BL;//当期完成进度
    public String DQWC_PM;//当期任务排名
    public String DQYE;//当期余额
    public String JGM;//机构码
    public String JGMC;//机构名称
    public int LX;//类型。0：增额，1：个数
    public String ORDER_BY;//排序码
    public String QNPM;//去年排名
    public String QNRW;//去年任务
    public String QNWC_BL;//去年完成进度
    public String QY;//区域码
    public String RQ;//基准日
    public int TYPE; //1：单位定期，2：单位活期，3：个人定期，4：个人活期，5 定期合计 6活期合计 7：存款合计
}
