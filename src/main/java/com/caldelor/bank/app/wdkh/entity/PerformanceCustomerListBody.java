/*
 * Paged request for performance customers, filtered by JGM, YGH, KHH, KHMC, STATUS and TAG, with
 * PAGE choosing the page.
 */
package com.caldelor.bank.app.wdkh.entity;

import com.caldelor.net.body.ReqParamBody;

public class PerformanceCustomerListBody implements ReqParamBody {

    public String JGM;//当前用户机构号
    public String YGH;//查询客户经理号

    public String KHH;//客户号
    public String KHMC;//客户名称
    public String STATUS;//上级标识
    public String TAG;//推荐标识
    public int PAGE;

}
