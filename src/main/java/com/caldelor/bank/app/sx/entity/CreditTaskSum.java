/*
 * Counts unhandled tasks for each task type. The two-argument constructor sets the type code and
 * name and leaves the count at zero until it is assigned.
 */
package com.caldelor.bank.app.sx.entity;

import java.io.Serializable;

/**
 * 任务统计父类
 */
public class CreditTaskSum implements Serializable {
    public String LX;//		任务类型code
    public String LXMC;//		任务类型名字
    public int WCLBS;//未处理任务个数

    public CreditTaskSum(String LX, String LXMC) {
        this.LX = LX;
        this.LXMC = LXMC;
    }

    public CreditTaskSum() {}
}
