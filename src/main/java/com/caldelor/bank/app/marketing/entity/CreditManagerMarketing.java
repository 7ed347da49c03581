/*
 * Holds one manager row: the institution code and name, the manager's name and staff number, and a
 * double count.
 */
package com.caldelor.bank.app.marketing.entity;

import java.io.Serializable;

public class CreditManagerMarketing implements Serializable {

    public String JGM;
    public String JGMC;
    public String XM;       //客户经理姓名
    public double SL;       //对应品种授信的数量
    public String YGH;      //客户经理员工号

}
