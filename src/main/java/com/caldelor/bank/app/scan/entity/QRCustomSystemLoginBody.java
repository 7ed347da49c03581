/*
 * Plain request body for a QR-code login that carries the account manager's name, branch code, ID
 * number, staff number and code identifier.
 */
package com.caldelor.bank.app.scan.entity;

import com.caldelor.net.body.ReqParamBody;

public class QRCustomSystemLoginBody implements ReqParamBody {
    public String XM;//姓名	String	客户经理姓名
    public String JGM;//机构码	String	机构号或部门代码
    public String CERTID;//证件号码	String	用户身份证件
    public String YGH;//员工号	String	员工号，网银ID
    public String UUID;//唯一标识	String	登录二维码唯一编号
}
